/*
 * List of trash users, each shown by TrashUserHolder, whose checkRecord reports the editMode flag.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.TrashUserHolder;

import app.record.RecordChecker;

public class TrashUserAdapter extends BaseNewAdapter implements RecordChecker {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new TrashUserHolder(parent);
    }

    /**
     * No setter here posts a MarkerHolder event, so writing editMode directly sends no event,
     * unlike TrashAdapter.
     */
    @Override
    public boolean checkRecord() {
        return editMode;
    }

    /**
     * 是否是多选模式
     */
    public boolean editMode;
}
