/*
 * Model contract for tags: it loads the tag list as an observable and answers synchronously
 * whether the lock is on.
 */
package app.melvebex.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface TagFolderModel extends IModel {
    Observable<BaseHttpResult<List<TagFolderBean>>> getData();

    boolean isLocked();
}
