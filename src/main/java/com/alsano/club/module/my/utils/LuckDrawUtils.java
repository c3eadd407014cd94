/*
 * Runs a once-a-day prize draw. After a login check it queries prize rows from LeanCloud, expands
 * each row into as many pool entries as its count, picks one at random, and then grants VIP days,
 * cloud-album capacity or a coupon. Control flows from showDrawRules or startDraw through
 * checkLoginAndStart and requestDraw to drawPrize, which calls the award methods. One lazily
 * created instance holds the pool and the current context, and it is released when the hosting
 * FragmentActivity is destroyed. Every award save is chained with saveLuckDrawTime, so a grant and
 * the draw timestamp are written together; on success the cached user or capacity is updated and
 * an RxBus event is posted.
 */
package com.alsano.club.module.my.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.UserBean;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.CopyUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.LuckDrawBean;
import com.alsano.club.third.MyLCUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LuckDrawUtils {
    /**
     * Single shared instance. It is volatile so the double-checked creation in getInstance
     * publishes a fully built object, and release sets it back to null.
     */
    public static volatile LuckDrawUtils instance;

    /**
     * Draw pool filled by requestDraw. A prize appears once per unit of its count, so drawPrize
     * can pick uniformly by index.
     */
    public List<LuckDrawBean> luckDraws;
    /**
     * Overwritten on every getInstance call, so popups and lifecycle lookups use the context of
     * the latest caller.
     */
    public Context context;
    public CompositeDisposable disposables;

    public LuckDrawUtils(Context context) {
        this.context = context;
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        // Disposed and cleared again by release.
        disposables = new CompositeDisposable();
    }

    public static LuckDrawUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LuckDrawUtils.class) {
                if (instance == null) {
                    instance = new LuckDrawUtils(context);
                }
            }
        }
        // Replaced even when the instance already exists, because the cached instance may have
        // been created with a different context.
        instance.context = context;
        return instance;
    }

    /**
     * Shows the rules in a popup with cancel and start buttons; confirming calls startDraw with
     * the same context.
     */
    public static void showDrawRules(Context context) {
        SpannableString content = new SpannableString("1、每天抽奖1次;" +
                "\n2、奖品有云相册容量、优惠券、VIP;" +
                "\n3、如果当前是VIP,抽奖抽中VIP，则VIP有效时间直接增加;" +
                "\n4、如果是永久VIP，则会过滤所有纯VIP礼品，提高云相册、优惠券的中奖几率;\n\n最高奖品：永久VIP + 4000张/1年 云相册"
        );
        // 最高奖品整行标红
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_red2)), 104, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new CommonPop.Builder(context)
                .setContentGravity(Gravity.LEFT)
                .setTitle("抽奖说明")
                .setContent(content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.start)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDraw(context);
                    }
                })
                .show();
    }

    /**
     * The rules popup's confirm button enters the draw flow here; it only delegates to
     * checkLoginAndStart.
     */
    public static void startDraw(Context context) {
        checkLoginAndStart(context);
    }

    /**
     * 检查登录，并开始抽奖
     */
    public static void checkLoginAndStart(Context context) {
        // Stops when UserUtils.isLogin(true) reports no login, so no instance is created and no
        // query runs.
        if (!UserUtils.isLogin(true)) {
            return;
        }

        // Only a FragmentActivity gets a lifecycle observer; for any other context this method
        // never releases the instance.
        if (context instanceof FragmentActivity) {
            // 页面onDestroy时，释放实例
            ((FragmentActivity) context).getLifecycle().addObserver(
                    new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            // The observer removes itself before releasing, so it runs once, but
                            // each call of this method on the same activity registers one more
                            // observer.
                            DefaultLifecycleObserver.super.onDestroy(owner);
                            ((FragmentActivity) context).getLifecycle().removeObserver(this);
                            // getInstance also points the context back at this activity before
                            // release disposes the composite and clears the static field.
                            releaseInstance(getInstance(context));
                        }
                    }
            );
        }
        LuckDrawUtils.getInstance(context).requestDraw();
    }

    /**
     * Static wrapper over release for callers that hold an instance reference.
     */
    public static void releaseInstance(LuckDrawUtils instance) {
        instance.release();
    }

    /**
     * After this, the next getInstance builds a fresh object with a new CompositeDisposable and an
     * empty pool.
     */
    public final void release() {
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        instance = null;
    }

    /**
     * 从接口拉取数据
     */
    public final void requestDraw() {
        // A false from UserUtils.isLuckDraw is treated as already drawn today: a popup that cannot
        // be dismissed is shown and no query runs.
        if (!UserUtils.isLuckDraw()) {
            new CommonPop.Builder(context)
                    .setTitle("真遗憾")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setContent("你今天已经抽奖过了，请明天再继续抽奖")
                    .show();
            return;
        }

        // Two queries on the LuckDrawBean class are combined with OR. Without the forever-VIP
        // branch both are unconstrained, so the OR matches every row.
        LCQuery query1 = new LCQuery<>(LuckDrawBean.class.getSimpleName());
        LCQuery query2 = new LCQuery<>(LuckDrawBean.class.getSimpleName());
        if (UserUtils.isForeverVip()) {
            // 永久vip只查询含云相册或优惠券的奖品，过滤掉所有直接给vip的奖品
            query1.whereExists("cloud");
            query2.whereExists("coupon");
        }
        // Example for a forever VIP: a row with only vipDay set matches neither query and drops
        // out, while a row with cloud or coupon matches at least one.
        LCQuery query = LCQuery.or(Arrays.asList(query1, query2));

        // The status, sort and limit settings apply to the combined query, so rows arrive in
        // ascending sort order, at most 1000 of them.
        query.whereEqualTo("status", 0);
        query.orderByAscending("sort");
        query.setLimit(1000);
        MyLCUtils.findObjects(query, LuckDrawBean.class)
                .map(new Function<BaseHttpResult<List<LuckDrawBean>>, BaseHttpResult<List<LuckDrawBean>>>() {
                    @Override
                    public BaseHttpResult<List<LuckDrawBean>> apply(BaseHttpResult<List<LuckDrawBean>> result) throws Exception {
                        // 按每个奖品的数量展开成抽奖池
                        if (result != null && result.getData() != null) {
                            // Example: prize A with count 3 and prize B with count 1 give the pool
                            // [A, A, A, B], so A is drawn with probability 3/4. A count of zero or
                            // less adds nothing, and that prize can never be drawn.
                            List<LuckDrawBean> list = new ArrayList<>();
                            for (LuckDrawBean luckDrawBean : result.getData()) {
                                List<LuckDrawBean> listSub = new ArrayList<>();
                                for (int i = 0; i < luckDrawBean.getCount(); i++) {
                                    listSub.add(luckDrawBean);
                                }
                                list.addAll(listSub);
                            }
                            result.setData(list);
                        }
                        return result;
                    }
                })
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asIView(context)))).subscribe(new MyBaseObserver<List<LuckDrawBean>>(asIView(context), true) {
            @Override
            public void onFailure(ServerException serverException) {
                ToastUtils.showShort(serverException.getMessage());
            }

            // Runs after the map above, so the data it receives is already the expanded pool.
            @Override
            public void onSuccess(BaseHttpResult<List<LuckDrawBean>> baseHttpResult) {
                if (baseHttpResult != null && baseHttpResult.getData() != null) {
                    luckDraws = baseHttpResult.getData();
                    // An empty pool, from no matching rows or all counts being zero, becomes a
                    // failure with code 1000, so drawPrize never runs on an empty list.
                    if (CollectionUtil.isEmptyOrNull(luckDraws)) {
                        onFailure(new ServerException("暂未配置抽奖信息，请联系客服", 1000));
                        return;
                    }
                    drawPrize();
                } else {
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                }
            }
        });
    }

    /**
     * Returns null when the context does not implement IView; the observers and the scheduler
     * transformer then receive null.
     */
    public final IView asIView(Context context) {
        return context instanceof IView ? (IView) context : null;
    }

    /**
     * Casts only when the IView also implements LifecycleProvider and returns null otherwise. The
     * cast is unchecked, so T is whatever the caller infers.
     */
    public final <T> LifecycleProvider<T> asLifecycleProvider(IView iView) {
        return (iView != null && iView instanceof LifecycleProvider) ? (LifecycleProvider<T>) iView : null;
    }

    public final void drawPrize() {
        try {
            // nextInt(size) yields 0 to size-1, one index per pool entry, so each prize's chance
            // is its count divided by the pool size.
            int index = new Random().nextInt(luckDraws.size());
            LuckDrawBean result = luckDraws.get(index);
            if (result == null) return;
            // A row is a win when it carries VIP days, a capacity or a coupon. One row may carry
            // several, and each award runs its own save chain, each of which also writes the draw
            // time.
            if (result.getVipDay() != 0 || result.getCloud() != null || result.getCoupon() != null) {
                // 中奖，修改用户vip时间&&保存新数据，然后广播更新
                if (result.getVipDay() != 0) {
                    addVip(result.getVipDay());
                }
                if (result.getCloud() != null) {
                    saveCapacity(result.getCloud());
                }
                if (result.getCoupon() != null) {
                    saveCoupon(result.getCoupon());
                }
                // The popup shows the prize name right away, before the asynchronous saves finish
                // or fail.
                new CommonPop.Builder(context)
                        .setTitle("恭喜获得")
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setContent(result.getName())
                        .show();
            } else {
                // A losing row still has its draw time saved, so the daily limit applies. That
                // chain is subscribed with no observer, so its result is not handled here.
                new CommonPop.Builder(context)
                        .setTitle("谢谢参与")
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setContent(result.getName())
                        .show();
                // 谢谢参与，只记录抽奖时间
                saveLuckDrawTime()
                        .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asIView(context)))).subscribe();
            }
        } catch (Exception e) {
            // Exceptions from the pick or the award calls are only printed; if one is thrown
            // before a popup is built, nothing is shown.
            e.printStackTrace();
        }

    }

    /**
     * 修改用户vip时间，并更新本地并广播数据
     */
    public final void addVip(int days) {
        // A forever VIP gets a toast, and the method returns before anything is saved.
        if (UserUtils.isForeverVip()) {
            ToastUtils.showLong("您当前是永久VIP，无法继续添加VIP");
            return;
        }

        UserBean userBean = UserUtils.getUserBean();
        userBean.setVipSource(3);
        // Non-negative days extend the current expiration, and a stored expiration of 0 counts
        // from now. Example: expiration 0 and days 30 give now + 30 * 86400000 = now +
        // 2,592,000,000 ms; the L suffix keeps the product in long arithmetic. Negative days store
        // -1.
        if (days >= 0) {
            // 新增 vip
            long vipExpiration = UserUtils.getUserBean().getVipExpiration();
            vipExpiration = vipExpiration == 0 ? System.currentTimeMillis() : vipExpiration;
            userBean.setVipExpiration(vipExpiration + days * 86400000L);
        } else {
            userBean.setVipExpiration(-1);
        }
        // The user is saved first, with retries, and flatMap then chains saveLuckDrawTime. The
        // observer therefore receives the result of that second save, not the result of the VIP
        // save.
        MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<UserBean>> apply(BaseHttpResult<UserBean> integerBaseHttpResult) throws Exception {
                        return saveLuckDrawTime();
                    }
                })
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asIView(context))))
                .subscribe(new MyBaseObserver<UserBean>(asIView(context), true) {
                    @Override
                    public void onFailure(ServerException serverException) {
                        ToastUtils.showShort(serverException.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> baseHttpResult) {
                        // Because of the flatMap, this data comes from the draw-time save, which
                        // was built from the user bean after the VIP change.
                        if (baseHttpResult != null && baseHttpResult.getData() != null) {
                            // 更新用户信息UserBean，并广播，更新vip显示
                            UserUtils.setUserBean(baseHttpResult.getData());
                            RxBus.getDefault().post(new ModifyUserBus());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }
                });
    }

    /**
     * 保存容量并更新用户信息UserBean
     */
    public final void saveCapacity(CloudCapacity result) {
        long buyTime = System.currentTimeMillis();
        // A positive day takes precedence over duration. Example: day 0 and duration 12 give 360
        // days, and 360 * 24L * 60 * 60 * 1000 = 31,104,000,000 ms after buyTime; 24L keeps the
        // multiplication in long.
        int day = result.getDay() > 0 ? result.getDay() : result.getDuration() * 30;
        long expirationTime = buyTime + day * 24L * 60 * 60 * 1000;     // 根据day或者duration来计算过期时间
        result.setBuyTime(buyTime);
        result.setExpirationTime(expirationTime);
        // Buy time, expiration and owner are set on the prize's own CloudCapacity object before it
        // is saved as a new record.
        result.setUserId(UserUtils.getUserId());
        MyLCUtils.saveNewObject(result, CloudCapacity.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .flatMap(new Function<BaseHttpResult<CloudCapacity>, ObservableSource<BaseHttpResult<CloudCapacity>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CloudCapacity>> apply(BaseHttpResult<CloudCapacity> integerBaseHttpResult) throws Exception {
                        return saveLuckDrawTime()
                                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<CloudCapacity>>() {
                                    @Override
                                    public BaseHttpResult<CloudCapacity> apply(BaseHttpResult<UserBean> result) throws Exception {
                                        // Discards the user result and passes the saved capacity
                                        // on, so the observer gets the CloudCapacity even though
                                        // the draw-time save ran last.
                                        return integerBaseHttpResult;
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asIView(context)))).subscribe(new MyBaseObserver<CloudCapacity>(asIView(context), true) {
            @Override
            public void onFailure(ServerException serverException) {
                ToastUtils.showShort(serverException.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<CloudCapacity> baseHttpResult) {
                if (baseHttpResult != null && baseHttpResult.getData() != null) {
                    // 更新本地容量，并广播
                    UserUtils.addCapacity(baseHttpResult.getData());
                    RxBus.getDefault().post(new UpdateCapacityBus());
                } else {
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                }
            }
        });
    }

    /**
     * 保存优惠券并更新用户信息UserBean
     */
    public final void saveCoupon(CouponBean result) {
        // Only the start time and owner are set on the prize's CouponBean before it is saved as a
        // new record.
        long startTime = System.currentTimeMillis();
        result.setStartTime(startTime);
        result.setUserId(UserUtils.getUserId());
        MyLCUtils.saveNewObject(result, CouponBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .flatMap(new Function<BaseHttpResult<CouponBean>, ObservableSource<BaseHttpResult<CouponBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponBean>> apply(BaseHttpResult<CouponBean> integerBaseHttpResult) throws Exception {
                        return saveLuckDrawTime()
                                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<CouponBean>>() {
                                    @Override
                                    public BaseHttpResult<CouponBean> apply(BaseHttpResult<UserBean> result) throws Exception {
                                        // Returns the coupon save result, so the observer sees the
                                        // coupon rather than the user bean.
                                        return integerBaseHttpResult;
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.applySchedulers(asLifecycleProvider(asIView(context)))).subscribe(new MyBaseObserver<CouponBean>(asIView(context), true) {
            @Override
            public void onFailure(ServerException serverException) {
                ToastUtils.showShort(serverException.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<CouponBean> baseHttpResult) {
                // On success nothing local is updated or broadcast, unlike saveCapacity; only a
                // missing result is reported as a failure.
                if (baseHttpResult != null && baseHttpResult.getData() != null) {
                    return;
                }
                onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
            }
        });
    }

    /**
     * 保存抽奖时间并更新用户信息UserBean
     */
    public final Observable<BaseHttpResult<UserBean>> saveLuckDrawTime() {
        UserBean userBean = null;
        try {
            // The timestamp is set on the object returned by CopyUtils.deepcopy, and the cached
            // user is replaced only in the map step once the server returns data.
            userBean = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
            userBean.setLuckDrawTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers subscribe to this chain or flatMap into it. The map step replaces the cached
        // user before any downstream observer sees the result.
        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>() {
                    @Override
                    public BaseHttpResult<UserBean> apply(BaseHttpResult<UserBean> result) throws Exception {
                        // 保存完了更新本地用户信息
                        if (result != null && result.getData() != null) {
                            UserUtils.setUserBean(result.getData());
                        }
                        return result;
                    }
                });
    }
}
