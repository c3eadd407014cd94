/*
 * Loads the tag folder list from the removable-storage database, publishes it to TagFolderCache
 * and emits it in a result with code 0. getData first subscribes to the removable service's
 * getLocalConfig stream. For each value that stream emits, it runs loadLocalTagFolders and ignores
 * the Boolean it carries. Rows are read only when the "IRemovable_picture_folder_tag" cache flag
 * is true. isLocked tests the PretendPasswordUtils state and is not used by the loading path.
 */
package app.removable.model;

import com.base.arouter.ArouterUtils;
import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.melvebex.contract.TagFolderModel;
import app.media.scan.TagFolderCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 *可移动存储器
 */
public class LocalTagFolderModel extends BaseModel implements TagFolderModel {

    @Override
    public boolean isLocked() {
        // This is true only when both calls return true; when isIsLogin() is false, isHide(9) is
        // never called.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        // If getLocalConfig fails or emits nothing, no folders are loaded; its error reaches the
        // subscriber instead.
        return ArouterUtils.getRemovableService().getLocalConfig()
                .flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<List<TagFolderBean>>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<List<TagFolderBean>>> apply(BaseHttpResult<Boolean> baseHttpResult) throws Exception {
                        // The config value is discarded, so each emission from getLocalConfig
                        // starts a fresh database read.
                        return loadLocalTagFolders();
                    }
                });
    }

    public Observable<BaseHttpResult<List<TagFolderBean>>> loadLocalTagFolders() {
        // The database read is deferred until subscription, so each subscriber reads the table
        // again and overwrites the cache.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> emitter) throws Exception {
                // A missing cache entry reads as false; when false the list stays empty.
                boolean isEnd = CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class);
                List<TagFolderBean> datas = new ArrayList<>();
                if (isEnd) {
                    datas.addAll(RAppDatabase.getDatabase().getTagFolderDao().getAll());
                }
                // The cache gets the same list instance that is emitted, so an empty read still
                // replaces any earlier cached folders.
                TagFolderCache.setTagFolders(datas);
                BaseHttpResult<List<TagFolderBean>> httpResult = new BaseHttpResult<>();
                httpResult.setData(datas);
                httpResult.code = 0;
                emitter.onNext(httpResult);
                emitter.onComplete();
            }
        });
    }

}
