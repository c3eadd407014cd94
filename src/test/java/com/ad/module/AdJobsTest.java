/*
 * Robolectric tests of the ad service and the content feeds. Before each test, adConfig seeds the
 * cached config and runs the app's init. started() then sets the app status and initialises the
 * SDK, and each test builds the main screen before it calls an ad or opens a feed screen. Ad
 * results are judged by what the ad code logged under the ThirdImpl tag: logged() scans those
 * lines for a kind prefix, so a test passes when the SDK's answer was logged, whatever it said.
 * fromMain builds a screen from the intent the main screen fired, so feed screens open the way the
 * app opens them.
 */
package com.ad.module;

import static com.alsano.club.StartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ad.module.dp.douyin.view.DouyinActivity;
import com.ad.module.dp.news.view.HomeNewsFragment;
import com.ad.module.dp.news.view.NewsTabsActivity;
import com.ad.module.resources.R;
import com.alsano.club.StartTest;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.WelcomeActivity;
import com.base.arouter.ArouterUtils;
import com.base.bean.ConfigBean;
import com.base.cache.CacheSDK;
import com.base.utils.InitializationUtils;
import com.bytedance.sdk.dp.IDPWidget;
import com.google.gson.Gson;
import com.module.frame.app.AppStatusManager;
import com.module.service.AdServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The ad calls and content feeds, from the app's start, against the ad and content SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /** The config the app keeps from its remote load: ad ids, ads on for this channel, a fifth start; no lock. */
    @Before
    public void adConfig() {
        // no server answers (another test's may hold 8700 with its config row): the remote load fails, this config stays
        System.setProperty("leancloud.server", "http://127.0.0.1:1");
        // Parsed from JSON through Gson, so only review -1 and the three adGroMore ids are set;
        // every other ConfigBean field keeps whatever Gson leaves for a missing key.
        ConfigBean config = new Gson().fromJson("{\"examine\":{\"review\":-1},\"adGroMore\":{\"splashId2\":\"splash\","
                + "\"cpId2\":\"interstitial\",\"videoId2\":\"reward\"}}", ConfigBean.class);
        CacheSDK.put("config2", config);
        CacheSDK.put("START_UP_2", 5);
        CacheSDK.put("agreement", true);
        CacheSDK.put("close_password", true);
        // Runs last, so every cache entry it can read is already in place.
        InitializationUtils.init();
    }

    /** What the ad code logged of the SDK's answers. */
    static List<String> adLog() {
        // Messages come back in log order, and the list is empty when nothing was logged under the
        // tag.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ThirdImpl")) {
            messages.add(item.msg);
        }
        return messages;
    }

    static boolean logged(String kind) {
        for (String message : adLog()) {
            // The kind must be followed by a colon and a space, so "reward" matches "reward: no
            // ad" but not a line starting "rewarded".
            if (message.startsWith(kind + ": ")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void adServiceInitialises() {
        // Checked both before and after initExamineSDK: that call must not swap the ad service for
        // another implementation.
        assertTrue(ArouterUtils.getADService() instanceof AdServiceImpl);
        InitializationUtils.initExamineSDK();
        assertTrue(ArouterUtils.getADService() instanceof AdServiceImpl);
    }

    @Test
    public void startGoesOnToMainWhenNoSplashAd() throws Exception {
        // The storage volume is added first, because the welcome screen's permission checks look
        // at it.
        StartTest.externalStorage();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // await polls until the welcome screen starts its next activity, or returns null after its
        // limit, which the next assertion then catches.
        Intent next = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logged("splash"));
    }

    /** What the welcome screen marks at the start, before the other screens open. */
    static void started() {
        AppStatusManager.getInstance().setAppStatus(1);
        InitializationUtils.initSDK();
    }

    @Test
    public void lockReturnInterstitialDoesNotBlock() throws Exception {
        started();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Set before the screen goes to the background, so the stop and start below run with this
        // cache flag off.
        CacheSDK.put("IBase_Temporary_FLAG_ACTIVITY_BROUGHT_TO_FRONT", false);
        // one lock-return ad a minute, counted on Robolectric's clock, which starts near zero
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Pause and stop put the main screen in the background, and two seconds of looper time let
        // whatever the stop posted run.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(logged("interstitial"));
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back must not finish the main screen, even though the interstitial had nothing to
        // show.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void interstitialAnswersNotShown() {
        started();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The one-element array holds the answer because the lambda can't assign a local. It stays
        // null if the callback never runs.
        Boolean[] shown = new Boolean[1];
        ArouterUtils.getADService().loadInterstitial(activity, result -> {
            shown[0] = result;
            return null;
        });
        // No looper idling happens between the call and this check, so FALSE also proves the
        // callback ran inside loadInterstitial. A null would fail.
        assertEquals(Boolean.FALSE, shown[0]);
        assertTrue(logged("interstitial"));
    }

    @Test
    public void rewardGivesNoRewardWithoutAd() {
        started();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 records the reward callback and index 1 the result callback; without an ad, both
        // must stay false.
        boolean[] called = new boolean[2];
        ArouterUtils.getADService().loadReward(activity, "user", () -> {
            called[0] = true;
            return null;
        }, result -> {
            called[1] = true;
            return null;
        });
        assertTrue(logged("reward"));
        assertFalse(called[0] || called[1]);
    }

    /** A screen as the main screen starts it. */
    static <T extends Activity> T fromMain(Class<T> type, Consumer<Context> start) {
        started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.accept(main);
        // The screen is built from the exact intent MainActivity fired through the start method
        // passed in.
        T screen = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling attaches the fragments the new screen adds, before callers look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void newsTabsScreenOpens() throws Exception {
        NewsTabsActivity tabs = fromMain(NewsTabsActivity.class, NewsTabsActivity::start);
        assertEquals(3, tabs.viewPager.getAdapter().getItemCount());
        // A FragmentStateAdapter tags each page's fragment "f" plus its item id, which is how the
        // first page's fragment is found.
        Fragment news = tabs.getSupportFragmentManager().findFragmentByTag("f" + tabs.viewPager.getAdapter().getItemId(0));
        assertTrue(news instanceof HomeNewsFragment);
        Fragment feed = news.getChildFragmentManager().findFragmentById(R.id.news_frame);
        assertTrue(feed instanceof IDPWidget);
        // The cast fails unless the widget's view is a ListView, and the list must hold no rows.
        assertEquals(0, ((ListView) feed.getView()).getCount());
    }

    @Test
    public void videoFeedScreenOpens() {
        DouyinActivity video = fromMain(DouyinActivity.class, DouyinActivity::start);
        Fragment feed = video.getSupportFragmentManager().findFragmentById(R.id.draw_style1_frame);
        assertTrue(feed instanceof IDPWidget);
        assertEquals(0, ((ListView) feed.getView()).getCount());
        // The frame must have at least one child, so the widget's view is actually in the screen's
        // layout.
        assertTrue(((FrameLayout) video.findViewById(R.id.draw_style1_frame)).getChildCount() > 0);
    }
}
