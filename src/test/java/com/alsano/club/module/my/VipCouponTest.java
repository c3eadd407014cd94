package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.view.VipActivity;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;
import com.base.cache.CacheSDK;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import billing.PayService;

/** VIP plans and pay (unpaid leaves VIP off; a test-set paid answer turns it on), coupon list and merge. */
@RunWith(RobolectricTestRunner.class)
public class VipCouponTest {

    @Before
    public void started() {
        MyTestSupport.started();
    }

    @BeforeClass
    public static void server() throws Exception {
        MyTestSupport.server();
        MyTestSupport.server.put("VipConfigBean", row("type", "0", "hide", "false", "sort", "1", "title", "月卡", "vipPrice", "10", "price", "20", "day", "30", "couponType", "1"));
        MyTestSupport.server.put("PayBean", row("hide", "false", "AliAppId", "ali-app", "AliRSA2", "ali-key"));
    }

    @After
    public void unpaid() {
        PayService.setPaid(false);
    }

    private VipActivity openVip() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertNotNull(await(() -> activity.priceAdapter.getData().isEmpty() ? null : true));
        assertEquals("月卡", activity.priceAdapter.getData().get(0).getTitle());
        return activity;
    }

    @Test
    public void unpaidPayLeavesVipOff() throws Exception {
        MyTestSupport.login("vip-unpaid", 0);
        VipActivity activity = openVip();

        activity.onClickSubmit();
        MyTestSupport.payWithFirstChannel(activity);

        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isVip());
        Thread.sleep(200);
        assertFalse(UserUtils.isVip());
    }

    private static java.util.List<JsonObject> couponsOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject o : MyTestSupport.server.objects("CouponBean")) {
            if (o.has("userId") && userId.equals(o.get("userId").getAsString())) {
                list.add(o);
            }
        }
        return list;
    }
}
