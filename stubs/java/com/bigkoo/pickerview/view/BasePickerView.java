// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom sheet (or dialog) with cancel/submit and wheel columns.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerOptions;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions<?> options;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer, wheels;
    protected final TextView submit;
    private Dialog dialog;

    BasePickerView(PickerOptions<?> o, int wheelsId) {
        context = o.context;
        options = o;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        // The buttons use Android's own cancel and OK strings, while the library shows its own
        // cancel and confirm texts.
        TextView cancel = button(android.R.string.cancel, o.cancelColor);
        submit = button(android.R.string.ok, o.submitColor);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        wheels.setId(wheelsId);
        contentContainer.addView(bar, -1, -2);
        contentContainer.addView(wheels, -1, -2);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        if (o.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    private TextView button(int text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        int p = (int) (15 * context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p / 2, p, p / 2);
        return t;
    }

    protected NumberPicker wheel() {
        NumberPicker p = new NumberPicker(context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29, so on older devices contentTextSize is
        // ignored here, while the library's wheels always apply it.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        return p;
    }

    protected void returnData() {
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * Showing and dismissing happen at once, with no slide animation, unlike the library's picker.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            dialog.getWindow().setLayout(-1, -2);
            return;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity && !isShowing()) {
            ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(rootView, -1, -1);
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
