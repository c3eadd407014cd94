/*
 * Relays user-account actions from a CouponView to a UserModel and reports the results back. Each
 * public method calls one model operation, applies RxSchedulers bound to the lifecycle provider,
 * and subscribes with an observer. In that observer, onSuccess checks for data and otherwise
 * routes into the same observer's onFailure, which mostly shows a toast. Successful calls that
 * return a user pass through saveUserBean, which writes the bean to UserUtils and posts
 * ModifyUserBus so other screens hear of the change over RxBus. The view comes from getView, and
 * the model that initModel builds comes from getModel, both provided by BasePresenter.
 */
package com.alsano.club.module.my.presenter;

import cn.leancloud.types.LCNull;

import com.base.bean.IType;
import com.base.bean.UserBean;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateHeadBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;

import app.club.model2.UserModel;
import presenter.contract.CouponView;
import presenter.contract.UserRemoteModel;

/**
 * Declares no fields; results either reach the view directly or are written to UserUtils by
 * saveUserBean.
 */
public class UserInfoPresenter extends BasePresenter<CouponView, UserRemoteModel> implements IPresenter {

    /**
     * 更新用户信息
     */
    public void updateUser(String username, String nickname, String sex) {
        // Passes username, nickname and sex to the model's loginByCode; the compose step applies
        // RxSchedulers tied to the lifecycle provider before subscribing, as every method here
        // does.
        getModel().loginByCode(username, nickname, sex).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        // A null wrapper or null data counts as an error and is rerouted into this
                        // observer's own onFailure with the unknown-error string, so the user sees
                        // the same toast as for a server failure.
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        // Uses a long toast; only this method and updateIntro use showLong, the
                        // rest use showShort.
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    @Override
    public UserRemoteModel initModel() {
        // Each call builds a fresh UserModel, which is the only model type this presenter works
        // with.
        return new UserModel();
    }

    public void clearCache() {
        // Calls checkLoginState and, on any success, asks the view to showLoading5 without
        // inspecting the result; the raw MyBaseObserver carries no data type.
        getModel().checkLoginState().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult result) {
                        getView().showLoading5();
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // Fetches the current user; a found user replaces the cached one through saveUserBean,
        // while an empty result raises a fixed not-found message instead of the unknown-error
        // string.
        getModel().fetchCurrentUser().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException("没有找到该用户", 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }


    public void logoutUser() {
        // Calls logout and, on success, tells the view showCouponEmpty; the returned UserBean is
        // ignored and the cached user in UserUtils is not touched here.
        getModel().logout().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        getView().showCouponEmpty();
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });

    }

    /**
     * 更新头像
     */
    public void updateHead(String username) {
        // Sends username through bindPhone; on success UpdateHeadBus is posted first, then
        // saveUserBean stores the bean and posts ModifyUserBus, so two bus events go out in that
        // order.
        getModel().bindPhone(username).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            RxBus.getDefault().post(new UpdateHeadBus());
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 更新昵称
     */
    public void updateNickname(String nickname) {
        // Sends nickname through sendSmsCode; hideLoading3 runs only after the bean is saved and
        // is not called on the failure path.
        getModel().sendSmsCode(nickname).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                            getView().hideLoading3();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 更新性别
     */
    public void updateSex(@IType.ISex int sex) {
        // The annotation limits sex to IType.ISex values, and it is forwarded unchanged to the
        // model's updateSex.
        getModel().updateSex(sex).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 更新状态
     */
    public void updateStatus(int status) {
        // Passes status to fetchUserByType and caches whatever user comes back.
        getModel().fetchUserByType(status).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 发送短信
     */
    public void sendSms(String phone) {
        // Passes phone to checkAccount; MyObserver hands onSuccess the LCNull payload directly
        // rather than a BaseHttpResult, and its onFailure takes a plain message string.
        getModel().checkAccount(phone).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<LCNull>(getView(), true) {
                    @Override
                    public void onSuccess(LCNull lcNull) {
                        // A non-null LCNull counts as success and shows a fixed confirmation
                        // toast; null falls back to the unknown-error message.
                        if (lcNull != null) {
                            ToastUtils.showShort("短信发送成功,请注意查收");
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Final, so subclasses cannot change it; the user-updating success paths here all go through
     * it. The bean is written to UserUtils before ModifyUserBus is posted, so a subscriber that
     * reads UserUtils when the event arrives finds the new data.
     */
    public final void saveUserBean(UserBean data) {
        UserUtils.setUserBean(data);
        RxBus.getDefault().post(new ModifyUserBus());
    }

    /**
     * 更新个性签名
     */
    public void updateIntro(String token) {
        // Passes the argument to loginByToken and caches the returned user; errors show as a long
        // toast, as in updateUser.
        getModel().loginByToken(token)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBean) {
                        if (userBean != null && userBean.getData() != null) {
                            saveUserBean(userBean.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String newPassword) {
        // Sends both passwords to updatePassword; on a non-null LCNull the view's showMessage
        // receives oldPassword, which the anonymous observer captures from the effectively final
        // parameter.
        getModel().updatePassword(oldPassword, newPassword)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<LCNull>(getView(), true) {
                    @Override
                    public void onSuccess(LCNull lcNull) {
                        if (lcNull != null) {
                            getView().showMessage(oldPassword);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * 获取福利信息
     */
    public void loadCouponConfig() {
        // Subscribes with false as the observer's second argument, unlike the user calls above;
        // the config goes straight to showCouponConfig.
        getModel().getCouponConfig().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponConfigBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponConfigBean> couponConfigBeanBaseHttpResult) {
                        if (couponConfigBeanBaseHttpResult != null && couponConfigBeanBaseHttpResult.getData() != null) {
                            getView().showCouponConfig(couponConfigBeanBaseHttpResult.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    // Left empty, so server errors and the null-data fallback both end with
                    // nothing shown.
                    @Override
                    public void onFailure(ServerException e) {
                    }
                });
    }


    /**
     * 使用优惠券
     */
    public void useCoupon(CouponBean bean) {
        // Hands the CouponBean to exchangeCoupon; showCoupon receives the coupon returned by the
        // server, not the one passed in.
        getModel().exchangeCoupon(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> couponBeanBaseHttpResult) {
                        if (couponBeanBaseHttpResult != null && couponBeanBaseHttpResult.getData() != null) {
                            getView().showCoupon(couponBeanBaseHttpResult.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
