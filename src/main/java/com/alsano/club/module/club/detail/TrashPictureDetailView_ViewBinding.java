/*
 * Extends the base binding with the recovery, delete and orientation buttons of the trash overlay,
 * and each button sends clicks to the matching TrashPictureDetailView method. unbind clears these
 * buttons first and then calls the base unbind. A second call therefore throws at the trashTarget
 * check before any base state is touched.
 */
package com.alsano.club.module.club.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class TrashPictureDetailView_ViewBinding extends PictureBaseDetailView_ViewBinding {
    public TrashPictureDetailView trashTarget;
    public View recoveryView;
    public View delView;
    public View horizontalView;

    @UiThread
    public TrashPictureDetailView_ViewBinding(final TrashPictureDetailView target, View source) {
        // The base constructor binds the shared fields and the name and back clicks before the
        // three trash buttons are looked up.
        super(target, source);
        this.trashTarget = target;
        View view;
        this.recoveryView = view = Utils.findRequiredView(source, R.id.tv_recovery, "method 'onClickRecovery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecovery();
            }
        });
        this.delView = view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClickDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDel();
            }
        });
        this.horizontalView = view = Utils.findRequiredView(source, R.id.iv_horizontal, "method 'onClickHorizontal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHorizontal();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.trashTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.trashTarget = null;
            this.recoveryView.setOnClickListener(null);
            this.recoveryView = null;
            this.delView.setOnClickListener(null);
            this.delView = null;
            this.horizontalView.setOnClickListener(null);
            this.horizontalView = null;
            // Base cleanup runs last, after this class's listeners are detached.
            super.unbind();
        }
    }
}
