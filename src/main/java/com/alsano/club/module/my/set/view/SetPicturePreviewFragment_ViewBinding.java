/*
 * Binds the fragment's annotated fields and click handlers to views found under a given root view,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it into the fragment. It then attaches click listeners to the two row
 * layouts, which call onClickSlide and onClickPlay. unbind works only once after construction.
 */
package com.alsano.club.module.my.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.alsano.club.module.my.R;

public class SetPicturePreviewFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    public SetPicturePreviewFragment target;

    /**
     * Kept so that unbind can remove the click listeners it attached; view2 is the slide row and
     * view4 is the play row.
     */
    public View view2;
    public View view4;

    @UiThread
    public SetPicturePreviewFragment_ViewBinding(final SetPicturePreviewFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        fragment.tv_slide = Utils.findRequiredViewAsType(source, R.id.tv_slide, "field 'tv_slide'", TextView.class);
        fragment.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
        fragment.sb_auto_pay = Utils.findRequiredViewAsType(source, R.id.sb_auto_pay, "field 'sb_auto_pay'", SwitchButton.class);
        fragment.sb_loop_pay = Utils.findRequiredViewAsType(source, R.id.sb_loop_pay, "field 'sb_loop_pay'", SwitchButton.class);
        fragment.sb_next = Utils.findRequiredViewAsType(source, R.id.sb_next, "field 'sb_next'", SwitchButton.class);
        view2 = Utils.findRequiredView(source, R.id.layout_slide, "method 'onClickSlide'");
        // The debouncing listener ignores rapid repeated clicks, so a double tap opens only one
        // popup.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClickSlide();
            }
        });
        view4 = Utils.findRequiredView(source, R.id.layout_play, "method 'onClickPlay'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClickPlay();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        SetPicturePreviewFragment target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_slide = null;
        target.tv_play = null;
        target.sb_auto_pay = null;
        target.sb_loop_pay = null;
        target.sb_next = null;
        // Removing the listeners drops their references to the fragment, so the row views no
        // longer hold on to it.
        view2.setOnClickListener(null);
        view2 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }

}
