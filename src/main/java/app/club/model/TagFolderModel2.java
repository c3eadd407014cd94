/*
 * Loads the tag folder list when the tag-folder option is on in CacheSDK, hands it to
 * TagFolderCache and emits it as a successful result.
 */
package app.club.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.TagFolderModelBase;
import app.club.picture.util.TagFolderCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class TagFolderModel2 extends BaseModel implements TagFolderModelBase {

    @Override
    public boolean hasFolders() {
        // Uses the same login-and-hide condition as the other models, exposed here as hasFolders.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }
    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> emitter) throws Exception {
                        // A missing cache entry reads as false.
                        boolean isTagFolder = CacheSDK.get("IClubpicture_folder_tag", Boolean.class);
                        List<TagFolderBean> result = new ArrayList<>();
                        if (isTagFolder) {
                            // A failing query is printed and swallowed, so the result stays empty
                            // and is still reported with code 0.
                            try {
                                result.addAll(AppDatabase.getInstance().getTagFolderDao().getAllSortedBySort());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // TagFolderCache receives the list on every subscription, including the
                        // empty list produced when the option is off or the query fails.
                        TagFolderCache.setTagFolders(result);

                        BaseHttpResult<List<TagFolderBean>> dataResult = new BaseHttpResult<>();
                        dataResult.setData(result);
                        dataResult.code = 0;
                        emitter.onNext(dataResult);
                        emitter.onComplete();
                    }
                });
    }
}
