/*
 * Renders a coupon row with the same text rules as the disabled holder, then chooses between a
 * check icon and a use button. initView registers clicks on tv_use and picks up the owning
 * MyCouponAdapter, whose select mode drives that choice. Each convert call replaces the holder's
 * RxBus subscription, so every CouponSelectEvent re-reads the bound bean's isSelect flag and
 * redraws the check. onViewRecycled disposes that subscription.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.adapter.MyCouponAdapter;
import com.alsano.club.module.my.bean.CouponBean;

import app.common.module.my.event.coupon.CouponSelectEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MyCouponHolder extends BaseNewViewHolder<CouponBean> {
    /**
     * Null when the holder belongs to another adapter type; the use button then always shows.
     */
    public MyCouponAdapter couponAdapter;
    /**
     * Holds at most one live subscription, replaced on every convert.
     */
    public CompositeDisposable disposables;
    @BindView(3043)
    public ImageView iv_check;
    @BindView(3130)
    public View layout_expiration_sign;
    @BindView(3557)
    public TextView tv_explain;
    @BindView(3560)
    public TextView tv_full;
    @BindView(3586)
    public TextView tv_name;
    @BindView(3602)
    public TextView tv_price;
    @BindView(3633)
    public TextView tv_time;
    @BindView(3644)
    public View tv_use;
    @BindView(3664)
    public View v_mask;

    public MyCouponHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.my_item_coupon);
    }

    @Override
    public void convert(CouponBean couponBean, int i) {
        // The listener does not capture couponBean. It calls getData when an event arrives, so it
        // follows whichever bean the holder shows at that moment.
        subscribeRxBus();
        this.tv_name.setText(couponBean.getName());
        if (couponBean.isUnlimited()) {
            this.tv_time.setText(R.string.my_coupon_time_unlimited);
        } else {
            TextView textView = this.tv_time;
            String string = this.context.getResources().getString(R.string.my_coupon_time);
            Object[] objArr = new Object[2];
            objArr[0] = TimeUtils.getDate(couponBean.getStartTime(), "yyyy-MM-dd");
            objArr[1] = TimeUtils.getDate(couponBean.getExpirationTime(), "yyyy-MM-dd");
            textView.setText(String.format(string, objArr));
        }
        this.tv_price.setText(StringUtils.formatPrice(couponBean.getPrice()));
        if (couponBean.getFull().doubleValue() == 0.0d) {
            this.tv_full.setVisibility(8);
        } else {
            this.tv_full.setVisibility(0);
            this.tv_full.setText(String.format(this.context.getResources().getString(R.string.my_coupon_full), new Object[]{couponBean.getFull().toPlainString()}));
        }
        TextView textView = this.tv_explain;
        String string2 = this.context.getResources().getString(R.string.my_coupon_explain);
        Object[] objArr2 = new Object[1];
        objArr2[0] = TextUtils.isEmpty(couponBean.getExplain()) ? "无" : couponBean.getExplain();
        textView.setText(String.format(string2, objArr2));
        // Here the mask is applied inline, before updateCheck, which also consults isExpired.
        if (isExpired()) {
            this.v_mask.setVisibility(View.VISIBLE);
            this.layout_expiration_sign.setVisibility(View.VISIBLE);
        } else {
            this.v_mask.setVisibility(View.GONE);
            this.layout_expiration_sign.setVisibility(View.GONE);
        }
        updateCheck(couponBean.isSelect());
    }

    // Refreshes the check state whenever a selection event is posted on the bus.
    public void subscribeRxBus() {
        // Disposing the previous composite stops the old subscription, so rebinding the same
        // holder does not stack listeners.
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = new CompositeDisposable();
        this.disposables.add(RxBus.getDefault().toObservable(CouponSelectEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CouponSelectEvent>() {
            @Override
            public void accept(CouponSelectEvent couponSelectEvent) throws Exception {
                // The event's contents are not read; its arrival alone triggers a redraw from the
                // bean.
                if (couponSelectEvent != null) {
                    MyCouponHolder.this.updateCheck(MyCouponHolder.this.getData().isSelect());
                }
            }
        }));
    }

    public boolean isExpired() {
        // Same rule as DisableCouponHolder: a negative time means no expiry, and a time equal to
        // now is not yet expired.
        return getData().getExpirationTime() >= 0 && System.currentTimeMillis() > getData().getExpirationTime();
    }

    public void updateCheck(boolean z) {
        // The check icon shows only when an adapter is present, it is in select mode and the
        // coupon is not expired; otherwise the use button shows. For example, in select mode an
        // expired coupon still gets the use button. tv_use becomes INVISIBLE rather than GONE, so
        // it keeps its space.
        if (this.couponAdapter == null || !this.couponAdapter.isSelectMode() || isExpired()) {
            this.iv_check.setVisibility(View.GONE);
            this.tv_use.setVisibility(View.VISIBLE);
        } else {
            this.iv_check.setVisibility(View.VISIBLE);
            this.tv_use.setVisibility(View.INVISIBLE);
        }
        // The image is set even while the icon is hidden, so it is already correct when select
        // mode turns on.
        this.iv_check.setImageResource(z ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    @Override
    public void initView() {
        super.initView();
        addOnClickListener(R.id.tv_use);
        // The cast is guarded because another adapter may create this holder.
        if (getAdapter() instanceof MyCouponAdapter) {
            this.couponAdapter = (MyCouponAdapter) getAdapter();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // The null check covers a holder recycled before any convert; clear then empties the
        // disposed container.
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables.clear();
        }
    }
}
