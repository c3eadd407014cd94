/*
 * Tag model contract that pairs a synchronous hasTags check with getData, an Observable of the tag
 * list wrapped in a BaseHttpResult.
 */
package app.cloud.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface CloudFolderTagModel extends IModel {
    boolean hasTags();

    Observable<BaseHttpResult<List<TagFolderBean>>> getData();
}
