/*
 * Runs a daily task where the user watches ads to earn a coupon. The presenter fetches a coupon
 * config, and showCouponConfig stores the required watch count and the coupon. Each completed
 * rewarded ad adds one to a counter kept in SDCacheSDK. When the counter reaches the target, the
 * finish time is stored and the presenter is asked to exchange the coupon. The counter is reset
 * only when the config is applied again on a later day, and onResume reapplies the cached config
 * so that check and the remaining-count label run again each time the screen returns.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.base.BaseActivity;
import com.base.bean.ConfigBean;
import com.base.cache.sd.SDCacheSDK;
import com.base.pop.CommonPop;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.app.AppManager;
import com.module.frame.exception.ServerException;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;
import com.alsano.club.module.my.presenter.AdVideoPresenter;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;

import presenter.contract.CouponConfigView;
import presenter.contract.CouponPresenter;
import d.k.a.a.g.coupon.CouponDialog;

import kotlin.Unit;

/**
 * The presenter is always an AdVideoPresenter; its results come back through the CouponConfigView
 * callbacks showCouponConfig, onError and onCouponEmpty.
 */
public class AdVideoActivity extends BaseActivity<CouponPresenter> implements CouponConfigView {

    @BindView(R2.id.tv_count)
    public TextView tv_count;

    public CouponDialog couponDialog;
    /**
     * Holds the last config received; it stays null until the first successful load, which is why
     * onResume checks it before reapplying.
     */
    public CouponConfigBean couponConfig;

    /**
     * Runs the delayed auto-dismiss of the remaining-count popup; onRewardCompleted clears all its
     * pending tasks.
     */
    public Handler handler = new Handler();

    /*优惠券信息*/
    public CouponBean coupon;
    /*需要看视频的次数*/
    public int watchCount;

    /**
     * Users who are not logged in never reach the screen, because the method returns when
     * isLogin(true) is false.
     */
    public static void start(Context context) {
        if (!UserUtils.isLogin(true)) {
            return;
        }
        context.startActivity(new Intent(context, AdVideoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_ad_video;
    }

    @Override
    public CouponPresenter initPresenter() {
        return new AdVideoPresenter();
    }

    @Override
    @IdRes
    public int getErrorViewRes() {
        return R.id.layout_content;
    }


    /**
     * 获取优惠券配置的回调
     */
    @Override
    public void showCouponConfig(CouponConfigBean config) {
        showSuccess();
        couponConfig = config;
        watchCount = config.getWatchCount();
        coupon = couponConfig.getCoupon();

        // Only a finished cycle is reset, and only when it finished on another day. With
        // watchCount 3, a stored count of 3 finished yesterday becomes 0 today, while a count of 2
        // from yesterday is kept.
        if (getWatchedCount() >= watchCount) {
            // 判断当前时间是否为第二天
            if (!TimeUtils.isSameDay(getLastWatchFinishTime(), System.currentTimeMillis())) {
                resetWatchCount();
            }
        }
        // The label is refreshed after any reset, so on a new day it shows the full target again.
        refreshCountText();
    }

    @Override
    public void onError(ServerException e) {
        showSuccess();
        showError(e);
    }


    /**
     * 每观看一次视频记录一次，累加观看次数
     */
    public final void recordAdWatch() {
        // The count is read, incremented and written back, so the stored value is the total of
        // completed ads since the last reset. With watchCount 3 and a stored 2, this writes 3,
        // records the finish time and requests the coupon.
        int count = getWatchedCount() + 1;
        SDCacheSDK.put("IMy_SDwatch_ad_video_count", count);
        if (count >= watchCount) {
            // This finish time is what hasFinishedToday and showCouponConfig compare with today,
            // to block further ads or to reset the counter.
            SDCacheSDK.put("IMy_SDwatch_ad_video_finish", System.currentTimeMillis());

            // 领取优惠券
            getPresenter().exchangeCoupon(coupon);
        }
    }

    /**
     * 获取观看的次数
     */
    public final int getWatchedCount() {
        return SDCacheSDK.get("IMy_SDwatch_ad_video_count", Integer.class);
    }

    /**
     * 获取最后一次观看完成的时间
     */
    public final long getLastWatchFinishTime() {
        return SDCacheSDK.get("IMy_SDwatch_ad_video_finish", Long.class);
    }

    /**
     * Returns true only when the target is met and the last finish was today; onClickAd then shows
     * a popup instead of loading an ad.
     */
    public final boolean hasFinishedToday() {
        long lastWatchFinishTime = getLastWatchFinishTime();
        return getWatchedCount() >= watchCount && TimeUtils.isSameDay(lastWatchFinishTime, System.currentTimeMillis());
    }

    @Override
    public void initData() {
        super.initData();
        // The first load goes through reload, so it makes the same config request as a later
        // reload.
        reload();
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle("广告活动");
    }

    /**
     * 重置观看次数
     */
    public final void resetWatchCount() {
        // Only the counter is cleared; the stored finish time is kept.
        SDCacheSDK.put("IMy_SDwatch_ad_video_count", 0);
    }

    public final void refreshCountText() {
        // Remaining is the target minus the watched count, shown as 0 when negative; a target of 3
        // with 5 watched shows 0. tv_count is null-checked before use.
        int remainCount = watchCount - getWatchedCount();
        if (tv_count != null) {
            tv_count.setText(remainCount < 0 ? "0" : String.valueOf(remainCount));
        }
    }

    /**
     * When today's task is already done, the method shows only the popup and returns without
     * loading an ad.
     */
    @OnClick(R2.id.tv_ad)
    public void onClickAd() {
        if (hasFinishedToday()) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("今天任务已完成，请明天再来。\n00：00整点更新")
                    .show();
            return;
        }

        ToastUtils.showShort("正在加载广告，请稍后...");

        ConfigBean.getInstance().getAd().getAdVideoType();
        // The AD service gets this activity, the user id and two method references:
        // showRemainingTip and then onRewardCompleted.
        ArouterUtils.getADService().loadReward(this, UserUtils.getUserId(),
                this::showRemainingTip,
                this::onRewardCompleted);
    }

    /**
     * 展示剩余观看次数的提示
     */
    private Unit showRemainingTip() {
        // The popup text uses the count before this ad is recorded, so a target of 3 with 1
        // watched reads as 2 more. The popup is stored in adPop so the delayed task can dismiss
        // it.
        adPop = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setContent(String.format("再观看%d次即可获得优惠券", watchCount - getWatchedCount()))
                .create();
        adPop.show();
        // Closes the popup after 3000 ms unless onRewardCompleted removes this task first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adPop != null) {
                    adPop.dismiss();
                }
            }
        }, 3000);
        return null;
    }

    public CommonPop adPop;

    /**
     * 广告观看完成，播放奖励的回调
     */
    private Unit onRewardCompleted(Boolean isPlayed) {
        // Drops the pending auto-dismiss task before the completion popup is shown.
        handler.removeCallbacksAndMessages(null);
        new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setContent("观看完成")
                .show();
        // The watch is recorded before the refresh, so the label reflects the new count.
        recordAdWatch();
        refreshCountText();
        return null;
    }

    /**
     * 生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        if (couponConfig != null) {
            // Reapplying the stored config reruns the day check and the label refresh without a
            // new request.
            showCouponConfig(couponConfig);
        }
    }

    @Override
    public void onCouponEmpty() {
        // When the presenter reports an empty coupon, the receive dialog opens with the current
        // coupon.
        showCouponDialog();
    }

    /**
     * 展示领取弹窗
     */
    public void showCouponDialog() {
        couponDialog = new CouponDialog(getContext(), coupon);
        couponDialog.setListener(new CouponDialog.OnReceiveListener() {
            @Override
            public void onReceive(CouponBean bean) {
                // Receiving the coupon from the dialog opens the user's coupon list.
                MyCouponActivity.start(getContext());
            }
        });
        couponDialog.show();
    }

    @Override
    public void reload() {
        super.reload();
        // Each reload asks for a fresh config, which is answered by showCouponConfig or onError.
        getPresenter().getCouponConfig();
    }
}
