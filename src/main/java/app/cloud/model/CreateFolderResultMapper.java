/*
 * Maps a user-upload reply to a folder result. It ignores the reply, fills the response object
 * supplied by CreateFolderFlatMap with that flatMap's folder, and returns it.
 */
package app.cloud.model;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.functions.Function;

/**更新目录RX响应值Mapper*/
public class CreateFolderResultMapper implements Function<BaseHttpResult<UserBean>, BaseHttpResult<UserFolderBean>> {
    public final CreateFolderFlatMap flatMap;
    public final BaseHttpResult response;

    public CreateFolderResultMapper(CreateFolderFlatMap flatMap, BaseHttpResult response) {
        this.flatMap = flatMap;
        this.response = response;
    }

    @Override
    public BaseHttpResult<UserFolderBean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
        // Each call sets data on and returns the same response instance passed to the constructor,
        // not a new one.
        response.setData(flatMap.folder);
        return response;
    }
}
