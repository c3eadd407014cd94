/*
 * Bottom sheet offering coupons in two tabs, usable and unusable, for a given amount and coupon
 * type. showCoupon builds it through XPopup. onCreate binds the views and creates the two coupon
 * fragments from the constructor's values. initViewPage then joins a ViewPager2 to a
 * MagicIndicator title bar, and initListener subscribes to the RxBus. Any CouponHolder event on
 * the bus closes the sheet, and onDismiss releases the view bindings and that subscription.
 */
package com.alsano.club.module.my.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.utils.DisplayUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.view.coupon.DisableCouponFragment;
import com.alsano.club.module.my.view.coupon.EnableCouponFragment;

import app.club.module.my.page.data.CouponHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class CouponPop extends BottomPopupView {
    /**
     * 当widget初始化时的元素索引index
     */
    public int initialIndex;
    /**
     * amount, coupon and couponType are only passed on to the fragments. CouponPop itself reads
     * none of them, and coupon goes only to the usable tab.
     */
    public BigDecimal amount;
    public CouponBean coupon;
    public int couponType;

    public CouponPop(@NonNull Context context, BigDecimal amount, CouponBean coupon, int couponType) {
        super(context);
        this.amount = amount;
        this.coupon = coupon;
        this.couponType = couponType;
    }

    /**
     * 展示优惠券
     */
    public static void showCoupon(final Context context, BigDecimal amount, CouponBean bean, int couponType) {
        CouponPop popupView = (CouponPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new CouponPop(context, amount, bean, couponType));
        popupView.show();
    }

    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.layout_head)
    public View layout_head;
    public List<Fragment> fragments = new ArrayList<>();
    public Unbinder unbinder;
    public List<String> titles = new ArrayList<>();

    {
        titles.add("可用优惠券");
        titles.add("不可用优惠券");
    }

    /**
     * The subscription is kept in disposables so onDismiss can cancel it. Any non-null
     * CouponHolder posted on the bus dismisses this sheet.
     */
    public void initListener() {
        disposables.add(RxBus.getDefault().toObservable(CouponHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dismissOnEvent));
    }

    private void dismissOnEvent(CouponHolder rxBean) throws Exception {
        if (rxBean == null) {
            return;
        }
        dismiss();
    }

    public final void initViewPage() {
        // The popup's context must be a FragmentActivity, or this cast throws ClassCastException.
        MyFragmentAdapter adapter = new MyFragmentAdapter((FragmentActivity) getContext(), fragments);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count (2) keeps both fragments alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        navigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths and padding instead of being
        // stretched to share the bar evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(getContext());
                clipPagerTitleView.setText(titles.get(position));
                // The text size goes through dip2px like the padding, so the value passed is 18 dp
                // converted to pixels.
                clipPagerTitleView.setTextSize(DisplayUtils.dip2px(18));
                clipPagerTitleView.setPadding(DisplayUtils.dip2px(20), 0, DisplayUtils.dip2px(20), 0);
                clipPagerTitleView.setTextColor(getContext().getResources().getColor(R.color.bg_gray_80));
                // Grey is the normal title colour, and the red clip colour paints the selected
                // part of a title as pages change.
                clipPagerTitleView.setClipColor(Color.parseColor("#d81e06"));
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that title's position.
                        viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the selected tab shows only through the clip
                // colour.
                return null;
            }
        });

        magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);
        // Passing false moves to the starting page without a scroll animation.
        viewPager.setCurrentItem(initialIndex, false);
    }

    public CommonNavigator navigator;

    @Override
    public int getImplLayoutId() {
        return R.layout.my_coupon_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        // The fragments must be added before initViewPage, which sizes the adapter and the
        // offscreen limit from this list.
        fragments.add(EnableCouponFragment.newInstance(amount, coupon, couponType));
        fragments.add(DisableCouponFragment.newInstance(amount, couponType));
        initViewPage();
        initListener();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // dispose cancels the bus subscription, and clear then empties the container.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * This field is created with the instance, so it already exists when onCreate calls
     * initListener.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

}
