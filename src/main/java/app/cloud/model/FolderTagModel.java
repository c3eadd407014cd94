/*
 * Implements the CloudPictureModel contract with RxJava Observables, working on the user state
 * held in UserUtils and saving through MyLCUtils.saveObject. updateFavorite caches the flag and,
 * when the folder tag list is empty, seeds three default tags and uploads the user bean.
 * countPictures reports the size of the cached folder list. updateLockState saves a copy of the
 * user bean with the picture lock flag changed, and stores the server reply back into UserUtils
 * when it carries a user. Its password check and copy run when the method is called; all other
 * work runs only when the returned Observable is subscribed.
 */
package app.cloud.model;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.bean.UserBean;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudPictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FolderTagModel extends BaseModel implements CloudPictureModel {

    /**
     * Static forwarder that lets the anonymous subscriber in updateFavorite build tags through
     * createTagFolder.
     */
    private static TagFolderBean invokeCreateTag(FolderTagModel pFolderTagModel, String id, String value, int sort) {
        return pFolderTagModel.createTagFolder(id, value, sort);
    }

    /**
     * Builds one tag from the given id, title and sort position. The id may be null, as it is for
     * the first default tag.
     */
    private TagFolderBean createTagFolder(String id, String value, int sort) {
        TagFolderBean tagFolderBean = new TagFolderBean();
        tagFolderBean.setTagId(id);
        tagFolderBean.setTitle(value);
        tagFolderBean.setSort(sort);
        return tagFolderBean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> updateFavorite(final boolean favorite) {
        // The whole body runs again on each subscription, so every subscriber writes the cache
        // flag again and rechecks the tag list.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                CacheSDK.put("ICloud_picture_folder_tag", favorite);
                boolean needSave = false;
                // Defaults are written only when the tag list has no entries, so existing tags are
                // kept. The three defaults get ids null, "1" and "2" with sort 0, 1 and 2, which
                // places the null-id tag first.
                if (CollectionUtil.getSize(UserUtils.getFolderTagList()) <= 0) {
                    List<TagFolderBean> root = new ArrayList<>();
                    root.add(invokeCreateTag(FolderTagModel.this, null, "全部", 0));
                    root.add(invokeCreateTag(FolderTagModel.this, "1", "图片", 1));
                    root.add(invokeCreateTag(FolderTagModel.this, "2", "视频", 2));
                    UserUtils.setFolderTagList(root);
                    needSave = true;
                }
                // Emits true only when defaults were just seeded, which tells the next stage that
                // the user bean must be uploaded.
                e.onNext(needSave);
                e.onComplete();
            }
        })
                .flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean pBoolean) throws Exception {
                        // The result always has code 0 and data true. In the upload branch the
                        // save reply's content is never read; its emission only releases this
                        // result.
                        final BaseHttpResult response = new BaseHttpResult();
                        response.code = 0;
                        if (pBoolean) {
                            UserBean userBean = UserUtils.getUserBean();
                            return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                                    .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                                        @Override
                                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                                            response.setData(true);
                                            return response;
                                        }
                                    });
                        } else {
                            response.setData(true);
                            return Observable.just(response);
                        }
                    }
                });
    }

    @Override
    public Observable<Integer> countPictures() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Reads the folder list size at subscription time, so each subscriber gets the
                // count as it stands then.
                e.onNext(CollectionUtil.getSize(UserUtils.getFolder()));
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> updateLockState(boolean locked) {
        // The exception is printed and passed to onError, so with no password set no save call is
        // made.
        UserBean userBean = null;
        try {
            String alonePassword = UserUtils.getAlonePassword();
            if (TextUtils.isEmpty(alonePassword)) {
                throw new IllegalAccessException("请先设置文件密码后才能开启");
            }
            // The deep copy leaves the cached user bean as it was; the cache is replaced only
            // after a reply that carries data.
            userBean = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
            userBean.setLockPicture(locked);
        } catch (Exception pE) {
            pE.printStackTrace();
            return Observable.error(pE);
        }
        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        BaseHttpResult response = new BaseHttpResult();
                        // The code is copied from the reply. Data is true only when the reply
                        // carries a user bean, and that bean then becomes the cached user.
                        response.code = userBeanBaseHttpResult.code;
                        if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null) {
                            UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                            response.setData(true);
                        } else {
                            response.setData(false);
                        }
                        return response;
                    }
                });
    }
}
