/*
 * Builds option pickers with the app's shared look: widened line spacing, seven visible rows, text
 * size 16, and theme colors for the submit button, cancel button and dividers. getBuild returns
 * the builder so callers can add settings before building, while getOptionsPickerView builds it
 * directly.
 */
package com.base.picker;

import android.content.Context;

import com.base.utils.DisplayUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.module.base.R;

public class CommonPicker {

    public static OptionsPickerBuilder getBuild(Context context,OnOptionsSelectListener listener){
        return new OptionsPickerBuilder(context, listener)
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(7)
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setSubmitColor(context.getResources().getColor(R.color.bg_default))//完成字体颜色
                .setCancelColor(context.getResources().getColor(R.color.color_text_sub2))//取消字体颜色
                .setDividerColor(context.getResources().getColor(R.color.color_line));
    }

    public static OptionsPickerView getOptionsPickerView(Context context,OnOptionsSelectListener listener){
        OptionsPickerView pvOptions = getBuild(context,listener).build();
        // Adds 10dp, converted to pixels, above and below the view with id optionspicker, and sets
        // its left and right padding to 0.
        pvOptions.findViewById(R.id.optionspicker).setPadding(0, DisplayUtils.dip2px(10f),0, DisplayUtils.dip2px(10f));
        return pvOptions;
    }
}
