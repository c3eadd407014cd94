/*
 * Non-draggable folder list that stores a folder name and builds folder rows for view type 1010,
 * title rows for 1007 and an empty holder for anything else.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureFolderHolder;

public class PictureFolderAdapter extends BaseNewMultiAdapter {

    /**
     * Set by the constructor and setter and exposed by the getter; nothing in this class reads it.
     */
    public String folderName;

    public PictureFolderAdapter(String folderName){
        setFolderName(folderName);
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1010:
                return new PictureFolderHolder(parent);
            case 1007:
                return new FolderTitleHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }

    /**
     * Only title rows (1007) are fixed; unlike the sort adapters, 1008 and 1009 are not.
     */
    @Override
    public boolean isFixedViewType(int viewType) {
        return viewType == 1007;
    }

}
