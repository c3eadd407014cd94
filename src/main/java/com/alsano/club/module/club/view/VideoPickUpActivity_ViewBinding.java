/*
 * Binds the VideoPickUpActivity layout to the activity: the constructor looks up the link field,
 * pick-up button and two recycler views and stores them on the activity. It also routes clicks on
 * the pick-up view to onClickPickUp, and unbind reverses all of this.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class VideoPickUpActivity_ViewBinding implements Unbinder {
    public VideoPickUpActivity target;

    /**
     * Holds the pick-up view so unbind can detach its click listener after the activity's own
     * field has been cleared.
     */
    public View clickView;

    @UiThread
    public VideoPickUpActivity_ViewBinding(final VideoPickUpActivity target, View source) {
        this.target = target;

        View view;
        target.et_link = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'et_link'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pick_up, "field 'tv_pick_up' and method 'onClickPickUp'");
        target.tv_pick_up = Utils.castView(view, R.id.tv_pick_up, "field 'tv_pick_up'", TextView.class);
        clickView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap starts only one pick-up.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPickUp();
            }
        });
        target.rv_explain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'rv_explain'", RecyclerView.class);
        target.rv_app = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'rv_app'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPickUpActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_link = null;
        target.tv_pick_up = null;
        target.rv_explain = null;
        target.rv_app = null;

        // Removing the listener drops the anonymous listener's hold on the activity, so the view
        // no longer keeps it alive.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
