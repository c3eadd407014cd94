package com.alsano.club;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LeanCloudServer;
import stubs.server.QiniuServer;

/**
 * The README's start command (its name is outside Surefire's test patterns, so `mvn test` leaves
 * it out): starts the LeanCloud and Qiniu replacements on loopback, then the manifest's Application
 * and its launcher Activity as a phone would, agrees on first run, follows each Activity the app
 * starts and prints every screen it reaches with its visible texts (on a first run, the lock that
 * asks for a new password).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        LeanCloudServer leanCloud = new LeanCloudServer();
        System.setProperty("leancloud.server", "http://127.0.0.1:" + leanCloud.start(0));
        QiniuServer qiniu = new QiniuServer();
        System.setProperty("qiniu.upHost", "http://127.0.0.1:" + qiniu.start(0));
        StartTest.externalStorage();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StartTest.await(() -> welcome.agreementDialog);
        print(welcome);
        if (welcome.agreementDialog != null && welcome.agreementDialog.isShowing()) {
            welcome.agreementDialog.findViewById(R.id.btn_agree).performClick();
            StartTest.await(() -> null);
            print(welcome);
        }
        Activity current = welcome;
        for (int i = 0; i < 5; i++) {
            final Activity from = current;
            Intent next = StartTest.await(() -> shadowOf(from).getNextStartedActivity());
            if (next == null) break;
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            StartTest.await(() -> null);
            print(current);
        }
        leanCloud.stop();
        qiniu.stop();
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out.append("-- dialog\n"));
        }
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
