/*
 * Wires RPictureDetailView to its layout: it fills the two TextView fields and attaches a
 * debounced click listener to each of six views, each listener calling the matching onClick
 * method. Each clicked view is kept in a field so that unbind() can detach its listener later. The
 * base binding runs first in the constructor and last in unbind().
 */
package com.alsano.club.module.removable.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.detail.PictureBaseDetailView_ViewBinding;
import com.alsano.club.module.removable.R;

public class RPictureDetailView_ViewBinding extends PictureBaseDetailView_ViewBinding {
    /**
     * Null after unbind(); a second unbind() call checks this field.
     */
    public RPictureDetailView target;

    public View viewWriteDesc;

    public View viewSetCover;

    public View viewSave;

    public View viewMove;
    public View viewMore;
    public View viewHorizontal;

    @UiThread
    public RPictureDetailView_ViewBinding(RPictureDetailView target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView fails if the id is missing, so the layout must contain every view bound
        // here.
        target.tv_tools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'tv_tools'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover' and method 'onClickCover'");
        target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
        viewSetCover = view;
        // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double
        // tap runs onClickCover() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCover();
            }
        });

        // tv_write_desc, tv_save, tv_move, tv_more and iv_horizontal have click handlers only, so
        // their views are stored but no target field is set.
        view = Utils.findRequiredView(source, R.id.tv_write_desc, "method 'onClickWriteDesc'");
        viewWriteDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWriteDesc();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_move, "method 'onClickMove'");
        viewMove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMove();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickMore'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_horizontal, "method 'onClickHorizontal'");
        viewHorizontal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHorizontal();
            }
        });
    }

    @Override
    public void unbind() {
        RPictureDetailView target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a call during teardown hits the
        // check above.
        this.target = null;

        target.tv_tools = null;
        target.tv_set_cover = null;

        // The listeners are removed before the views are dropped, so the views no longer call into
        // the old target.
        viewSetCover.setOnClickListener(null);
        viewSetCover = null;
        viewWriteDesc.setOnClickListener(null);
        viewWriteDesc = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewMove.setOnClickListener(null);
        viewMove = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewHorizontal.setOnClickListener(null);
        viewHorizontal = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
