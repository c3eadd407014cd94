/*
 * Lists cloud picture folders under a folder-title row and keeps the current folder name for
 * callers; the constructor stores that name through setFolderName.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureFolderHolder;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;

public class CloudPictureFolderAdapter extends BaseNewMultiAdapter {

    public String folderName;

    public CloudPictureFolderAdapter(String folderName) {
        setFolderName(folderName);
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Only type 1007, the row built with FolderTitleHolder, is fixed; this override replaces the
     * base rule entirely instead of adding to it.
     */
    @Override
    public boolean isFixedViewType(int type) {
        return type == 1007;
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1007:
                return new FolderTitleHolder(parent);
            default:
                return new CloudPictureFolderHolder(parent);

        }
    }
}
