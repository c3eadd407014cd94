/*
 * Works on the pictures of one folder, held in the public folder field. setFolder fills that
 * field, and loadPictures, uploadImage, setFolderCover and delete all read it, so it must be set
 * before any of them runs. Uploads go through UploadSubscriber, which sends local files to Qiniu
 * and emits the upload result. uploadImage then creates the LeanCloud picture record from that
 * result, tags the new URL and may delete the local source. Reads filter on live status, user and
 * folder, and loadPictures returns an empty page while isHidden is true. Deleting marks pictures
 * with status 1 and then passes the folder's lowered count to UserUtils.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.common.image.QiniuHelper;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudPictureModel extends BaseModel implements IModel {

    /**
     * Shared by the instance methods; it is null until setFolder is called.
     */
    public UserFolderBean folder;

    /**
     * When this is true, loadPictures returns an empty page without querying.
     */
    public boolean isHidden() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    public void setFolder(UserFolderBean folder) {
        this.folder = folder;
    }

    public Observable<BaseHttpResult<CloudPictureBean>> renamePicture(
            CloudPictureBean cloudPictureBean,
            String name
    ) {
        // The name is changed on the caller's bean before the save, so the caller's bean holds the
        // new name even if the save fails.
        cloudPictureBean.setName(name);
        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), CloudPictureBean.class);
    }

    public Observable<BaseHttpResult<UserBean>> setFolderCover(String filePath) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> emitter) throws Exception {
                // Runs on subscription. It finds this model's folder by id in the user's folder
                // list, sets its cover, and then saves the whole user bean. A null or empty list
                // throws, which reaches the subscriber as onError. If no id matches, the user bean
                // is still saved unchanged.
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> listFolder = userBean.getListFolder();
                if (CollectionUtil.isEmptyOrNull(listFolder)) {
                    throw new IllegalStateException("找不到该目录，请返回该目录重新刷新一下");
                }
                for (int index = 0; index < listFolder.size(); index++) {
                    UserFolderBean folderBean = listFolder.get(index);
                    if (folderBean.getId().equals(folder.getId())) {
                        folderBean.setCover(filePath);
                        // The first folder with a matching id ends the scan.
                        break;
                    }
                }
                emitter.onNext(userBean);
                emitter.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean userBean) throws Exception {
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        });
    }

    /**
     * 上传文件: 先上传到七牛云(网络文件不上传),
     * 成功后为服务器创建该文件信息
     */
    public Observable<BaseHttpResult<CloudPictureBean>> uploadImage(
            UploadImgBean imgUrl,
            String folderOrMd5,
            boolean delFlag,
            long fileTime,
            QiniuHelper.UploadCallback uploadCallback
    ) {
        // The subscriber emits the upload result and relays upload progress to uploadCallback.
        ObservableOnSubscribe<BaseHttpResult<QiniuRerun>> observableOnSubscribe = new UploadSubscriber(this, folderOrMd5, imgUrl, uploadCallback);
        // observeOn moves the record building and the save onto an io thread, whatever thread the
        // upload callback fires on.
        return Observable.create(observableOnSubscribe)//上传文件
                .observeOn(Schedulers.io())//后续在子线程中执行
                .flatMap(new Function<BaseHttpResult<QiniuRerun>, ObservableSource<BaseHttpResult<CloudPictureBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(@NonNull BaseHttpResult<QiniuRerun> baseHttpResult) throws Exception {
                        //上传成功后保存服务器实体
                        if (null == baseHttpResult || null == baseHttpResult.getData()) {
                            throw new IllegalStateException("上传失败!");
                        }
                        QiniuRerun data = baseHttpResult.getData();

                        final CloudPictureBean cloudPictureBean = new CloudPictureBean();
                        cloudPictureBean.setFolderId(folder.getId());
                        cloudPictureBean.setUserId(UserUtils.getUserId());
                        cloudPictureBean.setName(null);
                        cloudPictureBean.setFileKey(data.getKey());
                        cloudPictureBean.setFileTime(fileTime);
                        cloudPictureBean.setUrl(data.getUrl());
                        /**
                         * 注意这里,上传不一定是从本地,所以先判断一下
                         */
                        if (!imgUrl.isUrl()) {
                            // Only a local path has a parent directory to keep; for a remote URL,
                            // oldParentPath stays unset.
                            cloudPictureBean.setOldParentPath(new File(imgUrl.getUrl()).getParent());
                        }
                        cloudPictureBean.setSize(data.getSize());
                        cloudPictureBean.setMimeType(data.getMimeType());
                        cloudPictureBean.setWidth(data.getWidth());
                        cloudPictureBean.setHeight(data.getHeight());
                        cloudPictureBean.setDuration(data.getDuration());
                        cloudPictureBean.setShotTime(data.getShotTime());
                        cloudPictureBean.setLongitude(data.getLongitude());
                        cloudPictureBean.setLatitude(data.getLatitude());
                        cloudPictureBean.setCountry(data.getCountry());
                        cloudPictureBean.setProvince(data.getProvince());
                        cloudPictureBean.setCity(data.getCity());
                        cloudPictureBean.setArea(data.getArea());
                        // Save failures are resubscribed through RetryWithDelay, so the record for
                        // a file that is already uploaded gets further attempts before the error
                        // reaches the subscriber.
                        return MyLCUtils.saveNewObject(cloudPictureBean, CloudPictureBean.class)
                                .retryWhen(new RetryWithDelay(20 * 1000, 300, 0));
                    }
                })
                .map(new Function<BaseHttpResult<CloudPictureBean>, BaseHttpResult<CloudPictureBean>>() {
                    @Override
                    public BaseHttpResult<CloudPictureBean> apply(@NonNull BaseHttpResult<CloudPictureBean> baseHttpResult) throws Exception {
                        // Tagging and local deletion happen only after a record was saved and
                        // returned with data; a result without data passes through untouched.
                        if (null != baseHttpResult && null != baseHttpResult.getData()) {
                            //标记
                            TemporaryTagManager.createNewTag(baseHttpResult.getData().getUrl());

                            //是否需要删除本地的文件
                            if (delFlag) {
                                //删除
                                FileCommonUtils.deleteFile(imgUrl.getUrl());
                                //通知更新
                                FileCommonUtils.onNotice(new File(imgUrl.getUrl()).getParentFile());
                            }
                        }
                        return baseHttpResult;
                    }
                });
    }

    public Observable<BaseHttpResult<List<CloudPictureBean>>> loadPictures(int page, int count) {
        LCQuery query1 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query1.whereEqualTo("status", 0); //status 0 正常
        LCQuery query2 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query2.whereDoesNotExist("status");
        LCQuery composeQuery = LCQuery.or(Arrays.asList(query1, query2));

        composeQuery.whereEqualTo("userId", UserUtils.getUserId());
        // This needs folder to be set. The sort mode comes from the folder's own sortType rather
        // than from a parameter, mapped the same way as in CloudPictureListModel.queryPage.
        composeQuery.whereEqualTo("folderId", folder.getId());
        composeQuery.limit(count);
        // Zero-based paging: page 0 with count 30 returns the first 30 rows.
        composeQuery.skip(page * count);

        switch (folder.getSortType()) {
            case -1://自定义
                composeQuery.orderByDescending("sort");
                composeQuery.addDescendingOrder("createdAt");
                break;
            case 0: //文件时间
                composeQuery.orderByDescending("fileTime");
                break;
            case 1: //拍摄时间
                composeQuery.orderByDescending("shotTime");
                break;
            case 3: //上传时间
                composeQuery.orderByDescending("createdAt");
                break;
            case 4://大小
                composeQuery.orderByDescending("size");
                break;
            default:
                break;
        }

        // While hidden, the method answers code 0 with an empty list and the built query is never
        // sent.
        if (isHidden()) {
            BaseHttpResult<List<CloudPictureBean>> baseHttpResult = new BaseHttpResult<>();
            baseHttpResult.code = 0;
            baseHttpResult.setData(new ArrayList<>());
            return Observable.just(baseHttpResult);
        } else {
            return MyLCUtils.findObjects(composeQuery, CloudPictureBean.class);
        }
    }

    /**
     * Counts the current user's live pictures (status 0 or no status) in the given folder. Unlike
     * loadPictures, it takes the folder id as a parameter and applies no hidden check.
     */
    public Observable<BaseHttpResult<Integer>> countPictures(String folderId) {

        LCQuery query1 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query1.whereEqualTo("status", 0); //status 0 正常
        LCQuery query2 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query2.whereDoesNotExist("status");
        LCQuery composeQuery = LCQuery.or(Arrays.asList(query1, query2));

        composeQuery.whereEqualTo("userId", UserUtils.getUserId());
        composeQuery.whereEqualTo("folderId", folderId);
        return MyLCUtils.countObjects(composeQuery, CloudPictureBean.class);
    }

    /**
     * 删除文件,
     * 并减少容量
     *
     * @param objects 需要删除的文件
     */
    public Observable<Boolean> delete(final List objects) {
        // A one-element array lets the callbacks below change the count. It holds
        // folder.getCount() as read when delete is called, not when the stream is subscribed.
        long[] num = {folder.getCount()};
        return Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Object>> emitter) throws Exception {
                //深拷贝防止意外
                emitter.onNext(CopyUtils.deepcopy(objects));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<Object>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(@NonNull List<Object> objects) throws Exception {
                return Observable.fromIterable(objects);
            }
        }).filter(new Predicate<Object>() {
            @Override
            public boolean test(@NonNull Object o) throws Exception {
                return o instanceof CloudPictureBean;
            }
        }).map(new Function<Object, CloudPictureBean>() {
            @Override
            public CloudPictureBean apply(@NonNull Object o) throws Exception {
                return o instanceof CloudPictureBean ? (CloudPictureBean) o : null;
            }
        }).filter(new Predicate<CloudPictureBean>() {
            @Override
            public boolean test(@NonNull CloudPictureBean pictureBean) throws Exception {
                //需要删除的
                return null != pictureBean ? pictureBean.isSelect() : false;
            }
        }).flatMap(new Function<CloudPictureBean, ObservableSource<BaseHttpResult<CloudPictureBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(@NonNull CloudPictureBean pictureBean) throws Exception {
                // The row stays on the server with status 1. The live-status queries exclude such
                // rows and RecycleBinModel selects them. The current user's contact ids from
                // UserUtils and the time are stored with the row.
                pictureBean.setStatus(1); //标记为删除状态
                pictureBean.setDelQQ(UserUtils.getQQ());
                pictureBean.setDelPhone(UserUtils.getPhone());
                pictureBean.setDelWx(UserUtils.getWx());
                pictureBean.setDelTime(System.currentTimeMillis());
                return MyLCUtils.saveObject(pictureBean, pictureBean.getObjectId(), CloudPictureBean.class);
            }
        }).map(new Function<BaseHttpResult<CloudPictureBean>, Boolean>() {
            @Override
            public Boolean apply(@NonNull BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception {
                // One Boolean is emitted per selected picture, and each successful save lowers the
                // count by one. Example: a count of 10 with three selected pictures, two of which
                // save successfully, gives 8.
                if (null != cloudPictureBeanBaseHttpResult && cloudPictureBeanBaseHttpResult.isSuccessFul()) {
                    num[0] = num[0] - 1;
                    return true;
                }
                return false;
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                // Runs only when every save has finished without error. An error skips it, so the
                // stored count is not updated for any deletes that did succeed in that run.
                UserUtils.setUseCapacity(folder, num[0]);
            }
        });
    }

    /**
     * Static accessor for the folder field; it returns null until setFolder has been called.
     */
    public static UserFolderBean getFolder(CloudPictureModel cloudPictureModel) {
        return cloudPictureModel.folder;
    }
}
