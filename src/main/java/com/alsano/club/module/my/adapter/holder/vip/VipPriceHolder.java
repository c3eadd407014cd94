/*
 * Shows one VIP purchase option in a list: title, subtitle, struck-through original price,
 * discounted price, a selection checkbox and an optional countdown. convert fills the text,
 * refreshes the checkbox from the bean and picks a countdown deadline by option type.
 * startCountdown runs a one-second RxJava timer and keeps its handle in countdownDisposable.
 * convert, startCountdown and onViewRecycled all share that handle, and each disposes the old
 * timer before a new one starts or when the row is recycled.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.base.utils.UserUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.VipConfigBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VipPriceHolder extends BaseNewViewHolder<VipConfigBean> {

    @BindView(R2.id.tv_title)
    public TextView tv_title;       //标题

    @BindView(R2.id.tv_title2)
    public TextView tv_title2;      //副标题

    @BindView(R2.id.tv_price)
    public TextView tv_price;       //原价

    @BindView(R2.id.tv_vip_price)
    public TextView tv_vip_price;   //Vip折扣价

    @BindView(R2.id.iv_select)
    public ImageView iv_select;

    @BindView(R2.id.tv_countdown)
    public TextView tv_countdown;

    /**
     * Handle of the current countdown. It is null until the first countdown starts; after that it
     * keeps the last handle, even once disposed.
     */
    public Disposable countdownDisposable;

    public VipPriceHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.my_item_vip_price);
    }

    @Override
    public void convert(VipConfigBean data, int pos) {
        tv_title.setText(data.getTitle());
        tv_title2.setText(data.getSubtitle());

        // Only the original price can be hidden; the VIP price is always shown.
        tv_price.setVisibility(data.isHidePrice() ? View.GONE : View.VISIBLE);
        tv_price.setText(String.format("原价%s元", StringUtils.formatPrice(data.getPrice())));
        tv_vip_price.setText(String.format("¥%s", StringUtils.formatPrice(data.getVipPrice())));

        // refreshSelectIcon is public, so the checkbox can also be updated on its own after the
        // bean's select flag changes, without a full rebind.
        refreshSelectIcon();

        // Type 1 counts down to the new-user VIP time from the extra config. Type 2 counts down to
        // today's deadline when the deal repeats every day, otherwise to the activity end time.
        // Any other type hides the countdown and disposes a timer that is still running.
        switch (getData().getType()) {
            case 1: {
                startCountdown(UserUtils.getExtraConfig().getNewUserVipTime());
                break;
            }
            case 2: {
                startCountdown(getData().isEveryDay() ? TimeUtils.getToday2() : getData().getActEndTime());
                break;
            }
            default: {
                if (countdownDisposable != null) countdownDisposable.dispose();
                tv_countdown.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * START_TIME is an absolute deadline in epoch milliseconds, compared against
     * System.currentTimeMillis(). The previous timer is disposed first because the holder is
     * reused; otherwise a timer from an earlier item would keep writing into tv_countdown.
     */
    public final void startCountdown(long START_TIME) {
        if (countdownDisposable != null) countdownDisposable.dispose();
        tv_countdown.setVisibility(View.VISIBLE);

        //设置倒计时时长(s)
        final long TIME = START_TIME - System.currentTimeMillis();
        // For example, a deadline 90,500 ms ahead gives TIME 90,500 and seconds 90, since integer
        // division drops the 500 ms. A deadline already passed is clamped to 0 seconds.
        final long seconds = (TIME < 0 ? 0 : TIME) / 1000;

        //开启计时
        countdownDisposable = Flowable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //主线程执行doOnNext()等操作
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // seconds minus the tick index is the number of whole seconds left at this
                        // tick.
                        tv_countdown.setText(TimeUtils.countDown(seconds - aLong, true));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tv_countdown.setText("00:00:00");
                    }
                })
                .subscribe();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Stops the countdown when the row is recycled or the screen is destroyed; a new bind
        // starts it again.
        if (countdownDisposable != null) countdownDisposable.dispose();
    }

    /**
     * 更新选中图标状态
     */
    public void refreshSelectIcon() {
        // Reads the current bean's select flag, so toggling it on the bean and calling this method
        // is enough to update the icon.
        iv_select.setImageResource(getData().isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    @Override
    public void initView() {
        super.initView();
        // The strike-through marks the original price as replaced by the VIP price beside it.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
    }
}
