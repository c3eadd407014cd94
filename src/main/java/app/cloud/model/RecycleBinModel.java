/*
 * Reads the recycle bin: the current user's pictures with status 1, which CloudPictureModel.delete
 * sets. loadPage returns them a page at a time, oldest deletion first, and count returns how many
 * there are. While isHidden is true, both skip the server and answer with an empty list or zero.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;

import app.club.model.PictureRepositoryBase;
import app.cloud.contract.CloudPictureBaseView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RecycleBinModel extends PictureRepositoryBase implements CloudPictureBaseView {

    public boolean isHidden() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<BaseHttpResult<List<CloudPictureBean>>> loadPage(int page, int count) {
        LCQuery composeQuery = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        composeQuery.whereEqualTo("status", 1); //status 1 删除
        composeQuery.whereEqualTo("userId", UserUtils.getUserId());
        composeQuery.limit(count);
        // Zero-based paging: page 1 with count 50 skips the first 50 deleted pictures.
        composeQuery.skip(page * count);
        composeQuery.orderByAscending("delTime");//按删除时间升序
        if (isHidden()) {
            BaseHttpResult<List<CloudPictureBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(new ArrayList<>());
            return Observable.just(result);
        } else {
            return MyLCUtils.findObjects(composeQuery, CloudPictureBean.class);
        }
    }

    @Override
    public Observable<Integer> count() {
        LCQuery composeQuery = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        composeQuery.whereEqualTo("status", 1); //status 1 删除
        composeQuery.whereEqualTo("userId", UserUtils.getUserId());
        if (isHidden()) {
            // While hidden, the count is zero without a query, matching the empty list loadPage
            // returns.
            return Observable.just(0);
        } else {
            return MyLCUtils.countObjects(composeQuery, CloudPictureBean.class)
                    .map(new Function<BaseHttpResult<Integer>, Integer>() {
                        @Override
                        public Integer apply(BaseHttpResult<Integer> integerBaseHttpResult) throws Exception {
                            // A null result maps to 0; otherwise the data is passed on as it is.
                            return null != integerBaseHttpResult ? integerBaseHttpResult.getData() : 0;
                        }
                    });
        }
    }
}
