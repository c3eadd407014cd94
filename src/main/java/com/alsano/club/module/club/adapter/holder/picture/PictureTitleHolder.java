/*
 * Binds a plain text section header in the shared title layout. convert copies the PictureTitle's
 * title into tv_name, and initView thickens the text by drawing it with both fill and a 0.7 pixel
 * stroke.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.bean.title.PictureTitle;

public class PictureTitleHolder extends BaseNewViewHolder<PictureTitle> {
    @BindView(3575)
    public TextView tv_name;
    @BindView(3121)
    public View layout_10;

    public PictureTitleHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_pictrue_title);
    }

    @Override
    public void convert(PictureTitle pictureTitle, int position) {
        tv_name.setText(pictureTitle.getTitle());
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
    }
}
