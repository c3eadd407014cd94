/*
 * Looks up a single VipConfigBean through LeanCloud queries and passes it to the caller's
 * listener. Each method ORs a query for type -1 with extra branches that depend on the user's VIP
 * state and, for the new-user offer, a stored deadline. It then requires hide to be false and
 * takes the first match from MyLCUtils.findFirstObject. No model is used, so initModel returns
 * null.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import cn.leancloud.LCQuery;

import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.UserUtils;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IModel;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.VipConfigBean;
import com.alsano.club.third.MyLCUtils;

import java.util.List;

public class NewUserVipPresenter extends BasePresenter {
    @Override
    public IModel initModel() {
        return null;
    }

    public void queryNewUserVip(final OnSuccessListener<VipConfigBean> callback) {
        List queries = Lists.newArrayList();
        LCQuery query = new LCQuery<>(VipConfigBean.class.getSimpleName());
        query.whereEqualTo("type", -1);
        queries.add(query);
        //新人特惠
        if (UserUtils.getExtraConfig().getNewUserVipTime() > System.currentTimeMillis() && !UserUtils.isVip()) {
            LCQuery query2 = new LCQuery<>(VipConfigBean.class.getSimpleName());
            query2.whereEqualTo("type", 1);
            queries.add(query2);

        }
        // The hide condition is set on the combined query, so it applies to every branch. No
        // ordering is set, so which record comes first when several match is left to the server.
        query = LCQuery.or(queries);
        query.whereEqualTo("hide", false);
        MyLCUtils.findFirstObject(query, VipConfigBean.class)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<VipConfigBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<VipConfigBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // The listener is optional. An empty result goes to onFailure, which
                            // does nothing, so the caller hears only of success.
                            if (callback != null) {
                                callback.onSuccess(httpResult.getData());
                            }
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow),
                                    1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                    }
                });
    }

    public void queryVipActivity(final OnSuccessListener<VipConfigBean> callback) {
        List queries = Lists.newArrayList();
        LCQuery query3 = new LCQuery<>(VipConfigBean.class.getSimpleName());
        query3.whereEqualTo("type", -1);
        queries.add(query3);
        // Non-VIP users also get type 2 records: one branch for records whose actEndTime has not
        // passed at call time, and one filtered on isEveryDay.
        if (!UserUtils.isVip()) {
            LCQuery query = new LCQuery<>(VipConfigBean.class.getSimpleName());
            query.whereEqualTo("type", 2);
            query.whereGreaterThanOrEqualTo("actEndTime", System.currentTimeMillis());
            queries.add(query);

            LCQuery query2 = new LCQuery<>(VipConfigBean.class.getSimpleName());
            query2.whereEqualTo("type", 2);
            query2.whereGreaterThanOrEqualTo("isEveryDay", true);
            queries.add(query2);
        }
        LCQuery query;
        query = LCQuery.or(queries);

        query.whereEqualTo("hide", false);
        MyLCUtils.findFirstObject(query, VipConfigBean.class)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<VipConfigBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<VipConfigBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            if (callback != null) {
                                callback.onSuccess(httpResult.getData());
                            }
                        } else {
                            // An empty result records false under the IMyvip_act cache key, while
                            // errors leave that key untouched.
                            CacheSDK.put("IMyvip_act", false);
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        //不处理
                    }
                });
    }
}
