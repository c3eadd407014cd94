/*
 * Binds a plain string wrapped in LayoutWrapper into the shared export-item layout. Only the
 * string is shown, and the second name and the tag that the same layout offers are hidden.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.LayoutWrapper;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

public class PictureExportBackPopHolder extends BaseNewViewHolder<LayoutWrapper<String>> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.tv_name2)
    public TextView tv_name2;

    @BindView(R2.id.tv_tag)
    public TextView tv_tag;

    public PictureExportBackPopHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_export);
    }

    @Override
    public void convert(LayoutWrapper<String> mLayoutWrapper, int position) {
        tv_name.setText(mLayoutWrapper.data);
        // Both views are hidden on every bind because this layout is also used by
        // PictureExportPopHolder, which fills them.
        tv_name2.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
    }
}
