/*
 * Adapter for the move-file popup that lists PictureFolderBean entries, each drawn by a
 * PictureMovePopHolder, and keeps the currently selected path.
 */
package com.alsano.club.module.club.adapter.holder;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureMovePopHolder;
import com.alsano.club.module.club.bean.PictureFolderBean;

/**
 * 移动文件 弹窗 - 适配器
 */
public class PictureMoveAdapter extends BaseNewAdapter<PictureFolderBean> {
    /**
     * Setting this does not notify the adapter, so rows already drawn keep their state until they
     * are bound again.
     */
    public String selectedPath;

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new PictureMovePopHolder(parent);
    }
}
