/*
 * Binds a Decoration to one ImageView. The background always comes from the item's resource id,
 * and the item can also set the image's height.
 */
package com.base.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.Decoration;
import com.module.base.R;
import com.module.base.R2;

public class DecorationVH extends BaseNewViewHolder<Decoration> {

    @BindView(R2.id.image)
    public ImageView image;

    public DecorationVH(ViewGroup parent) {
        super(parent, R.layout.item_decoration);
    }

    @Override
    public void convert(Decoration data, int position) {
        // A height of zero or less skips the override, so the image keeps the height its params
        // already hold, which may come from an earlier bind.
        if (data.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            layoutParams.height = data.getHeight();
            image.setLayoutParams(layoutParams);
        }
        image.setBackgroundResource(data.getResId());
    }
}
