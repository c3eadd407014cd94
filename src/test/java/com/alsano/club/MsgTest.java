package com.alsano.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.module.msg.view.AddMsgActivity;
import com.alsano.club.module.msg.view.HotMsgFragment;
import com.alsano.club.module.msg.view.MsgFragment;
import com.alsano.club.module.msg.view.MyMsgFragment;
import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LeanCloudServer;

@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    @Test
    public void addMessageThenNoticesList() throws Exception {
        StartTest.externalStorage();
        // started as after the welcome screen, so screens do not send the app back to it
        AppStatusManager.getInstance().setAppStatus(1);
        LeanCloudServer server = TestServer.leanCloud();
        AddMsgActivity add = Robolectric.buildActivity(AddMsgActivity.class).setup().get();
        InitializationUtils.initSDK();
        add.et_title.setText("夜间模式");
        add.et_content.setText("希望增加夜间模式");
        add.tv_right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StartTest.await(() -> add.isFinishing() ? true : null));
        assertEquals("夜间模式", server.objects("MsgBean").get(0).get("title").getAsString());

        JsonObject notice = new JsonObject();
        notice.addProperty("title", "公告一");
        notice.addProperty("status", 5);
        notice.addProperty("isHot", true);
        server.put("MsgBean", notice);
        // the notice stays listed behind a hundred newer messages of other users
        Thread.sleep(5);
        for (int i = 0; i < 100; i++) {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("title", "反馈" + i);
            feedback.addProperty("userId", "other");
            server.put("MsgBean", feedback);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgFragment msg = new MsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, msg).commitNow();
        HotMsgFragment hot = (HotMsgFragment) msg.fragments.get(0);
        assertNotNull(StartTest.await(() -> hot.getAdapter().getData().size() == 1 ? true : null));
        assertEquals("公告一", ((MsgBean) hot.getAdapter().getData().get(0)).getTitle());
    }

    @Test
    public void secondFeedbackRefreshesMyListWithItsHeader() throws Exception {
        StartTest.externalStorage();
        AppStatusManager.getInstance().setAppStatus(1);
        TestServer.leanCloud();
        AddMsgActivity first = Robolectric.buildActivity(AddMsgActivity.class).setup().get();
        InitializationUtils.initSDK();
        first.et_title.setText("夜间模式");
        first.et_content.setText("希望增加夜间模式");
        first.tv_right.performClick();
        assertNotNull(StartTest.await(() -> first.isFinishing() ? true : null));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgFragment msg = new MsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, msg).commitNow();
        MyMsgFragment mine = (MyMsgFragment) msg.fragments.get(1);
        msg.viewPager.setCurrentItem(1);
        assertNotNull(StartTest.await(() -> mine.getAdapter().getData().size() == 1 ? true : null));

        // a second feedback sent from the list refreshes it; the spacer header stays on top
        mine.iv_add.performClick();
        AddMsgActivity second = StartTest.opened(host, AddMsgActivity.class);
        second.et_title.setText("批量导出");
        second.et_content.setText("希望可以批量导出");
        second.tv_right.performClick();
        assertNotNull(StartTest.await(() -> mine.getAdapter().getData().size() == 2 ? true : null));
        assertEquals(1, mine.getAdapter().getHeaderLayoutCount());
    }
}
