/*
 * Adapter over LocalMediaFolder entries for picking a folder to import from.
 */
package com.alsano.club.module.club.adapter.holder;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureImportHolder;
import com.luck.picture.lib.entity.LocalMediaFolder;

/**
 * 选择文件夹导入 - 适配器
 */
public class PictureImportAdapter extends BaseNewAdapter<LocalMediaFolder> {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its view type, is drawn by a PictureImportHolder.
        return new PictureImportHolder(parent);
    }
}
