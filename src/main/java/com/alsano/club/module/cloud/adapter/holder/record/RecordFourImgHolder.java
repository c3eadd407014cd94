/*
 * A multi-image record that lays its grid out in two columns instead of three.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.ViewGroup;

public class RecordFourImgHolder extends RecordMultiImgHolder {

    public RecordFourImgHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        // This must be set before super.initView, which builds the GridLayoutManager from
        // spanCount.
        spanCount = 2;
        super.initView();
    }
}
