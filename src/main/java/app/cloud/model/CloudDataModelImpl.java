/*
 * Manages a user's cloud picture folders. It uploads media to Qiniu, records each file as a
 * CloudPictureBean in LeanCloud, deletes files together with their records, and creates folders or
 * changes them on the cached user object. An upload goes from Qiniu through UploadRecordFunction
 * and then adds one to the folder's used capacity. A delete runs the other way: the Qiniu object
 * goes first, then removePictureRecord looks up and deletes the record, and capacity drops by one.
 * Folder changes read the user from UserUtils, change it, and save the whole user through
 * MyLCUtils.saveObject. Capacity is always rewritten as the folder's current count plus or minus
 * one, read when each result arrives.
 */
package app.cloud.model;

import android.util.Pair;

import cn.leancloud.LCQuery;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.LogUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.cloud.model.RecordTemResult;
import com.alsano.club.module.club.R;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;
import com.talrevia.HttpException;

import app.cloud.contract.CloudDataModel;
import app.upload.convert.UploadConverter;
import app.common.image.QiniuAuth;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud-backed data model for a folder's pictures. It uploads files to Qiniu, keeps the matching
 * CloudPictureBean records in LeanCloud, and adjusts the folder's used capacity as records are
 * added or removed.
 */
public class CloudDataModelImpl extends BaseModel implements CloudDataModel {

    @Override
    public RecordImageBean getLatestRecordImage() {
        // The returned item is only a placeholder flagged as "add". It carries no stored record
        // and is used as the sole entry when there is nothing to show.
        RecordImageBean latestItem = new RecordImageBean();
        // setAdd(true) is the only field set on the new instance. Every other field keeps whatever
        // a fresh RecordImageBean holds.
        latestItem.setAdd(true);
        return latestItem;
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> renameFolder(final UserFolderBean userFolderBean, final String cover) {
        // This updates the cover on the cached user's folder list and then saves the whole user
        // object. The folder's name is not changed here.
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<UserBean> e) throws Exception {
                // The user is read when the stream is subscribed, not when renameFolder is called.
                // The folder list searched is therefore the one cached at that moment.
                UserBean userBean = UserUtils.getUserBean();

                List<UserFolderBean> listFolder = userBean.getListFolder();
                // A non-empty list is searched by id. Ids are compared with equals on the stored
                // folder's id, so each stored folder must have a non-null id.
                if (!CollectionUtil.isEmptyOrNull(listFolder)) {
                    for (UserFolderBean userFolderBean0 : listFolder) {
                        // Only the first folder whose id matches is updated. If no id matches, the
                        // user is still saved unchanged and no error is raised.
                        if (userFolderBean0.getId().equals(userFolderBean.getId())) {
                            userFolderBean0.setCover(cover);
                            break;
                        }
                    }
                } else {
                    // This throws only when the folder list is empty or null. It fails the stream
                    // before any save is attempted.
                    throw new IllegalStateException("找不到该目录，请返回该目录重新刷新一下");
                }
                e.onNext(userBean);
                e.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@io.reactivex.annotations.NonNull UserBean userBean) throws Exception {
                // The save result is returned as it arrives. Unlike fetchFolder, this method never
                // replaces the cached user with the server reply.
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<RecordTemResult>> uploadImage(final int index, final UploadImgBean uploadImgBean, final String key, final String folderId) {
        // The Pair's first value is true only when Qiniu actually received a new upload. False
        // covers both a failed upload and a file that is already a remote URL.
        // UploadRecordFunction relies on this flag to choose between creating a record and looking
        // one up.
        return Observable.create(new ObservableOnSubscribe<Pair<Boolean, BaseHttpResult<QiniuRerun>>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Pair<Boolean, BaseHttpResult<QiniuRerun>>> e) throws Exception {
                LogUtils.e("yxw", "name:" + key);
                final BaseHttpResult baseHttpResult = new BaseHttpResult<>();
                // Code 0 is set up front so that every path emits the same result object. On
                // failure its data stays null, and UploadRecordFunction turns that into an "upload
                // failed" error.
                baseHttpResult.code = 0;
                // isUrl() picks the path. A local item is sent to Qiniu with its path, its
                // duration and the caller's key. A remote item skips Qiniu and is emitted at once.
                if (!uploadImgBean.isUrl()) {
                    // Both callbacks emit exactly once and then complete, so the stream ends
                    // whether the upload succeeds or fails. A failure is reported as a value with
                    // null data, never as an Rx error.
                    QiniuHelper.uploadFile(uploadImgBean.getUrl(), uploadImgBean.getDuration(), key, new QiniuHelper.UploadCallback() {
                        @Override
                        public void onSuccess(QiniuRerun qiniuRerun) {
                            super.onSuccess(qiniuRerun);
                            LogUtils.e("yxw", "完成:" + qiniuRerun.getUrl());
                            baseHttpResult.setData(qiniuRerun);
                            // A successful upload stores the Qiniu reply as the data and marks the
                            // pair true, so the next step treats the file as new.
                            e.onNext(new Pair<>(true, baseHttpResult));
                            e.onComplete();
                        }

                        @Override
                        public void onFailure() {
                            super.onFailure();
                            // The same result object goes out with its data still null. The false
                            // flag tells the next step that nothing new reached Qiniu.
                            e.onNext(new Pair<>(false, baseHttpResult));
                            e.onComplete();
                        }
                    });
                } else {
                    // An already-remote item is passed through as the data, which makes this an
                    // unchecked cast to QiniuRerun. UploadRecordFunction only calls getUrl() on
                    // it.
                    baseHttpResult.setData(uploadImgBean);
                    e.onNext(new Pair<>(false, baseHttpResult));
                    e.onComplete();
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new UploadRecordFunction(folderId, index)).map(new Function<BaseHttpResult<RecordTemResult>, BaseHttpResult<RecordTemResult>>() {
            // Runs on the io scheduler chosen above, after UploadRecordFunction has turned the
            // pair into a record result for this folder and index.
            @Override
            public BaseHttpResult<RecordTemResult> apply(BaseHttpResult<RecordTemResult> recordTemResult) throws Exception {

                /**
                 * 更新上传容量：这里有两种情况，一个是同一个文件再次上传，这样的数据是不用更新容量的，另外一个是上传新的文件，需要更新上传容量
                 */
                if (recordTemResult.getData() != null && recordTemResult.getData().upload) {
                    // Capacity grows by one only for newly created records. A re-upload of an
                    // existing file reports upload=false and leaves the count untouched.
                    UserFolderBean folder = UserUtils.getFolder(folderId);
                    UserUtils.setUseCapacity(folder, folder.getCount() + 1L);
                }
                // The result passes through unchanged in every case. A result with null data or
                // upload=false reaches the caller as it is, with capacity unchanged.
                return recordTemResult;
            }
        });
    }

    /**
     * Finds the first record matching this folder, user and URL and deletes it. On success the
     * folder count drops by one. Emits false when no record matches.
     */
    public final Observable<Boolean> removePictureRecord(final String folderId, final String src) {
        // The query targets the table named after CloudPictureBean's simple class name. It matches
        // a record only when folder, current user and URL all agree.
        LCQuery lcQuery = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        lcQuery.whereEqualTo("folderId", folderId);
        // The user id is read once, when removePictureRecord is called, not when the stream is
        // subscribed.
        lcQuery.whereEqualTo("userId", UserUtils.getUserId());
        lcQuery.whereEqualTo("url", src);

        // RetryWithDelay(20000, 300L, 0L) is shared by every LeanCloud call in this package. Each
        // failing call is retried with the same retry settings.
        return MyLCUtils.findFirstObject(lcQuery, CloudPictureBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L))
                .flatMap(new Function<BaseHttpResult<CloudPictureBean>, ObservableSource<BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception {
                        // A lookup that finds nothing is turned into a false result here, so the
                        // delete call below is made only for an actual record.
                        if (cloudPictureBeanBaseHttpResult == null || cloudPictureBeanBaseHttpResult.getData() == null) {
                            BaseHttpResult<Boolean> booleanBaseHttpResult = new BaseHttpResult<>();
                            // This branch is also entered when the result itself is null. In that
                            // case reading its code throws a NullPointerException instead of
                            // returning false.
                            booleanBaseHttpResult.code = cloudPictureBeanBaseHttpResult.code;
                            // The lookup's code is carried over, so the caller sees that status
                            // together with false.
                            booleanBaseHttpResult.setData(false);
                            return Observable.just(booleanBaseHttpResult);
                        }
                        // The delete is retried on its own with the same policy as the lookup. Its
                        // Boolean result decides the capacity change below.
                        return MyLCUtils.deleteObject(cloudPictureBeanBaseHttpResult.getData()).retryWhen(new RetryWithDelay(20000, 300L, 0L));
                    }
                }).map(new Function<BaseHttpResult<Boolean>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                        // getData() is auto-unboxed here, so a null Boolean from the delete call
                        // would throw.
                        if (booleanBaseHttpResult.getData()) {
                            // After a successful delete the folder count is re-read and lowered by
                            // one. For example, a count of 12 becomes 11.
                            UserFolderBean folder = UserUtils.getFolder(folderId);
                            UserUtils.setUseCapacity(folder, folder.getCount() - 1L);
                            return true;
                        }
                        // Reached only when the data is false. It returns false and leaves the
                        // capacity untouched.
                        return booleanBaseHttpResult.getData();
                    }
                });
    }

    @Override
    public Observable<List<RecordImageBean>> queryPictures(final List<CloudPictureBean> last) {
        // The conversion runs on subscribe. It emits exactly one list and then completes.
        return Observable.create(new ObservableOnSubscribe<List<RecordImageBean>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<RecordImageBean>> e) throws Exception {
                List<RecordImageBean> recordImageBeans = new ArrayList<>();
                List<UploadImgBean> uploadImgBeans = null;
                // With no previous records, the list holds only the "add" placeholder. Otherwise
                // each converted bean is copied property by property into a RecordImageBean.
                if (CollectionUtil.isEmptyOrNull(last)) {
                    recordImageBeans.add(getLatestRecordImage());
                } else {
                    // UploadConverter builds the beans in between. If it returns an empty or null
                    // list, the emitted list is empty and holds no "add" placeholder either.
                    uploadImgBeans = UploadConverter.fromPictureBeans(last);
                    if (!CollectionUtil.isEmptyOrNull(uploadImgBeans)) {
                        for (UploadImgBean uploadImgBean : uploadImgBeans) {
                            RecordImageBean recordImageBean = new RecordImageBean();
                            // Each copy gets a fresh RecordImageBean, so the converted beans are
                            // never shared with the result.
                            CopyPropertiesUtils.copyProperties2(uploadImgBean, recordImageBean);
                            recordImageBeans.add(recordImageBean);
                        }
                    }
                }
                e.onNext(recordImageBeans);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<RecordTemResult>> saveRecordImage(final int index, final RecordImageBean recordImageBean, final String folderId) {

        // The Qiniu file is deleted first and its database record second. If the storage delete
        // fails, the record is kept.
        return RetrofitUtils.getCommonService().
                delQiniu(QiniuAuth.encodeEntry(recordImageBean.getKey()), QiniuAuth.createDeleteToken(recordImageBean.getKey())).onErrorReturn(new Function<Throwable, Boolean>() {
            @Override
            public Boolean apply(Throwable throwable) throws Exception {
                // Any error other than an HttpException, and any HTTP code other than 612 or 614,
                // becomes an IllegalStateException. That ends the chain before the record lookup
                // starts.
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    // HTTP 612 and 614 are treated as success so that the database record is still
                    // removed.
                    if (httpException.code() == 612 || httpException.code() == 614) {
                        return true;
                    }
                }
                throw new IllegalStateException("七牛云地址删除失败");
            }
        }).flatMap(new Function<Object, Observable<Boolean>>() {
            // The Qiniu reply, or the true put in its place above, is ignored. Only the item's url
            // is used to find the record.
            @Override
            public Observable<Boolean> apply(Object o) throws Exception {
                return removePictureRecord(folderId, recordImageBean.getUrl());
            }
        }).map(new Function<Object, BaseHttpResult<RecordTemResult>>() {
            @Override
            public BaseHttpResult<RecordTemResult> apply(Object o) throws Exception {
                // The result reports the index of the item to the caller, whatever
                // removePictureRecord emitted, including false when no record was found.
                RecordTemResult temResult = new RecordTemResult(true, false, index, null);
                // A fresh result with code 0 is built for each emission, so earlier results are
                // never changed afterwards.
                BaseHttpResult<RecordTemResult> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(temResult);
                return baseHttpResult;
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<RecordBean>> saveRecord(RecordBean recordBean) {
        // Saves by the record's own objectId and retries with the shared delay policy. The save
        // result is passed to the caller unchanged.
        return MyLCUtils.saveObject(recordBean, recordBean.getObjectId(), RecordBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L));
    }

    @Override
    public Observable<UserFolderBean> fetchFolder(final String name) {
        // A single folder instance is captured so that the final map can return it after the user
        // object has been saved.
        final UserFolderBean folder = new UserFolderBean();
        return Observable.create(new ObservableOnSubscribe<UserFolderBean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<UserFolderBean> e) throws Exception {
                // The captured folder is filled only on subscribe, so a second subscription
                // overwrites the same instance with a new id.
                folder.setName(name);
                // New folders always get type 4 and are hidden.
                folder.setType(4);
                folder.setHide(true);
                // The id is the user id plus the current time in milliseconds. Two folders created
                // by the same user in the same millisecond would share an id.
                folder.setId(UserUtils.getUserId() + "_" + System.currentTimeMillis());
                e.onNext(folder);
                e.onComplete();
            }
        }).flatMap(new Function<UserFolderBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@io.reactivex.annotations.NonNull UserFolderBean userFolderBean) throws Exception {

                // The user is read inside flatMap, after the folder has been built, so the folder
                // is added to the user cached at that moment.
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> listFolder = userBean.getListFolder();

                // A user with no folder list gets a new one, and setListFolder below attaches it
                // to the user.
                if (listFolder == null) {
                    listFolder = new ArrayList<>();
                }

                // The new folder is appended, so it is always last in the user's folder order.
                listFolder.add(userFolderBean);
                /**
                 * 将数据保存
                 */
                userBean.setListFolder(listFolder);

                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);

            }
        }).map(new Function<BaseHttpResult<UserBean>, UserFolderBean>() {
            @Override
            public UserFolderBean apply(@io.reactivex.annotations.NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                // The cached user is replaced only after a successful save. Otherwise the stream
                // fails with a generic error, even though the folder was already added to the
                // cached list.
                if (userBeanBaseHttpResult.isSuccessFul()) {
                    // The server's copy of the user replaces the cached one, so later reads from
                    // UserUtils see the new folder.
                    UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                    return folder;
                } else {
                    throw new IllegalStateException(CommonUtils.getString(R.string.error_unknow));
                }

            }
        });
    }

    @Override
    public Observable<RecordImageBean> uploadImages(List<UploadImgBean> uploadImgBeans) {

        // Each upload bean maps one-to-one onto a record image by plain field copying. No upload
        // happens here, and an empty list completes without emitting anything.
        return Observable.fromIterable(uploadImgBeans).map(new Function<UploadImgBean, RecordImageBean>() {
            @Override
            public RecordImageBean apply(@io.reactivex.annotations.NonNull UploadImgBean uploadImgBean) throws Exception {

                RecordImageBean recordImageBean = new RecordImageBean();
                // Exactly these ten fields are copied. Any other field of RecordImageBean stays as
                // a new instance has it.
                recordImageBean.setVideo(uploadImgBean.isVideo());
                recordImageBean.setDuration(uploadImgBean.getDuration());
                recordImageBean.setHash(uploadImgBean.getHash());
                recordImageBean.setHeight(uploadImgBean.getHeight());
                recordImageBean.setKey(uploadImgBean.getKey());
                recordImageBean.setMimeType(uploadImgBean.getMimeType());
                recordImageBean.setSize(uploadImgBean.getSize());
                recordImageBean.setTime(uploadImgBean.getTime());
                recordImageBean.setUrl(uploadImgBean.getUrl());
                recordImageBean.setWidth(uploadImgBean.getWidth());
                return recordImageBean;
            }
        });
    }
}
