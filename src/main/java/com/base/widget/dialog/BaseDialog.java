/*
 * Base for full-screen dialogs. A subclass supplies a layout id; onCreate inflates it as rootView,
 * binds ButterKnife fields into the subclass, and sizes the window to the screen on a transparent
 * background. An animation set through setAnimResId before onCreate becomes the window animation.
 */
package com.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.base.utils.DisplayUtils;
import com.module.base.R;

/**
 * 弹框：可以继承该类实现自定义dialog
 */
public abstract class BaseDialog extends Dialog {
    public  ViewGroup rootView;
    private int       themeResId;
    private int       animResId;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.themeResId = themeResId;
    }

    public abstract int getLayoutId();

    public boolean isAnim() {
        return animResId != 0;
    }

    private void setDialogAttr() {
        Window                window = getWindow();
        WindowManager.LayoutParams lp     = window.getAttributes();
        // Zero keeps the default window animation.
        if (animResId != 0)
            window.setWindowAnimations(animResId);
        window.setBackgroundDrawableResource(R.color.transparent);
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtils.getScreenWidth(getContext());
        lp.height = DisplayUtils.getScreenHeight(getContext());
        window.setAttributes(lp);
        // Making the content child clickable stops taps inside it from reaching rootView, which
        // subclasses can treat as the outside area. The layout root must have at least one child.
        rootView.getChildAt(0).setClickable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with no parent drops the root's XML layout params; the screen-sized window set
        // afterwards governs the size.
        rootView = (ViewGroup) getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);
        // Binding uses the inflated root as its source, so subclass view fields are set once
        // super.onCreate returns.
        ButterKnife.bind(this, rootView);
        setDialogAttr();
    }

    public void setAnimResId(int animResId) {
        this.animResId = animResId;
    }
}
