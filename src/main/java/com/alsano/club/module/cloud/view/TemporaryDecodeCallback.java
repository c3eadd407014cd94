/*
 * Kept by ItemOtherClickListener for a locked record until a password check succeeds. It then sets
 * the bean's temporary-decode flag and redraws that row.
 */
package com.alsano.club.module.cloud.view;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.listener.OnSuccessListener;
import com.alsano.club.module.cloud.bean.RecordBean;

public class TemporaryDecodeCallback implements OnSuccessListener {
    public final ItemOtherClickListener itemOtherClickListener;
    public final RecordBean itemBean;
    public final BaseNewViewHolder holder;

    public TemporaryDecodeCallback(ItemOtherClickListener itemOtherClickListener, RecordBean itemBean, BaseNewViewHolder holder) {
        this.itemOtherClickListener = itemOtherClickListener;
        this.itemBean = itemBean;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The flag is set before the redraw, so the rebound row already sees the decoded state.
        itemBean.setTemporaryDeCode(true);
        itemOtherClickListener.recordActivity.getAdapter().notifyItemChanged(holder.getCurPosition());
    }
}
