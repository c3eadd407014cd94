/*
 * Trash list in which every row is a TrashHolder; it holds the multi-select flag, reports it
 * through RecordChecker and posts a MarkerHolder event on RxBus whenever setEditMode is called.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.adapter.holder.TrashHolder;

import app.cloud.event.MarkerHolder;
import app.record.RecordChecker;

public class TrashAdapter extends BaseNewAdapter implements RecordChecker {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new TrashHolder(parent);
    }

    /**
     * 是否是多选模式
     */
    public boolean editMode;

    /**
     * The event is posted even when the value is unchanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        RxBus.getDefault().post(new MarkerHolder());
    }

    @Override
    public boolean checkRecord() {
        return editMode;
    }
}
