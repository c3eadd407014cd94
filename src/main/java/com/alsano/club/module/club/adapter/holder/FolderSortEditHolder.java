/*
 * Shows one TagFolderBean row in the folder sort editor: the folder title and a marker that is
 * visible only for the default folder. initView registers clicks on the v_more child so the
 * adapter can react to that button.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.TagFolderBean;

/**
 * 文件夹排序编辑 -- 列表条目
 */
public class FolderSortEditHolder extends BaseNewViewHolder<TagFolderBean> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3643)
    public View v_default;

    public FolderSortEditHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_folder_sort_edit);
    }

    @Override
    public void convert(TagFolderBean res, int position) {
        tv_name.setText(res.getTitle());
        v_default.setVisibility(res.isDefault() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // v_more has no field here; it is referenced only by id, for this click registration.
        addOnClickListener(R.id.v_more);
    }
}
