/*
 * Extends the normal picture cell with a file-size label. initView makes tv_size visible, and each
 * bind writes the item's size, formatted by FileCommonUtils.FormetFileSize, after the parent has
 * bound the rest of the cell.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.FileCommonUtils;
import com.alsano.club.module.club.bean.PictureBean;

public class PictureSizeHolder extends PictureNormalHolder {

    @BindView(3614)
    public TextView tv_size;

    public PictureSizeHolder(ViewGroup context) {
        super(context);
    }

    @Override
    public void convert(PictureBean pictureBean, int position) {
        super.convert(pictureBean, position);
        tv_size.setText(FileCommonUtils.FormetFileSize(pictureBean.getSize()));
    }

    @Override
    public void initView() {
        super.initView();
        tv_size.setVisibility(View.VISIBLE);
    }
}
