/*
 * Record model contract: queryRecords fetches by page code and size, hasMore answers
 * synchronously, and saveRecordInfo sends a RecordBean. Both Observable calls wrap results in
 * BaseHttpResult.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.RecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface CloudRecordModel extends IModel {

    Observable<BaseHttpResult<List<RecordBean>>> queryRecords(int pageCode, int pageSize);

    boolean hasMore();

    Observable<BaseHttpResult<Boolean>> saveRecordInfo(RecordBean recordBean);
}
