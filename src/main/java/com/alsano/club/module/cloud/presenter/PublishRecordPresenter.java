/*
 * Drives the record-publishing screen. It loads picture lists into the view, works out which media
 * kind and how many more items the picker may add, uploads newly picked items, deletes removed
 * remote ones, and saves the finished record. Images the user removes collect in the public
 * imageList through removeRecordImage and are only acted on later by onRecordsAppended, so
 * removals must be queued before that call. Uploads target the user's folder 4. uploadPictures
 * first creates that folder when UserUtils has none, and both paths end in uploadPictures2.
 * Results reach the view as list data, pictures or a shown record, and a saved record is also
 * posted on RxBus.
 */
package com.alsano.club.module.cloud.presenter;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.google.common.collect.Lists;
import com.luck.picture.lib.config.PictureMimeType;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.cloud.model.RecordTemResult;
import com.alsano.club.module.club.R;

import cloud.melvozo.records.RecordBeanHolder;
import app.cloud.contract.CloudDataModel;
import app.cloud.contract.CloudRecordPresenter;
import app.cloud.contract.CloudRecordListView;
import app.cloud.model.CloudDataModelImpl;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PublishRecordPresenter extends BasePresenter<CloudRecordListView, CloudDataModel> implements CloudRecordPresenter {

    @Override
    public void onRecordsLoaded(List<RecordImageBean> records) {
        // Wraps the already-loaded list in a one-item stream so it goes through the same scheduler
        // and lifecycle handling as network results; map ignores the seed value and emits records.
        Observable.just("").map(new Function<String, List<RecordImageBean>>() {
            @Override
            public List<RecordImageBean> apply(String s) throws Exception {
                return records;
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyObserver<List<RecordImageBean>>(getView(), false) {
            @Override
            public void onFailure(String msg) {
                PublishRecordPresenter.this.getView().onListError(new ServerException(msg, 500));
            }

            @Override
            public void onSuccess(List<RecordImageBean> list) {
                // A null list is routed to the generic unknown-error path, so the view always
                // receives either data or onListError with code 500.
                if (list != null) {
                    PublishRecordPresenter.this.getView().setListData(true, list, true);
                } else {
                    onFailure(CommonUtils.getString(R.string.error_unknow));
                }
            }
        });
    }

    /**
     * Returns a PictureMimeType picker mode rather than a number of items. An empty adapter or a
     * VIP user gets ofAll; otherwise the first adapter item decides. For example, a non-VIP user
     * whose first item is a video gets ofVideo, which makes getTotalCount cap the selection at 1.
     */
    @Override
    public int getSelectedCount() {
        List<RecordImageBean> data = getView().getAdapter().getData();
        if (CollectionUtil.isEmptyOrNull(data)) {
            return PictureMimeType.ofAll();
        }
        if (!UserUtils.isVip()) {
            // An add-button item in first place means no real media has been picked yet, so every
            // kind stays allowed.
            if (data.get(0).isAdd()) {
                return PictureMimeType.ofAll();
            } else if (PictureMimeType.isHasImage(data.get(0).getMimeType())) {
                return PictureMimeType.ofImage();
            } else if (PictureMimeType.isHasVideo(data.get(0).getMimeType())) {
                return PictureMimeType.ofVideo();
            }
        }
        // Also reached for a non-VIP user when the first item's mime type is neither image nor
        // video.
        return PictureMimeType.ofAll();
    }

    /**
     * Asks the model for a folder named folderName, then continues with uploadPictures2 for the
     * same pictures once a non-null folder arrives; a null folder or an error reaches the view's
     * onListError with code 500.
     */
    public void createFolderAndUpload(String folderName, List<CloudPictureBean> pictures) {
        getModel().fetchFolder(folderName)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<UserFolderBean>(getView(), false) {

                    @Override
                    public void onSuccess(UserFolderBean data) {
                        if (data != null) {
                            uploadPicturesOf(PublishRecordPresenter.this, pictures);
                        } else {
                            onFailure("网络异常");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        PublishRecordPresenter.this.getView().onListError(new ServerException(msg, 500));
                    }
                });
    }

    /**
     * Static pass-through to uploadPictures2 on the given presenter, called from the folder
     * observer in createFolderAndUpload.
     */
    public static void uploadPicturesOf(PublishRecordPresenter publishRecordPresenter,
                                        List<CloudPictureBean> cloudPictureBeans) {
        publishRecordPresenter.uploadPictures2(cloudPictureBeans);
    }

    /**
     * Queues a removed image in imageList; onRecordsAppended deletes it. The list is created on
     * first use.
     */
    @Override
    public void removeRecordImage(RecordImageBean imageData) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        imageList.add(imageData);
    }

    @Override
    public CloudDataModel initModel() {
        return new CloudDataModelImpl();
    }

    /**
     * Sends coverUrl through the model's renameFolder call. A response carrying data replaces the
     * cached user via UserUtils.setUserBean. Failures are swallowed by the empty onFailure, so the
     * caller gets no signal when the cover is not set.
     */
    public void updateFolderCover(final UserFolderBean folderBean, String coverUrl) {
        Observable<BaseHttpResult<UserBean>> observable = getModel().renameFolder(folderBean, coverUrl);
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> response) {
                        if (response != null && response.getData() != null) {
                            UserUtils.setUserBean(response.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.cloud.R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                    }
                });
    }

    /**
     * With no record, builds a new one for the current user with publish time date and status 0;
     * an existing record keeps its time, user and status and only gets the new content and
     * pictures. On success the view shows the saved record and a RecordBeanHolder is posted on
     * RxBus for other listeners; failures only show a toast.
     */
    @Override
    public void submitRecord(RecordBean record, String content, Date date, List<CloudPictureBean> pictures) {
        if (record == null) {
            record = new RecordBean();
            record.setContent(content);
            record.setPublishTime(date);
            record.setUserId(UserUtils.getUserId());
            record.setImageList(pictures);
            record.setStatus(0);
        } else {
            record.setContent(content);
            record.setImageList(pictures);
        }
        getModel().saveRecord(record)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RecordBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RecordBean> response) {
                        if (response != null && response.getData() != null) {
                            RecordBean record = response.getData();
                            PublishRecordPresenter.this.getView().showRecord(record);
                            RxBus.getDefault().post(new RecordBeanHolder(record));
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.cloud.R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Returns the remaining slots: the maximum allowed minus the non-add items in the adapter. VIP
     * users always get 9. Non-VIP users get 1 when getSelectedCount reports video and 9 otherwise.
     * Example: a non-VIP user with one video plus the add button gives 1 - 1 = 0; a VIP user with
     * three images gives 9 - 3 = 6.
     */
    @Override
    public int getTotalCount() {
        int selectCount = 0;
        List<RecordImageBean> data = getView().getAdapter().getData();
        // Add-button entries are skipped so only real media count against the limit.
        for (RecordImageBean bean : data) {
            if (!bean.isAdd()) {
                selectCount++;
            }
        }
        int maxSelectNum = 0;
        boolean isVip = UserUtils.isVip();
        if (isVip) {
            maxSelectNum = 9;
            return maxSelectNum - selectCount;
        } else {
            int mimeType = getSelectedCount();
            if (mimeType == PictureMimeType.ofAll()) {
                maxSelectNum = 9;
            } else if (mimeType == PictureMimeType.ofImage()) {
                maxSelectNum = 9;
            } else if (mimeType == PictureMimeType.ofVideo()) {
                maxSelectNum = 1;
            } else {
                maxSelectNum = 9;
            }
            return maxSelectNum - selectCount;
        }
    }

    /**
     * An empty adapter shows the model's latest record image. Otherwise the limits checked depend
     * on VIP status and, for non-VIP users, on the first item's media kind. When the list is at
     * its size cap with the add button last, the view gets showCount of the real items. When it is
     * short and has no trailing add button, the latest record image is shown again.
     */
    @Override
    public void onRefresh() {
        List<RecordImageBean> data = getView().getAdapter().getData();
        if (CollectionUtil.isEmptyOrNull(data)) {
            getView().showRecordImage(getModel().getLatestRecordImage());
            return;
        }
        if (UserUtils.isVip()) {
            // Ten entries ending with the add button means 9 media plus the button, so showCount
            // receives 9.
            if (CollectionUtil.getSize(data) == 10 && data.get(data.size() - 1).isAdd()) {
                getView().showCount(data.size() - 1);
            } else if (CollectionUtil.getSize(data) < 9 && !data.get(data.size() - 1).isAdd()) {
                getView().showRecordImage(getModel().getLatestRecordImage());
            }
        } else {
            // For non-VIP users the first item's media kind picks the limits, matching the choice
            // made in getSelectedCount.
            if (PictureMimeType.isHasVideo(data.get(0).getMimeType())) {
                // Two entries ending with the add button means one video plus the button, so
                // showCount receives 1.
                if (CollectionUtil.getSize(data) == 2 && data.get(data.size() - 1).isAdd()) {
                    getView().showCount(data.size() - 1);
                } else if (CollectionUtil.getSize(data) < 1 && !data.get(data.size() - 1).isAdd()) {
                    getView().showRecordImage(getModel().getLatestRecordImage());
                }
            } else if (PictureMimeType.isHasImage(data.get(0).getMimeType())) {
                if (CollectionUtil.getSize(data) == 10 && data.get(data.size() - 1).isAdd()) {
                    getView().showCount(data.size() - 1);
                } else if (CollectionUtil.getSize(data) < 9 && !data.get(data.size() - 1).isAdd()) {
                    getView().showRecordImage(getModel().getLatestRecordImage());
                }
            }
        }
    }

    /**
     * Uploads new local items and deletes removed remote items from folder 4, then shows the
     * uploads in index order.
     */
    @Override
    public void onRecordsAppended(List<RecordImageBean> images) {
        // A missing folder 4 aborts with a toast before any request is built.
        UserFolderBean userFolderBean = UserUtils.getFolder(4);
        if (userFolderBean == null) {
            ToastUtils.showShort("参数异常，请退出去后重新上传");
            return;
        }
        // Keys are the items' indexes in images, so iteration yields pictures in their original
        // order whatever order the merged uploads finish in. Example: results for indexes 2, 0, 1
        // arrive, and the list is built as 0, 1, 2.
        final Map<Integer, CloudPictureBean> pictureMap = new TreeMap(new Comparator<Integer>() {
            public int compare(Integer obj1, Integer obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // Deletions and uploads go into one list and are merged, so a single loading state and
        // completion covers all of them.
        List<Observable<BaseHttpResult<RecordTemResult>>> observableList = new ArrayList<>();
        // imageList stays null until removeRecordImage is first called, so this guard skips the
        // delete pass when nothing was removed.
        if (!CollectionUtil.isEmptyOrNull(imageList)) {
            for (int i = 0; i < imageList.size(); i++) {
                RecordImageBean bean = imageList.get(i);
                if (bean.isAdd()) {
                    continue;
                }
                // Removed images with a web URL are deleted; their results come back with isDel
                // set, so index -1 never reaches pictureMap.
                boolean isLocalPicture = URLUtil.isValidUrl(bean.getUrl()) && Patterns.WEB_URL.matcher
                        (bean.getUrl()).matches();
                if (isLocalPicture) {
                    observableList.add(getModel().saveRecordImage(-1, bean, userFolderBean.getId
                            ()));
                }
            }
        }
        if (!CollectionUtil.isEmptyOrNull(images)) {
            for (int i = 0; i < images.size(); i++) {
                RecordImageBean bean = images.get(i);
                // The loop index still advances past add buttons, so indexes are positions in
                // images. Example: [image, add, image] uploads with indexes 0 and 2.
                if (bean.isAdd()) {
                    continue;
                }

                // The name joins user id, current milliseconds and the index; the index keeps
                // names distinct for items named in the same millisecond.
                String destFileName = UserUtils.getUserId() + "_" +
                        System.currentTimeMillis() + "_" +
                        i;
                observableList.add(getModel().uploadImage(i, bean,
                        destFileName,
                        userFolderBean.getId()));
            }
        }
        getView().showLoading();
        // mergeDelayError subscribes to every request and holds back any error until the others
        // end, so successful uploads still land in pictureMap.
        Observable.mergeDelayError(observableList)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RecordTemResult>(getView(), false) {

                    @Override
                    public void onSuccess(BaseHttpResult<RecordTemResult> response) {
                        if (response != null && response.getData() != null) {
                            RecordTemResult data = response.getData();
                            // Delete results carry no picture to show and are dropped here.
                            if (data.isDel) {
                                return;
                            }
                            pictureMap.put(data.index, data.cloudPictureBean);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.cloud.R.string.error_unknow),
                                    ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                        // Calls onComplete directly so that loading is hidden and the pictures
                        // collected so far are still shown after an error.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view may already be detached when the uploads finish, so each view
                        // call is guarded.
                        if(PublishRecordPresenter.this.getView() != null) {
                            PublishRecordPresenter.this.getView().hideLoading();
                        }
                        List<CloudPictureBean> cloudPictures = new ArrayList<>();
                        for (Map.Entry<Integer, CloudPictureBean> entry : pictureMap.entrySet()) {
                            cloudPictures.add(entry.getValue());
                        }
                        if (TextUtils.isEmpty(userFolderBean.getCover()) && !CollectionUtil.isEmptyOrNull
                                (cloudPictures)) {
                            //文件夹没有封面时，用第一张作为封面
                            CloudPictureBean bean = cloudPictures.get(0);
                            // Video covers use a frame URL 200dp wide; image covers use a 200dp
                            // size that QiniuHelper derives from the picture's width2 and height2.
                            if (bean.isVideo()) {
                                updateFolderCover(userFolderBean, QiniuHelper.withFrameWidth(bean.getRealUrl(),
                                        DisplayUtils.dip2px(200.0F)));
                            } else {
                                updateFolderCover(userFolderBean, QiniuHelper.withAspectSize(bean.getRealUrl(),
                                        DisplayUtils.dip2px(200.0F), bean.getWidth2(), bean.getHeight2()));
                            }
                        }
                        if(PublishRecordPresenter.this.getView() != null) {
                            PublishRecordPresenter.this.getView().showPictures(cloudPictures);
                        }
                    }
                });
    }

    /**
     * Collects every RecordImageBean emitted by the model's uploadImages and hands the whole list
     * to showRecords only when the stream completes; an empty selection shows a toast and sends no
     * request.
     */
    @Override
    public void startUpload(List<UploadImgBean> imageList) {
        if (CollectionUtil.isEmptyOrNull(imageList)) {
            ToastUtils.showShort("请选择图片");
            return;
        }
        List<RecordImageBean> images = new ArrayList<>();
        getModel().uploadImages(imageList)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<RecordImageBean>(getView(), false) {

                    @Override
                    public void onSuccess(RecordImageBean imageBean) {
                        images.add(imageBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        PublishRecordPresenter.this.getView().showRecords(images);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Asks the model to query the given pictures and shows the resulting RecordImageBean list,
     * with the same null and error handling as onRecordsLoaded.
     */
    public final void uploadPictures2(List<CloudPictureBean> cloudPictureBeans) {
        getModel().queryPictures(cloudPictureBeans)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<RecordImageBean>>(getView(), false) {
                    @Override
                    public void onFailure(String msg) {
                        PublishRecordPresenter.this.getView().onListError(new ServerException(msg, 500));
                    }

                    @Override
                    public void onSuccess(List<RecordImageBean> list) {
                        if (list != null) {
                            PublishRecordPresenter.this.getView().setListData(true, list, true);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }

    /**
     * Removed images queued by removeRecordImage for deletion in onRecordsAppended; public and
     * null until the first removal.
     */
    public List<RecordImageBean> imageList;

    /**
     * Chooses between creating folder 4 first through createFolderAndUpload and going straight to
     * uploadPictures2.
     */
    @Override
    public void uploadPictures(List<CloudPictureBean> cloudPictureBeans) {
        UserFolderBean userFolderBean = UserUtils.getFolder(4);
        if (userFolderBean == null) {
            //文件夹不存在，先创建
            String folderName = CommonUtils.getString(com.alsano.club.module.cloud.R.string.cloud_title_record);
            createFolderAndUpload(folderName, cloudPictureBeans);
        } else {
            uploadPictures2(cloudPictureBeans);
        }
    }

    /**
     * 过滤数据，去掉添加按钮项
     */
    @Override
    public List<RecordImageBean> filterRecords(List<RecordImageBean> beanList) {
        // Null or empty input returns null rather than an empty list, so callers must handle null;
        // otherwise the order of the remaining items is kept.
        if (CollectionUtil.isEmptyOrNull(beanList)) {
            return null;
        }
        List<RecordImageBean> listPicture = Lists.newArrayList();
        for (int i = 0; i < beanList.size(); i++) {
            RecordImageBean bean = beanList.get(i);
            if (bean.isAdd()) {
                continue;
            }
            listPicture.add(bean);
        }
        return listPicture;
    }
}
