/*
 * Model contract for TagFolderBean items: fetch all or one by id, rename, delete, set the hidden
 * flag, and batch-update a list. Each call returns an RxJava Observable of a BaseHttpResult, with
 * Boolean payloads for the calls that change data.
 */
package app.club.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface TagFolderModel extends IModel {

    Observable<BaseHttpResult<List<TagFolderBean>>> getData();

    Observable<BaseHttpResult<TagFolderBean>> getFolder(String id);

    Observable<BaseHttpResult<Boolean>> rename(String name, String objectId);

    Observable<BaseHttpResult<Boolean>> delete(String userId);

    Observable<BaseHttpResult<Boolean>> setFolderHidden(String objectId, boolean hidden);

    Observable<BaseHttpResult<Boolean>> updateFolders(List<TagFolderBean> list);
}
