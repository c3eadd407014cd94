/*
 * Multi-type picture grid adapter that maps types 1000 to 1005 to picture holders of different
 * layouts and 1007 to 1009 to title rows, with an empty holder for anything else. It keeps an
 * editing flag that it reports through RecordChecker and, each time the flag is set, posts a
 * MarkerHolder event on RxBus so that subscribers can refresh. Title types are marked fixed.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureMiniHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureShowNameHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureSizeHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleDateHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureTitleMonthHolder;

import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;

public class PictureAdapter extends BaseNewMultiAdapter implements RecordChecker {

    /**
     * Public, so writing it directly skips the event that setEditing posts.
     */
    public boolean editing;

    /**
     * The event is posted on every call, even when the value does not change.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        // tell the holders that the editing state changed
        RxBus.getDefault().post(new MarkerHolder());
    }

    /**
     * Reports the editing flag as this adapter's RecordChecker state.
     */
    @Override
    public boolean checkRecord() {
        return editing;
    }

    /**
     * Types 1007, 1008 and 1009 are the title rows; other types defer to BaseNewMultiAdapter.
     */
    @Override
    public boolean isFixedViewType(int viewType) {
        switch (viewType){
            case 1007:
            case 1008:
            case 1009:
                return true;
        }
        return super.isFixedViewType(viewType);
    }

    /**
     * Gives the same result as isFixedViewType but is not an override, so it can only be reached
     * by calling it by name on a PictureAdapter.
     */
    public boolean isFixedViewType2(int viewType) {
        switch (viewType){
            case 1007:
            case 1008:
            case 1009:
                return true;
        }
        return super.isFixedViewType(viewType);
    }

    /**
     * Delegates straight to the base implementation.
     */
    @Override
    public int getRealItemViewType(int position) {
        return super.getRealItemViewType(position);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 1002 and 1005 share the normal holder; 1006 has no case and gets the empty holder.
            case 1002:
            case 1005:
                return new PictureNormalHolder(parent);
            case 1003:
                return new PictureShowNameHolder(parent);
            case 1007:
                return new PictureTitleHolder(parent);
            case 1009:
                return new PictureTitleDateHolder(parent);
            case 1004:
                return new PictureSizeHolder(parent);
            case 1001:
                return new PictureMiniHolder(parent);
            case 1008:
                return new PictureTitleMonthHolder(parent);
            case 1000:
                return new PictureHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }

}
