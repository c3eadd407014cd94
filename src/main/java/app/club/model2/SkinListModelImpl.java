/*
 * Fetches every SkinBean object from the remote store, sorted by its sort field from lowest to
 * highest, with no filter, limit or local cache.
 */
package app.club.model2;

import cn.leancloud.LCQuery;

import com.base.bean.SkinBean;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;

import java.util.List;

import presenter.contract.SkinListModel;

public class SkinListModelImpl extends BaseModel implements SkinListModel
{
    @Override
    public Observable<BaseHttpResult<List<SkinBean>>> getData()
    {
        LCQuery lcQuery = new LCQuery<>(SkinBean.class.getSimpleName());
        lcQuery.orderByAscending("sort");
        return MyLCUtils.findObjects(lcQuery, SkinBean.class);
    }
}
