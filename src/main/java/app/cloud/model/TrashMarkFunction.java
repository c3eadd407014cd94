/*
 * Takes the list of a user's pictures found by TrashRepository.updateUser and stamps each with
 * status 3 and the current time as its deletion time. It then saves them all and hands the save
 * result to CapacityCheckFunction. A null or empty list short-circuits to a code-0 result with
 * data true, so the caller still goes on to reset the user's capacity.
 */
package app.cloud.model;

import com.base.bean.UserBean;
import com.base.utils.CollectionUtil;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class TrashMarkFunction implements Function<BaseHttpResult<List<CloudTrashPictureBean>>, ObservableSource<BaseHttpResult<Boolean>>>
{

    /**
     * Kept so CapacityCheckFunction can read the used capacity through this instance.
     */
    public final UserBean user;

    public TrashMarkFunction(TrashRepository repository, UserBean user)
    {
        this.user = user;
    }

    @Override
    public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull BaseHttpResult<List<CloudTrashPictureBean>> listBaseHttpResult)
            throws Exception
    {
        if (null == listBaseHttpResult || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData()))
        {
            BaseHttpResult<Boolean> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(true);
            return Observable.just(result);
        }

        for (CloudPictureBean bean : listBaseHttpResult.getData())
        {
            bean.setStatus(3);
            bean.setDelTime(System.currentTimeMillis());
        }

        // The original list result is passed along so the capacity check can count how many
        // pictures were marked.
        return MyLCUtils.saveAllObjectsNow(listBaseHttpResult.getData()).map(new CapacityCheckFunction(this, listBaseHttpResult));
    }
}
