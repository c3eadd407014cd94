/*
 * Multi-type adapter for removable picture folders that also carries a selected path.
 * RPictureFolderHolder reads that path to decide whether to show the tag label.
 */
package com.alsano.club.module.removable.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;
import com.alsano.club.module.removable.adapter.holder.RPictureFolderHolder;

public class RPictureFolderAdapter extends BaseNewMultiAdapter {
    /**
     * When non-null, RPictureFolderHolder hides the tag label on every row; when null, each row
     * shows its tag title.
     */
    public String selectedPath;

    public RPictureFolderAdapter(String selectedPath) {
        setSelectedPath(selectedPath);
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    /**
     * Maps 1007 to a title row, 1010 to a folder row, and any other type to an empty holder.
     */
    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1007:
                return new FolderTitleHolder(parent);
            case 1010:
                return new RPictureFolderHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }

    @Override
    public boolean isFixedViewType(int type) {
        // Only the 1007 title type is reported as fixed.
        return type == 1007;
    }
}
