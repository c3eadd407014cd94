/*
 * Trash-list adapter that builds each default row as a CloudTrashPictureHolder, inheriting the
 * editing flag and its RxBus notification from TrashPictureBaseAdapter.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudTrashPictureHolder;

import app.record.RecordChecker;

public class CloudTrashPictureAdapter extends TrashPictureBaseAdapter implements RecordChecker {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CloudTrashPictureHolder(parent);
    }

}
