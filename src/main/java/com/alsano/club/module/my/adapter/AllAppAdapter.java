/*
 * List adapter for AppInfo rows, each drawn by AllAppHolder. It also stores a selected index and a
 * page size, both 0 until set, and nothing in this class reads them beyond the plain getters and
 * setters.
 */
package com.alsano.club.module.my.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.AppInfo;
import com.alsano.club.module.my.adapter.holder.AllAppHolder;

public class AllAppAdapter extends BaseNewAdapter<AppInfo> {
    public int selectedIndex;
    public int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setPageSize(int page2) {
        pageSize = page2;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }


    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new AllAppHolder(parent);
    }
}
