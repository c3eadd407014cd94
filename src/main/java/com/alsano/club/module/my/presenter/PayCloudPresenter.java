/*
 * Drives the cloud storage purchase screen: it loads capacity configurations, fetches payment data
 * and submits a purchase through the model. Each request runs under RxSchedulers.applySchedulers,
 * bound to the presenter's lifecycle provider. Configs and payment data go back to the view. A
 * finished purchase is instead reported by a toast, added to the cached user capacity and
 * announced with an UpdateCapacityBus event. The presenter keeps no fields, so the three calls do
 * not depend on each other's state.
 */
package com.alsano.club.module.my.presenter;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bus.UpdateCapacityBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CloudConfigBean;
import com.alsano.club.module.my.bean.CouponBean;

import presenter.contract.CloudModel;
import presenter.contract.CloudPresenter;
import presenter.contract.CloudView;

import java.math.BigDecimal;
import java.util.List;

public class PayCloudPresenter extends BasePresenter<CloudView, CloudModel> implements CloudPresenter {
    @Override
    public void buyCloud(CloudCapacity cloudCapacity, CouponBean selectCoupon) {
        getModel().buyCloud(cloudCapacity, selectCoupon)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CloudCapacity>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CloudCapacity> t) {
                        if (t == null || t.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        ToastUtils.showShort("购买成功");
                        //修改缓存中的可用容量
                        UserUtils.addCapacity(t.getData());
                        // Posted after the cache update, so a subscriber that reads the cached
                        // capacity on this event sees the added amount.
                        RxBus.getDefault().post(new UpdateCapacityBus());
                    }
                });

    }

    @Override
    public CloudModel initModel() {
        return new app.club.model2.CloudModel();
    }

    @Override
    public void getData() {
        // Failures here go to the view's onError, unlike buyCloud and payCloud, which only show a
        // toast.
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudConfigBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        PayCloudPresenter.this.getView().onError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudConfigBean>> t) {
                        if (t == null || t.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        CloudConfigBean bean = null;
                        CloudConfigBean bean1 = null;
                        CloudConfigBean bean2 = null;
                        CloudConfigBean bean3 = null;
                        // Sorts configs into four slots by type: normal, activity, vip and limit.
                        // Unknown types are dropped, and a later config of the same type replaces
                        // an earlier one. A type absent from the list leaves its slot null, so
                        // showCloudConfigs must accept nulls. For example, [vip A, normal B, vip
                        // C] gives bean=B and bean2=C, with bean1 and bean3 null.
                        for (CloudConfigBean config : t.getData()) {
                            if ("normal".equals(config.getType())) {
                                bean = config;
                            } else if ("activity".equals(config.getType())) {
                                bean1 = config;
                            } else if ("vip".equals(config.getType())) {
                                bean2 = config;
                            } else if ("limit".equals(config.getType())) {
                                bean3 = config;
                            }
                        }
                        PayCloudPresenter.this.getView().showCloudConfigs(bean, bean1, bean2, bean3);
                    }
                });
    }

    @Override
    public void payCloud(BigDecimal amount, String type) {
        //获取支付数据
        getModel().getPayInfo()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PayBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort("获取支付信息失败");
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PayBean> t) {
                        // A null result counts as failure. A result whose data is null is dropped
                        // with no message and no view call.
                        if (t == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        PayBean payBean = t.getData();
                        if (payBean != null) {
                            PayCloudPresenter.this.getView().showCloudPayResult(payBean, amount, type);
                        }
                    }
                });
    }
}
