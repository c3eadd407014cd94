/*
 * Builds the folder tag list as one already-finished result. When the cached flag is on, it copies
 * the user's stored folder tags; otherwise it returns an empty list. Nothing is fetched over the
 * network, and the work runs when the Observable is subscribed.
 */
package app.cloud.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;

import app.club.model.AbstractModel;
import app.cloud.contract.CloudOperationView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认标签实现
 */
public class DefaultFolderTagModel extends AbstractModel implements CloudOperationView {

    @Override
    public boolean hasData() {
        // True only when logged in and isHide(4) also holds; getData does not read it.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                // Same cache flag as CloudRecordRemoteModelImpl.getData. This version keeps a leading entry
                // with a null tag id.
                boolean iCloudFolderTag = CacheSDK.get("ICloud_picture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                if (iCloudFolderTag) {
                    List<TagFolderBean> folderTagList = UserUtils.getFolderTagList();
                    // A missing stored list is treated as empty rather than failing the stream.
                    if (folderTagList == null) {
                        folderTagList = new ArrayList<>();
                    }
                    list.addAll(folderTagList);

                }
                // One success result with code 0 is emitted every time, so a false flag gives an
                // empty list, not an error.
                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                result.setData(list);
                result.code = 0;
                e.onNext(result);
                e.onComplete();
            }
        });
    }
}
