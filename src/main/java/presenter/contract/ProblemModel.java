/*
 * Model contract that pages ProblemBean lists by page index and page size and returns them as an
 * Observable BaseHttpResult.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.ProblemBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProblemModel extends IModel {

    Observable<BaseHttpResult<List<ProblemBean>>> getProblems(int pageIndex, int pageSize);
}
