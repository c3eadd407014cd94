/*
 * Binds a ClubContent item into a list row: name and description text, an icon taken from a local
 * resource id or loaded from a URL through GlideUtils, and a lock badge. initView runs once per
 * holder and sets the row height from the owning ClubAdapter's mode value. refreshLock reads the
 * item returned by getData() rather than the convert argument, so it can be called alone to update
 * just the badge.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.adapter.ClubAdapter;
import com.alsano.club.module.club.bean.ClubContent;

import org.apache.commons.lang3.StringUtils;

/**
 * @title：首页部分-条目-内容
 */
public class ClubCotentHolder extends BaseNewViewHolder<ClubContent> {
    @BindView(3575)
    public TextView tv_name;
    @BindView(3083)
    public ImageView iv_icon;
    @BindView(3541)
    public TextView tv_desc;
    @BindView(3088)
    public ImageView iv_lock;

    public ClubCotentHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_club_cotent);
    }

    @Override
    public void convert(ClubContent res, int position) {
        tv_name.setText(res.getName());
        tv_desc.setText(res.getDesc());
        // A blank URL (null, empty or whitespace only) falls back to the resource id; any
        // non-blank URL wins even when a resource id is also set.
        if (StringUtils.isBlank(res.getUrl())) {
            iv_icon.setImageResource(res.getResId());
        } else {
            GlideUtils.load(iv_icon.getContext(), iv_icon, res.getUrl());
        }
        refreshLock();
    }

    public void refreshLock() {
        iv_lock.setVisibility(getData().isLock() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof ClubAdapter) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // getMode() is used directly as the height in pixels; under any other adapter type the
            // layout's own height is kept.
            params.height = ((ClubAdapter) getAdapter()).getMode();
            itemView.setLayoutParams(params);
        }
    }
}
