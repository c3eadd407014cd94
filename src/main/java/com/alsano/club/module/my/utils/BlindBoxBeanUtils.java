/*
 * Runs a paid or free "blind box" draw: start checks login, ties cleanup to the activity's
 * destruction, and loads the active boxes from LeanCloud. Then it either shows a 5-unit payment
 * popup or draws right away. A single shared instance keeps the loaded boxes, the current context
 * and the success listener. An RxBus subscription made in its constructor turns a successful
 * payment event of buy type 4 into a draw. A draw picks one box at random and saves each of its
 * VIP, cloud-capacity and coupon prizes separately, calling the listener once for every prize that
 * saves.
 */
package com.alsano.club.module.my.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.listener.OnSuccessListener;
import com.base.network.retrofit.MyBaseObserver;
import com.base.pop.CommonPop;
import com.base.pop.PayPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.BlindBoxBean;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.third.MyLCUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.account.BuyInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 盲盒
 */
public class BlindBoxBeanUtils {

    /**
     * The shared instance; release sets it back to null, so the next getInstance builds a fresh
     * one with a new payment subscription.
     */
    public static volatile BlindBoxBeanUtils instance = null;
    /**
     * Holds only the observer from the latest start call, since every call replaces it.
     */
    public static LifecycleObserver lifecycleObserver;
    /**
     * Holds the payment-event subscription; release disposes it so a released instance no longer
     * reacts to payments.
     */
    public CompositeDisposable disposables;
    /**
     * Called with null after each prize saves, so a box with several prizes calls it several
     * times.
     */
    public OnSuccessListener successListener;

    /**
     * Subscribes to BuyInfo events for this instance's whole life, so payments finished elsewhere
     * still trigger drawPrize here.
     */
    public BlindBoxBeanUtils(Context context) {
        this.context = context;
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(BuyInfo.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuyInfo>() {
                    @Override
                    public void accept(BuyInfo info) throws Exception {
                        if (info == null) {
                            return;
                        }
                        // 只处理盲盒支付
                        if (4 != info.getBuyType()) {
                            return;
                        }
                        // 支付异常
                        if (-1 == info.getVariant()) {
                            ToastUtils.showShort("支付失败！");
                            return;
                        }
                        if (-2 == info.getVariant()) {
                            ToastUtils.showShort("支付取消！");
                            return;
                        }
                        // 抽奖
                        drawPrize();
                    }
                }));
    }

    /**
     * Double-checked locking on the class creates one instance; if one already exists, its context
     * is moved to the caller's context, so popups and requests use the newest screen.
     */
    public static BlindBoxBeanUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (BlindBoxBeanUtils.class) {
                if (instance == null) {
                    instance = new BlindBoxBeanUtils(context);
                }
            }
        } else if (instance.context != context) {
            instance.context = context;
        }
        return instance;
    }

    /**
     * 显示规则
     */
    public static void showRulesDialog(final Context context) {
        String text1 = "1、百分百中奖;\n";
        String text2 = "2、奖品有云相册容量、优惠券、VIP;\n";
        String text3 = "3、如果当前是VIP,盲盒抽中VIP，则VIP有效时间直接增加;\n";
        String text4 = "4、如果是永久VIP，则会过滤所有纯VIP盲盒，提高云相册、优惠券的中奖几率;\n\n";
        String text5 = "中奖率极高\n";
        String text6 = "最高奖品：永久VIP + 4000张/1年 云相册;\n";
        String text7 = "最低奖品：500张/1月云相册 或 100张/5月云相册;";
        // Items 1 to 4 are plain; the span below starts where text5 begins and runs to the end, so
        // only the odds and prize-range lines are red.
        String text = text1 + text2 + text3 + text4 + text5 + text6 + text7;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_red2)),
                text1.length() + text2.length() + text3.length() + text4.length(), ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new CommonPop.Builder(context)
                .setTitle("盲盒说明")
                .setContentGravity(Gravity.LEFT)
                .setContent(ss)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.start)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the rules goes straight into the paid flow with no success
                        // listener.
                        start(context, true, null);
                    }
                })
                .show();
    }

    /**
     * 开始
     *
     * @param payFirst true: 先支付； false： 直接抽奖
     */
    public static void start(Context context, boolean payFirst, OnSuccessListener successListener) {
        // Stops without loading anything if the user is not logged in; the true argument is passed
        // to UserUtils.isLogin as given.
        if (!UserUtils.isLogin(true)) {
            return;
        }
        // Only a FragmentActivity gets cleanup: on ON_DESTROY the observer removes itself and
        // releases the shared instance, but only if that instance still belongs to this activity,
        // so a newer screen's instance survives.
        if (context instanceof FragmentActivity) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onPause() {
                    ((FragmentActivity) context).getLifecycle().removeObserver(this);
                    BlindBoxBeanUtils current = instance;
                    if (current != null && current.getContext() == context) {
                        current.release();
                    }
                }
            };
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
        // The listener must be set before loading, because the grant callbacks read it through
        // getSuccessListener when prizes save.
        getInstance(context).setSuccessListener(successListener);
        getInstance(context).loadBlindBoxes(payFirst);
    }

    /**
     * 释放
     */
    public final void release() {
        // Disposing stops the payment subscription, and clearing the instance makes the next start
        // build a new one.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        instance = null;
    }

    /**
     * The boxes from the last load; drawPrize picks from this list, so it is empty or null until
     * loadBlindBoxes succeeds.
     */
    public List<BlindBoxBean> blindBoxes;
    public Context context;

    /**
     * 获取盲盒列表
     */
    public final void loadBlindBoxes(final boolean payFirst) {
        // With no constraints both queries match every box, so their OR matches all boxes; for a
        // permanent VIP they become "has cloud" OR "has coupon", which drops boxes that give only
        // VIP.
        final LCQuery query1 = new LCQuery<>(BlindBoxBean.class.getSimpleName());
        final LCQuery query2 = new LCQuery<>(BlindBoxBean.class.getSimpleName());
        if (UserUtils.isForeverVip()) {
            query1.whereExists("cloud");
            query2.whereExists("coupon");
        }
        LCQuery query = LCQuery.or(Arrays.asList(query1, query2));
        // Only boxes with status 0 are kept, in ascending sort order, at most 1000 of them.
        query.whereEqualTo("status", 0);
        query.orderByAscending("sort");
        query.setLimit(1000);
        MyLCUtils.n(query, BlindBoxBean.class)
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asView(context))))
                .subscribe(new MyBaseObserver<List<BlindBoxBean>>(asView(context), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<BlindBoxBean>> result) {
                        if (result != null && result.getData() != null) {
                            blindBoxes = result.getData();
                            // An empty list is reported as a failure, so drawPrize never runs with
                            // nothing to pick from.
                            if (CollectionUtil.isEmptyOrNull(getBlindBoxes())) {
                                onFailure(new ServerException("暂未配置盲盒信息，请联系客服", 1000));
                                return;
                            }
                            // 支付
                            if (payFirst) {
                                // Goes through getInstance so the popup uses the current context;
                                // the draw then happens later, when the payment event arrives.
                                getInstance(getContext()).showPayPop();
                            } else {
                                // 抽奖
                                drawPrize();
                            }
                            return;
                        }
                        // A null result or null data counts as an unknown error.
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                    }
                });
    }

    /**
     * 显示支付
     */
    public final void showPayPop() {
        // Loads a single PayBean whose hide flag is false; a null result or null data closes
        // quietly with no toast.
        LCQuery query = new LCQuery<>(PayBean.class.getSimpleName());
        query.whereEqualTo("hide", false);
        MyLCUtils.o(query, PayBean.class)
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asView(context))))
                .subscribe(new MyBaseObserver<PayBean>(asView(context), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort("获取支付信息失败");
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PayBean> result) {
                        if (result == null) {
                            return;
                        }
                        PayBean payInfo = result.getData();
                        if (payInfo == null) {
                            return;
                        }
                        // The price is fixed at 5, and the buy type 4 passed here is the one the
                        // constructor's subscription accepts.
                        BigDecimal amount = new BigDecimal("5");
                        PayPop.show(getContext(), 4, payInfo, amount, "5元盲盒");
                    }
                });
    }

    /**
     * 抽奖
     */
    public final void drawPrize() {
        try {
            Random random = new Random();
            // Every box has the same chance; with 8 boxes each has 1/8. A null or empty list
            // throws, and the catch below absorbs it, so nothing is granted.
            int index = random.nextInt(blindBoxes.size());
            BlindBoxBean boxBean = blindBoxes.get(index);
            if (boxBean == null) {
                return;
            }
            // 1.vip
            if (boxBean.getVipDay() != 0) {
                grantVip(boxBean.getVipDay());
            }
            // 2.云相册
            if (boxBean.getCloud() != null) {
                grantCloudCapacity(boxBean.getCloud());
            }
            // 3.优惠券
            if (boxBean.getCoupon() != null) {
                grantCoupon(boxBean.getCoupon());
            }
            // 弹窗提示
            new CommonPop.Builder(context)
                    .setTitle("恭喜获得")
                    .setContentGravity(Gravity.LEFT)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setContent(boxBean.getName())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip
     *
     * @param day vip天数，负数为永久
     */
    public final void grantVip(int day) {
        // A permanent VIP gets only a toast; no save happens and the success listener is not
        // called.
        if (UserUtils.isForeverVip()) {
            ToastUtils.showLong("您当前是永久VIP，无法继续添加VIP");
            return;
        }
        UserBean userBean = UserUtils.getUserBean();
        userBean.setVipSource(3);
        // A non-negative day count extends the current expiry, or starts from now when the expiry
        // is 0; for example 30 days from an expiry of 0 gives now plus 2,592,000,000 ms. The long
        // constant keeps the multiplication from overflowing int.
        if (day >= 0) {
            long time = UserUtils.getUserBean().getVipExpiration();
            if (time == 0) {
                time = System.currentTimeMillis();
            }
            time = time + day * 86400000L;
            userBean.setVipExpiration(time);
        } else {
            // A negative day count makes the VIP permanent, stored as an expiry of -1.
            userBean.setVipExpiration(-1);
        }
        // Writes the changed user back to the server with retries; only after success is the local
        // user replaced and ModifyUserBus posted, so profile screens refresh from saved data.
        MyLCUtils.q(userBean, userBean.getObjectId(), UserBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asView(getContext()))))
                .subscribe(new MyBaseObserver<UserBean>(asView(getContext()), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        if (result != null && result.getData() != null) {
                            UserUtils.setUserBean(result.getData());
                            RxBus.getDefault().post(new ModifyUserBus()); // 刷新个人信息
                            if (getSuccessListener() != null) {
                                getSuccessListener().onSuccess(null);
                            }
                            return;
                        }
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                    }
                });
    }

    /**
     * cloud
     *
     * @param cloudCapacity cloud相关
     */
    public final void grantCloudCapacity(CloudCapacity cloudCapacity) {
        cloudCapacity.setBuyTime(System.currentTimeMillis());
        int duration = 0;
        // A positive day count wins; otherwise duration is treated as months of 30 days, so a
        // duration of 5 gives 150 days, or 12,960,000,000 ms added to now.
        if (cloudCapacity.getDay() > 0) {
            duration = cloudCapacity.getDay();
        } else {
            duration = cloudCapacity.getDuration() * 30;
        }
        long expirationTime = System.currentTimeMillis() + duration * 86400000L;
        cloudCapacity.setExpirationTime(expirationTime);
        cloudCapacity.setUserId(UserUtils.getUserId());
        // Saves the capacity record for the current user, then adds the returned record to the
        // local list and posts UpdateCapacityBus so capacity displays update.
        MyLCUtils.p(cloudCapacity, CloudCapacity.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asView(context))))
                .subscribe(new MyBaseObserver<CloudCapacity>(asView(context), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CloudCapacity> result) {
                        if (result != null && result.getData() != null) {
                            UserUtils.addCapacity(result.getData());// 添加到本地
                            RxBus.getDefault().post(new UpdateCapacityBus()); // 修改容量
                            if (getSuccessListener() != null) {
                                getSuccessListener().onSuccess(null);
                            }
                            return;
                        }
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                    }
                });
    }

    /**
     * 优惠券
     *
     * @param couponBean 优惠券
     */
    public final void grantCoupon(CouponBean couponBean) {
        // The coupon starts now and belongs to the current user; once saved, only the listener is
        // called and no bus event is posted.
        couponBean.setStartTime(System.currentTimeMillis());
        couponBean.setUserId(UserUtils.getUserId());
        MyLCUtils.p(couponBean, CouponBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asView(context))))
                .subscribe(new MyBaseObserver<CouponBean>(asView(context), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> result) {
                        if (result != null && result.getData() != null) {
                            if (getSuccessListener() != null) {
                                getSuccessListener().onSuccess(null);
                            }
                            return;
                        }
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                    }
                });
    }

    /**
     * Returns null for any context that is not an IView, and the observers here are built with
     * that null view.
     */
    public final IView asView(Context context) {
        return context instanceof IView ? (IView) context : null;
    }

    /**
     * Gives the RxSchedulers transformer a lifecycle only when the view provides one; otherwise it
     * gets null.
     */
    public final <T> LifecycleProvider<T> asLifecycleProvider(IView view) {
        return view != null && view instanceof LifecycleProvider ? (LifecycleProvider) view : null;
    }

    public static LifecycleObserver getLifecycleObserver() {
        return lifecycleObserver;
    }

    public Context getContext() {
        return context;
    }

    public OnSuccessListener getSuccessListener() {
        return successListener;
    }

    public void setSuccessListener(OnSuccessListener successListener) {
        this.successListener = successListener;
    }

    public List<BlindBoxBean> getBlindBoxes() {
        return blindBoxes;
    }

    public void setBlindBoxes(List<BlindBoxBean> blindBoxes) {
        this.blindBoxes = blindBoxes;
    }
}
