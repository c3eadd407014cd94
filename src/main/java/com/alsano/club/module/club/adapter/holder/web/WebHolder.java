/*
 * Shows one saved web entry as a list row built from the club_item_web layout. The row shows the
 * entry's name and URL as text. For a locked entry it also shows a lock layer with a blurred
 * picture. The annotated fields are filled from that layout by the matching view binding.
 */
package com.alsano.club.module.club.adapter.holder.web;

import com.alsano.club.module.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.WebBean;

public class WebHolder extends BaseNewViewHolder<WebBean> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_url)
    public TextView tv_url;
    @BindView(R2.id.iv_header)
    public ImageView iv_header;
    @BindView(R2.id.layout_header)
    public View layout_header;
    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    public WebHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_web);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void convert(WebBean item, int position) {
        // item must not be null; its name and URL go straight to the text views.
        tv_name.setText(item.getName());
        tv_url.setText(item.getUrl());

        // Both branches set layout_lock's visibility, so binding an unlocked entry removes a lock
        // layer left by an earlier locked one. The blurred picture comes from a fixed remote
        // address, not from the entry itself.
        if (item.isLock()) {
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, "http://cdn.media-host.example/模糊图.jpg");
            layout_lock.setVisibility(View.VISIBLE);
        } else {
            layout_lock.setVisibility(View.GONE);
        }
    }
}
