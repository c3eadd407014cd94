/*
 * Model contract whose getData emits a TagFolderBean list in a BaseHttpResult, plus a synchronous
 * hasFolders check.
 */
package app.club.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface TagFolderModelBase extends IModel {

    Observable<BaseHttpResult<List<TagFolderBean>>> getData();

    boolean hasFolders();
}
