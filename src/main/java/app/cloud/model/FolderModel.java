/*
 * Folder data model built on the user bean cached in UserUtils. Folders live in that bean's folder
 * list, and each write edits the cached bean or its list, then uploads the whole bean with
 * UserUtils.request. Reads fetch the user record with a LeanCloud query, replace the cached bean
 * with the fetched one and filter its folders by tag. Writes do their checks and edits inside
 * Observable.create, so nothing runs until subscription. An exception thrown there, such as an
 * empty name or the non-VIP limit, ends the stream with onError.
 */
package app.cloud.model;

import android.text.TextUtils;

import cn.leancloud.LCQuery;

import com.base.bean.IType;
import com.base.bean.TagFolderBean;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.bus.LoginTopBus;
import com.base.utils.CollectionUtil;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudFolderModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 mvp model:目录
 */
public class FolderModel extends BaseModel implements CloudFolderModel {

    /**
     * Static entry used by the Rx callbacks below. It lets the check's exception pass straight
     * through, so inside Observable.create a failed check becomes onError.
     */
    public static boolean checkCanCreate(FolderModel model, String s) {
        return model.validateNewFolder(s);
    }

    /**
     * Never returns false: it either returns true or throws IllegalStateException, so callers
     * depend on the exception, not on the return value.
     */
    public final boolean validateNewFolder(String s) {
        if (TextUtils.isEmpty(s)) throw new IllegalStateException("文件名不能空");
        UserBean userBean1 = UserUtils.getUserBean();
        List<UserFolderBean> list = userBean1.getListFolder();
        // The test is strictly greater than 20: a non-VIP with 20 folders passes and one with 21
        // throws. VIP users skip the count.
        if (!UserUtils.isVip() && CollectionUtil.getSize(list) > 20) {
            throw new IllegalStateException("非VIP最多只能创建20个目录");
        } else {
            return true;
        }
    }

    @Override
    public boolean isFolderEmpty() {
        // True only when PretendPasswordUtils reports a login and isHide(4) holds; getData then
        // yields an empty list without querying.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<List<UserFolderBean>> getData(final String tagId) {
        LCQuery query = new LCQuery(UserBean.class.getSimpleName());
        query.whereEqualTo("objectId", UserUtils.getUserId());
        // Checked before any request, so in that state neither the server nor the cached bean is
        // touched.
        if (isFolderEmpty()) {
            return Observable.just(new ArrayList<UserFolderBean>());
        }
        return MyLCUtils.findFirstObject(query, UserBean.class)
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>() {
                    @Override
                    public BaseHttpResult<UserBean> apply(@NonNull BaseHttpResult<UserBean> user) throws Exception {
                        // Passes the reply through unchanged; a failed UserUtils.checkAccount only
                        // posts LoginTopBus on RxBus and does not stop the stream.
                        boolean account = checkAccount();
                        if (!account) {
                            RxBus.getDefault().post(new LoginTopBus());
                        }
                        return user;
                    }

                    private boolean checkAccount() {
                        return UserUtils.checkAccount();
                    }
                })
                .map(new Function<BaseHttpResult<UserBean>, List<UserFolderBean>>() {
                    @Override
                    public List<UserFolderBean> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        UserBean bean = userBeanBaseHttpResult.getData();
                        // The fetched bean replaces the cached user before the success check
                        // below, so a failed reply's data, even null, is stored too.
                        UserUtils.setUserBean(bean);
                        // A failure, missing data, or a null or empty folder list each yield a new
                        // empty list, so the next step never gets null.
                        if (!userBeanBaseHttpResult.isSuccessFul() || userBeanBaseHttpResult.getData() == null
                                || CollectionUtil.isEmptyOrNull(userBeanBaseHttpResult.getData().getListFolder())) {
                            return new ArrayList<UserFolderBean>();
                        }
                        return userBeanBaseHttpResult.getData().getListFolder();
                    }
                })
                .map(new Function<List<UserFolderBean>, List<UserFolderBean>>() {
                    @Override
                    public List<UserFolderBean> apply(List<UserFolderBean> list) throws Exception {
                        // Always a new list, so adding or removing entries in the result leaves
                        // the bean's own list as it was.
                        List<UserFolderBean> list2 = new ArrayList<>();
                        // A null tagId or an empty list copies everything. For example, tagId "a"
                        // over folders tagged a, b and none keeps only the first.
                        if (tagId != null && !CollectionUtil.isEmptyOrNull(list)) {//目前是按照tagId筛选
                            for (UserFolderBean bean : list) {
                                // Folders without a tag id are skipped before equals is called.
                                if (!TextUtils.isEmpty(bean.getTagId()) && bean.getTagId().equals(tagId)) {
                                    list2.add(bean);
                                }
                            }
                        } else {
                            list2.addAll(list);
                        }
                        return list2;
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getTag() {
        // The tag list is read at subscription time and wrapped with code 0, so the result always
        // reports success.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(UserUtils.getFolderTagList());
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<UserFolderBean>> updateFolder(final UserFolderBean userFolderBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Runs before CreateFolderFlatMap, which uploads whatever user bean UserUtils
                // holds at that point and reports code 0 with this folder.
                UserUtils.setFolder(userFolderBean);
                e.onNext(true);
                e.onComplete();
            }
        }).flatMap(new CreateFolderFlatMap(this, userFolderBean));
    }

    //重命名目录
    @Override
    public Observable<Boolean> moveFolder(final String id, final String newName) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                // Renaming reuses the create check, so an empty name or a non-VIP over the limit
                // fails the stream. The emitted true is not read later.
                boolean canCreate = checkCanCreate(FolderModel.this, newName);
                e.onNext(canCreate);
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull Boolean aBoolean) throws Exception {
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> list = userBean.getListFolder();
                // An empty or missing folder list fails the stream; a list without this id is
                // uploaded unchanged.
                if (CollectionUtil.isEmptyOrNull(list)) throw new IllegalStateException("找不到该目录");
                for (UserFolderBean bean : list) {
                    // Only the first folder with this id is renamed, in place on the cached bean,
                    // before the whole bean is uploaded.
                    if (id.equals(bean.getId())) {
                        bean.setName(newName);
                        break;
                    }
                }
                return UserUtils.request(userBean);
            }
        }).map(new Function<BaseHttpResult<UserBean>, Boolean>() {
            @Override
            public Boolean apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                // Reports whether the server accepted the upload.
                return userBeanBaseHttpResult.isSuccessFul();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<UserFolderBean>> createFolder(final String name, final String tagId) {
        // Created once per createFolder call, outside subscribe, so the final map can return it;
        // each subscription to the returned Observable fills and appends this same object.
        final UserFolderBean folder = new UserFolderBean();
        return Observable.create(new ObservableOnSubscribe<UserFolderBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserFolderBean> e) throws Exception {
                // The return value is ignored; only a thrown exception stops creation.
                checkCanCreate(FolderModel.this, name);
                folder.setName(name);
                folder.setType(3);
                folder.setTagId(tagId);
                // The id joins the user id and the current milliseconds, for example user "u1" at
                // 123456 gives "u1_123456".
                folder.setId(UserUtils.getUserId() + "_" + System.currentTimeMillis());
                e.onNext(folder);
                e.onComplete();
            }
        }).flatMap(new Function<UserFolderBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(UserFolderBean userFolderBean) throws Exception {
                UserBean user = UserUtils.getUserBean();
                List<UserFolderBean> list = user.getListFolder();
                // A user without folders gets a new list, set back on the bean so the upload
                // carries it.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(userFolderBean);
                user.setListFolder(list);
                return UserUtils.request(user);
            }
        }).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserFolderBean>>() {
            @Override
            public BaseHttpResult<UserFolderBean> apply(@NonNull BaseHttpResult<UserBean> value) throws Exception {
                final BaseHttpResult<UserFolderBean> object = new BaseHttpResult<>();
                // Unlike updateFolder, the code is copied from the upload reply, while the data is
                // always the local folder built above.
                object.code = value.code;
                object.setData(folder);
                return object;
            }
        });
    }

    @Override
    public Observable<Boolean> queryFolderByType(final String folderId, @IType.IFolderType final int type) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                // Sets the type of the first folder with folderId on the cached bean. As in
                // moveFolder, an empty list fails and a missing id uploads the bean unchanged.
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> list = userBean.getListFolder();
                if (CollectionUtil.isEmptyOrNull(list)) throw new IllegalStateException("找不到该目录");
                for (UserFolderBean bean : list) {
                    if (folderId.equals(bean.getId())) {
                        bean.setType(type);
                        break;
                    }
                }
                e.onNext(userBean);
                e.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean userBean) throws Exception {
                return UserUtils.request(userBean);
            }
        }).map(new Function<BaseHttpResult<UserBean>, Boolean>() {
            @Override
            public Boolean apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                // Emits true for any upload reply, success or not; only an error from an earlier
                // step reaches the subscriber as a failure.
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> remove(final String id) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                UserBean userBean = UserUtils.getUserBean();
                List<UserFolderBean> list = userBean.getListFolder();
                if (CollectionUtil.isEmptyOrNull(list)) throw new IllegalStateException("找不到该目录");
                // Walks backward so removing index i leaves indices not yet visited unchanged.
                // With duplicate ids, only the one nearest the end is removed.
                for (int i = list.size() - 1; i >= 0; i--) {
                    UserFolderBean bean = list.get(i);
                    if (id.equals(bean.getId())) {
                        list.remove(i);
                        break;
                    }
                }
                userBean.setListFolder(list);
                e.onNext(userBean);
                e.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean userBean) throws Exception {
                return UserUtils.request(userBean);
            }
        }).map(new Function<BaseHttpResult<UserBean>, Boolean>() {
            @Override
            public Boolean apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                // As in queryFolderByType, true is emitted whatever the reply says.
                return true;
            }
        });
    }

}
