/*
 * Draws one PictureFolderBean as a folder row and marks the row whose path equals the adapter's
 * selected path by showing tv_name2 and the mask. The selected path is read once in initView, and
 * convert compares each bound folder against that stored value.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.PictureMoveAdapter;
import com.alsano.club.module.club.bean.PictureFolderBean;

public class PictureMovePopHolder extends BaseNewViewHolder<PictureFolderBean> {
    @BindView(R2.id.tv_name)
    public TextView  tv_name;
    @BindView(R2.id.tv_name2)
    public TextView  tv_name2;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.v_mask)
    public View v_mask;
    /**
     * Stays null if the adapter is not a PictureMoveAdapter, and then no row is marked.
     */
    public String selectedPath;

    public PictureMovePopHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder_pop);
    }

    @Override
    public void convert(PictureFolderBean data, int position) {
        // equals is called on selectedPath, so a folder whose path is null never matches.
        if(selectedPath!=null&&selectedPath.equals(data.getPath())){
            tv_name2.setVisibility(View.VISIBLE);
            v_mask.setVisibility(View.VISIBLE);
        }else {
            tv_name2.setVisibility(View.GONE);
            v_mask.setVisibility(View.GONE);
            // Only the unmarked branch resets the background to transparent.
            itemView.setBackgroundResource(R.color.transparent);
        }
        tv_name.setText(data.getName());
    }

    @Override
    public void initView() {
        super.initView();
        if(getAdapter() instanceof PictureMoveAdapter){
            selectedPath = ((PictureMoveAdapter) getAdapter()).getSelectedPath();
        }
    }
}
