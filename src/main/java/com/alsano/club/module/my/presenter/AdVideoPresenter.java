/*
 * The presenter loads a coupon config and exchanges a coupon through app.club.model2.CouponModel,
 * passing the outcome to a CouponConfigView. Both requests apply RxSchedulers bound to the view's
 * lifecycle provider. Each treats a null result or null data as a failure with code 1000 and an
 * unknown-error message. Config failures reach the view's onError, while exchange failures only
 * show a toast.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;

import presenter.contract.CouponConfigView;
import presenter.contract.CouponModel;
import presenter.contract.CouponPresenter;

public class AdVideoPresenter extends BasePresenter<CouponConfigView, CouponModel> implements CouponPresenter {
    @Override
    public CouponModel initModel() {
        // The model is created here and reached through getModel in both requests.
        return new app.club.model2.CouponModel();
    }

    @Override
    public void getCouponConfig() {
        getModel().getCouponConfig().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponConfigBean>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        AdVideoPresenter.this.getView().onError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CouponConfigBean> result) {
                        if (result == null || result.getData() == null) {
                            // Routing a missing payload through onFailure makes it reach the
                            // view's onError exactly like a server error.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        AdVideoPresenter.this.getView().showCouponConfig(result.getData());
                    }
                });
    }

    @Override
    public void exchangeCoupon(CouponBean bean) {
        getModel().exchangeCoupon(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        // Exchange errors never reach the view, only a short toast with the
                        // exception message.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> result) {
                        if (result == null || result.getData() == null) {
                            // A missing exchange payload ends in the same toast path as a server
                            // failure.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        // The exchanged coupon in result.getData() is not passed on; the view is
                        // only told through onCouponEmpty.
                        AdVideoPresenter.this.getView().onCouponEmpty();
                    }
                });
    }
}
