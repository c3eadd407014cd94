/*
 * Loads one page of help questions from LeanCloud, ordered by ascending sort.
 */
package app.club.model2;

import cn.leancloud.LCQuery;

import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.ProblemBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;

import java.util.List;

public class ProblemModel extends BaseModel implements presenter.contract.ProblemModel
{
    @Override
    public Observable<BaseHttpResult<List<ProblemBean>>> getProblems(int page,int pageSize)
    {
        LCQuery query = new LCQuery<>(ProblemBean.class.getSimpleName());
        query.orderByAscending("sort");
        // Pages are zero-based: page 2 with pageSize 10 skips 20 records and returns records 21 to
        // 30.
        query.limit(pageSize);
        query.skip(page*pageSize);
        return MyLCUtils.findObjects(query,ProblemBean.class);
    }
}
