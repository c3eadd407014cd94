/*
 * Folder model contract that reads tags and an account's folders; creates, updates, moves and
 * removes folders; and checks a name against a folder type. Every member except isFolderEmpty
 * returns an RxJava Observable.
 */
package app.cloud.contract;

import com.base.bean.IType;
import com.base.bean.TagFolderBean;
import com.base.bean.UserFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface CloudFolderModel extends IModel {
    Observable<BaseHttpResult<List<TagFolderBean>>> getTag();

    Observable<List<UserFolderBean>> getData(String accountId);

    Observable<BaseHttpResult<UserFolderBean>> createFolder(String folderName, String accountId);

    Observable<Boolean> queryFolderByType(String folderName, @IType.IFolderType int type);
    /**
     * 文件夹是否为空
     */
    boolean isFolderEmpty();

    /**
     * The result wraps a UserFolderBean in a BaseHttpResult, whereas moveFolder and remove emit a
     * bare Boolean.
     */
    Observable<BaseHttpResult<UserFolderBean>> updateFolder(UserFolderBean item);

    /**
     * 移动文件夹
     */
    Observable<Boolean> moveFolder(String id, String newId);

    /**
     * 删除文件夹
     */
    Observable<Boolean> remove(String id);
}
