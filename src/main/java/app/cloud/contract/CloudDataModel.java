/*
 * Model contract for records and their images. Seven of its eight calls return RxJava Observables,
 * some of them wrapping a BaseHttpResult, while getLatestRecordImage answers synchronously.
 */
package app.cloud.contract;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.cloud.model.RecordTemResult;

import io.reactivex.Observable;

import java.util.List;

public interface CloudDataModel extends IModel {
    Observable<List<RecordImageBean>> queryPictures(List<CloudPictureBean> pictures);

    Observable<BaseHttpResult<RecordBean>> saveRecord(RecordBean record);

    /**
     * Returns a RecordImageBean directly instead of through an Observable.
     */
    RecordImageBean getLatestRecordImage();

    Observable<UserFolderBean> fetchFolder(String folderId);

    Observable<BaseHttpResult<RecordTemResult>> uploadImage(int count, UploadImgBean imgBean, String path, String filePath);

    /**
     * 修改图片文件夹
     */
    Observable<BaseHttpResult<UserBean>> renameFolder(UserFolderBean folderBean, String path);

    /**
     * Takes the whole batch and emits RecordImageBean values, unlike uploadImage, which takes one
     * bean plus a count and two path strings.
     */
    Observable<RecordImageBean> uploadImages(List<UploadImgBean> uploadImgs);

    Observable<BaseHttpResult<RecordTemResult>> saveRecordImage(int count, RecordImageBean item, String imagePath);
}
