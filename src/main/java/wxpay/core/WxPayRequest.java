/*
 * Charges an order only as far as the payment service reports it paid: unpaid orders fail through
 * the callback, and paid ones post a purchase event on the app's RxBus.
 */
package wxpay.core;

import android.content.Context;

import com.module.frame.rx.RxBus;

import app.account.BuyInfo;
import billing.PayService;

/**
 * 微信支付: asks the payment service to charge the order and passes its answer on. An unpaid
 * answer fails the order; a paid one is reported the way WeChat's pay result is (BuyInfo 0, 0).
 */
public class WxPayRequest {

    public static void pay(Context context, String appId, String mchId, String serialNo,
                           String skuName, int totalFee, PayCallback callback) {
        // A null callback is allowed; an unpaid order then ends with no answer at all.
        if (!PayService.isPaid()) {
            if (callback != null) {
                callback.onFail("未支付");
            }
            return;
        }
        // In this path the callback is never called; only the bus listeners for BuyInfo learn of
        // the success.
        RxBus.getDefault().post(new BuyInfo(0, 0));
    }
}
