/*
 * Binds one folder row in a picture-move popup list. It loads the folder cover into the icon with
 * two fallback drawables, sets the name, and shows a second label and a mask only on the row whose
 * id equals selectedId. selectedId is read once in initView from the owning adapter, and only when
 * that adapter is a CloudPictureMoveAdapter, so convert depends on initView having run first.
 */
package com.alsano.club.module.cloud.adapter.holder.pop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.UserFolderBean;
import com.base.utils.GlideUtils;
import com.alsano.club.module.cloud.adapter.CloudPictureMoveAdapter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

public class CloudPictureMovePopHolder extends BaseNewViewHolder<UserFolderBean> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_name2)
    public TextView tv_name2;

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R2.id.v_mask)
    public View v_mask;

    public CloudPictureMovePopHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder_pop);
    }

    @Override
    public void convert(UserFolderBean item, int position) {
        GlideUtils.loadNet(iv_icon.getContext(), iv_icon, item.getCover(), R.drawable.default_logo, R.drawable.club_icon_folder);
        // The null check on selectedId comes first, so when initView took no value from the
        // adapter every row renders as unselected.
        if (selectedId != null && selectedId.equals(item.getId())) {
            tv_name2.setVisibility(View.VISIBLE);
            v_mask.setVisibility(View.VISIBLE);
        } else {
            tv_name2.setVisibility(View.GONE);
            v_mask.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.color.transparent);
        }
        tv_name.setText(item.getName());
    }

    /**
     * Holds the adapter's getFolderName value. Each row compares it against the folder's id.
     */
    public String selectedId;

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof CloudPictureMoveAdapter) {
            selectedId = ((CloudPictureMoveAdapter) getAdapter()).getFolderName();
        }
    }
}
