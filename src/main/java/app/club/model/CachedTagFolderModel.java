/*
 * Supplies the tag-folder list as an Observable that wraps a database read in a success result
 * with code 0. A cached flag gates the read: when it is false the subscriber gets an empty list,
 * otherwise the DAO's list in its sorted order. hasData is a separate check on login and hide
 * state that getData never consults.
 */
package app.club.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.FolderModelExt;
import app.club.dao.TagFolderDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class CachedTagFolderModel extends AbstractModel implements FolderModelExt {
    @Override
    public boolean hasData() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                // A missing cache entry reads as false.
                boolean isHidden = CacheSDK.get("IClubpicture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                // The flag and the table are read at subscription time, so each subscriber sees
                // their current state rather than a value captured when getData was called.
                if (isHidden) {
                    TagFolderDao tagFolderDao = AppDatabase.getInstance().getTagFolderDao();
                    list.addAll(tagFolderDao.getAllSortedBySort());
                }
                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                result.setData(list);
                result.code = 0;
                e.onNext(result);
                e.onComplete();
            }
        });
    }
}
