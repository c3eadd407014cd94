/*
 * Saves and pages recording entries stored in the cloud, wrapping each call in an Observable.
 * saveRecordInfo marks the bean with status 1 before saving it and reduces the reply to a Boolean.
 * queryRecords checks hasMore first: when that returns true, no query is sent and a result with
 * code 0 and no data is emitted; otherwise the current user's entries with status 0 or no status
 * are fetched, newest publishTime first.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudRecordModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class RecordModel extends BaseModel implements CloudRecordModel {

    @Override
    public Observable<BaseHttpResult<Boolean>> saveRecordInfo(RecordBean bean) {

       // Status 1 is set before the save, so the saved entry no longer matches queryRecords, which
       // lists only status 0 or a missing status.
       bean.setStatus(1);
       return MyLCUtils.saveObject(bean,bean.getObjectId(),RecordBean.class).map(new Function<BaseHttpResult<RecordBean>, BaseHttpResult<Boolean>>() {
           @Override
           public BaseHttpResult<Boolean> apply(@io.reactivex.annotations.NonNull BaseHttpResult<RecordBean> recordBeanBaseHttpResult) throws Exception {
               BaseHttpResult<Boolean> booleanBaseHttpResult = new BaseHttpResult<>();
               booleanBaseHttpResult.code = recordBeanBaseHttpResult.code;
               // Data is true only when the save returned a bean.
               booleanBaseHttpResult.setData(recordBeanBaseHttpResult!=null&&recordBeanBaseHttpResult.getData()!=null);
               return booleanBaseHttpResult;
           }
       });
    }

    @Override
    public boolean hasMore() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(8);
    }

    @Override
    public Observable<BaseHttpResult<List<RecordBean>>> queryRecords(int page, int pageSize) {
        if (hasMore()) {
            BaseHttpResult<List<RecordBean>> baseHttpResult = new BaseHttpResult<>();
            baseHttpResult.code = 0;
            return Observable.just(baseHttpResult);
        } else {
            LCQuery lcQuery1 = new LCQuery<>(RecordBean.class.getSimpleName());
            lcQuery1.whereEqualTo("status",0);

            LCQuery lcQuery2 = new LCQuery<>(RecordBean.class.getSimpleName());
            lcQuery2.whereDoesNotExist("status");

            LCQuery lcQuery = LCQuery.or(Arrays.asList(lcQuery1,lcQuery2));

            lcQuery.whereEqualTo("userId", UserUtils.getUserId());
            lcQuery.orderByDescending("publishTime");
            lcQuery.limit(pageSize);
            // Page is zero-based: page 2 with pageSize 20 skips 40 entries.
            lcQuery.skip(page * pageSize);

            return MyLCUtils.findObjects(lcQuery, RecordBean.class);
        }
    }
}
