/*
 * Runs three kinds of LeanCloud query: unexpired capacity records, users whose vipExpiration is
 * absent or 0 and whose useCapacity is nonzero, and one user's pictures in a per-user shard table.
 * updateUser chains the last of these. It points CloudTrashPictureBean at the user's shard and
 * finds the user's pictures whose status is 0 or absent. It marks them through TrashMarkFunction
 * and, when CapacityCheckFunction reports true, sets the user's used capacity to 0 and saves the
 * user. The shard name lives in a static field, so every use of CloudTrashPictureBean sees it
 * until it is reset to null.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;
import com.alsano.club.module.cloud.bean.TrashUserBean;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudCapacityModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class TrashRepository extends BaseModel implements CloudCapacityModel
{
    @Override
    public Observable<BaseHttpResult<List<CloudCapacity>>> queryCapacity(String userId)
    {
        // Keeps only this user's records whose expiration is still in the future, with the latest
        // expiration first.
        LCQuery lcQuery = new LCQuery<>(CloudCapacity.class.getSimpleName());
        lcQuery.whereGreaterThan("expirationTime", System.currentTimeMillis());
        lcQuery.orderByDescending("expirationTime");
        lcQuery.whereEqualTo("userId", userId);
        return MyLCUtils.findObjects(lcQuery, CloudCapacity.class);
    }

    //CloudPicture_分表的表名
    public final String shardTableName(String userId)
    {
        // Only the last character of the id picks the shard. An id ending in 7 maps to
        // CloudPicture_7, while a final letter makes parseInt throw and falls back to the plain
        // CloudPicture table. An empty id throws from substring, which sits outside the try.
        String lastChar = userId.substring(userId.length() - 1, userId.length());
        try
        {
            int userSubId = Integer.parseInt(lastChar);
            return "CloudPicture_" + userSubId;
        }
        catch (Exception e)
        {
            return "CloudPicture";
        }
    }


    @Override
    public Observable<BaseHttpResult<List<TrashUserBean>>> queryTrashUsers(int page, int count)
    {
        LCQuery q1 = new LCQuery<>(TrashUserBean.class.getSimpleName());
        q1.whereDoesNotExist("vipExpiration");
        LCQuery q2 = new LCQuery<>(TrashUserBean.class.getSimpleName());
        q2.whereEqualTo("vipExpiration", 0);
        // Matches rows that satisfy either query. The constraints added below then apply to the
        // combined query.
        LCQuery query = LCQuery.or(Arrays.asList(q1, q2));
        query.whereNotEqualTo("useCapacity", 0);
        query.limit(count);
        // Pages are zero-based. For example, page 2 with count 20 skips 40 rows and returns the
        // next 20 in ascending updatedAt order.
        query.skip(page * count);
        query.orderByAscending("updatedAt");
        return MyLCUtils.findObjects(query, TrashUserBean.class);
    }


    @Override
    public Observable<BaseHttpResult<Boolean>> updateUser(UserBean user)
    {
        // Must be set before the query below is built and run, so that the find and the later save
        // in TrashMarkFunction address this user's shard table.
        CloudTrashPictureBean.className = shardTableName(user.getObjectId());

        LCQuery q1 = new LCQuery<>(CloudTrashPictureBean.class.getSimpleName());
        q1.whereEqualTo("status", 0);

        LCQuery q2 = new LCQuery<>(CloudTrashPictureBean.class.getSimpleName());
        q2.whereDoesNotExist("status");

        LCQuery query = LCQuery.or(Arrays.asList(q1, q2));
        query.whereEqualTo("userId", user.getObjectId());

        return MyLCUtils.findObjects(query, CloudTrashPictureBean.class).flatMap(new TrashMarkFunction(this, user)).flatMap(
                new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>()
                {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> baseHttpResult) throws Exception
                    {
                        // Cleared once the find and the save of the marked pictures have produced
                        // a result, so later uses of CloudTrashPictureBean no longer carry this
                        // shard name.
                        CloudTrashPictureBean.className = null;
                        // Only a successful result whose data is true zeroes the capacity. A false
                        // capacity check or an unsuccessful result is passed on unchanged.
                        if (baseHttpResult.isSuccessFul() && baseHttpResult.getData())
                        {
                            user.setUseCapacity(0L);
                            return MyLCUtils.saveObject(user, user.getObjectId(), UserBean.class).map(
                                    new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>()
                                    {
                                        @Override
                                        public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception
                                        {
                                            BaseHttpResult<Boolean> httpResult = new BaseHttpResult<>();
                                            // Keeps the code from the user save but always reports
                                            // true as the data.
                                            httpResult.code = userBeanBaseHttpResult.code;
                                            httpResult.setData(true);
                                            return httpResult;
                                        }
                                    });
                        }
                        return Observable.just(baseHttpResult);
                    }
                });
    }

}
