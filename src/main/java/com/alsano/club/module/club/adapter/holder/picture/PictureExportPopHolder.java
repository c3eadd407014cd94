/*
 * Renders one ExportFile choice in an export list. Type 2 shows a directory's name and whether it
 * has visible subdirectories, and type 3 shows a fixed option for exporting to the original path.
 * Every item gets its tag, a checkbox image reflecting isSelect, and a second tag that is shown
 * only when non-empty. performCheckClick lets outside code fire the same click as tapping the
 * checkbox.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.ExportFile;

import java.io.File;

public class PictureExportPopHolder extends BaseNewViewHolder<ExportFile> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.tv_name2)
    public TextView tv_name2;

    @BindView(R2.id.tv_tag)
    public TextView tv_tag;

    @BindView(R2.id.tv_tag2)
    public TextView tv_tag2;

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R2.id.iv_check)
    public ImageView iv_check;

    public PictureExportPopHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_export);
    }

    public void performCheckClick() {
        iv_check.performClick();
    }

    @Override
    public void convert(ExportFile mLayoutWrapper, int position) {
        int type = mLayoutWrapper.getType();
        // Types other than 2 and 3 leave both name fields with the text they already had.
        if (type == 2) {
            if (mLayoutWrapper.getFile() != null) {
                tv_name.setText(mLayoutWrapper.getFile().getName());
                // The count comes from getData() rather than the argument, so it reads the item
                // the holder currently stores, and the directory is listed again on each bind.
                int temp = countSubDirectories();
                tv_name2.setText(temp == 0 ? "无" : "有子目录");
            }

        } else if (type == 3) {
            tv_name.setText("原路径导出");
            tv_name2.setText("导出到图片的原路径，如果没有则导出到指定目录");
        }
        tv_tag.setText(mLayoutWrapper.getTag());
        iv_check.setVisibility(View.VISIBLE);
        iv_check.setImageResource(mLayoutWrapper.isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
        if (TextUtils.isEmpty(mLayoutWrapper.getTag2())) {
            tv_tag2.setVisibility(View.GONE);
        } else {
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(mLayoutWrapper.getTag2());
        }
    }

    /**
     * Counts entries of the item's directory that exist, are not hidden and are not plain files.
     * If the file is missing or cannot be listed, the resulting exception is caught and 0 is
     * returned.
     */
    public int countSubDirectories() {
        int count = 0;
        try {
            File dir = getData().getFile();
            File[] files = dir.listFiles(); // 获取所有文件和文件夹

            for (File file : files) {
                if (file.exists() && !file.isHidden() && !file.isFile()) {
                    count++; // 只增加子目录的计数
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void initView() {
        super.initView();
        addOnClickListener(R.id.iv_check);
    }

}
