/*
 * Shows the signed-in user's coupons in a paged list and lets them merge coupons of the same kind.
 * MyCouponPresenter loads the data, MyCouponAdapter renders it, and the base list class asks for
 * pages through onListLoadPage. The text on the right title button doubles as the mode state: the
 * merge label means normal mode and the start-merge label means select mode, and onClickMerge
 * branches on that text. setMergeMode keeps the back button, that label and the adapter's select
 * mode in step, and UpdateCapacityBus events received on the RxBus trigger refresh2.
 */
package com.alsano.club.module.my.view.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.ConfigBean;
import com.base.bus.UpdateCapacityBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.pop.CommonPop;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.kingja.loadsir.core.Transport;
import com.module.base.R;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.MyCouponAdapter;
import com.alsano.club.module.my.adapter.holder.coupon.MyCouponHolder;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.presenter.MyCouponPresenter;
import com.alsano.club.module.my.view.AdVideoActivity;
import com.alsano.club.module.my.view.PayCloudActivity;
import com.alsano.club.module.my.view.VipActivity;

import presenter.contract.CouponListView;
import presenter.contract.CouponSelectPresenter;
import d.k.a.a.g.callback.CouponEmptyHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyCouponActivity extends BaseListActivity<CouponSelectPresenter, MyCouponAdapter>
        implements CouponListView {

    /**
     * Opens the screen only when UserUtils.isLogin(true) returns true; otherwise it returns
     * without starting anything.
     */
    public static void start(Context context) {
        if (!UserUtils.isLogin(true)) {
            return;
        }
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    /**
     * Resets the title bar and the presenter's selection through setMergeMode(false) before
     * reloading, so the refreshed list is not shown under the start-merge label.
     */
    @Override
    public void refreshCoupons() {
        setMergeMode(false);
        refresh();
    }

    @Override
    public MyCouponAdapter createAdapter() {
        return new MyCouponAdapter();
    }

    @Override
    public CouponSelectPresenter initPresenter() {
        return new MyCouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_coupon;
    }

    @Override
    public void initData() {
        // The base setup runs first, then reload requests the first page as soon as the screen
        // opens.
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The coupon-specific empty view is installed only when the switch config's isHwHide is
        // false; otherwise the base class's empty callback is left as it is.
        if (!ConfigBean.getInstance().getSwitchConfig().isHwHide()) {
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    CouponEmptyHelper.showEmptyCoupon(context, view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click inside the empty-coupon view opens AdVideoActivity.
                            AdVideoActivity.start(context);
                        }
                    });
                }
            });
        }
        //注册更新容量的监听
        disposables.add(RxBus.getDefault().toObservable(UpdateCapacityBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onCapacityUpdate(bus)));

        // Only the use button (tv_use) is handled here. Coupon types 1, 2 and 3 open VipActivity,
        // and any other type, for example 0 or 4, opens PayCloudActivity.
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<MyCouponHolder, CouponBean>() {
            @Override
            public void onItemOtherClick(MyCouponHolder holder, View v, CouponBean bean) {
                if (v.getId() == R.id.tv_use) {
                    if (bean.getType() == 1
                            || bean.getType() == 2
                            || bean.getType() == 3) {
                        VipActivity.start(getContext());
                    } else {
                        PayCloudActivity.start(getContext());
                    }
                }
            }
        });
        // Row taps do nothing outside select mode. Expired rows are ignored, the selection flips
        // only when the presenter accepts the bean, and only the holder's checkbox is updated
        // instead of rebinding the row.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MyCouponHolder, CouponBean>() {
            @Override
            public void onItemClick(MyCouponHolder holder, CouponBean bean) {
                if (getAdapter().isSelectMode()) {
                    if (holder.isExpired()) {
                        return;
                    }
                    if (getPresenter().isCouponValid(bean)) {
                        bean.setSelect(!bean.isSelect());
                        holder.updateCheck(bean.isSelect());
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_coupon);
        // Sets the initial label to the merge string, which onClickMerge compares against to
        // detect normal mode.
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);
        tv_right.setText(R.string.my_coupon_merge);
    }

    //进入合并模式
    public final void enterMergeMode() {
        // Shows a prompt asking the user to pick coupons, then switches the screen to select mode.
        ToastUtils.showShort("请选择要合并的优惠券。");
        setMergeMode(true);
    }

    //设置合并模式
    public final void setMergeMode(boolean mergeMode) {
        // In merge mode the back button becomes a cross that leaves merge mode instead of closing
        // the screen. Leaving it restores the back arrow (which finishes), restores the merge
        // label, clears every selection through the presenter and then calls isCouponValid with
        // null.
        if (mergeMode) {
            setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMergeMode(false);
                }
            });
            tv_right.setText(R.string.my_coupon_start_merge);
            getAdapter().setSelectMode(true);
        } else {
            setBackBtn(R.drawable.icon_back_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tv_right.setText(R.string.my_coupon_merge);
            getPresenter().setSelectAll(false);
            getPresenter().isCouponValid(null);
        }
    }

    @Override
    public void onBackPressed() {
        // While the adapter is in select mode, the back key only clears the selections and shows a
        // toast; the activity stays open.
        if (getAdapter().isSelectMode()) {
            getPresenter().setSelectAll(false);
            ToastUtils.showShort("取消勾选");
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R2.id.tv_right)
    public void onClickMerge() {
        // The branch depends on the button's current text. The merge label enters select mode, the
        // start-merge label hands all adapter rows to selectCoupons, and any other text does
        // nothing.
        if (tv_right.getText().equals(getContext().getResources().getString(R.string.my_coupon_merge))) {
            // The first time, a guide popup explains that merged coupons must match, for example
            // the same expiry day and the same minimum spend. Outside touches do not close it, and
            // only its confirm button stores the flag and enters merge mode. Later clicks skip the
            // popup.
            if (!CacheSDK.get("IMyfirst_click_coupon_merge", Boolean.class)) {
                new CommonPop.Builder(getContext())
                        .setContentGravity(Gravity.LEFT)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("合并优惠券")
                        .setContent("1、合并优惠券需要同类型优惠券。\n如：过期时间同一天且同一个满多少元使用。")
                        .setConfirmButton(R.string.i_konw)
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CacheSDK.put("IMyfirst_click_coupon_merge", true);
                                enterMergeMode();
                            }
                        })
                        .show();
            } else {
                enterMergeMode();
            }
        } else if (tv_right.getText().equals(getContext().getResources().getString(R.string.my_coupon_start_merge))) {
            getPresenter().selectCoupons(getAdapter().getData());
        }
    }

    @Override
    public void onListLoadPage(boolean isRetry, boolean isRefresh, int page, int pageSize) {
        // Every page request, whether a retry, a refresh or a later page, calls getData with no
        // page or size arguments.
        getPresenter().getData();
    }

    private void onCapacityUpdate(UpdateCapacityBus bus) throws Exception {
        // Null events are ignored; any other capacity update reloads the list through refresh2.
        if (bus == null) {
            return;
        }
        refresh2();
    }

}
