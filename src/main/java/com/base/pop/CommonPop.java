/*
 * Shows a bottom-sheet confirm dialog whose title, body, button labels, listeners and behaviour
 * all come from one AlertBuilder, filled through the nested Builder and handed to the popup in
 * create(). onCreate binds the views and copies each non-empty builder text onto its view, and the
 * two buttons route to onSubmitClick and onCancelButtonClicked, which call the builder's listeners
 * and dismiss when isAutoDismiss is set. A non-empty cacheStr makes the dialog show-once:
 * confirming, or dismissing a dialog that has no confirm text, stores a flag under "dialog_share_"
 * plus cacheStr, and a later show() that finds the flag runs the confirm path instead of
 * displaying anything. onDismiss drops the builder, so no builder-driven behaviour runs after it.
 */
package com.base.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.cache.CacheSDK;
import com.base.utils.DisplayUtils;
import com.base.utils.TextViewUtils;
import com.base.widget.dialog.AlertBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.base.R;
import com.module.base.R2;

public class CommonPop extends BottomPopupView {
    @BindView(R2.id.tv_title)
    public TextView tv_title;

    @BindView(R2.id.tv_content)
    public TextView tv_content;

    @BindView(R2.id.tv_submit)
    public TextView tv_submit;

    @BindView(R2.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    /**
     * All configuration lives here and is the same object the Builder holds, so Builder setters
     * called after create() still change this popup until onDismiss sets it to null.
     */
    public AlertBuilder builder;

    /**
     * tv_content is bound only in onCreate, so this must be called after the popup has been
     * created.
     */
    public void setContent(CharSequence content) {
        this.tv_content.setText(content);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    /**
     * Kept apart from builder.mOnDismissListener and not cleared in onDismiss; it runs before the
     * builder's listener.
     */
    private OnDismissListener dismissListener;


    private void onSubmitButtonClicked(View v) {
        onSubmitClick(v);
    }

    /**
     * The cancel listener runs before the optional dismiss; unlike confirm, cancelling never
     * writes the cache flag.
     */
    private void onCancelButtonClicked(View v) {
        if (builder != null && builder.mOnCancelListener != null) {
            builder.mOnCancelListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Shared by the confirm button and by show() when the flag is already stored; in the second
     * case v is null, so confirm listeners must cope with a null view.
     */
    private void onSubmitClick(View v) {
        if (builder != null && builder.mOnConfirmListener != null) {
            builder.mOnConfirmListener.onClick(v);
        }
        if (builder != null && builder.isAutoDismiss) {
            dismiss();
        }
        // Stores the flag that makes a later show() with the same cacheStr skip the dialog and
        // call the confirm listener directly.
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            CacheSDK.put("dialog_share_" + builder.cacheStr, true);
        }
    }

    /**
     * builder must be non-null, since builder.context is read before anything else.
     */
    public CommonPop(AlertBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_common;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        TextViewUtils.setStrokeWidth(0.7f, tv_submit, tv_cancel);

        // Each text is applied only when non-empty, so whatever the layout already holds stays for
        // any text the builder left unset.
        if (builder != null && !TextUtils.isEmpty(builder.title)) {
            tv_title.setText(builder.title);
        }
        if (builder != null && !TextUtils.isEmpty(builder.content)) {
            tv_content.setText(builder.content);
        }
        // The cancel button is made visible only when a cancel label is given.
        if (builder != null && !TextUtils.isEmpty(builder.cancelText)) {
            tv_cancel.setText(builder.cancelText);
            tv_cancel.setVisibility(VISIBLE);
        }
        if (builder != null && !TextUtils.isEmpty(builder.confirmText)) {
            tv_submit.setText(builder.confirmText);
        }
        tv_submit.setOnClickListener(v -> onSubmitButtonClicked(v));
        tv_cancel.setOnClickListener(v -> onCancelButtonClicked(v));
        tv_content.setGravity(builder.gravity);
        // Notice mode hides the title, icon and both buttons, leaving only the body text.
        if (builder != null && builder.isNotice) {
            tv_title.setVisibility(GONE);
            tv_cancel.setVisibility(GONE);
            tv_submit.setVisibility(GONE);
            iv_icon.setVisibility(GONE);
            // Top padding becomes 20dp; a body under 50 characters also gets 100dp bottom padding,
            // e.g. a 30-character notice gets 100dp below it while a 60-character one keeps its
            // existing bottom padding.
            tv_content.setPadding(tv_content.getPaddingLeft(), DisplayUtils.dip2px(20), tv_content.getPaddingRight(),
                    tv_content.getText().length() < 50 ? DisplayUtils.dip2px(100) : tv_content.getPaddingBottom());
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The builder's DialogInterface listener is then called with null because this popup has
        // no DialogInterface to pass.
        if (dismissListener != null)
            dismissListener.onDismiss();
        if (builder != null && builder.mOnDismissListener != null) {
            builder.mOnDismissListener.onDismiss(null);
        }
        // With no confirm label the dialog counts as seen once dismissed, so the same flag a
        // confirm would write is stored and the next show() skips it.
        if (builder != null && TextUtils.isEmpty(builder.confirmText) && !TextUtils.isEmpty(builder.cacheStr)) {
            CacheSDK.put("dialog_share_" + builder.cacheStr, true);
        }
        // From here every builder check sees null, so a later show() on this instance displays
        // without the cache check.
        builder = null;
    }

    @Override
    public BasePopupView show() {
        // Already confirmed once for this cache key: run the confirm action instead of showing again
        if (builder != null && !TextUtils.isEmpty(builder.cacheStr)) {
            boolean cache = CacheSDK.get("dialog_share_" + builder.cacheStr, Boolean.class).booleanValue();
            if (cache) {
                // Returns without displaying; the confirm listener receives a null view.
                onSubmitClick(null);
                return this;
            }
        }
        return super.show();
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    /**
     * Setters only write fields of one AlertBuilder; nothing is read until create() passes it to a
     * new CommonPop.
     */
    public static class Builder {
        public AlertBuilder mController;

        public Builder(Context context) {
            mController = new AlertBuilder();
            mController.context = context;
        }

        public Builder enableDrag(boolean enableDrag) {
            mController.enableDrag = enableDrag;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            mController.title = mController.context.getResources().getString(title);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mController.title = title;
            return this;
        }
        public Builder setNotice(boolean notice) {
            mController.isNotice = notice;
            return this;
        }

        public Builder setContent(@StringRes int content) {
            mController.content = mController.context.getResources().getString(content);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mController.content = content;
            return this;
        }

        /**
         * @param gravity 对齐方式
         */
        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mController.isAutoDismiss = dismiss;
            return this;
        }

        public Builder setCancelButton(@StringRes int cancelText) {
            mController.cancelText = mController.context.getResources().getString(cancelText);
            return this;
        }

        public Builder setCancelButton(CharSequence cancelText) {
            mController.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmButton(@StringRes int confirmText) {
            mController.confirmText = mController.context.getResources().getString(confirmText);
            return this;
        }


        public Builder setConfirmButton(CharSequence confirmText) {
            mController.confirmText = confirmText;
            return this;
        }


        public Builder setCacheStr(String cacheStr) {
            mController.cacheStr = cacheStr;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mController.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mController.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener onConfirmListener) {
            mController.mOnConfirmListener = onConfirmListener;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener onCancelListener) {
            mController.mOnCancelListener = onCancelListener;
            return this;
        }
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mController.mOnDismissListener = onDismissListener;
            return this;
        }


        /**
         * Each create() builds a fresh popup that is destroyed on dismiss; back-press and
         * outside-tap dismissal follow mCancelable and mCanceledOnTouchOutside.
         */
        public CommonPop create() {
            CommonPop dialog = (CommonPop) new XPopup.Builder(mController.context)
                    .hasShadowBg(true)
                    .enableDrag(mController.enableDrag)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(mController.mCancelable)
                    .dismissOnTouchOutside(mController.mCanceledOnTouchOutside)
                    .asCustom(new CommonPop(mController));
            return dialog;
        }

        public CommonPop show() {
            CommonPop dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * The no-argument Handler binds to the calling thread's Looper, so this must be called on
         * a thread that has one.
         */
        public void show(long delay) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context context = mController.context;
                    if (context != null) {
                        // A finishing Activity gets no popup; create() also runs only now, so
                        // setter calls made during the delay still take effect.
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        create().show();
                    }
                }
            }, delay);
        }
    }
}
