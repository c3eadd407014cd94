/*
 * Callbacks a cloud picture screen implements on top of PictureView: reporting selection-count
 * changes, renaming a picture through an input dialog, and showing a cloud folder.
 */
package app.cloud.view;

import com.base.bean.UserFolderBean;
import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.picture.contract.PictureView;

public interface CloudPictureView extends PictureView {
    /**
     * 选中图片或者视频数量变化
     */
    void onSelectionCountChanged(int selectCount);

    /**
     * 重命名图片
     */
    void rename(InputConfirmDialog inputConfirmDialog, CloudPictureBean o);

    /**
     * 显示这个云盘文件夹
     */
    void showFolder(UserFolderBean mFolder);
}
