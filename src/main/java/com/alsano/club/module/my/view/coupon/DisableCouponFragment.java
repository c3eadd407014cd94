/*
 * Lists coupons that cannot be used for the package being bought. newInstance stores the package
 * price and coupon type as arguments, and initData reads them back and calls reload.
 * onListLoadPage then hands both values to the presenter for every page request. Rows use
 * DisableCouponHolder and have no click handling.
 */
package com.alsano.club.module.my.view.coupon;

import android.os.Bundle;
import android.view.ViewGroup;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.my.adapter.holder.coupon.DisableCouponHolder;
import com.alsano.club.module.my.presenter.DisableCouponPresenter;

import presenter.contract.CouponListPresenter;
import presenter.contract.SimpleListView;

import java.math.BigDecimal;

public class DisableCouponFragment extends BaseListFragment<CouponListPresenter, BaseNewAdapter> implements SimpleListView {

    public BigDecimal price;
    public int couponType;

    /**
     * coupon_type is stored as a boxed Integer; getInt reads it back, falling back to -1 when
     * absent.
     */
    public static DisableCouponFragment newInstance(BigDecimal price, int couponType) {
        Bundle args = new Bundle();
        DisableCouponFragment fragment = new DisableCouponFragment();
        args.putSerializable("data", price);
        args.putSerializable("coupon_type", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loading starts from initData, not from lazy load.
     */
    @Override
    public void onLazyLoad() {

    }


    @Override
    public CouponListPresenter initPresenter() {
        return new DisableCouponPresenter();
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new DisableCouponHolder(parent);
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments are read without a null check, so this fragment must be created through
        // newInstance.
        price = (BigDecimal) getArguments().getSerializable("data");
        couponType = getArguments().getInt("coupon_type", -1);
        reload();
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int page, int loadSize) {
        getPresenter().getCouponList(price, couponType);
    }
}
