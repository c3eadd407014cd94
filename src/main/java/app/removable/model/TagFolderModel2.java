/*
 * Runs TagFolderModel's folder operations against the removable-storage database: read, create,
 * rename, delete, reorder and mark default. Each operation builds its result inside
 * Observable.create, so the DAO work runs only on subscription. Every write except setFolderHidden
 * first calls RemovableManager.checkWritable. Every write then wraps a code 0 result and passes it
 * through RemovableDbRestorer.restoreDatabase, and callers receive that stream. getData uses the
 * same cache flag gate as the other models and removes a leading row with a null tag id.
 */
package app.removable.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.model.TagFolderModel;
import app.data.dao.TagFolderDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 可移动存储器
 */
public class TagFolderModel2 extends TagFolderModel {

    /**
     * Only builds the bean in memory; the caller inserts it.
     */
    private TagFolderBean buildTagFolderBean(String tagId, String title, long sort) {
        TagFolderBean tagFolderBean = new TagFolderBean();
        tagFolderBean.setTagId(tagId);
        tagFolderBean.setTitle(title);
        tagFolderBean.setSort(sort);
        return tagFolderBean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setFolderHidden(String folderId, boolean yes) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                TagFolderDao tagFolderDao = RAppDatabase.getDatabase().getTagFolderDao();
                // Clearing every row first means at most one folder stays default; with yes false,
                // no folder is default afterwards.
                tagFolderDao.setAllDefault(false);
                tagFolderDao.setDefault(folderId, yes);
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(true);
                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> httpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(httpResult);
            }
        });
    }


    @Override
    public Observable<BaseHttpResult<TagFolderBean>> getFolder(String folderName) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<TagFolderBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<TagFolderBean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                TagFolderDao tagFolderDao = RAppDatabase.getDatabase().getTagFolderDao();
                // Creates a new folder. The tag id is the current time in milliseconds as a
                // string, and the sort value reads the clock again, so it equals that time or is
                // slightly later.
                TagFolderBean tagFolderBean = buildTagFolderBean(String.valueOf(System.currentTimeMillis()), folderName, System.currentTimeMillis());
                // The emitted bean is the same object that was inserted.
                tagFolderDao.insert(tagFolderBean);
                BaseHttpResult<TagFolderBean> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(tagFolderBean);
                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<TagFolderBean>, ObservableSource<BaseHttpResult<TagFolderBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<TagFolderBean>> apply(BaseHttpResult<TagFolderBean> httpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(httpResult);
            }
        });
    }


    @Override
    public Observable<BaseHttpResult<Boolean>> delete(String folderId) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                // A failed writability check stops the stream before this delete runs.
                RAppDatabase.getDatabase().getTagFolderDao().delete(folderId);
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(true);
                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> httpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(httpResult);
            }
        });
    }
    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> emitter) throws Exception {
                // A missing cache entry reads as false. When it is false, an empty list is
                // returned.
                boolean isEnd = CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                if (isEnd) {
                    list.addAll(RAppDatabase.getDatabase().getTagFolderDao().getAll());
                }
                // Only the first row is checked. Example: [null-id, A, B] becomes [A, B], while
                // [A, null-id] stays as it is.
                if (!CollectionUtil.isEmptyOrNull(list) && list.get(0).getTagId() == null) {
                    list.remove(0);
                }

                BaseHttpResult<List<TagFolderBean>> httpResult = new BaseHttpResult<>();
                httpResult.setData(list);
                httpResult.code = 0;
                emitter.onNext(httpResult);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> rename(String tagId, String newName) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                // Only the title column changes, for the row matching tagId.
                RAppDatabase.getDatabase().getTagFolderDao().setTitle(tagId, newName);
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(true);
                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> httpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(httpResult);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> updateFolders(List<TagFolderBean> list) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                TagFolderDao tagFolderDao = RAppDatabase.getDatabase().getTagFolderDao();
                // A null or empty list skips the update but still reports success.
                if (!CollectionUtil.isEmptyOrNull(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        TagFolderBean model = list.get(i);
                        // Sort becomes the 1-based position, so [X, Y, Z] get 1, 2 and 3; the
                        // caller's beans are changed in place.
                        model.setSort(i + 1);
                        list.set(i, model);
                    }
                    // All beans are written in one update call, after every sort value has been
                    // set.
                    tagFolderDao.update(list.toArray(new TagFolderBean[list.size()]));
                }
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult<>();
                baseHttpResult.code = 0;
                baseHttpResult.setData(true);
                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> baseHttpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(baseHttpResult);
            }
        });
    }


}
