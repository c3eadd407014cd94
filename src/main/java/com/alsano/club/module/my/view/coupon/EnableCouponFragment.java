/*
 * Lists coupons usable for the package being bought and lets the user pick at most one. The
 * arguments from newInstance give the price and coupon type, which are passed to the presenter on
 * each load. They also give the currently applied coupon, which setListData marks again after each
 * refresh. Taps toggle a single selection tracked by selectedPosition, and confirm posts the
 * choice, or null, as a CouponHolder on RxBus.
 */
package com.alsano.club.module.my.view.coupon;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.CollectionUtil;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.holder.coupon.EnableCouponHolder;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.presenter.EnableCouponPresenter;

import app.club.module.my.page.data.CouponHolder;
import presenter.contract.CouponPagePresenter;
import presenter.contract.PlainListView;

import java.math.BigDecimal;
import java.util.List;

public class EnableCouponFragment extends BaseListFragment<CouponPagePresenter, BaseNewAdapter> implements PlainListView {

    public BigDecimal price;

    /**
     * Coupon already applied when the list opened; it is matched to list items by objectId, not by
     * reference.
     */
    public CouponBean coupon;

    /**
     * Index of the selected row in the adapter data, or -1 when nothing is selected.
     */
    public int selectedPosition = -1;
    public int couponType;

    public static EnableCouponFragment newInstance(BigDecimal price, CouponBean couponBean, int couponType) {
        Bundle args = new Bundle();
        EnableCouponFragment fragment = new EnableCouponFragment();
        args.putSerializable("data", price);
        args.putSerializable("coupon", couponBean);
        args.putSerializable("coupon_type", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public CouponPagePresenter initPresenter() {
        return new EnableCouponPresenter();
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new EnableCouponHolder(parent);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_coupon_enable;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments the fields keep their defaults: null price, null coupon and a
        // couponType of 0.
        if (getArguments() != null) {
            price = (BigDecimal) getArguments().getSerializable("data");
            coupon = (CouponBean) getArguments().getSerializable("coupon");
            couponType = getArguments().getInt("coupon_type", -1);
        }
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<EnableCouponHolder, CouponBean>() {
            @Override
            public void onItemClick(EnableCouponHolder holder, CouponBean data) {
                // Keeps a single selection. Trace: with row 2 selected, tapping row 5 unmarks 2,
                // marks 5 and sets selectedPosition to 5; tapping 5 again skips the unmark,
                // toggles it off and leaves -1.
                if (selectedPosition >= 0 && selectedPosition != holder.getCurPosition()) {
                    ((CouponBean) getAdapter().getData().get(selectedPosition)).setSelect(false);
                    getAdapter().notifyItemChanged(selectedPosition);
                }
                selectedPosition = -1;
                data.setSelect(!data.isSelect());
                holder.updateCheck(data.isSelect());
                if (data.isSelect()) {
                    selectedPosition = holder.getCurPosition();
                }
            }
        });
    }

    @OnClick(R2.id.tv_confirm)
    public void onClickConfirm() {
        // 未选中任何优惠券时也发送事件
        if (selectedPosition < 0) {
            // A holder wrapping null tells the VIP screen to clear its coupon.
            RxBus.getDefault().post(new CouponHolder(null));
            return;
        }

        // Reads the bean at the selected index; selectedPosition is reset on each refresh, so it
        // refers to the currently loaded data.
        CouponBean couponBean = (CouponBean) getAdapter().getData().get(selectedPosition);
        RxBus.getDefault().post(new CouponHolder(couponBean));
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int page, int loadSize) {
        getPresenter().getCouponList(price, couponType);
    }

    @Override
    public void setListData(boolean refresh, @Nullable List data, boolean hasMore) {
        super.setListData(refresh, data, hasMore);
        // A refresh replaces the rows, so the old index no longer applies and is cleared before
        // the search below.
        if (refresh) {
            selectedPosition = -1;
        }
        // Restores the applied coupon: the first item whose objectId equals the argument coupon's
        // is marked and becomes the selection, so confirming without a tap keeps that coupon.
        if (refresh && !CollectionUtil.isEmptyOrNull(data) && coupon != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof CouponBean && ((CouponBean) data.get(i)).getObjectId().equals(coupon.getObjectId())) {
                    selectedPosition = i;
                    ((CouponBean) data.get(i)).setSelect(true);
                    getAdapter().notifyItemChanged(selectedPosition);
                    break;
                }
            }
        }
    }
}
