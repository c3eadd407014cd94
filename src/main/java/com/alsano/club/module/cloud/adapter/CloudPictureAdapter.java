/*
 * Builds the list of cloud pictures, choosing a holder by view type and carrying a multi-select
 * flag and a cell width. Types 1000 to 1005 map to picture holders, with 1002 and 1005 sharing
 * one, and types 1007 to 1009 map to title holders. Any other type gets an empty placeholder.
 * Switching edit mode posts a MarkerHolder event on RxBus, and checkRecord exposes the same flag
 * through RecordChecker.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureMiniHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureNormalHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureShowNameHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureSizeHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleDateHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleMonthHolder;

import app.cloud.event.MarkerHolder;
import app.record.RecordChecker;

public class CloudPictureAdapter extends BaseNewMultiAdapter implements RecordChecker {
    @Override
    public int getRealItemViewType(int viewType) {
        return super.getRealItemViewType(viewType);
    }

    /**
     * Title types 1007, 1008 and 1009 are reported as fixed; every other type falls back to the
     * base class rule.
     */
    @Override
    public boolean isFixedViewType(int type) {
        switch (type) {
            case 1007:
            case 1009:
            case 1008:
                return true;
            default:
                return super.isFixedViewType(type);
        }
    }

    public boolean isFixedViewType2(int type) {
        switch (type) {
            case 1007:
            case 1009:
            case 1008:
                return true;
            default:
                return super.isFixedViewType(type);
        }
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                return new CloudPictureHolder(parent);
            case 1001:
                return new CloudPictureMiniHolder(parent);
            case 1002:
            case 1005:
                return new CloudPictureNormalHolder(parent);
            case 1003:
                return new CloudPictureShowNameHolder(parent);
            case 1004:
                return new CloudPictureSizeHolder(parent);
            case 1007:
                return new PictureTitleHolder(parent);
            case 1008:
                return new PictureTitleMonthHolder(parent);
            case 1009:
                return new PictureTitleDateHolder(parent);
            // Unknown types, 1006 included, get an EmptyHolder instead of causing a failure.
            default:
                return new EmptyHolder(parent);
        }
    }

    //============= 选择模式 ==============

    /**
     * 是否是多选模式
     */
    public boolean editMode;

    /**
     * The flag is set before the event is posted, so a subscriber that reacts to MarkerHolder by
     * calling checkRecord already sees the new value; the event is posted even when the value is
     * unchanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        RxBus.getDefault().post(new MarkerHolder());
    }

    /**
     * Answers RecordChecker with the multi-select flag as it stands.
     */
    @Override
    public boolean checkRecord() {
        return editMode;
    }

    public void onSelectionChanged(int selectionCount) {
    }

    /**
     * Width of one grid cell, set by the presenter on each refresh.
     */
    public int itemWidth;

    /**
     * Only stores the width; nothing here notifies the list, so a redraw has to be triggered
     * separately.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
