/*
 * Shows one Emoji in a list row inflated from item_emoji by setting its image resource on the
 * bound ImageView.
 */
package com.base.emoji.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.emoji.bean.Emoji;
import com.module.base.R;
import com.module.base.R2;

public class EmojiHolder extends BaseNewViewHolder<Emoji> {

    @BindView(R2.id.iv_img)
    public ImageView iv_img;

    public EmojiHolder(ViewGroup parent) {
        super(parent, R.layout.item_emoji);
    }

    @Override
    public void convert(Emoji emoji, int position) {
        // Only the resource id is drawn; the emoji's name is not displayed by this holder.
        iv_img.setImageResource(emoji.getIdRes());
    }

}
