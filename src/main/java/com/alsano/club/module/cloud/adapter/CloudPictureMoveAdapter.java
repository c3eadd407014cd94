/*
 * Single-type list of UserFolderBean entries, each shown by CloudPictureMovePopHolder, with a
 * folder name stored alongside for callers; nothing in this class reads the name itself.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.UserFolderBean;
import com.alsano.club.module.cloud.adapter.holder.pop.CloudPictureMovePopHolder;

public class CloudPictureMoveAdapter extends BaseNewAdapter<UserFolderBean> {

    public String folderName;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CloudPictureMovePopHolder(parent);
    }
}
