/*
 * Single-type base for trash lists that keeps an editing flag, reports it through checkRecord, and
 * posts a MarkerHolder event on RxBus each time setEditing is called.
 */
package com.alsano.club.module.club.adapter;

import com.base.base.adapter.BaseNewAdapter;
import com.module.frame.rx.RxBus;

import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;

public abstract class TrashPictureBaseAdapter extends BaseNewAdapter implements RecordChecker {

    public boolean editing;

    /**
     * Posts even when the value is unchanged.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        // tell the holders that the editing state changed
        RxBus.getDefault().post(new MarkerHolder());
    }

    @Override
    public boolean checkRecord() {
        return editing;
    }
}
