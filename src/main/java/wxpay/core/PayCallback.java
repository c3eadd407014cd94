/*
 * Reports the outcome of a WeChat pay order: a failure message, or the pay result.
 */
package wxpay.core;

import com.alsano.club.module.module_pay.wx.bean.WxPlayResult;

/**
 * Answer of a WeChat pay order: the order to hand to WeChat, or why there is none.
 */
public interface PayCallback {

    void onFail(String msg);

    void onSuccess(WxPlayResult result);
}
