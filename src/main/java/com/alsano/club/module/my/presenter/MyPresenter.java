/*
 * Drives the user page through VipModel. It keeps the locally stored user, push id and cloud
 * capacity in step with the server, handles pay info, user lookup and activation codes, and builds
 * the menu list. refreshUser chains the others: after fetching the current user it stores it, then
 * calls loadCapacity and syncPushId, and syncPushId may call updateUser. Results are saved through
 * UserUtils, shown through PayView, or posted on RxBus.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import android.text.TextUtils;

import com.base.bean.CloudCapacity;
import com.base.bean.ConfigBean;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.base.bus.LoginTopBus;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.bus.UserRefreshFirstBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.AppUtils;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.ActivationCodeBean;
import com.alsano.club.module.my.bean.MyBean;

import presenter.contract.PayModel;
import presenter.contract.PayView;
import app.club.model2.VipModel;

import java.util.ArrayList;
import java.util.List;

public class MyPresenter extends BasePresenter<PayView, PayModel> implements IPresenter {

    @Override
    public PayModel initModel() {
        return new VipModel();
    }

    /**
     * Sends the given user to the server and stores the returned copy as the local user. Failures,
     * including a missing result, are swallowed.
     */
    public void updateUser(UserBean user) {
        getModel().updateUser(user)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            UserUtils.setUserBean(httpResult.getData());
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

    public void syncPushId() {
        // The string from getVersionName() is used as the push id.
        getModel().getVersionName().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<String>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // Nothing is sent when no user is logged in. The server user is
                            // updated only when this id differs from the stored one, which avoids
                            // a write on every refresh.
                            if (!UserUtils.isLogin()) {
                                return;
                            }
                            String pushId = httpResult.getData();
                            if (!pushId.equals(UserUtils.getPushId())) {
                                UserBean user = UserUtils.getUserBean();
                                user.setPushId(pushId);
                                updateUser(user);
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

    public void refreshUser() {
        // onLogout is called on the view both before the request and after a successful fetch.
        if (getView() != null) {
            getView().onLogout();
        }
        // Without a stored user id, no user fetch is made and only the push id check runs.
        if (TextUtils.isEmpty(UserUtils.getUserId())) {
            syncPushId();
        } else {
            getModel().fetchCurrentUser()
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new MyBaseObserver<UserBean>(getView(), false) {
                        @Override
                        public void onSuccess(BaseHttpResult<UserBean> httpResult) {
                            if (httpResult != null && httpResult.getData() != null) {
                                UserUtils.setUserBean(httpResult.getData());
                                getView().onLogout();
                                // Posted after the new user is stored, so listeners read fresh
                                // data. The failure branch posts the same event, so listeners
                                // receive it whether or not the fetch worked.
                                RxBus.getDefault().post(new UserRefreshFirstBus());
                                loadCapacity();
                                syncPushId();
                                // LoginTopBus is posted only when UserUtils.checkAccount() reports
                                // false for the refreshed user.
                                if (!UserUtils.checkAccount()) {
                                    RxBus.getDefault().post(new LoginTopBus());
                                }
                            }
                        }

                        @Override
                        public void onFailure(ServerException e) {
                            RxBus.getDefault().post(new UserRefreshFirstBus());
                        }
                    });
        }
    }

    public void fetchPayInfo(final String orderId, final String prodCode) {
        // orderId and prodCode are not sent; they are only handed back to the view along with the
        // fetched PayBean. A wrapper with null data does nothing, while a null wrapper or an error
        // shows a fixed toast.
        getModel().getPayInfo().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PayBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<PayBean> httpResult) {
                        if (httpResult != null) {
                            PayBean payBean = httpResult.getData();
                            if (payBean != null) {
                                getView().showPayResult(payBean, orderId, prodCode);
                            }
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow),
                                    1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort("获取支付信息失败");
                    }
                });
    }

    public void loadCapacity() {
        getModel().getCloudCapacities().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudCapacity>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudCapacity>> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // The capacity list is stored before onPayStart is called on the view.
                            // A null list or an error leaves the stored capacity as it was.
                            UserUtils.setCapacity(httpResult.getData());
                            getView().onPayStart();
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {

                    }
                });
    }

    public void searchUser(String userId) {
                // userId is checked through checkInviteCode. An empty result becomes a
                // ServerException with its own message, so both not-found and network errors reach
                // the user as a toast of e.getMessage().
                getModel().checkInviteCode(userId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            getView().showUser(httpResult.getData());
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

    public void activateCode(String code) {
        getModel().activationCode(code)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<ActivationCodeBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<ActivationCodeBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // Both events are posted before the toast is shown. The toast text is
                            // built from the name in the returned ActivationCodeBean.
                            RxBus.getDefault().post(new ModifyUserBus());
                            RxBus.getDefault().post(new UpdateCapacityBus());
                            getView().showToast("恭喜你兑换了 " + httpResult.getData().getName());
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow),
                                    1000));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        getView().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Builds the menu list locally, with no request. Items appear in the order they are added, not
     * sorted by the trailing int passed to each MyBean, and setListData receives the whole list at
     * once.
     */
    public void getData() {

        List<MyBean> myBeans = new ArrayList<>();

        myBeans.add(new MyBean("我的VIP", R.drawable.my_icon_vip, 10));

        myBeans.add(new MyBean("问题解答", R.drawable.my_icon_wenti, 0));

        myBeans.add(new MyBean("主题皮肤", R.drawable.my_icon_skin, 12));

        // The blind box entry is added only when both isExamine() and isHwHide() are false.
        if (!ConfigBean.getInstance().isExamine()) {
            if (!ConfigBean.getInstance().getSwitchConfig().isHwHide()) {
                myBeans.add(new MyBean("5元盲盒", "百分百中奖", R.drawable.my_icon_box, 11));
            }
        }
        myBeans.add(new MyBean("激活码", "免费兑换VIP,云相册,优惠券", R.drawable.my_icon_activation_code, 13));

        myBeans.add(new MyBean("绑定邀请码", R.drawable.my_icon_invite_code, 9));
        myBeans.add(new MyBean("我的优惠券", R.drawable.my_icon_coupon, 8));

        myBeans.add(new MyBean("邀请有礼", R.drawable.my_share_friends, 4));

        myBeans.add(new MyBean("意见反馈", R.drawable.my_icon_feedback, 2));

        // The contact entry is always added; only its subtitle depends on a non-empty QQ group
        // key.
        if (!TextUtils.isEmpty(ConfigBean.getInstance().getQqGroupKey())) {
            myBeans.add(new MyBean("联系我们", "加群一起探讨", R.drawable.my_icon_kefu, 3));
        } else {
            myBeans.add(new MyBean("联系我们", R.drawable.my_icon_kefu, 3));
        }

        // The rating entry is left out when the examine version equals this app's version code,
        // for example when both are 20. With 20 and 21 it is shown, and isEvaluate() picks its
        // subtitle.
        if (ConfigBean.getInstance().getExamineVersion() != AppUtils.getVersionCode(getView().getContext())) {

            myBeans.add(new MyBean("五星好评", ConfigBean.getInstance().getSwitchConfig().isEvaluate() ? "评论参与抽奖" : "您的支持就是我们的动力",
                    R.drawable.my_icon_evaluate, 5));
        }

        if (ConfigBean.getInstance().isUpdate()) {
            myBeans.add(new MyBean("有新版本", R.drawable.my_icon_new, 6));
        }

        // Settings is added last, after the optional new-version entry.
        myBeans.add(new MyBean("设置", R.drawable.my_icon_set, 7));
        getView().setListData(true, myBeans, true);
    }
}
