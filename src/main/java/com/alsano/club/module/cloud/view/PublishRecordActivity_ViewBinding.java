/*
 * Binds PublishRecordActivity's views through ButterKnife and undoes the binding on unbind. The
 * constructor fills four view fields and attaches a debounced click handler that calls
 * onClickTipsDel. unbind must be called at most once: it clears the target first, so a second call
 * throws IllegalStateException. The click listener is then detached so the view no longer refers
 * back to the activity.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class PublishRecordActivity_ViewBinding implements Unbinder {
    public PublishRecordActivity target;

    public View tipsDelView;

    @UiThread
    public PublishRecordActivity_ViewBinding(final PublishRecordActivity target, View source) {
        this.target = target;

        target.layout_trash = Utils.findRequiredView(source, R.id.layout_trash, "field 'layout_trash'");
        target.tv_trash = Utils.findRequiredViewAsType(source, R.id.tv_trash, "field 'tv_trash'", TextView.class);
        target.layout_tips = Utils.findRequiredView(source, R.id.layout_tips, "field 'layout_tips'");
        target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
        // The clicked view is kept in a field only so that unbind can remove its listener later.
        tipsDelView = Utils.findRequiredView(source, R.id.iv_tips_del, "method 'onClickTipsDel'");
        tipsDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTipsDel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishRecordActivity target = this.target;
        // The target is nulled before the fields are cleared, which is how a repeated unbind is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_trash = null;
        target.tv_trash = null;
        target.layout_tips = null;
        target.layout_content = null;

        tipsDelView.setOnClickListener(null);
        tipsDelView = null;
    }
}
