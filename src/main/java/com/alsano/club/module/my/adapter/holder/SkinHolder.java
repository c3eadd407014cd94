/*
 * Renders one SkinBean row: name, optional description, a head area coloured from getColor() with
 * an optional image, VIP, preview, blur and update labels, and a selection checkbox. convert sets
 * every view on each bind, so nothing carries over from an earlier item. refreshCheckbox can be
 * called on its own to redraw only the selection.
 */
package com.alsano.club.module.my.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.SkinBean;
import com.base.utils.CollectionUtil;
import com.base.utils.GlideUtils;
import com.base.utils.MySkinUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;

public class SkinHolder extends BaseNewViewHolder<SkinBean> {

    public SkinHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_skin);
    }

    @Override
    public void convert(SkinBean data, int position) {
        // The preview label needs both a VIP skin and a non-empty preview collection; the blur
        // label needs VIP and isBg().
        tv_preview.setVisibility(data.isVip() && !CollectionUtil.isEmptyOrNull(data.getPreview()) ? View.VISIBLE : View.GONE);
        tv_blur.setVisibility(data.isVip() && data.isBg() ? View.VISIBLE : View.GONE);
        // v_top is visible only for the row at position 0; every other position hides it.
        v_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tv_name.setText(data.getName());
        // getColor() must be a colour string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise parsing throws and the bind fails.
        iv_head.setBackgroundColor(Color.parseColor(data.getColor()));
        iv_head_circle.setVisibility(TextUtils.isEmpty(data.getSkinName()) ? View.VISIBLE : View.GONE);
        // With no head URL, a transparent colour is loaded instead, so an image left from an
        // earlier bind of this holder is replaced.
        if (TextUtils.isEmpty(data.getHead())) {
            GlideUtils.load(iv_head.getContext(), iv_head, Integer.valueOf(R.color.transparent), R.color.transparent);
        } else {
            GlideUtils.loadNet(iv_head.getContext(), iv_head, data.getHead());
        }
        tv_desc.setText(data.getDesc());
        tv_desc.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
        tv_update.setVisibility(MySkinUtils.isUpdate(data) ? View.VISIBLE : View.GONE);
        v_vip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
        refreshCheckbox();
    }

    /**
     * Like PretendPasswordHolder, it reads getData(), so it can be called after a selection change
     * without a full bind.
     */
    public void refreshCheckbox() {
        iv_select.setImageResource(getData().isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    @BindView(R2.id.iv_head)
    public ImageView iv_head;
    @BindView(R2.id.iv_head_circle)
    public View iv_head_circle;
    @BindView(R2.id.tv_desc)
    public TextView tv_desc;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.v_top)
    public View v_top;
    @BindView(R2.id.iv_select)
    public ImageView iv_select;
    @BindView(R2.id.tv_preview)
    public TextView tv_preview;
    @BindView(R2.id.tv_blur)
    public TextView tv_blur;
    @BindView(R2.id.tv_update)
    public TextView tv_update;
    @BindView(R2.id.v_vip)
    public View v_vip;

    @Override
    public void initView() {
        super.initView();
        // Only tv_preview is handed to addOnClickListener, so the preview label is the one child
        // view registered here.
        addOnClickListener(R.id.tv_preview);
    }


}
