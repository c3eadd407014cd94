/*
 * Drives the video pick-up screen end to end under Robolectric. The first test serves a page from
 * a real local HTTP server and checks that the video URL found in it reaches the preview pager.
 * The second checks that the app list still fills when the explanation image cannot load. The
 * third copies a link to the clipboard, sends the app to the background and back, and follows the
 * offer pop into the pick-up screen.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alsano.club.module.club.view.VideoPickUpActivity;
import com.base.bean.ConfigBean;
import com.base.cache.CacheSDK;
import com.base.picture.bean.PicturePreview;
import com.base.picture.fragment.PictureVideoFragment;
import com.base.pop.CommonPop;
import com.base.utils.AppUtils;
import com.base.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.yanxuwen.dragview.DrawData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Video pick-up: a shared link is opened in the pick-up screen and the video found in its page is shown. */
@RunWith(RobolectricTestRunner.class)
public class VideoPickUpTest {

    /**
     * Runs before every test: the shared server is brought up first, then the app's start-up
     * steps.
     */
    @Before
    public void started() throws Exception {
        ClubTestSupport.server();
        ClubTestSupport.started();
    }

    @Test
    public void videoOfTheSharedPageIsPickedUpInTheScreenOfTheClubTabAndShown() throws Exception {
        // Port 0 lets the system choose a free port, so parallel or repeated runs do not collide.
        // A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/share/1", exchange -> {
            // The video src is relative and carries a query. The pick-up must therefore resolve it
            // against the page's host and keep the query intact.
            byte[] page = "<html><body><video class=\"v\" src=\"/v/clip.mp4?t=1\"></video></body></html>".getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which is what the response header needs.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            // The port can only be read once the server is bound, so the base URL is built after
            // start().
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // the config the app keeps from its remote load: this version is not under review, so the club tab lists the tools
            CacheSDK.put("config2", new Gson().fromJson("{\"examine\":{\"" + AppUtils.getChannel() + "\":-1}}", ConfigBean.class));
            VideoPickUpActivity pickUp = ClubTestSupport.openFromClubTab("视频提取", VideoPickUpActivity.class);
            // The URL is wrapped in other text on both sides, so the screen has to pull the link
            // out of free text before fetching it.
            pickUp.et_link.setText("看看这个视频 " + base + "/share/1 复制打开");
            pickUp.tv_pick_up.performClick();
            // Returning null keeps the wait going until the pager page tagged "f0" is a
            // PictureVideoFragment whose view exists.
            PictureVideoFragment preview = ClubTestSupport.await(() -> {
                Fragment page = pickUp.getSupportFragmentManager().findFragmentByTag("f0");
                return page instanceof PictureVideoFragment && page.getView() != null ? (PictureVideoFragment) page : null;
            });
            assertEquals(base + "/v/clip.mp4?t=1", ((PicturePreview) new DrawData(preview.getArguments()).getData()).getUrl());
        } finally {
            // Stopping in finally frees the port even when an assertion fails. A delay of 0 does
            // not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void appsAreListedWhenTheExplanationImageDoesNotLoad() throws Exception {
        // Uses the same not-under-review config as the first test, so the club tab offers the
        // pick-up tool.
        CacheSDK.put("config2", new Gson().fromJson("{\"examine\":{\"" + AppUtils.getChannel() + "\":-1}}", ConfigBean.class));
        JsonObject explain = new JsonObject();
        // Nothing in the test serves loopback port 1, so loading this image fails.
        explain.addProperty("url", "http://127.0.0.1:1/explain.png");
        explain.addProperty("explain", "复制链接");
        ClubTestSupport.server().put("VideoPickUpExplain", explain);
        JsonObject app = new JsonObject();
        app.addProperty("name", "Clips");
        app.addProperty("sort", 1);
        // Exactly one app row is stored, which is why the wait below expects one adapter item.
        ClubTestSupport.server().put("VideoPickUp", app);

        VideoPickUpActivity pickUp = ClubTestSupport.openFromClubTab("视频提取", VideoPickUpActivity.class);
        assertNotNull(ClubTestSupport.await(() -> pickUp.appAdapter.getData().size() == 1));
    }

    @Test
    public void offeredLinkOpensInThePickUpScreen() throws Exception {
        String link = "https://example.org/share/2";
        Application app = RuntimeEnvironment.getApplication();
        // Grants all-files access through the app-ops shadow before any activity starts.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Both cache flags are set before the host activity is built, so they are already in place
        // when it starts.
        CacheSDK.put("IBase_Temporary_FLAG_ACTIVITY_BROUGHT_TO_FRONT", false);
        CacheSDK.put("close_password", true);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The link is put on the clipboard while the host is in the foreground.
        CommonUtils.copyToClipBoard(host.get(), link);
        // Pausing and stopping, idling a second, then starting and resuming the host is the
        // background-and-return cycle that leads to the clipboard offer.
        host.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.start().resume();
        // The offer pop is searched for in the host's decor view until it appears.
        CommonPop pop = ClubTestSupport.await(() -> ClubTestSupport.find(host.get().getWindow().getDecorView(), CommonPop.class));
        assertEquals(link, pop.tv_content.getText().toString());
        // Robolectric records a started activity instead of launching it, so the test builds the
        // pick-up screen from the recorded intent.
        pop.tv_submit.performClick();

        Intent next = shadowOf(host.get()).getNextStartedActivity();
        VideoPickUpActivity activity = Robolectric.buildActivity(VideoPickUpActivity.class, next).setup().get();
        // Idling lets posted work copy the intent's link into the link field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link, activity.et_link.getText().toString());
    }
}
