/*
 * Bottom-sheet payment chooser: show() creates the popup, setData records the purchase type and
 * extras in DataCache and lists the pay channels the PayBean has credentials for, and tapping a
 * row starts that channel's payment. Results are published on RxBus as BuyInfo holding the channel
 * and a code, -1 on failure and 0 on Alipay success, while a WeChat success passes the returned
 * payment fields to WechatAddFriendHelper.pay. The popup closes itself 500 ms after any tap,
 * independent of the payment outcome.
 */
package com.base.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adapter.holder.PayHolder;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PayBean;
import com.base.utils.RecycleViewUtil;
import com.base.web.WebViewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.module_pay.wx.bean.WxPlayResult;

import sdk.kit.core.pay.third.PayResultCallback;
import sdk.kit.core.pay.third.alipay.AliPayRequest;
import wxpay.core.PayCallback;
import wxpay.core.WxPayRequest;
import app.util.DataCache;
import app.account.BuyInfo;
import sdk.kit.core.common.wechat.WechatAddFriendHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayPop extends BottomPopupView {
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    public BaseNewAdapter baseNewAdapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new PayHolder(parent);
        }
    };

    /**
     * setData runs before show() and touches only DataCache and the adapter, which exists from
     * construction.
     */
    public static void show(Context context, int type, PayBean bean, BigDecimal price, final String skuName, Object... extras) {
        PayPop dialog = (PayPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(new PayPop(context));
        dialog.setData(type, bean, price, skuName, extras);
        dialog.show();
    }

    public PayPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pay;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);

        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        baseNewAdapter.bindToRecyclerView(recyclerview);
        // tv_law is found directly rather than through a binding; tapping it opens
        // WebViewActivity.startVip.
        findViewById(R.id.tv_law).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startVip(getContext());
            }
        });
    }

    public void setData(int type, final PayBean payBean, final BigDecimal price, final String skuName, Object... extras) {
        // Fixed keys are overwritten on every call, so a later reader of DataCache sees only the
        // most recent purchase's type and extras.
        DataCache.put("IThird_buy_type", type);
        DataCache.put("IThird_buy_extra", Arrays.asList(extras));
        // Pay channels offered: 0 = WeChat, 1 = Alipay
        List<Integer> list = new ArrayList<>();
        // WeChat needs app id, merchant id and serial number all non-empty; Alipay needs app id
        // and RSA2. If neither holds the list is empty and no payment can be started.
        if (!TextUtils.isEmpty(payBean.getWxAppId()) && !TextUtils.isEmpty(payBean.getWxMchId()) && !TextUtils.isEmpty(payBean.getWxSerialNo())) {
            list.add(0);
        }
        if (!TextUtils.isEmpty(payBean.getAliAppId()) && !TextUtils.isEmpty(payBean.getAliRSA2())) {
            list.add(1);
        }
        baseNewAdapter.setNewData(list);
        baseNewAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PayHolder, Integer>() {
            @Override
            public void onItemClick(PayHolder holder, final Integer bean) {
                switch (bean) {
                    case 0:
                        // The amount goes in cents: 12.34 times 100 is 1234, and intValue drops
                        // anything past two decimals, so 12.345 becomes 1234.
                        WxPayRequest.pay(getContext(), payBean.getWxAppId(), payBean.getWxMchId(), payBean.getWxSerialNo(),
                                skuName, price.multiply(new BigDecimal(100)).intValue(), new PayCallback() {
                                    @Override
                                    public void onFail(String msg) {
                                        // The tapped channel number travels with the failure code
                                        // so subscribers know which channel failed.
                                        RxBus.getDefault().post(new BuyInfo(bean, -1));
                                    }

                                    @Override
                                    public void onSuccess(WxPlayResult result) {
                                        new WechatAddFriendHelper(getContext()).pay(result.getAppId(), result.getPartnerId(), result.getPrepayId(),
                                                result.getNonceStr(), result.getTimestamp(), result.getSign());
                                    }
                                });
                        break;
                    case 1:
                        // Alipay takes an Activity, so the popup must have been created with an
                        // Activity context for this cast to hold; the amount is sent as plain
                        // decimal text, e.g. 1E+3 becomes "1000".
                        AliPayRequest.pay((Activity) getContext(), payBean.getAliAppId(), payBean.getAliRSA2(),
                                price.toPlainString(), skuName, new PayResultCallback() {
                                    @Override
                                    public void onFail() {
                                        RxBus.getDefault().post(new BuyInfo(bean, -1));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        RxBus.getDefault().post(new BuyInfo(bean, 0));
                                    }
                                });
                        break;
                }
                // Closes 500 ms after the tap regardless of payment state; isShow() skips dismiss
                // when the popup already closed, e.g. by a back press in that time.
                recyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShow()) {
                            dismiss();
                        }
                    }
                }, 500);
            }
        });
    }
}
