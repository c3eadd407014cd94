/*
 * LoadSir state page shown when there is no content, inflated from its own layout. Its static
 * setView fills the logo, title, subtitle and button of that page, and uses ErrorViewUtils to find
 * those children by id.
 */
package com.base.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.module.base.R;

/**
 * 空页面
 */
public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        // Layout LoadSir inflates for this state; it must contain the ids ErrorViewUtils looks up,
        // or setView fails on a null view.
        return R.layout.layout_loadsir_empty;
    }

    @Override
    public void onViewCreate(Context context, View view) {
    }

    /**
     * 设置emptyView
     *
     * @param view       loadisr中传过来的view
     * @param imageRes   空页面的logo图片资源
     * @param text       页面text
     * @param subText    页面次级文字
     * @param btn        按钮文字
     * @param onClickBtn 按钮点击事件
     */
    public static void setView(View view, int imageRes, String text, String subText, String btn, View.OnClickListener onClickBtn) {
        // A null view makes the call a no-op; an imageRes of 0 or less keeps the layout's default
        // logo.
        if (view != null) {
            if (imageRes > 0)
                ErrorViewUtils.getLogoImageView(view).setImageResource(imageRes);
            TextView mSubTextView = ErrorViewUtils.getSubTitleView(view);
            // Each text view is shown only when its text is non-empty and hidden otherwise, so
            // passing null clears a line left visible by an earlier call.
            if (!TextUtils.isEmpty(subText)) {
                mSubTextView.setText(subText);
                mSubTextView.setVisibility(View.VISIBLE);
            } else
                mSubTextView.setVisibility(View.GONE);
            TextView mTextView = ErrorViewUtils.getTitleView(view);
            if (!TextUtils.isEmpty(text)) {
                mTextView.setText(text);
                mTextView.setVisibility(View.VISIBLE);
            } else
                mTextView.setVisibility(View.GONE);
            TextView mBtn = ErrorViewUtils.getBtn(view);
            if (!TextUtils.isEmpty(btn)) {
                mBtn.setText(btn);
                mBtn.setVisibility(View.VISIBLE);
            } else
                mBtn.setVisibility(View.GONE);
            // Set even when the button is hidden; passing null removes any earlier listener.
            mBtn.setOnClickListener(onClickBtn);
        }
    }
}
