/*
 * Adapter for a folder list used when moving pictures. Every row uses RPictureMovePopHolder
 * whatever the view type, and that holder reads selectedPath to mark the current folder.
 */
package com.alsano.club.module.removable.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.removable.adapter.holder.RPictureMovePopHolder;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

public class RPictureMoveAdapter extends BaseNewAdapter<RPictureFolderBean> {
    /**
     * RPictureMovePopHolder reads this value in initView and compares it with each row's path.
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
        return new RPictureMovePopHolder(parent);
    }
}
