/*
 * Adds the file size to the normal cloud picture item. initView makes tv_size visible, and convert
 * fills it after the parent's convert, using the text from FileCommonUtils.FormetFileSize for the
 * bean's size.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.FileCommonUtils;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

/**
 * 云相册显示大小Holder
 */
public class CloudPictureSizeHolder extends CloudPictureNormalHolder {

    /**
     * Filled by CloudPictureSizeHolder_ViewBinding, which looks up tv_size in the item view.
     */
    @BindView(R2.id.tv_size)
    public TextView tv_size;

    public CloudPictureSizeHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        super.initView();
        tv_size.setVisibility(View.VISIBLE);
    }

    @Override
    public void convert(CloudPictureBean data, int pos) {
        super.convert(data, pos);
        tv_size.setText(FileCommonUtils.FormetFileSize(data.getSize()));
    }
}
