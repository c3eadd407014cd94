/*
 * Tests the daily luck draw and the paid blind box on the main screen against server rows set up
 * once per class. The utilities' singletons are cleared before each test and the pay result is
 * reset after it, so no draw state or paid flag leaks between tests. VIP expiration on the
 * signed-in user is the observed outcome.
 */
package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.my.utils.BlindBoxBeanUtils;
import com.alsano.club.module.my.utils.LuckDrawUtils;
import com.alsano.club.module.my.view.MainActivity;
import com.base.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.PayService;

/** Luck draw (once a day) and the blind box, which is paid first: unpaid draws nothing. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawBlindBoxTest extends MyTestSupport {

    /**
     * Runs after MyTestSupport's class setup has created the server. row() turns "3" into a number
     * and "false" into a boolean.
     */
    @BeforeClass
    public static void rows() throws Exception {
        MyTestSupport.server.put("LuckDrawBean", row("name", "VIP3天", "vipDay", "3", "count", "1", "status", "0", "sort", "1"));
        MyTestSupport.server.put("BlindBoxBean", row("name", "VIP7天", "vipDay", "7", "status", "0", "sort", "1"));
        MyTestSupport.server.put("PayBean", row("hide", "false", "AliAppId", "ali-app", "AliRSA2", "ali-key"));
    }

    @Before
    public void fresh() {
        // Clears the singletons so each test starts from a fresh draw and blind-box instance.
        LuckDrawUtils.instance = null;
        BlindBoxBeanUtils.instance = null;
    }

    @After
    public void unpaid() {
        // Resets the pay result so a paid test cannot make a later unpaid test pass.
        PayService.setPaid(false);
    }

    @Test
    public void luckDrawOnceADay() throws Exception {
        MyTestSupport.login("lucky", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LuckDrawUtils.startDraw(activity);
        // Waits until the draw has both made the user VIP and stamped the draw time.
        assertNotNull(await(() -> UserUtils.isVip() && UserUtils.getUserBean().getLuckDrawTime() > 0 ? true : null));
        long expiration = UserUtils.getUserBean().getVipExpiration();
        // The user starts with expiration 0, so three days means now + 3 × 86 400 000 ms, within a
        // minute.
        assertEquals(System.currentTimeMillis() + 3 * 86400000L, expiration, 60000);

        assertFalse(UserUtils.isLuckDraw());
        LuckDrawUtils.instance = null;
        // A second draw on the same day, with a fresh instance, must leave the expiration
        // unchanged.
        LuckDrawUtils.startDraw(activity);
        Thread.sleep(200);
        // Sleeping and then one pass of the wait give any late draw work the chance to run before
        // the check.
        MyTestSupport.await(() -> true);
        assertEquals(expiration, UserUtils.getUserBean().getVipExpiration());
    }

    @Test
    public void blindBoxUnpaidDrawsNothing() throws Exception {
        MyTestSupport.login("box-unpaid", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        BlindBoxBeanUtils.start(activity, true, null);
        MyTestSupport.payWithFirstChannel(activity);

        // With the pay result left unpaid, the payment ends in a failure toast and no prize.
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void blindBoxPaidDrawsAPrize() throws Exception {
        MyTestSupport.login("box-paid", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PayService.setPaid(true);
        BlindBoxBeanUtils.start(activity, true, null);
        MyTestSupport.payWithFirstChannel(activity);

        assertNotNull(await(UserUtils::isVip));
        // The prize row gives seven VIP days, so the expiration must lie more than six days ahead.
        assertTrue(UserUtils.getUserBean().getVipExpiration() > System.currentTimeMillis() + 6 * 86400000L);
    }
}
