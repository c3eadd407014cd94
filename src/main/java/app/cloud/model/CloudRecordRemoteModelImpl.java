/*
 * Manages the user's tag folders, a list of TagFolderBean read and written through UserUtils.
 * Every write (hide, add, delete, rename, reorder) first changes the stored list inside
 * Observable.create and saves it with UserUtils.setFolderTagList. It then calls
 * UserUtils.request(1) and emits a BaseHttpResult with code 0 built on the spot. Tag ids are
 * always matched through isSameTagId, which treats two nulls as equal, so a leading entry with a
 * null tag id can be found like any other. getData reads the same list behind a cache flag.
 * updateFolders puts the null-id head entry back when the caller's list leaves it out.
 */
package app.cloud.model;

import com.base.bean.TagFolderBean;
import com.base.bean.UserBean;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;

import app.cloud.contract.CloudRecordRemoteModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 直接在各自的 model 内完成本地 和 网络实现交互
 */
public class CloudRecordRemoteModelImpl extends BaseModel implements CloudRecordRemoteModel {

    /**
     * Static bridge to isSameTagId so the anonymous subscribers below can call it with
     * CloudRecordRemoteModelImpl.this as the model.
     */
    public static boolean isSameTag(CloudRecordRemoteModelImpl model, String src, String compare) {
        return model.isSameTagId(src, compare);
    }

    /**
     * A static counterpart to createTagFolder. It only delegates to the given model instance and
     * adds nothing.
     */
    public static TagFolderBean newTagFolder(CloudRecordRemoteModelImpl model, String tagId, String title, long sort) {
        return model.createTagFolder(tagId, title, sort);
    }

    /**
     * Only the folder matching tagId gets isHidden; every other folder is reset to false, so at
     * most one folder carries the flag afterwards. The local list is saved before
     * UserUtils.request(1) runs, and the emitted data is true whatever that request returns. An
     * error from the request still reaches the subscriber.
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> setFolderHidden(String tagId, boolean isHidden) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The list is read at subscribe time, so each subscription works on the latest
                // stored folders.
                List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                if (!CollectionUtil.isEmptyOrNull(folderTagList)) {
                    // For example, with stored ids null, "a" and "b", tagId "a" and isHidden true,
                    // the flags end up false, true and false.
                    for (TagFolderBean next : folderTagList) {
                        // Each pass goes through isSameTag, so a null tagId matches the folder
                        // whose tag id is null.
                        if (isSameTag(CloudRecordRemoteModelImpl.this, tagId, next.getTagId())) {
                            next.setDefault(isHidden);
                            // Skips the reset below so the matching folder keeps the value just
                            // set.
                            continue;
                        }
                        next.setDefault(false);
                    }
                    // Writes the whole list back. A null or empty list is never stored, and
                    // nothing else changes.
                    UserUtils.setFolderTagList(folderTagList);
                }
                // Emits true even when no folder matched, so the request below still runs.
                e.onNext(true);
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean aBoolean) throws Exception {
                // The result is built with code 0 up front. The mapping below ignores the UserBean
                // response, so the server reply never changes the data.
                final BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                result1.code = 0;
                if (aBoolean) {
                    // request(1) starts only after the local list has been saved. result1 gets its
                    // data only once the reply arrives, so a failed request emits nothing but the
                    // error.
                    return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> result) throws Exception {
                            result1.setData(true);
                            return result1;
                        }
                    });
                } else {
                    result1.setData(true);
                }
                return Observable.just(result1);
            }
        });
    }

    /**
     * Compares ids safely when either may be null. Two nulls match, or two references to the same
     * string. Otherwise equals decides. For example (null, null) gives true, (null, "5") gives
     * false and ("5", "5") gives true.
     */
    public final boolean isSameTagId(String tagId, String tagId1) {
        if (tagId1 == null && tagId == null || tagId1 == tagId) {
            return true;
        }
        // Reached only when the two ids are different references. Non-null strings with equal
        // content, such as two separately built "5" values, still match here.
        if (tagId != null && tagId1 != null && tagId1.equals(tagId)) {
            return true;
        }
        return false;
    }

    @Override
    public Observable<BaseHttpResult<TagFolderBean>> getFolder(String title) {
        return Observable.create(new ObservableOnSubscribe<TagFolderBean>() {
            @Override
            public void subscribe(ObservableEmitter<TagFolderBean> e) throws Exception {
                List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                // The tag id and the sort value are both taken from the current time in
                // milliseconds, read separately, so they can differ by a tick. Two folders created
                // in the same millisecond would get the same tag id.
                TagFolderBean tagFolderBean = createTagFolder(String.valueOf(System.currentTimeMillis()),
                        title, System.currentTimeMillis());
                // A missing stored list starts empty, so the first folder can still be saved.
                if (folderTagList == null)
                    folderTagList = new ArrayList();
                // New folders are appended at the end. Their sort value is the time, not the list
                // position.
                folderTagList.add(tagFolderBean);
                // The list is saved before anything is emitted, so the new folder stays stored
                // locally even if the request that follows fails.
                UserUtils.setFolderTagList(folderTagList);
                e.onNext(tagFolderBean);
                e.onComplete();
            }
        }).flatMap(new Function<TagFolderBean, ObservableSource<? extends BaseHttpResult<TagFolderBean>>>() {
            @Override
            public ObservableSource<? extends BaseHttpResult<TagFolderBean>> apply(TagFolderBean path) throws Exception {
                final BaseHttpResult<TagFolderBean> result1 = new BaseHttpResult<>();
                result1.code = 0;
                // The request runs only after the local list has been saved. The emitted result
                // carries the new folder, not server data.
                return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<TagFolderBean>>() {
                    @Override
                    public BaseHttpResult<TagFolderBean> apply(BaseHttpResult<UserBean> result) throws Exception {
                        // path is the folder bean built and saved above. It is attached to the
                        // reply only after the request succeeds.
                        result1.setData(path);
                        return result1;
                    }
                });
            }
        });
    }

    /**
     * Copies the values as given, with no check for null or empty input.
     */
    public final TagFolderBean createTagFolder(String tagId, String title, long sort) {
        // Values are copied as given. Other fields of TagFolderBean stay as a new instance has
        // them, so a new folder starts with the default flag unset by this code.
        TagFolderBean tagFolderBean = new TagFolderBean();
        tagFolderBean.setTagId(tagId);
        tagFolderBean.setTitle(title);
        tagFolderBean.setSort(sort);
        return tagFolderBean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> delete(String tagId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                if (!CollectionUtil.isEmptyOrNull(folderTagList)) {
                    for (TagFolderBean next : folderTagList) {
                        if (isSameTag(CloudRecordRemoteModelImpl.this, tagId, next.getTagId())) {
                            // Only the first match is removed. The break is required because
                            // removing from a list during a for-each and then continuing would
                            // throw ConcurrentModificationException.
                            folderTagList.remove(next);
                            break;
                        }
                    }
                    // The list is written back whether or not an id matched. When nothing matched,
                    // the same contents are saved again.
                    UserUtils.setFolderTagList(folderTagList);
                }
                // true is emitted whether or not a folder was removed, so the caller cannot tell a
                // miss from a deletion.
                e.onNext(true);
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean aBoolean) throws Exception {
                final BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                result1.code = 0;
                if (aBoolean) {
                    // The request follows the local save, and its reply is replaced by a result
                    // whose data is true.
                    return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> result) throws Exception {
                            result1.setData(true);
                            return result1;
                        }
                    });
                } else {
                    result1.setData(true);
                }
                return Observable.just(result1);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                // Tag folders are returned only when this cache flag is true; otherwise the result
                // holds an empty list.
                boolean iCloudFolderTag = CacheSDK.get("ICloud_picture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                // For example, with the flag on and stored ids null, "a" and "b", the result holds
                // the folders "a" and "b". With the flag off the result is empty.
                if (iCloudFolderTag) {
                    List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                    if (!CollectionUtil.isEmptyOrNull(folderTagList)) {
                        list.addAll(folderTagList);
                    }
                }
                // A leading entry with a null tag id is left out of the returned copy. The stored
                // list is not touched.
                if (!CollectionUtil.isEmptyOrNull(list) && list.get(0).getTagId() == null) {
                    // Only index 0 is checked, so a null-id entry further down the list is still
                    // returned.
                    list.remove(0);
                }
                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult();
                result.setData(list);
                result.code = 0;
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> rename(String tagId, String title) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The list is read fresh on subscribe, and the matching folder's title is set on
                // the object taken from that list.
                List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                if (!CollectionUtil.isEmptyOrNull(folderTagList)) {
                    for (TagFolderBean next : folderTagList) {
                        // Only the first folder with a matching id is renamed.
                        if (isSameTag(CloudRecordRemoteModelImpl.this, tagId, next.getTagId())) {
                            next.setTitle(title);
                            break;
                        }
                    }
                    // The list is written back whether or not a title changed, so an unknown tagId
                    // still saves the list unchanged.
                    UserUtils.setFolderTagList(folderTagList);
                }
                // true is emitted in every case, so the request below runs even when no folder was
                // renamed.
                e.onNext(true);
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean aBoolean) throws Exception {
                final BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                result1.code = 0;
                if (aBoolean) {
                    // The server reply is not inspected. Only its arrival decides when the true
                    // result is emitted.
                    return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> result) throws Exception {
                            result1.setData(true);
                            return result1;
                        }
                    });
                } else {
                    result1.setData(true);
                }
                return Observable.just(result1);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> updateFolders(List<TagFolderBean> folders) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // An empty or null list skips the save entirely, but true is still emitted and the
                // request below still runs.
                if (!CollectionUtil.isEmptyOrNull(folders)) {
                    // The caller's list may lack the leading null-tag-id entry kept in storage. If
                    // so, it is put back at index 0 so saving does not drop it. The caller's list
                    // is changed in place, so it must be modifiable.
                    if (folders.get(0).getTagId() != null
                            && !CollectionUtil.isEmptyOrNull(UserUtils.getFolderTagList())
                            && UserUtils.getFolderTagList().get(0).getTagId() == null) {
                        folders.add(0, UserUtils.getFolderTagList().get(0));
                    }
                    // Sort is renumbered from 1 in list order. For example, three folders get 1, 2
                    // and 3, and a reinserted head entry gets 1.
                    for (int i = 0; i < folders.size(); i++) {
                        TagFolderBean tagFolderBean = folders.get(i);
                        tagFolderBean.setSort(i + 1);
                        // set puts back the same object, since setSort above already changed it
                        // through the reference.
                        folders.set(i, tagFolderBean);
                    }
                    // The caller's list, possibly extended with the head entry, is what gets
                    // passed to setFolderTagList.
                    UserUtils.setFolderTagList(folders);
                }

                e.onNext(true);
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean aBoolean) throws Exception {
                final BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                result1.code = 0;
                if (aBoolean) {
                    // As in the other writes, the request runs after the local save and its reply
                    // is replaced by a result with data true.
                    return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> result) throws Exception {
                            result1.setData(true);
                            return result1;
                        }
                    });
                } else {
                    result1.setData(true);
                }
                return Observable.just(result1);
            }
        });
    }
}
