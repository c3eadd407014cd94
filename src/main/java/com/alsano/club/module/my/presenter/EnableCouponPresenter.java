/*
 * Fetches the coupons AvailableCouponModel returns for a price and a photo count, and shows them
 * in a PlainListView. The request is delayed 300 ms and run on the schedulers RxSchedulers binds
 * to the view's lifecycle. It ends in either setListData or onListError.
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

import presenter.contract.CouponPageModel;
import presenter.contract.CouponPagePresenter;
import presenter.contract.PlainListView;
import app.club.model2.AvailableCouponModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EnableCouponPresenter extends BasePresenter<PlainListView, CouponPageModel> implements CouponPagePresenter {

    @Override
    public CouponPageModel initModel() {
        return new AvailableCouponModel();
    }

    @Override
    public void getCouponList(BigDecimal actualPrice, int photoSize) {
        // actualPrice and photoSize are passed to the model as given, and the view learns of the
        // outcome only after the 300 ms delay.
        getModel().getCouponList(actualPrice, photoSize)
                .delay(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CouponBean>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<CouponBean>> httpResult) {
                        // Only a null wrapper counts as a failure here; a wrapper with null data
                        // is still passed to setListData. The substitute ServerException carries
                        // code 500 and the error_unknow text.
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
