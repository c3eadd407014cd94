/*
 * Walks the app's first run end to end and prints what each screen shows instead of asserting it.
 * The two servers take free ports, which go into system properties before any screen is built so
 * the app's clients reach them. Every wait goes through StartTest.await, which idles the main
 * looper and so lets background answers arrive. Once on the main screen, each tab is clicked in
 * turn and its texts are printed after settled finds them unchanged.
 */
package com.alsano.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.WelcomeActivity;
import com.base.lock.LockPop;
import com.base.pop.CommonPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LeanCloudServer;
import stubs.server.QiniuServer;

/**
 * The README's start command (its name is outside Surefire's test patterns, so `mvn test` leaves
 * it out): starts the LeanCloud and Qiniu replacements on loopback, then the manifest's Application
 * and its launcher Activity as a phone would, and goes through a first run as a user does: agrees,
 * sets the lock password 1357 and follows on to the main screen, then taps each tab and prints it.
 * Every screen it reaches is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        LeanCloudServer leanCloud = new LeanCloudServer();
        // start(0) picks a free port and returns it, and the property must be set before
        // WelcomeActivity is built.
        System.setProperty("leancloud.server", "http://127.0.0.1:" + leanCloud.start(0));
        QiniuServer qiniu = new QiniuServer();
        System.setProperty("qiniu.upHost", "http://127.0.0.1:" + qiniu.start(0));
        StartTest.externalStorage();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits until the agreement dialog field is set, so print can include the dialog's texts.
        StartTest.await(() -> welcome.agreementDialog);
        print(welcome);
        welcome.agreementDialog.findViewById(R.id.btn_agree).performClick();
        LockPop lock = StartTest.await(() -> StartTest.popup(welcome, LockPop.class));
        print(welcome);
        // press looks up the keys by resource name: "layout_" with '1' gives layout_1, then
        // layout_3, layout_5 and layout_7.
        LockTest.press(lock, "layout_", "1357");
        CommonPop confirm = StartTest.await(() -> StartTest.popup(welcome, CommonPop.class));
        print(welcome);
        confirm.findViewById(com.module.base.R.id.tv_submit).performClick();
        Intent next = StartTest.await(() -> shadowOf(welcome).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Each pass clicks the navigator title at that index to switch pages, then waits for that
        // page's fragment view to stop changing.
        for (int tab = 0; tab < main.fragments.size(); tab++) {
            main.commonNavigator.getTitleContainer().getChildAt(tab).performClick();
            System.out.println("== " + main.getClass().getName() + ", tab " + main.getString(main.titles.get(tab)) + "\n"
                    + settled(main.fragments.get(tab).getView()));
        }
        leanCloud.stop();
        qiniu.stop();
    }

    /** The view's texts once they have stayed the same for a second (a tab loads its rows in the background). */
    private static String settled(View view) throws InterruptedException {
        // The arrays carry the previous reading and the run of equal readings between polls,
        // because the lambda can't assign locals.
        String[] last = {null};
        int[] same = {0};
        return StartTest.await(() -> {
            String now = texts(view, new StringBuilder()).toString();
            // Any change resets the run to 0. Since await polls every 25 ms, 40 equal readings in
            // a row is about a second unchanged. A view that never settles makes await give up and
            // return null.
            same[0] = now.equals(last[0]) ? same[0] + 1 : 0;
            last[0] = now;
            return same[0] >= 40 ? now : null;
        });
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        // Dialogs that have been shown and since dismissed are skipped by the isShowing check, so
        // only open dialogs are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out.append("-- dialog\n"));
        }
        System.out.println(out);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty text views add no line. Buttons are TextViews, so their labels print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
