// Stand-in for Android-PickerView (com.bigkoo.pickerview): a one or two column option picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker p1, p2;
    private List<List<T>> list2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder, R.id.optionspicker);
        this.builder = builder;
        p1 = wheel();
        p2 = wheel();
        p2.setVisibility(View.GONE);
        p1.setOnValueChangedListener((p, o, n) -> fill2());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        list2 = options2;
        values(p1, options1);
        p2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fill2();
    }

    private void fill2() {
        if (list2 != null) values(p2, p1.getValue() < list2.size() ? list2.get(p1.getValue()) : null);
    }

    private static void values(NumberPicker p, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
        p.setValue(0);
    }

    @Override
    protected void returnData() {
        if (builder.listener != null) {
            // The third index is always 0 because this stub has only two columns, unlike the
            // library's three-level picker.
            builder.listener.onOptionsSelect(p1.getValue(), list2 == null ? 0 : p2.getValue(), 0, submit);
        }
    }
}
