/*
 * Lets a logged-in user buy cloud album capacity. The user chooses a quantity and a number of
 * months for the base or activity package, or picks a VIP-only or limited-time offer, and can
 * apply a coupon before paying. The presenter delivers four configs to showCloudConfigs. Every
 * change to count, month, coupon or selection recomputes price (list price) and totalPrice (amount
 * to pay) and redraws the labels. Payment goes through PayPop, and its outcome returns as a
 * BuyInfo event on RxBus; a successful type-3 purchase hands the bought capacity and coupon to the
 * presenter's buyCloud. Other bus events refresh the user header, reset the selection after a
 * capacity change, or apply the chosen coupon.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.pop.CommonPop;
import com.base.pop.PayPop;
import com.base.utils.CopyUtils;
import com.base.utils.FileUtils;
import com.base.utils.GlideUtils;
import com.base.utils.NetTimeUtils;
import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CloudConfigBean;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.pop.CouponPop;
import com.alsano.club.module.my.presenter.PayCloudPresenter;

import app.account.BuyInfo;
import app.club.module.my.page.data.CouponHolder;
import presenter.contract.CloudPresenter;
import presenter.contract.CloudView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PayCloudActivity extends BaseActivity<CloudPresenter> implements CloudView {

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.tv_reduce)
    public TextView tv_reduce;

    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.tv_add_month)
    public TextView tv_add_month;
    @BindView(R.id.tv_reduce_month)
    public TextView tv_reduce_month;
    @BindView(R.id.tv_original_price)
    public TextView tv_original_price;

    @BindView(R.id.tv_coupon)
    public TextView tv_coupon;

    @BindView(R.id.tv_total_original_price)
    public TextView tv_total_original_price;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.tv_activity_price)
    public TextView tv_activity_price;

    @BindView(R.id.tv_cloud_usecapacity)
    public TextView tv_cloud_usecapacity;
    @BindView(R.id.tv_expiration_time)
    public TextView tv_expiration_time;

    @BindView(R.id.tv_vip_title)
    public TextView tv_vip_title;
    @BindView(R.id.tv_vip_subtitle)
    public TextView tv_vip_subtitle;

    @BindView(R.id.iv_select_vip)
    public ImageView iv_select_vip;

    @BindView(R.id.tv_limit_title)
    public TextView tv_limit_title;
    @BindView(R.id.tv_limit_subtitle)
    public TextView tv_limit_subtitle;

    @BindView(R.id.iv_select_limit)
    public ImageView iv_select_limit;

    @BindView(R.id.layout_select_vip)
    public View layout_select_vip;
    @BindView(R.id.layout_select_limit)
    public View layout_select_limit;
    @BindView(R.id.v_mask)
    public View v_mask;

    @BindView(R.id.layout_bag)
    public View layout_bag;

    /**
     * Any of these configs may be null. A null base shows the empty state, a null activity shows a
     * fallback label, and a null VIP or limit config hides that option.
     */
    public CloudConfigBean baseConfig;// 基础配置
    public CloudConfigBean activityConfig;// 活动配置
    public CloudConfigBean vipConfig;// vip专享
    public CloudConfigBean limitConfig;// 限时卖舱

    /**
     * At most one of these is true, because each selection handler clears the other flag before
     * toggling its own.
     */
    public boolean isVipSelected;
    public boolean isLimitSelected;

    /**
     * count and month start at 1. Their minus buttons are disabled at 1, so the UI never takes
     * them below 1.
     */
    public int count = 1;// 数量

    public int month = 1;// 月份

    // 当前选择的优惠券
    public CouponBean coupon;

    /**
     * Does nothing unless UserUtils.isLogin(true) reports a logged-in user.
     */
    public static void start(Context context) {
        if(!UserUtils.isLogin(true)) return;
        Intent intent = new Intent(context, PayCloudActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showCloudConfigs(CloudConfigBean baseConfig, CloudConfigBean activityConfig,
                                 CloudConfigBean vipConfig, CloudConfigBean limitConfig) {
        showSuccess();
        this.baseConfig = baseConfig;
        this.activityConfig = activityConfig;
        this.vipConfig = vipConfig;
        this.limitConfig = limitConfig;
        // With the flag false, this rebinds every config through refreshPriceView. If the VIP
        // offer is already selected, only its price is reapplied.
        onSelectVip(isVipSelected);
    }

    @Override
    public void showCloudPayResult(PayBean payBean, BigDecimal totalPrice, String subject) {
        // The 3 passed here is the buy type the BuyInfo subscriber in initListener requires before
        // it completes the purchase.
        PayPop.show(getContext(), 3, payBean, totalPrice, subject);
    }

    @Override
    public void onError(ServerException e) {
        // showSuccess first leaves the loading state, so the error is shown over the content.
        showSuccess();
        showError(e);
    }

    public void bindVipConfig(CloudConfigBean config) {
        // A null VIP config hides the option, so it cannot be clicked.
        if(config == null) {
            layout_select_vip.setVisibility(View.GONE);
            return;
        }
        layout_select_vip.setVisibility(View.VISIBLE);
        tv_vip_title.setText(config.getTitle());
        tv_vip_subtitle.setText(config.getSubTitle());
    }

    public void bindLimitConfig(CloudConfigBean config) {
        if (config == null) {
            layout_select_limit.setVisibility(View.GONE);
            return;
        }
        layout_select_limit.setVisibility(View.VISIBLE);
        tv_limit_title.setText(config.getTitle());
        tv_limit_subtitle.setText(config.getSubTitle());
    }

    public void bindActivityConfig(CloudConfigBean config) {
        if (config == null) {
            // Without an activity config the label shows fallback text and price keeps the base
            // total.
            tv_activity_price.setText(R.string.my_activity_price_no);
            return;
        }
        // 计算总价
        BigDecimal totalPrice = config.getPrice().multiply(new BigDecimal("" + month)).multiply(new BigDecimal("" + count));
        tv_activity_price.setText(String.format(getResources().getString(R.string.my_original_price),
                config.getTitle(), config.getCapacity().getCount() * count, totalPrice.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(), month));
        // 保存总价
        price = totalPrice;
    }

    public void bindBaseConfig(CloudConfigBean config) {
        if (config == null) {
            // A missing base config switches to the empty state and leaves price unchanged.
            showEmpty();
            return;
        }
        // 计算总价
        BigDecimal totalPrice = config.getPrice().multiply(new BigDecimal("" + month)).multiply(new BigDecimal("" + count));
        tv_original_price.setText(String.format(getResources().getString(R.string.my_original_price),
                config.getTitle(), config.getCapacity().getCount() * count, totalPrice.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(), month));
        // 保存总价
        price = totalPrice;
    }

    /**
     * List price before any coupon. It is set either by the bind methods or directly to the VIP or
     * limit price.
     */
    public BigDecimal price;// 原价

    /**
     * Stays null until calculateTotal runs with a non-null price.
     */
    public BigDecimal totalPrice;// 实际支付价格

    /**
     * 更新总价
     */
    public void refreshPriceView() {
        // 基础配置价格
        bindBaseConfig(baseConfig);
        // 活动配置价格
        bindActivityConfig(activityConfig);
        // 绑定vip卡包
        bindVipConfig(vipConfig);
        // 限时卖舱
        bindLimitConfig(limitConfig);
        // 优惠券
        calculateTotal();
        // The bind calls above run in a fixed order: base, then activity, overwrite price, and
        // calculateTotal runs last so it uses whichever total was set last.
        tv_count.setText("" + count);
        tv_month.setText("" + month);
        // Minus buttons are disabled at 1, which keeps count and month at 1 or more.
        if(count <= 1) {
            tv_reduce.setEnabled(false);
        } else {
            tv_reduce.setEnabled(true);
        }
        if(month <= 1) {
            tv_reduce_month.setEnabled(false);
        } else {
            tv_reduce_month.setEnabled(true);
        }
    }

    /**
     * 计算总价
     */
    public final void calculateTotal() {
        // 计算总价
        if (this.price == null) {
            // Before any config has set price, totalPrice and the total labels stay as they were.
            return;
        }
        totalPrice = new BigDecimal(this.price.toPlainString());
        // The coupon is subtracted only when neither offer is selected. The struck-through list
        // price is shown only in that case.
        if (coupon != null && !isVipSelected && !isLimitSelected) {
            totalPrice = totalPrice.subtract(coupon.getPrice());
            // 原价
            tv_total_original_price.setVisibility(View.VISIBLE);
            tv_total_original_price.setText("¥" + StringUtils.formatPrice(price));
        } else {
            tv_total_original_price.setVisibility(View.GONE);
        }
        // The total is clamped at zero. Example: price 5 with an 8 coupon gives -3, which becomes
        // 0; submit then charges 0.01.
        if (totalPrice.doubleValue() < 0) {
            totalPrice = new BigDecimal("0");
        }
        tv_coupon.setText(coupon == null ? "请选择优惠券" : "- ¥" + StringUtils.formatPrice(coupon.getPrice()));
        tv_total_price.setText(StringUtils.formatPrice(totalPrice));
    }


    @OnClick(R.id.tv_add)
    public void onClickAdd() {
        // No upper limit on count is enforced here.
        count ++;
        refreshPriceView();
    }

    @OnClick(R.id.tv_reduce)
    public void onClickReduce() {
        // Only reachable when count is above 1, because the button is disabled at 1.
        count --;
        refreshPriceView();
    }

    @OnClick(R.id.tv_add_month)
    public void onClickAddMonth() {
        month ++;
        refreshPriceView();
    }

    @OnClick(R.id.tv_reduce_month)
    public void onClickReduceMonth() {
        month --;
        refreshPriceView();
    }

    @OnClick(R.id.layout_coupon)
    public void onClickCoupon() {
        // Passes the current list price and coupon to the picker. The user's choice comes back as
        // a CouponHolder event, handled by onCouponChanged.
        CouponPop.showCoupon(getContext(), price, coupon, 0);
    }

    /**
     * 选择限时购买
     */
    @OnClick(R.id.layout_select_limit)
    public void onClickSelectLimit() {
        // With no limited-time config the tap only shows a toast.
        if (limitConfig == null) {
            ToastUtils.showShort("异常");
            return;
        }
        // VIP is cleared first, so onSelectVip(false) unchecks it and rebuilds the base price.
        // onSelectLimit then applies or removes the limited-time price.
        isVipSelected = false;
        isLimitSelected = !isLimitSelected;
        onSelectVip(false);
        onSelectLimit(isLimitSelected);
    }

    /**
     * 选择vip
     */
    @OnClick(R.id.layout_select_vip)
    public void onClickSelectVip() {
        if(vipConfig == null) {
            ToastUtils.showShort("异常");
            return;
        }
        // A user who is not VIP gets a dialog and the selection stays unchanged.
        if(!UserUtils.isVip()) {
            new CommonPop.Builder(getContext())
                    .setContent("该活动是vip专享，请升级后再购买")
                    .show();
            return;
        }
        isLimitSelected = false;
        isVipSelected = !isVipSelected;
        onSelectLimit(false);
        onSelectVip(isVipSelected);
    }

    /**
     * The parameter shadows the field. When true, price becomes the raw VIP price, not multiplied
     * by count or month, and calculateTotal skips the coupon.
     */
    public final void onSelectVip(boolean isVipSelected) {
        if (isVipSelected) {// 选中
            price = vipConfig.getPrice();
            calculateTotal();
        } else {
            // Deselecting rebuilds price from the base and activity configs.
            refreshPriceView();
        }
        iv_select_vip.setImageResource(isVipSelected ? R.drawable.ic_checkbox_select_4 : R.drawable.ic_checkbox4);
        // The mask is shown and the quantity area dimmed to 0.3 whenever either offer is selected.
        // This combines the parameter with the isLimitSelected field.
        v_mask.setVisibility(!isVipSelected && !isLimitSelected ? View.GONE : View.VISIBLE);
        layout_bag.setAlpha(!isVipSelected && !isLimitSelected ? 1 : 0.3f);
    }

    /**
     * Mirrors onSelectVip for the limited-time offer, taking the raw config price when selected.
     */
    public final void onSelectLimit(boolean isSelect) {
        if (isSelect) {// 选中
            price = limitConfig.getPrice();
            calculateTotal();
        } else {
            refreshPriceView();
        }
        iv_select_limit.setImageResource(isSelect ? R.drawable.ic_checkbox_select_4 : R.drawable.ic_checkbox4);
        v_mask.setVisibility(!isVipSelected && !isSelect ? View.GONE : View.VISIBLE);
        layout_bag.setAlpha(!isVipSelected && !isSelect ? 1 : 0.3f);
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        // 预支付
        if(totalPrice.doubleValue() <= 0) {
            ToastUtils.showShort("最低支付0.01元");
            getPresenter().payCloud(new BigDecimal("0.01"), "购买云相册容量");
        } else {
            getPresenter().payCloud(totalPrice, "购买云相册容量");
        }
    }

    public void refreshUserInfo() {
        // 更新用户信息
        if (UserUtils.isLogin()) {
            // A logged-in user with an empty name shows the "not filled" text.
            tv_name.setText(TextUtils.isEmpty(UserUtils.getName()) ? getContext().getResources().getString(R.string.my_not_filled) : UserUtils.getName());
        } else {
            tv_name.setText(R.string.my_click_login);
        }
        tv_submit.setText(R.string.confirm_pay);
        // 更新头像
        if(UserUtils.isLogin()) {
            // A blank head URL falls back to the logo drawable.
            if (org.apache.commons.lang3.StringUtils.isBlank(UserUtils.getHeadUrl())) {
                iv_head.setImageResource(R.drawable.icon_logo2);
            } else {
                GlideUtils.loadNet(iv_head.getContext(), iv_head, UserUtils.getHeadUrl());
            }
        } else {
            // Logged-out users get a local cover path, with the logo as fallback.
            GlideUtils.load(getContext(), iv_head, FileUtils.getCoverHeadPath(), R.drawable.icon_logo2);
        }
        // 更新云相册消息
        refreshCloudInfo();
    }

    /**
     * 更新用户信息
     */
    private final void onUserModified(ModifyUserBus bus) throws Exception {
        // Null events are ignored.
        if(bus == null) {
            return;
        }
        refreshUserInfo();
    }

    /**
     * 更新余额
     */
    private final void onCapacityUpdated(UpdateCapacityBus bus) throws Exception {
        if(bus == null) {
            return;
        }
        // After a capacity update the whole selection returns to its defaults.
        resetSelection();
    }

    /**
     * Both deselect handlers below run refreshPriceView. Prices are therefore rebuilt twice, with
     * count and month at 1 and no coupon.
     */
    public final void resetSelection() {
        // 刷新数量
        count = 1;
        month = 1;
        // 清空优惠券
        coupon = null;
        // 刷新云相册显示
        refreshCloudInfo();
        isVipSelected = false;
        isLimitSelected = false;
        onSelectVip(false);
        onSelectLimit(false);
    }

    public final void refreshCloudInfo() {
        long time = UserUtils.getLatelyExpirationTime();
        // A positive time means an expiration exists. It is formatted as yyyy-MM-dd, dropping the
        // time of day; otherwise the alternate string is shown.
        if(time > 0) {// 时间只用年月日去掉时分秒
            String expirationTime = String.format(getResources().getString(R.string.my_cloud_expiration_time), TimeUtils.getDate(time, "yyyy-MM-dd"));
            SpannableString sb = new SpannableString("" + expirationTime);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_red)), expirationTime.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_expiration_time.setText(sb);
        } else {
            tv_expiration_time.setText(R.string.my_cloud_expiration_time2);
        }
        // Fills the usage label from UserUtils' used and total capacity.
        tv_cloud_usecapacity.setText(String.format(getResources().getString(R.string.my_cloud_usecapacity), UserUtils.getUseCapacity(), UserUtils.getCapacity()));
    }

    /**
     * 选择优惠券
     */
    private final void onCouponChanged(final CouponHolder bus) throws Exception {
        if (bus == null) {
            return;
        }
        // Recomputes only the total. The list price is unchanged, and the coupon is ignored while
        // an offer is selected.
        coupon = bus.coupon;
        calculateTotal();
    }

    @IdRes
    @Override
    public int getErrorViewRes() {
        return R.id.layout_content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_frag_pay_cloud;
    }

    @Override
    public CloudPresenter initPresenter() {
        return new PayCloudPresenter();
    }

    @Override
    public void reload() {
        // The presenter answers getData through showCloudConfigs or onError.
        super.reload();
        // 获取云相册展示数据
        getPresenter().getData();
    }

    @Override
    public void initView() {
        super.initView();
        // Applies the strike-through flag once here, so the original-price label always draws
        // crossed out.
        setMyTitle("购买容量包");
        NetTimeUtils.onNetRectify();
        // 原价文本增加删除线
        tv_total_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void initData() {
        // 更新用户信息
        refreshUserInfo();
        // The user header is filled before reload, so it shows while the configs are still
        // loading.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each subscription goes into the inherited disposables collection.
        disposables.add(RxBus.getDefault()
                .toObservable(BuyInfo.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuyInfo>() {
                    @Override
                    public void accept(BuyInfo buyInfo) throws Exception {
                        if (buyInfo == null) return;
                        // A variant of -1 means failure and -2 means cancellation; each only shows
                        // a toast and stops.
                        if (-1 == buyInfo.getVariant()) {
                            ToastUtils.showShort("支付失败！");
                            return;
                        }
                        if (-2 == buyInfo.getVariant()) {
                            ToastUtils.showShort("支付取消！");
                            return;
                        }
                        // Only buy type 3, the one this screen passes to PayPop, goes on to
                        // buyCloud.
                        if(buyInfo.getBuyType() != 3) {
                            return;
                        }
                        try {
                            CloudCapacity cloudCapacity;
                            // For an offer the coupon is dropped, since it was never applied to
                            // the price, and the config's own capacity object is passed.
                            if (isVipSelected && vipConfig != null) {
                                coupon = null;
                                cloudCapacity = vipConfig.getCapacity();
                            } else if (isLimitSelected && limitConfig != null) {
                                coupon = null;
                                cloudCapacity = limitConfig.getCapacity();
                            } else if (activityConfig == null) {
                                // The capacity is deep-copied so scaling it does not change the
                                // stored config. Example: count 50 and duration 30 with count 2
                                // and month 3 become 100 and 90.
                                cloudCapacity = (CloudCapacity) CopyUtils.deepcopy(baseConfig.getCapacity());
                                cloudCapacity.setCount(cloudCapacity.getCount() * count);
                                cloudCapacity.setDuration(cloudCapacity.getDuration() * month);
                            } else {
                                cloudCapacity = (CloudCapacity) CopyUtils.deepcopy(activityConfig.getCapacity());
                                cloudCapacity.setCount(cloudCapacity.getCount() * count);
                                cloudCapacity.setDuration(cloudCapacity.getDuration() * month);
                            }

                            // coupon is null when none was chosen or an offer was selected.
                            getPresenter().buyCloud(cloudCapacity, coupon);
                        } catch (Exception e) {
                            // Failures in copying or buying are only printed; the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                })
        );
        // User changes refresh the header and cloud info. Capacity updates reset the selection,
        // and coupon choices recompute the total.
        disposables.add(RxBus.getDefault().toObservable(ModifyUserBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onUserModified(bus))
        );
        disposables.add(RxBus.getDefault().toObservable(UpdateCapacityBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onCapacityUpdated(bus))
        );
        disposables.add(RxBus.getDefault().toObservable(CouponHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onCouponChanged(bus))
        );
    }

}
