/*
 * Binds a PictureCustomTitle item to a title row. Its title is shown in a text view drawn with a
 * thin stroke so it looks slightly bold, and three further child ids of the row are handed to the
 * base holder's click registration.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.title.PictureCustomTitle;

public class PictureCustomTitleHolder extends BaseNewViewHolder<PictureCustomTitle> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    public PictureCustomTitleHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_pictrue_custom_title);
    }

    @Override
    public void convert(PictureCustomTitle pictureCustomTitle, int position) {
        tv_name.setText(pictureCustomTitle.getTitle());
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
        // tv_del, tv_rename and tv_add are not bound as fields here, so the layout must contain
        // them for these registrations to find anything.
        addOnClickListener(R.id.tv_del);
        addOnClickListener(R.id.tv_rename);
        addOnClickListener(R.id.tv_add);
    }
}
