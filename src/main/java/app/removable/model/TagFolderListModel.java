/*
 * Emits the tag folder rows from the removable-storage database in a result with code 0, using the
 * same cache flag gate as the other models. It neither writes to TagFolderCache nor drops a
 * leading row. hasData returns the same isIsLogin and isHide(9) test as the other removable models
 * and never looks at the list.
 */
package app.removable.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.contract.NameHolderAlias;
import app.club.model.AbstractModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 可移动存储器
 */
public class TagFolderListModel extends AbstractModel implements NameHolderAlias {

    @Override
    public boolean hasData() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        // Nothing is read until a subscriber arrives; each subscription runs its own query.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> emitter) throws Exception {
                // Unlike TagFolderModel2, this list keeps any row whose tag id is null.
                boolean isEnd = CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                // When the flag is false the list stays empty, and it is still emitted as a
                // success.
                if (isEnd) {
                    list.addAll(RAppDatabase.getDatabase().getTagFolderDao().getAll());
                }
                BaseHttpResult<List<TagFolderBean>> httpResult = new BaseHttpResult<>();
                httpResult.setData(list);
                httpResult.code = 0;
                emitter.onNext(httpResult);
                emitter.onComplete();
            }
        });
    }

}
