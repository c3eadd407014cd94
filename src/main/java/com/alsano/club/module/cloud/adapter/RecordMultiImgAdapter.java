/*
 * Single-type list of CloudPictureBean entries, each shown by RecordImgHolder, with an index value
 * stored for callers; this class never reads the index itself.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordImgHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

public class RecordMultiImgAdapter extends BaseNewAdapter<CloudPictureBean> {

    public int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new RecordImgHolder(parent);
    }
}
