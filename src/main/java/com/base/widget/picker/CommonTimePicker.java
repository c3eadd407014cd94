/*
 * Builds and shows a pickerview date-time picker as a bottom dialog whose visible columns depend
 * on a type code. A caller picks a type through init or initDefault, registers an
 * ITimeSelectListener and calls show. The listener receives each scroll change through onChange,
 * and each confirmed date through onSelect together with the current tag. The last confirmed date
 * is kept so that toType can format it in the style that matches the type. init limits choices to
 * the last 20 years ending now, while initDefault sets neither a range nor a starting date.
 */
package com.base.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.base.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.module.base.R;

import java.util.Calendar;
import java.util.Date;

public class CommonTimePicker {

    public Context context;
    public TimePickerView timePickerView;
    public ITimeSelectListener iSelectTimeCallback;
    public int currentType;
    /**
     * Type codes compared in getPickerTime and toType. Any other value, including the default 0,
     * gets the full date-time columns and format.
     */
    public static int TYPE_FULL_DATE = 17;
    public static int TYPE_DATE = 18;
    public static int TYPE_MONTH = 19;
    /**
     * Set only when a date is confirmed, so it stays null until the first confirmation. toType
     * formats this value.
     */
    public Date lastDate;
    public int lastYears;

    public CommonTimePicker(@NonNull Context context) {
        this.context = context;
    }

    public CommonTimePicker init(int type) {
        currentType = type;
        initPicker(context);
        return this;
    }

    public CommonTimePicker initDefault(int type) {
        currentType = type;
        initPickerDefault(context);
        return this;
    }

    public CommonTimePicker setOnSelectListener(@NonNull ITimeSelectListener callback) {
        iSelectTimeCallback = callback;
        return this;
    }

    public void show() throws Exception {
        // When show is called without init, currentType is still 0. The picker is then built with
        // the 20-year range and all six columns.
        if (timePickerView == null) {
            initPicker(context);
            if (iSelectTimeCallback == null) {
                throw new Exception(" iSelectTimeCallback is null");
            }
        }
        if (timePickerView != null) timePickerView.show();
    }
    /**
     * Passed back with each onSelect. It starts at -1 and keeps the last value given to show(int),
     * because show() does not reset it.
     */
    public int tag = -1;

    public void show(int tag) throws Exception {
        this.tag = tag;
        if (timePickerView == null) {
            initPicker(context);
            if (iSelectTimeCallback == null) {
                throw new Exception(" iSelectTimeCallback is null");
            }
        }
        if (timePickerView != null) timePickerView.show();
    }

    private CommonTimePicker initPicker(Context context) {
        return initPicker(context, 20);
    }

    private CommonTimePicker initPickerDefault(Context context) {
        return initPicker(context, 0);
    }


    private CommonTimePicker initPicker(Context context, int years) {
        lastYears = years;
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is stored before the callback runs, so the listener can already call
                // toType.
                lastDate = date;
                if (iSelectTimeCallback != null) {
                    iSelectTimeCallback.onSelect(date, tag);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                if (iSelectTimeCallback != null) {
                    iSelectTimeCallback.onChange(date);
                }
            }
        });

        // With years set to 20 and a current year Y, the range runs from the same month, day and
        // time in year Y-20 up to now, and the wheels start at now. With years set to 0, the range
        // and starting date are left to the library.
        if (years > 0) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();// 起始日期
            startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - years);
            Calendar endDate = Calendar.getInstance();// 终止日期
            builder.setRangDate(startDate, endDate);
            builder.setDate(endDate);
        }

        builder.setType(getPickerTime());
        timePickerView = builder.isDialog(true)
                .setSubmitColor(context.getResources().getColor(R.color.color_text_sub))
                .setCancelColor(context.getResources().getColor(R.color.color_text_sub))
                .build();
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        return this;
    }

    /**
     * The six flags follow the builder's year, month, day, hour, minute, second order. TYPE_DATE
     * shows the first three, TYPE_MONTH shows only year and month, and any other type shows all
     * six.
     */
    public boolean[] getPickerTime() {
        if (currentType == TYPE_DATE) {
            return new boolean[]{true, true, true, false, false, false};
        } else if (currentType == TYPE_MONTH) {
            return new boolean[]{true, true, false, false, false, false};
        } else {
            return new boolean[]{true, true, true, true, true, true};
        }
    }

    public String toType() {
        if (currentType == TYPE_DATE) {
            return TimeUtils.date2Str(lastDate);
        } else if (currentType == TYPE_MONTH) {
            return TimeUtils.date2MouthStr(lastDate);
        } else {
            return TimeUtils.date2FullStr(lastDate);
        }
    }

    public interface ITimeSelectListener {
        void onSelect(Date date, int tag);

        void onChange(Date date);
    }
}
