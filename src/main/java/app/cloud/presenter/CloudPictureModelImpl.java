/*
 * Edits cloud picture beans and the logged-in user's folder list, and sends each change to the
 * remote store through MyLCUtils.saveObject, handing the save back as an Observable. setFolder has
 * to be called before updateFolderCover or deleteSelected, since both read the folder field: the
 * first matches on its id and the second starts from its count. updateDescription and updateSize
 * write the new values onto the given bean and save it under its own object id. deleteSelected
 * copies the given list, marks each selected cloud picture with a status and deleter details, and
 * saves them one by one. When every save has finished, it stores the folder's count reduced by the
 * number of successful saves.
 */
package app.cloud.presenter;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;

import app.picture.contract.PictureModel;
import app.picture.impl.BasePictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class CloudPictureModelImpl extends BasePictureModel<CloudPictureBean> implements PictureModel<CloudPictureBean> {

    /**
     * Folder the model works in. It holds null until it is assigned, either through setFolder or
     * directly, since the field is public.
     */
    public UserFolderBean folder;

    @Override
    public boolean isHidden() {
        // Hidden only when logged in through the pretend-password flow and hide flag 4 is set.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public int getFileType() {
        // The trash model returns the same 1, so both kinds of list report one file type.
        return 1;
    }


    /**
     * 设置父文件夹
     */
    public void setFolder(UserFolderBean folder) {
        this.folder = folder;
    }

    public Observable<BaseHttpResult<CloudPictureBean>> updateDescription(CloudPictureBean cloudPictureBean, String description) {
        // The description is set on the passed bean before saving, so it keeps the new value even
        // if the save fails.
        cloudPictureBean.setDesc(description);
        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), CloudPictureBean.class);
    }

    /**
     * 修改宽高
     */
    @Override
    public Observable<BaseHttpResult<CloudPictureBean>> updateSize(CloudPictureBean o, int width, int height) {
        // The new size goes onto the caller's bean before the save, so it stays there even if the
        // save fails.
        o.setWidth2(width);
        o.setHeight2(height);
        // Saved under the bean's own object id, the same way updateDescription saves.
        return MyLCUtils.saveObject(o, o.getObjectId(), CloudPictureBean.class);
    }

    /**
     * 更新文件夹封面
     */
    public Observable<BaseHttpResult<UserBean>> updateFolderCover(String url) {
        // Edits the cached user's folder list and saves the whole user object, since the cover
        // lives inside that list.
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                // The user is fetched at subscribe time, so nothing is read until the returned
                // Observable is subscribed.
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> listFolder = userBean.getListFolder();
                // An empty cached list means the folder cannot be found, so the stream errors
                // instead of saving.
                if (CollectionUtil.isEmptyOrNull(listFolder)) {
                    throw new IllegalStateException("找不到该目录，请返回该目录重新刷新一下");
                }
                for (UserFolderBean userFolderBean : listFolder) {
                    // Needs setFolder to have been called; with no id match the user is saved
                    // unchanged.
                    if (userFolderBean.getId().equals(folder.getId())) {
                        // Only the first folder with a matching id gets the cover, because the
                        // loop stops there.
                        userFolderBean.setCover(url);
                        break;
                    }
                }
                e.onNext(userBean);
                e.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean bean) throws Exception {
                // Saves the user under its own object id. This runs only after subscribe has
                // emitted without throwing.
                return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class);
            }
        });
    }

    /**
     * 删除操作
     */
    public Observable<Boolean> deleteSelected(final List<? extends MultiItemEntity> items) {
        // One-element array so the lambdas below can decrement the folder count; it starts from
        // the folder's count when this is called, not when subscribed.
        final long[] n = new long[]{folder.getCount()};
        // Works on a deep copy so the status changes made below never touch the beans held by the
        // caller's list.
        return Observable.create(new ObservableOnSubscribe<List<Object>>() {// 深拷贝一个
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Object>> e) throws Exception {
                // The copy is made when the stream is subscribed, not when deleteSelected is
                // called, so edits made to the list in between are included.
                e.onNext(CopyUtils.deepcopy(items));
                e.onComplete();
            }
        }).flatMap(new Function<List<Object>, ObservableSource<Object>>() {// 拆分成单个数据
            @Override
            public ObservableSource<Object> apply(@NonNull List<Object> list) throws Exception {
                // Emits the copied items one at a time so that each is filtered, cast and saved
                // separately.
                return Observable.fromIterable(list);
            }
        }).filter(new Predicate<Object>() {   // 过滤掉不是云盘图片的数据
            @Override
            public boolean test(@NonNull Object o) throws Exception {
                // Drops list entries of any other type, so a mixed list can be passed and only
                // cloud pictures reach the save.
                if (o instanceof CloudPictureBean) {
                    return true;
                }
                return false;
            }
        }).map(new Function<Object, CloudPictureBean>() {// 对数据进行强转
            @Override
            public CloudPictureBean apply(@NonNull Object o) throws Exception {
                if (o instanceof CloudPictureBean) {
                    return (CloudPictureBean) o;
                }
                return null;
            }
        }).filter(new Predicate<CloudPictureBean>() {
            @Override
            public boolean test(@NonNull CloudPictureBean cloudPictureBean) throws Exception {
                if (cloudPictureBean != null) {
                    // Unselected pictures stop here: they are neither saved nor counted.
                    return cloudPictureBean.isSelect();
                }
                return false;
            }
        }).flatMap(new Function<CloudPictureBean, ObservableSource<BaseHttpResult<CloudPictureBean>>>() {
            // flatMap merges the per-item saves, so their results may arrive in a different order
            // from the list.
            @Override
            public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(@NonNull CloudPictureBean cloudPictureBean) throws Exception {
                // Status 1, the values from UserUtils.getQQ, getPhone and getWx, and the current
                // time in milliseconds are written onto the copy before it is saved under its
                // object id.
                cloudPictureBean.setStatus(1);
                cloudPictureBean.setDelQQ(UserUtils.getQQ());
                cloudPictureBean.setDelPhone(UserUtils.getPhone());
                cloudPictureBean.setDelWx(UserUtils.getWx());
                cloudPictureBean.setDelTime(System.currentTimeMillis());
                return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), CloudPictureBean.class);
            }
        }).map(new Function<BaseHttpResult<CloudPictureBean>, Boolean>() {
            @Override
            public Boolean apply(@NonNull BaseHttpResult<CloudPictureBean> result) throws Exception {
                // Only successful saves lower the count; failed ones emit false and leave the
                // count unchanged.
                if (result != null && result.isSuccessFul()) {
                    n[0]--;
                    return true;
                }
                return false;
            }
        }).doOnComplete(new Action() {
            // Runs only after every save has ended without an error. If any step errors,
            // doOnComplete is skipped and the count is not stored.
            @Override
            public void run() throws Exception {
                // Stores the count left after deletion, e.g. 10 in the folder with 3 deleted gives
                // 7.
                UserUtils.setUseCapacity(folder, n[0]);
            }
        });

    }

}
