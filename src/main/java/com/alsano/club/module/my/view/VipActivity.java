/*
 * Shows VIP price packages and takes the user through coupon choice and payment. Loading starts
 * with reload. onListLoadPage then asks the presenter for the package list, and showVipList fills
 * the price adapter inside the header view. If that list is not empty, showVipList asks the
 * presenter for the main list, which arrives in setListData. The chosen package (selectedPosition)
 * and coupon (selectedCoupon) are shared by the click handlers, the coupon text and submit.
 * Coupons come back as CouponHolder events on RxBus, and payment results come back as BuyInfo
 * events that lead to the presenter's payWithCallback.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ConfigBean;
import com.base.bean.PayBean;
import com.base.pop.CommonPop;
import com.base.pop.PayPop;
import com.base.utils.CollectionUtil;
import com.base.utils.RecycleViewUtil;
import com.base.utils.StringUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.VipAdapter;
import com.alsano.club.module.my.adapter.holder.vip.VipPriceHolder;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.VipConfigBean;
import com.alsano.club.module.my.pop.CouponPop;
import com.alsano.club.module.my.presenter.VipPresenter;

import app.account.BuyInfo;
import app.club.module.my.page.data.CouponHolder;
import presenter.contract.VipPresenter2;
import presenter.contract.VipListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

public class VipActivity extends BaseListActivity<VipPresenter2, VipAdapter> implements VipListView {

    /**
     * Opens the screen only for a logged-in user; when the login check with argument true fails,
     * nothing is started.
     */
    public static void start(Context context) {
        if (!UserUtils.isLogin(true)) {
            return;
        }
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @BindView(R2.id.tv_tips)
    public TextView tv_tips;
    @BindView(R2.id.v_bg_fading)
    public View v_bg_fading;

    @Override
    public void showVipList(List<VipConfigBean> data) {
        // The package list is set before the empty check, so an empty response also clears any
        // packages shown before; when empty, showSuccess then showEmpty ends the load in the empty
        // state and getData is not called.
        priceAdapter.setNewData(data);
        if (CollectionUtil.isEmptyOrNull(data)) {
            showSuccess();
            showEmpty();
        } else {
            getPresenter().getData();
        }
    }

    @Override
    public void showVipEmpty() {
        // Dropping the coupon when the package list is reported empty keeps the coupon text from
        // showing a discount for a package that is gone; updateCouponText needs couponText, which
        // initView sets.
        selectedCoupon = null;
        updateCouponText();
    }

    /**
     * Coupon applied to the chosen package, or null for none; set from CouponHolder events and
     * cleared when the package list is empty or a package of another coupon type is picked.
     */
    public CouponBean selectedCoupon;

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Payment results arrive as BuyInfo events; only buy type 1, the same type this screen
        // passes to PayPop.show, is handled here.
        disposables.add(RxBus.getDefault()
                .toObservable(BuyInfo.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuyInfo>() {
                    @Override
                    public void accept(BuyInfo buyInfo) throws Exception {
                        if (buyInfo == null) {
                            return;
                        }
                        if (1 != buyInfo.getBuyType()) {
                            return;
                        }
                        // Variants -1 and -2 each end with a toast (failure, then cancellation)
                        // and no presenter call; any other variant goes on to payWithCallback.
                        if (-1 == buyInfo.getVariant()) {
                            ToastUtils.showShort("支付失败！");
                            return;
                        }
                        if (-2 == buyInfo.getVariant()) {
                            ToastUtils.showShort("支付取消！");
                            return;
                        }
                        // The first extra is cast to VipConfigBean, the package given to
                        // PayPop.show in payVip; a missing or different extra throws and is only
                        // printed, so the callback is skipped.
                        try {
                            getPresenter().payWithCallback((VipConfigBean) buyInfo
                                    .getExtra().get(0), selectedCoupon, buyInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        // The coupon dialog's confirm posts a CouponHolder, possibly wrapping null, which
        // onCouponResult turns into the current coupon.
        disposables.add(RxBus.getDefault()
                .toObservable(CouponHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponResult));

        // canScrollVertically(1) is false once the list cannot scroll further down, so the tips
        // label and fading overlay are hidden at the bottom; only setListData shows them again.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerview.canScrollVertically(1)) {
                    VipActivity.this.tv_tips.setVisibility(View.GONE);
                    VipActivity.this.v_bg_fading.setVisibility(View.GONE);
                }
            }
        });


        priceAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<VipPriceHolder, VipConfigBean>() {
            @Override
            public void onItemClick(VipPriceHolder holder, VipConfigBean data) {
                // Clears the mark on the previous package first; selectedPosition starts at 0, so
                // before any tap row 0 counts as the chosen package.
                priceAdapter.getData().get(selectedPosition).setSelect(false);
                priceAdapter.notifyItemChangedAndHead(selectedPosition);
                data.setSelect(true);
                holder.refreshSelectIcon();
                selectedPosition = holder.getCurPosition();
                // A coupon of type -1 is kept for any package; otherwise it is dropped when its
                // type differs from the new package's coupon type, e.g. coupon type 2 with package
                // type 3 clears it and resets the text.
                if (selectedCoupon != null && selectedCoupon.getType() != -1
                        && selectedCoupon.getType() != data.getCouponType()) {
                    //更换套餐且优惠券类型不符时清空优惠券
                    selectedCoupon = null;
                    updateCouponText();
                }
            }
        });
    }

    /**
     * Index of the chosen package in priceAdapter's data; onClickCoupon and onClickSubmit read it
     * directly, so the package list must reach that index when they run.
     */
    public int selectedPosition;

    /**
     * A null holder is ignored, but a holder whose coupon is null clears the selection, which is
     * how confirming with nothing chosen removes a coupon.
     */
    private void onCouponResult(CouponHolder couponHolder) throws Exception {
        if (couponHolder == null) {
            return;
        }
        CouponBean couponBean = couponHolder.coupon;
        selectedCoupon = couponBean;
        updateCouponText();
    }


    /**
     * Header holding the package list and the coupon row; it is built once in initView and added
     * to or removed from the main adapter in setListData.
     */
    public View headView;
    public RecyclerView priceRecycler;
    public TextView couponText;

    @Override
    public void initView() {
        super.initView();
        setMyTitle("开通VIP");
        // The free-VIP switch decides whether the title bar gets a right-side text that opens an
        // explanatory popup.
        if (ConfigBean.getInstance().getSwitchConfig().isFreeVip()) {
            setRightText(R.string.my_vip_right_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonPop.Builder(getContext())
                            .setTitle(R.string.my_vip_free_title)
                            .setContent(R.string.my_vip_free_content)
                            .show();
                }
            });
        }

        // Inflated without a parent because it is attached later as an adapter header, not placed
        // in the activity layout.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.my_activity_vip_head, null);
        priceRecycler = headView.findViewById(R.id.recyclerview_price);
        priceRecycler.setLayoutManager(RecycleViewUtil.getLinear(this));
        // priceAdapter is created at field initialisation, so it exists before this binding and
        // before initListener sets its click listener.
        priceAdapter.bindToRecyclerView(priceRecycler);

        couponText = headView.findViewById(R.id.tv_coupon);
        headView.findViewById(R.id.layout_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCoupon();
            }
        });
    }

    /**
     * Adapter for the packages inside the header; each row is a VipPriceHolder.
     */
    public BaseNewAdapter<VipConfigBean> priceAdapter = new BaseNewAdapter<VipConfigBean>() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new VipPriceHolder(parent);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_vip;
    }

    @Override
    public VipAdapter createAdapter() {
        return new VipAdapter();
    }

    @Override
    public VipPresenter2 initPresenter() {
        return new VipPresenter();
    }

    /**
     * Shows a prompt to pick a coupon when none is set; otherwise shows the discount as a
     * minus-yuan amount formatted by StringUtils.formatPrice.
     */
    public final void updateCouponText() {
        couponText.setText(selectedCoupon == null ? "请选择优惠券" :
                ("- ¥" + StringUtils.formatPrice(selectedCoupon.getPrice())));
    }

    /**
     * Opens the coupon dialog for the chosen package. It passes the package's price and coupon
     * type so the lists can match coupons, and the current coupon so it can be shown as selected.
     */
    public void onClickCoupon() {
        VipConfigBean configBean = priceAdapter.getData().get(selectedPosition);
        CouponPop.showCoupon(getContext(), configBean.getVipPrice(), selectedCoupon, configBean.getCouponType());
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit() {
        if (!UserUtils.isLogin(true)) return;

        // A logged-in VIP gets a toast and no order.
        if (UserUtils.isVip()) {
            ToastUtils.showShort("您当前已经是vip了");
            return;
        }
        VipConfigBean configBean = priceAdapter.getData().get(selectedPosition);
        // The pay amount is the package price minus the coupon value, in BigDecimal. When it is
        // zero or less, the toast states the minimum and 0.01 is submitted instead; e.g. price
        // 9.90 with a 10.00 coupon gives -0.10 and submits 0.01.
        BigDecimal pay = selectedCoupon == null ?
                configBean.getVipPrice() :
                configBean.getVipPrice().subtract(selectedCoupon.getPrice());
        if (pay.doubleValue() <= 0) {
            ToastUtils.showShort("最低支付0.01元");
            getPresenter().submitVipPay(new BigDecimal("0.01"), configBean);
        } else {
            getPresenter().submitVipPay(pay, configBean);
        }
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int page, int loadSize) {
        // Every page request, including refresh and load-more, reloads the package list rather
        // than a page; the main list follows through showVipList.
        getPresenter().loadVipList();
    }

    @BindView(R2.id.layout_bottom)
    public View layout_bottom;

    @Override
    public void payVip(BigDecimal pay, PayBean bean, VipConfigBean configBean) {
        // The pay popup opens only when both the order result and the package are present;
        // otherwise nothing happens.
        if (bean != null && configBean != null) {
            String title = configBean.getTitle();
            PayPop.show(getContext(), 1, bean, pay, title, configBean);
        }
    }

    @Override
    public void setListData(boolean refresh, @Nullable List data, boolean hasMore) {
        // An empty first page removes the header and leaves the bottom bar as it was. A non-empty
        // first page shows the bottom bar and adds the header, and the count check stops a second
        // copy being added.
        if (refresh && CollectionUtil.isEmptyOrNull(data)) {
            //如果第一页是空的
            if (getAdapter().getHeaderLayoutCount() > 0) {
                getAdapter().removeHeaderView(headView);
            }
        } else {
            if (refresh) {
                layout_bottom.setVisibility(View.VISIBLE);
                if (getAdapter().getHeaderLayoutCount() == 0) {
                    getAdapter().setHeaderView(headView);
                }
            }
        }
        super.setListData(refresh, data, hasMore);
        // Posted so the scroll check runs after the new rows are laid out; it then shows the tips
        // and fading overlay only when more content lies below.
        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerview.canScrollVertically(1)) {
                    VipActivity.this.tv_tips.setVisibility(View.GONE);
                    VipActivity.this.v_bg_fading.setVisibility(View.GONE);
                } else {
                    VipActivity.this.tv_tips.setVisibility(View.VISIBLE);
                    VipActivity.this.v_bg_fading.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
