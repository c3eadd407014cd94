// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends PickerOptions<TimePickerBuilder> {
    public final OnTimeSelectListener listener;
    public OnTimeSelectChangeListener changeListener;
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) { changeListener = l; return this; }
    public TimePickerBuilder setDate(Calendar c) { date = c; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { startDate = start; endDate = end; return this; }
    public TimePickerBuilder setType(boolean[] t) { type = t; return this; }

    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) {
        labels = new String[]{y, m, d, h, min, s};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
