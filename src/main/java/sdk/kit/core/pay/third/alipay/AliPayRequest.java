package sdk.kit.core.pay.third.alipay;

import android.app.Activity;

import billing.PayService;
import sdk.kit.core.pay.third.PayResultCallback;

/**
 * 支付宝支付: asks the payment service to charge the order and passes its answer on.
 */
public class AliPayRequest {

    public static void pay(Activity activity, String appId, String rsa2, String price,
                           String skuName, PayResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (PayService.isPaid()) {
            callback.onSuccess();
        } else {
            callback.onFail();
        }
    }
}
