/*
 * List adapter for PretendAppBean rows, each drawn by PretendHolder. It also keeps a selected
 * index and a page size, both 0 until set, and nothing in this class uses them beyond the getters
 * and setters.
 */
package com.alsano.club.module.my.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PretendAppBean;
import com.alsano.club.module.my.adapter.holder.PretendHolder;

public class PretendAdapter extends BaseNewAdapter<PretendAppBean> {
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
        return new PretendHolder(parent);
    }
}
