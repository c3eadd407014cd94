/*
 * Presenter contract for building and submitting a record. It refreshes, removes and filters
 * record images, accepts appended or loaded batches, starts uploads from UploadImgBean or
 * CloudPictureBean lists, and reports selected and total counts.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;

import java.util.Date;
import java.util.List;

public interface CloudRecordPresenter extends IPresenter {

    void onRefresh();

    /**
     * 删除图片子项
     *
     * @param item 删除图片
     */
    void removeRecordImage(RecordImageBean item);

    /**
     * 保存记录
     */
    void submitRecord(RecordBean recordBean, String imagePath, Date patternDate, List<CloudPictureBean> pictures);

    /**
     * 过滤选择之后的文件图片
     */
    List<RecordImageBean> filterRecords(List<RecordImageBean> records);

    void onRecordsAppended(List<RecordImageBean> list);

    void onRecordsLoaded(List<RecordImageBean> list);

    void startUpload(List<UploadImgBean> uploadImgs);

    void uploadPictures(List<CloudPictureBean> pictures);

    /**
     * Together with filterRecords, these two counts are the only members here that return a value.
     */
    int getSelectedCount();

    int getTotalCount();
}
