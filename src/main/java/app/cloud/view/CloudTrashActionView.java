/*
 * Restore and delete actions for trashed cloud pictures, each naming the item by its bean and list
 * position.
 */
package app.cloud.view;

import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import app.picture.contract.PicturePresenter2;

/**
 * Typed to CloudTrashPictureBean, though both callbacks take a CloudPictureBean.
 */
public interface CloudTrashActionView extends PicturePresenter2<CloudTrashPictureBean> {
    /**
     * 恢复文件
     */
    void onRestore(CloudPictureBean bean, int position);

    /**
     * 删除文件
     */
    void onDelete(CloudPictureBean bean, int position);
}
