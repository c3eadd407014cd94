/*
 * Runs the push path end to end: an invitee binds to an inviter, the reward notification the app
 * stored on the test server is replayed as a broadcast, and the coupon dialog and jump targets
 * that follow are checked. deliver turns a push object into the broadcast the push SDK would send,
 * then drains the main looper, so assertions after it already see the receiver's work. push wraps
 * a bare data object in the outer shape that deliver reads. The steps must run in order, because
 * the last jump opens over the web screen an earlier jump started.
 */
package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.view.MyWebActivity;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.my.bean.MyBean;
import com.alsano.club.module.my.view.MyFragment;
import com.alsano.club.module.my.view.VipActivity;
import com.base.pop.CommonPop;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pushes reach MyPushReceiver as the push SDK broadcasts them: the invite reward shows its coupon, jumps open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends MyTestSupport {

    /** Broadcasts the push data as the push SDK does: to its action, the JSON in com.avoscloud.Data. */
    static void deliver(JsonObject data) {
        // The broadcast action comes from the push's own action field, so a push without one fails
        // here before anything is sent.
        Intent intent = new Intent(data.get("action").getAsString());
        // Setting the package limits delivery to this application's receivers.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("com.avoscloud.Data", data.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before
        // deliver returns, so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A push in the receiver's shape: the action, the PushData under data. */
    static JsonObject push(JsonObject data) {
        // deliver takes its broadcast action from this outer field, so it must be the action the
        // receiver listens for.
        JsonObject push = row("action", "com.alsano.club.data");
        push.add("data", data);
        return push;
    }

    @Test
    public void inviteRewardShowsCouponAndJumpsOpenScreens() throws Exception {
        // The device id gives the reward push a target, and the returned object id is what
        // StartTest.enter hands the invitee to bind.
        String inviter = MyTestSupport.server.put("UserBean", row("name", "邀请人", "pushId", "inviter-device"));
        // One coupon config per type; the dialog check below expects the invite-type name, which
        // shows that the reward used that config.
        for (String[] config : new String[][]{{"invitees", "新人券"}, {"invite", "邀请奖励券"}}) {
            JsonObject row = row("type", config[0]);
            row.add("coupon", row("name", config[1], "price", "5", "full", "0", "type", "4"));
            MyTestSupport.server.put("CouponConfigBean", row);
        }
        MyTestSupport.login("被邀请人", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 hosts MyFragment, and false skips the scroll animation so the switch is
        // immediate.
        main.viewPager.setCurrentItem(2, false);
        MyFragment my = await(() -> MyPageTest.find(main.getSupportFragmentManager()));
        // Rows load asynchronously, so await keeps polling while this returns null. Header views
        // shift positions: data index 3 with one header gives adapter position 4.
        int position = await(() -> {
            for (int i = 0; i < my.getAdapter().getData().size(); i++) {
                if ("绑定邀请码".equals(((MyBean) my.getAdapter().getData().get(i)).getName())) {
                    return i + my.getAdapter().getHeaderLayoutCount();
                }
            }
            return null;
        });
        // The row may be off screen; scrolling and idling lay it out so
        // findViewHolderForAdapterPosition can return a holder.
        my.recyclerview.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder invite = my.recyclerview.findViewHolderForAdapterPosition(position);
        MyTestSupport.click(invite.itemView);
        StartTest.enter(main, inviter);

        // the reward push the app sent to the inviter, delivered as the SDK would
        JsonObject sent = await(() -> MyTestSupport.server.objects("_Notification").isEmpty() ? null
                : MyTestSupport.server.objects("_Notification").get(0));
        JsonObject data = sent.getAsJsonObject("data");
        assertEquals("com.alsano.club.data", data.get("action").getAsString());
        deliver(data);
        // deliver has already idled the looper, so the coupon dialog is the latest one shown.
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("邀请奖励券", ((TextView) coupon.findViewById(R.id.tv_name2)).getText().toString());
        // Dismissed so it does not cover the pop the next push opens.
        coupon.dismiss();

        // jump 9: the in-app browser, picked in the pop, opens the page
        JsonObject toWeb = row("type", "1", "jump", "9");
        // The url travels nested under content.
        toWeb.add("content", row("url", "https://example.com/a"));
        deliver(push(toWeb));
        // The chooser pop appears asynchronously, hence await.
        CommonPop pick = await(() -> StartTest.popup(main, CommonPop.class));
        pick.findViewById(com.module.base.R.id.tv_submit).performClick();
        MyWebActivity web = StartTest.opened(main, MyWebActivity.class);
        // Reading the shadow WebView's last url shows that the address went through the intent
        // into the page.
        assertEquals("https://example.com/a", shadowOf(web.webview).getLastLoadedUrl());

        // jump 19: the VIP screen opens over the screen in front
        deliver(push(row("type", "1", "jump", "19")));
        // Looked up from web, because that activity is now in front.
        assertNotNull(StartTest.opened(web, VipActivity.class));
    }
}
