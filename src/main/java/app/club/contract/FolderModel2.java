/*
 * Model contract whose getData emits a TagFolderBean list wrapped in BaseHttpResult through
 * RxJava, plus a synchronous hasData check.
 */
package app.club.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface FolderModel2 extends IModel {

    Observable<BaseHttpResult<List<TagFolderBean>>> getData();

    boolean hasData();
}
