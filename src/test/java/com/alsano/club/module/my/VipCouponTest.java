/*
 * Exercises VIP purchase, cloud capacity purchase and coupon merging against the fake server;
 * PayService.setPaid decides whether the test payment answers success. rows seeds one plan, the
 * pay config and one cloud package before the class, and each test logs in its own user so that
 * server rows never mix. openVip keeps its controller in a field so that the @After step can
 * destroy the screen and reset the paid flag. This leaves no open screen and no paid answer for
 * the next test. capacitiesOf and couponsOf read one user's rows back from the server to check
 * what a purchase or merge stored.
 */
package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.StartTest;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.view.MyFragment;
import com.alsano.club.module.my.view.PayCloudActivity;
import com.alsano.club.module.my.view.VipActivity;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;
import com.base.cache.CacheSDK;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import billing.PayService;

/** VIP plans and pay (unpaid leaves VIP off; a test-set paid answer turns it on), coupon list and merge. */
@RunWith(RobolectricTestRunner.class)
public class VipCouponTest extends MyTestSupport {

    @BeforeClass
    public static void rows() throws Exception {
        // A single visible plan, so the first price entry is always this one.
        MyTestSupport.server.put("VipConfigBean", row("type", "0", "hide", "false", "sort", "1", "title", "月卡", "vipPrice", "10", "price", "20", "day", "30", "couponType", "1"));
        MyTestSupport.server.put("PayBean", row("hide", "false", "AliAppId", "ali-app", "AliRSA2", "ali-key"));
        JsonObject base = row("type", "normal", "title", "基础包", "price", "3");
        // The cloud test's 100 per package comes from count here.
        base.add("capacity", row("count", "100", "duration", "1"));
        MyTestSupport.server.put("CloudConfigBean", base);
    }

    private ActivityController<VipActivity> vip;

    @After
    public void unpaid() {
        // Reset first, so a paid answer set by one test never carries into the next.
        PayService.setPaid(false);
        if (vip != null) vip.pause().stop().destroy(); // a VIP screen left open would take the next test's payment too
    }

    private VipActivity openVip() throws Exception {
        vip = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity activity = vip.get();
        // Plans load asynchronously; returning null keeps await polling until at least one is
        // listed.
        assertNotNull(await(() -> activity.priceAdapter.getData().isEmpty() ? null : true));
        assertEquals("月卡", activity.priceAdapter.getData().get(0).getTitle());
        return activity;
    }

    @Test
    public void unpaidPayLeavesVipOff() throws Exception {
        MyTestSupport.login("vip-unpaid", 0);
        VipActivity activity = openVip();

        // Submit opens the pay channels; the first channel is then picked, and it answers failure
        // while paid is false.
        activity.onClickSubmit();
        MyTestSupport.payWithFirstChannel(activity);

        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isVip());
        // Sleep, then check again, so a late asynchronous update that turned VIP on would still be
        // caught.
        Thread.sleep(200);
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void paidAnswerTurnsVipOn() throws Exception {
        String id = MyTestSupport.login("vip-paid", 0).getObjectId();
        VipActivity activity = openVip();

        // Set before submit so the payment below answers success.
        PayService.setPaid(true);
        activity.onClickSubmit();
        MyTestSupport.payWithFirstChannel(activity);

        assertNotNull(await(UserUtils::isVip));
        // Besides the local flag, the server's user row must hold a vipExpiration in the future;
        // null while the row is missing keeps polling.
        assertNotNull(await(() -> {
            for (JsonObject user : MyTestSupport.server.objects("UserBean")) {
                if (id.equals(user.get("objectId").getAsString())) {
                    return user.get("vipExpiration").getAsLong() > System.currentTimeMillis();
                }
            }
            return null;
        }));
    }

    @Test
    public void paidCloudPurchaseKeepsThePlan() throws Exception {
        String id = MyTestSupport.login("cloud-paid", 0).getObjectId();
        // Starting from an empty capacity list makes the totals 200 after the first purchase and
        // 300 after the second.
        UserUtils.setCapacity(new ArrayList<>()); // signed in with no capacity bought, as CloudTestSupport.login sets it
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.viewPager.setCurrentItem(2, false);
        MyFragment my = await(() -> MyPageTest.find(main.getSupportFragmentManager()));
        MyTestSupport.click(my.getView().findViewById(R.id.tv_upgrade));
        PayCloudActivity pay = StartTest.opened(main, PayCloudActivity.class);
        // The price line shows the seeded package title only once the cloud config has loaded.
        assertNotNull(await(() -> pay.tv_original_price.getText().toString().startsWith("基础包") ? true : null));

        PayService.setPaid(true);
        // One more package and one more month make the first purchase 200 for 60 days, the first
        // entry of the expected list.
        MyTestSupport.click(pay.tv_add);
        MyTestSupport.click(pay.tv_add_month);
        MyTestSupport.click(pay.tv_submit);
        MyTestSupport.payWithFirstChannel(pay);
        assertNotNull(await(() -> UserUtils.getCapacity() == 200 ? true : null));
        // The second purchase is recorded as 100 for 30 days, so the selection is back to one
        // package for one month, and the total reaches 200 + 100 = 300.
        MyTestSupport.click(pay.tv_submit);
        MyTestSupport.payWithFirstChannel(pay);
        assertNotNull(await(() -> capacitiesOf(id).size() == 2 ? true : null));
        assertEquals(Arrays.asList("200张/60天", "100张/30天"), capacitiesOf(id));
        assertNotNull(await(() -> UserUtils.getCapacity() == 300 ? true : null));
        // Destroyed here because @After only tears down the vip controller.
        home.pause().stop().destroy();
    }

    private static List<String> capacitiesOf(String userId) {
        List<String> list = new ArrayList<>();
        for (JsonObject c : MyTestSupport.server.objects("CloudCapacity")) {
            if (userId.equals(c.get("userId").getAsString())) {
                // Days are the millisecond span divided by 86400000 and rounded: a span of
                // 5184000000 ms gives 60.
                long days = Math.round((c.get("expirationTime").getAsLong() - c.get("buyTime").getAsLong()) / 86400000.0);
                // Formatted as count张/days天 so that the whole list compares in one assertEquals.
                list.add(c.get("count").getAsLong() + "张/" + days + "天");
            }
        }
        return list;
    }

    @Test
    public void couponsListSelectAndMerge() throws Exception {
        String userId = MyTestSupport.login("coupons", 0).getObjectId();
        // Both coupons expire at CouponBean.EXPIRATION.
        String until = String.valueOf(CouponBean.EXPIRATION);
        MyTestSupport.server.put("CouponBean", row("name", "券A", "price", "5", "full", "0", "type", "4", "expirationTime", until, "use", "false", "userId", userId));
        MyTestSupport.server.put("CouponBean", row("name", "券B", "price", "3", "full", "0", "type", "4", "expirationTime", until, "use", "false", "userId", userId));
        CacheSDK.put("IMyfirst_click_coupon_merge", true);

        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        assertNotNull(await(() -> activity.getAdapter().getData().size() == 2 ? true : null));

        // The first merge tap only enters select mode.
        activity.onClickMerge();
        assertTrue(activity.getAdapter().isSelectMode());
        MyTestSupport.clickItem(activity, 0);
        // With one coupon selected, merge refuses with a toast and the server keeps both coupons.
        activity.onClickMerge();
        assertNotNull(await(() -> "请至少勾选2项".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertEquals(2, couponsOf(userId).size());

        MyTestSupport.clickItem(activity, 1);
        // With two selected, the server ends up with a single coupon priced at the sum, 5 + 3 = 8.
        activity.onClickMerge();
        assertNotNull(await(() -> couponsOf(userId).size() == 1 ? true : null));
        JsonObject merged = couponsOf(userId).get(0);
        assertEquals("合并优惠劵", merged.get("name").getAsString());
        assertEquals(8, merged.get("price").getAsDouble(), 0.001);
    }

    private static List<JsonObject> couponsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : MyTestSupport.server.objects("CouponBean")) {
            // The has check skips rows without a userId, which would otherwise throw on get.
            if (o.has("userId") && userId.equals(o.get("userId").getAsString())) {
                list.add(o);
            }
        }
        return list;
    }
}
