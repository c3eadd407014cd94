/*
 * Second step of a folder update: ignores the incoming flag, uploads the user bean held by
 * UserUtils through UserUtils.request, and maps the reply into a result that holds the folder
 * given to the constructor.
 */
package app.cloud.model;

import com.base.bean.UserFolderBean;
import com.base.utils.UserUtils;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**更新目录后同步用户数据的RX控制流*/
public class CreateFolderFlatMap implements Function<Boolean, ObservableSource<? extends BaseHttpResult<UserFolderBean>>> {
    public final UserFolderBean folder;

    public CreateFolderFlatMap(FolderModel model, UserFolderBean folder) {
        this.folder = folder;
    }


    @Override
    public ObservableSource<? extends BaseHttpResult<UserFolderBean>> apply(Boolean aBoolean) throws Exception {
        BaseHttpResult<UserFolderBean> response = new BaseHttpResult<>();
        // The code is fixed at 0 here, and the mapper never copies the upload's own code into it.
        response.code = 0;
        return UserUtils.request(UserUtils.getUserBean()).map(new CreateFolderResultMapper(this, response));
    }
}
