/*
 * A confirm/cancel alert whose texts, callbacks and behaviour come from an AlertBuilder filled
 * through the nested Builder. onCreate copies builder values into the bound views, keeping the
 * layout's own text wherever a value is empty. Button taps run the builder's listener and then
 * dismiss if isAutoDismiss is set. With a cacheStr, a confirm is remembered in CacheSDK, and later
 * show() calls run the confirm path instead of displaying. The context-only constructor leaves the
 * builder null, giving layout defaults and buttons that do nothing.
 */
package com.base.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.base.cache.CacheSDK;
import com.module.base.R;
import com.module.base.R2;

public class CommonDialog extends BaseDialog {
    @BindView(R2.id.tv_title)              public TextView tv_title;
    @BindView(R2.id.tv_content)            public TextView tv_content;
    @BindView(R2.id.tv_submit)             public TextView tv_submit;
    @BindView(R2.id.tv_cancel)             public TextView tv_cancel;
    @BindView(R2.id.layout_content)        public View     layout_content;
    private   AlertBuilder builder;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public CommonDialog(@NonNull AlertBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because BaseDialog applies the animation inside its own
        // onCreate.
        setAnimResId(R.style.showDialog);
        super.onCreate(savedInstanceState);
        if (builder != null) {
            if (!TextUtils.isEmpty(builder.title)) {
                tv_title.setText(builder.title);
            }
            if (!TextUtils.isEmpty(builder.content)) {
                tv_content.setText(builder.content);
            }
            // The cancel button is only made visible when cancel text is given; otherwise it keeps
            // the layout's visibility.
            if (!TextUtils.isEmpty(builder.cancelText)) {
                tv_cancel.setText(builder.cancelText);

                tv_cancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(builder.confirmText)) {
                tv_submit.setText(builder.confirmText);
            }
        }
        tv_submit.setOnClickListener(v -> handleSubmitClick(v));
        tv_cancel.setOnClickListener(v -> handleCancelClick(v));
        // Like the checks above, this line and the outside-tap handler check builder for null,
        // since the context-only constructor leaves it null.
        if (builder != null) {
            tv_content.setGravity(builder.gravity);
        }
        // rootView fills the screen-sized window, and BaseDialog made the content child clickable,
        // so only taps outside the content arrive here.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder != null && builder.mCanceledOnTouchOutside)
                    dismiss();
            }
        });
    }

    private void handleCancelClick(View v) {
        if (builder != null && builder.mOnCancelListener != null) {
            builder.mOnCancelListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
    }

    private void handleSubmitClick(View v) {
        onSubmitClick(v);
    }

    /**
     * Runs the listener first, then dismisses, then stores the flag. When called from show(), v is
     * null, so a confirm listener used with cacheStr must accept a null view.
     */
    private void onSubmitClick(View v) {
        if (builder != null && builder.mOnConfirmListener != null) {
            builder.mOnConfirmListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            // Example: a cacheStr of "rate" stores true under "dialog_share_rate".
            CacheSDK.put("dialog_share_" + builder.cacheStr, true);
        }
    }

    /**
     * Only usable after onCreate, since tv_content is bound there.
     */
    public void setContent(CharSequence content) {
        tv_content.setText(content);
    }

    @Override
    public void show() {
        // Once the flag is stored, the dialog never appears; the confirm listener runs at once
        // instead.
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr) && CacheSDK.get("dialog_share_" + builder.cacheStr, Boolean.class)) {
            onSubmitClick(null);
            return;
        }
        super.show();
    }

    public static class Builder {
        public AlertBuilder mController;

        public Builder(Context context) {
            this.mController = new AlertBuilder();
            mController.context = context;
        }

        /**
         * Cancelable and dismiss-listener settings are applied here, while the rest are read in
         * onCreate. Each call builds a new dialog sharing the same AlertBuilder.
         */
        public CommonDialog create() {
            CommonDialog dlg = new CommonDialog(mController);
            dlg.setCancelable(mController.mCancelable);
            dlg.setOnDismissListener(mController.mOnDismissListener);
            return dlg;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mController.isAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setCacheStr(String cacheStr) {
            mController.cacheStr = cacheStr;
            return this;
        }

        public Builder setCancelButton(@StringRes int textId) {
            // The string is resolved immediately from the builder's context.
            mController.cancelText = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setCancelButton(CharSequence text) {
            mController.cancelText = text;
            return this;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is true.
         */
        public Builder setCancelable(boolean cancelable) {
            mController.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mController.mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setConfirmButton(@StringRes int textId) {
            mController.confirmText = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setConfirmButton(CharSequence text) {
            mController.confirmText = text;
            return this;
        }

        public Builder setContent(@StringRes int textId) {
            mController.content = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setContent(CharSequence text) {
            mController.content = text;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener listener) {
            mController.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener listener) {
            mController.mOnConfirmListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mController.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setTitle(@StringRes int textId) {
            mController.title = mController.context.getResources().getString(textId);
            return this;
        }

        public Builder setTitle(CharSequence text) {
            mController.title = text;
            return this;
        }

        public void show() {
            create().show();
        }

        public void show(long showDelayMs) {
            // Posts on the calling thread's Looper. At run time it skips showing if the context is
            // null or is a finishing Activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context context = mController.context;
                    if (context != null) {
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        create().show();
                    }
                }
            }, showDelayMs);
        }
    }
}
