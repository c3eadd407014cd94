/*
 * LoadSir state page for errors. When the view is created, it shows the last message saved through
 * ErrorViewUtils.putError, or a default string when none is saved. Its static setView fills the
 * logo, title, subtitle and button just as EmptyCallback does.
 */
package com.base.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.module.base.R;

/**
 * 错误页面
 */
public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loadsir_error;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        // Reads the shared temporary slot, so putError must be called before LoadSir shows this
        // state for the message to appear.
        String error = ErrorViewUtils.getError();
        if (view != null && ErrorViewUtils.getTitleView(view) != null) {
            TextView mTextView = ErrorViewUtils.getTitleView(view);
            if (mTextView != null) {
                // An empty or missing message falls back to R.string.empty_error, so the title is
                // never left blank.
                if (!TextUtils.isEmpty(error)) {
                    mTextView.setText(error);
                } else {
                    mTextView.setText(R.string.empty_error);
                }
            }
        }
        // The base implementation is called after the title is set.
        super.onViewCreate(context, view);
    }

    /**
     * 设置errorview
     *
     * @param view          loadisr中传过来的view
     * @param imageRes      空页面的logo图片资源
     * @param text          页面text
     * @param subText       页面次级文字
     * @param btn           按钮文字
     * @param onClickBtn    按钮点击事件
     */
    public static void setView(View view, int imageRes, String text, String subText, String btn, View.OnClickListener onClickBtn) {
        if (view != null) {
            // A null view makes the call a no-op; an imageRes of 0 or less keeps the layout's
            // logo.
            if (imageRes > 0)
                ErrorViewUtils.getLogoImageView(view).setImageResource(imageRes);
            TextView mSubTextView = ErrorViewUtils.getSubTitleView(view);
            // Non-empty text is shown and empty text hides the view; this can overwrite the
            // message that onViewCreate put in the title.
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
