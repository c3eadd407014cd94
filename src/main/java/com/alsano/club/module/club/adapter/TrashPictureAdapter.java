/*
 * Trash-list adapter that builds each default row as a TrashPictureHolder, inheriting the editing
 * flag and its RxBus notification from TrashPictureBaseAdapter.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.picture.TrashPictureHolder;

import app.record.RecordChecker;

public class TrashPictureAdapter extends TrashPictureBaseAdapter implements RecordChecker {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new TrashPictureHolder(parent);
    }

}
