/*
 * Implements the home model by returning the common Retrofit service's getHomeInfoV5_5 observable
 * directly, with no extra mapping or scheduling.
 */
package app.home.impl;

import com.base.network.retrofit.RetrofitUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;

import app.home.contract.HomeModel;

import io.reactivex.Observable;

public class HomeModelImpl extends BaseModel implements HomeModel {

    @Override
    public Observable<BaseHttpResult> getHomeInfo() {
        return RetrofitUtils.getCommonService().getHomeInfoV5_5();
    }

}
