/*
 * A row in the move-picture folder list. It reads the selected path from RPictureMoveAdapter once,
 * and marks the row whose path matches it with the chosen label and a mask.
 */
package com.alsano.club.module.removable.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.removable.adapter.RPictureMoveAdapter;

public class RPictureMovePopHolder extends BaseNewViewHolder<PictureFolderBean> {
    public String selectedPath;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_name2)
    public TextView tv_name2;//已选择
    @BindView(R2.id.v_mask)
    public View v_mask;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    public RPictureMovePopHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder_pop);
    }

    @Override
    public void initView() {
        super.initView();
        // The selected path is copied once into the holder's field, and convert compares against
        // that copy instead of asking the adapter again. Under any other adapter the path stays
        // null and no row is marked.
        if (getAdapter() instanceof RPictureMoveAdapter) {
            selectedPath = ((RPictureMoveAdapter) getAdapter()).getSelectedPath();
        }
    }

    @Override
    public void convert(PictureFolderBean data, int position) {
        // A row matches only when its path equals the cached selected path; a null selected path
        // marks no row. Only unmatched rows have their background reset to transparent.
        if (selectedPath != null && selectedPath.equals(data.getPath())) {
            tv_name2.setVisibility(View.VISIBLE);
            v_mask.setVisibility(View.VISIBLE);
        } else {
            tv_name2.setVisibility(View.GONE);
            v_mask.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.color.transparent);
        }
        tv_name.setText(data.getName());
    }
}
