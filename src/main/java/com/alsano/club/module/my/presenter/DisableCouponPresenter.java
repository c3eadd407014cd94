/*
 * Loads a coupon list through ExpiredCouponModel and passes it to a SimpleListView. getCouponList
 * is the only entry point. The model's observable is delayed, run on the RxSchedulers schedulers
 * tied to the view's lifecycle, and ends in either setListData or onListError.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.CouponBean;

import presenter.contract.CouponListModel;
import presenter.contract.CouponListPresenter;
import presenter.contract.SimpleListView;
import app.club.model2.ExpiredCouponModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DisableCouponPresenter extends BasePresenter<SimpleListView, CouponListModel> implements CouponListPresenter {

    @Override
    public CouponListModel initModel() {
        return new ExpiredCouponModel();
    }

    @Override
    public void getCouponList(BigDecimal money, int type) {
        // money and type go to the model unchanged, and the result reaches the observer 300 ms
        // later. A null wrapper becomes a ServerException with code 500, so it takes the same
        // onListError path as a network failure.
        getModel().getCouponList(money, type)
            .delay(300, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyBaseObserver<List<CouponBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseHttpResult<List<CouponBean>> httpResult) {
                if (httpResult != null) {
                    getView().setListData(true, httpResult.getData(), true);
                } else {
                    onFailure(new ServerException(
                            CommonUtils.getString(R.string.error_unknow),
                            500));
                }
            }

            @Override
            public void onFailure(ServerException e) {
                getView().onListError(e);
            }
        });
    }
}
