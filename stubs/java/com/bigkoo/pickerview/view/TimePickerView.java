// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with the columns the type asks for.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final NumberPicker[] cols = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder b) {
        super(b, R.id.timepicker);
        builder = b;
        Calendar c = b.date != null ? b.date : Calendar.getInstance();
        // Only the year column takes its bounds from startDate and endDate, and getTime clamps any
        // date outside them; the library's wheels also narrow the months and days at the boundary
        // years.
        int[] min = {b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = cols[i] = wheel();
            String label = b.labels[i] == null ? "" : b.labels[i];
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setFormatter(v -> (v < 10 ? "0" : "") + v + label);
            p.setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
            p.setOnValueChangedListener((w, o, n) -> {
                cols[2].setMaxValue(calendar(1).getActualMaximum(Calendar.DAY_OF_MONTH));
                if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(getTime());
            });
        }
    }

    private Calendar calendar(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(cols[0].getValue(), cols[1].getValue() - 1, day, cols[3].getValue(), cols[4].getValue(), cols[5].getValue());
        return c;
    }

    private Date getTime() {
        Calendar c = calendar(1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(cols[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.startDate != null && c.before(builder.startDate)) return builder.startDate.getTime();
        if (builder.endDate != null && c.after(builder.endDate)) return builder.endDate.getTime();
        return c.getTime();
    }

    @Override
    protected void returnData() {
        if (builder.listener != null) builder.listener.onTimeSelect(getTime(), submit);
    }
}
