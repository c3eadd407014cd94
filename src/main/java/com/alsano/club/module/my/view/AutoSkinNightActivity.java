/*
 * Settings screen for the night skin, with three modes: off (0), follow the system (1) or a chosen
 * time window (2). AutoSkinNightUtils stores the mode and the start and end times. initView reads
 * them, and applySkinType draws the checkboxes and enables the time section only for mode 2. Each
 * mode choice saves the mode and posts an AutoNightChangedEvent. Modes 1 and 2 need the night
 * skin, and the screen offers a download through the presenter when it is missing; mode 2 also
 * needs VIP. Start and end times come from hour and minute pickers and are saved as hour and
 * minute, and the label changes only when the save succeeds.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bean.IType;
import com.base.pop.CommonPop;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.MySkinUtils;
import com.base.utils.TimeUtils;
import com.base.utils.UserUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.presenter.AutoSkinNightPresenter;

import app.club.module.my.common.event.AutoNightChangedEvent;
import app.club.module.my.common.contract.NightSkinPresenter;
import presenter.contract.ContextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 黑夜切换
 */
public class AutoSkinNightActivity extends BaseActivity<NightSkinPresenter> implements ContextView {
    @BindView(R2.id.iv_select_no)
    public ImageView iv_select_no;
    @BindView(R2.id.iv_select_system)
    public ImageView iv_select_system;
    @BindView(R2.id.iv_select_time)
    public ImageView iv_select_time;

    @BindView(R2.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R2.id.tv_end_time)
    public TextView tv_end_time;

    @BindView(R2.id.layout_time_select)
    public View layout_time_select;

    @BindView(R2.id.v_mask)
    public View v_mask;

    /**
     * These hold the current start and end times; the pickers open on them and the update methods
     * overwrite them.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AutoSkinNightActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_auto_skin_night;
    }

    @Override
    public NightSkinPresenter initPresenter() {
        return new AutoSkinNightPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_skin_night_title);
        // The selection icons show the saved mode before the times are loaded.
        applySkinType(AutoSkinNightUtils.getType());

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();


        // Stored times are added to today's value to build full timestamps for the pickers and
        // labels.
        startCalendar.setTimeInMillis(TimeUtils.getToday() + AutoSkinNightUtils.getStartTime());
        endCalendar.setTimeInMillis(TimeUtils.getToday() + AutoSkinNightUtils.getEndTime());

        // Equal start and end times, such as both being unset, are replaced with the defaults.
        // 79200000 ms is 22 × 3600000 (22:00) and 21600000 ms is 6 × 3600000 (06:00).
        if (startCalendar.getTimeInMillis() == endCalendar.getTimeInMillis()) {
            // 默认 22:00 到 06:00
            startCalendar.setTimeInMillis(TimeUtils.getToday() + 79200000L);
            endCalendar.setTimeInMillis(TimeUtils.getToday() + 21600000L);
        }

        // The update methods also save the times and fill the labels, so a default applied above
        // is written back to storage here.
        updateStartTime(startCalendar.getTimeInMillis());
        updateEndTime(endCalendar.getTimeInMillis());
    }


    @OnClick(R2.id.layout_no)
    public void onClickNo() {
        // Off is always allowed. The UI updates first, then the mode is saved, then listeners are
        // notified.
        applySkinType(0);
        AutoSkinNightUtils.setType(0);
        RxBus.getDefault().post(new AutoNightChangedEvent());
    }


    @OnClick(R2.id.layout_system)
    public void onClickSystem() {
        // Without the night skin, the popup offers to load it and the mode stays unchanged.
        if (!MySkinUtils.isNight()) {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_skin_night_no_dowanload)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.download)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().loadSkin();
                        }
                    })
                    .show();
            return;
        }
        applySkinType(1);
        AutoSkinNightUtils.setType(1);
        RxBus.getDefault().post(new AutoNightChangedEvent());
    }

    @OnClick(R2.id.layout_time)
    public void onClickTime() {
        // Users without VIP only get the buy-VIP popup. VIP users still need the night skin before
        // mode 2 is saved.
        if (UserUtils.isVip()) {
            if (!MySkinUtils.isNight()) {
                new CommonPop.Builder(getContext())
                        .setContent(R.string.my_skin_night_no_dowanload)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.download)
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().loadSkin();
                            }
                        })
                        .show();
                return;
            }
            applySkinType(2);
            AutoSkinNightUtils.setType(2);
            RxBus.getDefault().post(new AutoNightChangedEvent());
        } else {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_vip_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.buy_vip)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VipActivity.start(getContext());
                        }
                    })
                    .show();
        }
    }


    /**
     * Only one checkbox shows the selected icon. Modes 0 and 1 keep v_mask visible and dim the
     * time section to 0.3 alpha; mode 2 hides the mask and restores full alpha. Any other value
     * leaves the views unchanged.
     */
    public final void applySkinType(@IType.IAutoNight int type) {
        switch (type) {
            case 0:
                iv_select_no.setImageResource(R.drawable.ic_checkbox_select_pretend);
                iv_select_system.setImageResource(R.drawable.ic_checkbox3);
                iv_select_time.setImageResource(R.drawable.ic_checkbox3);

                v_mask.setVisibility(View.VISIBLE);
                layout_time_select.setAlpha(0.3f);
                break;
            case 1:
                iv_select_no.setImageResource(R.drawable.ic_checkbox3);
                iv_select_system.setImageResource(R.drawable.ic_checkbox_select_pretend);
                iv_select_time.setImageResource(R.drawable.ic_checkbox3);

                v_mask.setVisibility(View.VISIBLE);
                layout_time_select.setAlpha(0.3f);
                break;
            case 2:
                iv_select_no.setImageResource(R.drawable.ic_checkbox3);
                iv_select_system.setImageResource(R.drawable.ic_checkbox3);
                iv_select_time.setImageResource(R.drawable.ic_checkbox_select_pretend);

                v_mask.setVisibility(View.GONE);
                layout_time_select.setAlpha(1f);
                break;
        }
    }


    @OnClick({R2.id.tv_end_title, R2.id.tv_end_time})
    public void onClickEndTime() {
        // The setType flags follow the label order year, month, day, hour, minute, second, so only
        // the hour and minute wheels are shown.
        BasePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                updateEndTime(date.getTime());
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(7)
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setDate(endCalendar)
                .setSubmitColor(getResources().getColor(R.color.bg_default))
                .setCancelColor(getResources().getColor(R.color.color_text_sub2))
                .setDividerColor(getResources().getColor(R.color.color_line))
                .build();
        // Adds 10 dp of padding above and below the picker wheels before showing them.
        View dateView = pickerView.findViewById(R.id.timepicker);
        dateView.setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f));
        pickerView.show();
    }


    public void updateEndTime(long timeInMillis) {
        // A zero time is ignored, and both the calendar and the label stay as they were.
        if (timeInMillis == 0) return;
        endCalendar.setTimeInMillis(TimeUtils.getMillSecond(timeInMillis));
        // Only hour and minute are saved. The label changes only when setEndTime returns true;
        // otherwise the calendar already holds the new value but the label keeps the old one.
        if (AutoSkinNightUtils.setEndTime(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE))) {
            // The label formats the time passed in, not the calendar value after getMillSecond.
            tv_end_time.setText(TimeUtils.getDate(timeInMillis, "HH:mm"));
        }
    }


    @OnClick({R2.id.tv_start_title, R2.id.tv_start_time})
    public void onClickStartTime() {
        // Set up the same way as onClickEndTime, but it opens on startCalendar and passes the
        // choice to updateStartTime.
        BasePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                updateStartTime(date.getTime());
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(7)
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setDate(startCalendar)
                .setSubmitColor(getResources().getColor(R.color.bg_default))
                .setCancelColor(getResources().getColor(R.color.color_text_sub2))
                .setDividerColor(getResources().getColor(R.color.color_line))
                .build();
        View dateView = pickerView.findViewById(R.id.timepicker);
        dateView.setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f));
        pickerView.show();
    }

    public void updateStartTime(long timeInMillis) {
        // Same as updateEndTime: zero is ignored, only hour and minute are saved, and the label
        // changes only after a successful save.
        if (timeInMillis == 0) return;
        startCalendar.setTimeInMillis(TimeUtils.getMillSecond(timeInMillis));
        if (AutoSkinNightUtils.setStartTime(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE))) {
            tv_start_time.setText(TimeUtils.getDate(timeInMillis, "HH:mm"));
        }
    }

}
