/*
 * Connects AdVideoActivity's layout to its fields and click handler. The constructor finds
 * tv_count and tv_ad, fails if either is missing, and sends tv_ad clicks to onClickAd. unbind
 * undoes this, and it can run only once.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class AdVideoActivity_ViewBinding implements Unbinder {
    public AdVideoActivity target;

    public View tvAdView;

    @UiThread
    public AdVideoActivity_ViewBinding(final AdVideoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ad, "method 'onClickAd'");
        tvAdView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts only one ad load.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdVideoActivity target = this.target;
        // A second call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back to the activity.
        tvAdView.setOnClickListener(null);
        tvAdView = null;
    }
}
