/*
 * The presenter drives a UserView through ClockModel. fetchUser sends the request, stores the
 * returned user, hides progress and chains to updateClockDays with day counts from ConfigBean's
 * clock config. updateClockDays fetches the user page, retrying through RetryWithDelay, stores the
 * user again, shows progress and posts ModifyUserBus for other listeners. fetchUserId fetches an
 * id with the same retry policy and passes it to showUserId. A null result is turned into a
 * failure with code 500.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import com.base.bean.ConfigBean;
import com.base.bean.UserBean;
import com.base.bus.ModifyUserBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;

import presenter.contract.UserModel;
import presenter.contract.UserPresenter;
import presenter.contract.UserView;

import app.club.model2.ClockModel;

public class ClockPresenter extends BasePresenter<UserView, UserModel> implements UserPresenter {
    @Override
    public void fetchUser(boolean z) {
        getModel().fetchUser(z).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // Only a null wrapper is rejected, so a result with null data still counts
                        // as success.
                        if (result == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 500));
                            return;
                        }
                        ToastUtils.showShort("打卡成功");
                        UserUtils.setUserBean(result.getData());
                        ClockPresenter.this.getView().hideProgress();
                        // The follow-up request starts only after this one succeeds, so the stored
                        // user is written first by this call and then by the page fetch.
                        refreshClockDays(ClockPresenter.this,
                                ConfigBean.getInstance().getClock().getClocKDay(),
                                ConfigBean.getInstance().getClock().getVipDay());
                    }
                });
    }

    @Override
    public UserModel initModel() {
        return new ClockModel();
    }

    /**
     * The static form only forwards to the instance method on the given presenter.
     */
    public static void refreshClockDays(ClockPresenter clockPresenter, int clockDays, int vipDays) {
        clockPresenter.updateClockDays(clockDays, vipDays);
    }

    public final void updateClockDays(int clockDays, int vipDays) {
        // Retries happen before the scheduler compose, so each retry resubscribes to the model
        // call itself.
        getModel().fetchUserPage(clockDays, vipDays)
                .retryWhen(new RetryWithDelay(100, 300L, 0L))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        if (result == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 500));
                            return;
                        }
                        UserUtils.setUserBean(result.getData());
                        ClockPresenter.this.getView().showProgress();
                        // Listeners of ModifyUserBus learn about the change only on this success
                        // path.
                        RxBus.getDefault().post(new ModifyUserBus());
                    }

                    // A page fetch that still fails after retries is dropped without any message.
                    @Override
                    public void onFailure(ServerException e) {
                    }
                });
    }

    @Override
    public void fetchUserId() {
        getModel().fetchUserId().retryWhen(new RetryWithDelay(100, 300L, 0L))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Long>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        // Every fetchUserId failure shows this fixed toast instead of the
                        // exception message.
                        ToastUtils.showShort("数据获取失败，请检查网络");
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Long> result) {
                        if (result == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 500));
                            return;
                        }
                        ClockPresenter.this.getView().showUserId(result.getData());
                    }
                });
    }
}
