/*
 * Manages tag folders in the local database: create, delete, rename, reorder, list, and a flag
 * update for a single tag. Each method returns an Observable whose subscribe step runs the DAO
 * call and then emits one result with code 0. Nothing touches the database until a subscriber
 * attaches, and an exception from a DAO call arrives as onError.
 */
package app.club.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.dao.TagFolderDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class TagFolderModel extends BaseModel implements app.club.contract.TagFolderModel {
    @Override
    public Observable<BaseHttpResult<TagFolderBean>> getFolder(final String str) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<TagFolderBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<TagFolderBean>> e) throws Exception {
                TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                // The current time in milliseconds serves as both the new tag's id string and its
                // sort value. It is read in two separate calls.
                TagFolderBean newTag = buildTagFolder(String.valueOf(System.currentTimeMillis()), str, System.currentTimeMillis());
                tagFolderDao.insert(newTag);
                BaseHttpResult httpResult = new BaseHttpResult();
                httpResult.code = 0;
                httpResult.setData(newTag);
                e.onNext(httpResult);
                e.onComplete();
            }
        });
    }

    /**
     * Builds an unsaved bean holding only id, title and sort; the caller has to persist it.
     */
    public final TagFolderBean buildTagFolder(String tagId, String newTagName, long currentTime) {
        TagFolderBean tagFolderBean = new TagFolderBean();
        tagFolderBean.setTagId(tagId);
        tagFolderBean.setTitle(newTagName);
        tagFolderBean.setSort(currentTime);
        return tagFolderBean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> delete(final String tagId) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> e) throws Exception {
                TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                // The result is TRUE whatever the delete affected, because the DAO's outcome is
                // not inspected.
                tagFolderDao.delete(tagId);
                BaseHttpResult httpResult = new BaseHttpResult();
                httpResult.code = 0;
                httpResult.setData(Boolean.TRUE);
                e.onNext(httpResult);
                e.onComplete();
            }
        });
    }

    /**
     * The cached flag and the table are read on each subscription, so a later subscriber sees
     * later changes.
     */
    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                // A missing cache entry reads as false.
                boolean isHidden = CacheSDK.get("IClubpicture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                // While the flag is false the list stays empty, and the removal check below does
                // nothing.
                if (isHidden) {
                    TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                    list.addAll(tagFolderDao.getAllSortedBySort());
                }
                //首项没有tagId时去掉
                if (!CollectionUtil.isEmptyOrNull(list)
                        && list.get(0).getTagId() == null) {
                    // Only the first entry is checked; later entries with a null tagId are kept.
                    list.remove(0);
                }
                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                result.setData(list);
                result.code = 0;
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> rename(final String id, final String newTagName) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> e) throws Exception {
                TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                // The title change goes straight to the DAO by id, and the result is TRUE
                // regardless of whether any row matched.
                tagFolderDao.setTitle(id, newTagName);
                BaseHttpResult httpResult = new BaseHttpResult();
                httpResult.code = 0;
                httpResult.setData(Boolean.TRUE);
                e.onNext(httpResult);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> updateFolders(final List<TagFolderBean> folders) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> e) throws Exception {
                TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                // A null or empty list writes nothing but still reports TRUE.
                if (!CollectionUtil.isEmptyOrNull(folders)) {
                    TagFolderBean[] objects = new TagFolderBean[folders.size()];
                    for (int j = 0; j < folders.size(); j++) {
                        TagFolderBean folderTitle = folders.get(j);
                        // Sort becomes the 1-based position, so [a, b, c] get 1, 2 and 3. New tags
                        // get a timestamp as sort, so a reorder replaces those values with small
                        // numbers. The caller's objects are changed in place and then written in
                        // one update.
                        folderTitle.setSort(j + 1);
                        folders.set(j, folderTitle);
                    }
                    tagFolderDao.update(folders.toArray(objects));
                }
                BaseHttpResult httpResult = new BaseHttpResult();
                httpResult.code = 0;
                httpResult.setData(Boolean.TRUE);
                e.onNext(httpResult);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setFolderHidden(final String folderId, final boolean hidden) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> e) throws Exception {
                TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                // setAllDefault(false) runs before the call for folderId, so the value written for
                // that tag is applied last and is not overwritten by the reset.
                tagFolderDao.setAllDefault(false);
                tagFolderDao.setDefaultByTagId(folderId, hidden);
                BaseHttpResult httpResult = new BaseHttpResult();
                httpResult.code = 0;
                httpResult.setData(Boolean.TRUE);
                e.onNext(httpResult);
                e.onComplete();
            }
        });
    }
}
