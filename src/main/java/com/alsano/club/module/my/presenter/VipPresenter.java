/*
 * Drives a VipModel2 on behalf of a VipListView for buying VIP plans. loadVipList fetches the
 * plans, preselects the first and shows them. submitVipPay fetches payment info and hands it, with
 * the amount and plan, to the view's payVip. payWithCallback sends the plan and coupon to the
 * model's payVip; on success it adds capacity to the cached user, notifies other screens over
 * RxBus and fires submitPayOrder to record the order without waiting for its outcome. getData
 * loads a separate list whose errors share onListError with the plan list.
 */
package com.alsano.club.module.my.presenter;

import com.base.bean.PayBean;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.VipConfigBean;

import app.account.BuyInfo;
import app.club.model2.VipModel2;
import presenter.contract.VipListView;
import presenter.contract.VipModel;
import presenter.contract.VipPresenter2;

import java.math.BigDecimal;
import java.util.List;

public class VipPresenter extends BasePresenter<VipListView, VipModel> implements VipPresenter2 {

    @Override
    public void submitVipPay(BigDecimal amount, VipConfigBean data) {
        // Only the payment info is requested; amount and data are not sent but are carried through
        // to the view's payVip along with the PayBean.
        getModel().getPayInfo().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PayBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<PayBean> result) {
                        // Only a null wrapper reaches onFailure; a wrapper with null data ends
                        // silently with nothing shown.
                        if (result != null) {
                            PayBean payBean = result.getData();
                            if (payBean != null) {
                                getView().payVip(amount, payBean, data);
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        // The server message in e is dropped in favour of a fixed payment-info
                        // failure toast.
                        ToastUtils.showShort("获取支付信息失败");
                    }
                });
    }

    /**
     * 提交支付记录，结果不处理
     */
    public void submitPayOrder(VipConfigBean configBean, int type) {
        // Both callbacks are empty and the observer gets false, so the record is sent
        // fire-and-forget and neither outcome is reported.
        getModel().getVipRecord(configBean, type).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult objectsBaseHttpResult) {

                    }

                    @Override
                    public void onFailure(ServerException e) {

                    }
                });
    }

    @Override
    public VipModel initModel() {
        // Builds a fresh VipModel2 as this presenter's model.
        return new VipModel2();
    }

    /**
     * 加载vip列表
     */
    @Override
    public void loadVipList() {
        getModel().getVipList()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<VipConfigBean>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<VipConfigBean>> lists) {
                        if (lists != null) {
                            // The emptiness check guards get(0); when the list has items, the
                            // first is marked selected before display.
                            if (!CollectionUtil.isEmptyOrNull(lists.getData())) {
                                lists.getData().get(0).setSelect(true);
                            }
                            // Also reached with null or empty data, so showVipList must accept
                            // both.
                            getView().showVipList(lists.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        getView().onListError(e);
                    }
                });

    }

    @Override
    public void getData() {
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {
                    @Override
                    public void onSuccess(List s) {
                        if (s != null) {
                            getView().setListData(true, s,true);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // The message is wrapped in a ServerException with code 500 so the view's
                        // single onListError handler serves both this list and the VIP list.
                        getView().onListError(new ServerException(s, 500));
                    }
                });
    }

    @Override
    public void payWithCallback(VipConfigBean configBean, CouponBean bean, BuyInfo info) {
        // The coupon travels with the plan to the model; info is used only for its type in the
        // follow-up order record.
        getModel().payVip(configBean, bean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult objectsBaseHttpResult) {
                        ToastUtils.showShort("购买成功");
                        // The plan's cloud capacity is added to the cached user before
                        // UpdateCapacityBus and ModifyUserBus go out, so listeners read the new
                        // total.
                        UserUtils.addCapacity(configBean.getCloudCapacity());
                        RxBus.getDefault().post(new UpdateCapacityBus());
                        RxBus.getDefault().post(new ModifyUserBus());
                        getView().showVipEmpty();
                        // Runs last and only after a successful payment, recording the order with
                        // the type taken from info.
                        submitPayOrder(configBean, info.getType());
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
