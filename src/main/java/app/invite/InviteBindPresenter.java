/*
 * Drives invite-code binding from the UI side. It checks login and existing inviter state, looks
 * up the inviter by id, binds through CouponRepository.bindInviter, then starts rewardInviter.
 * Each static bindInvite call builds a fresh presenter holding its own view and callback, so calls
 * share no state. Requests are scheduled through RxSchedulers with the view as lifecycle provider
 * when it is one. Lookup and bind failures toast only when isShowTip is set, while reward failures
 * always toast.
 */
package app.invite;

import android.text.TextUtils;

import com.base.bean.UserBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.base.R;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.CouponBean;
import com.trello.rxlifecycle3.LifecycleProvider;

public class InviteBindPresenter {

    private static volatile InviteBindPresenter instance = null;

    private IView view;
    private CouponRepository repository;

    private InviteBindPresenter(IView view) {
        this.view = view;
    }

    /**
     * isShowTip becomes isShowError for the lookup and bind requests. The listener is set before
     * any request starts.
     */
    public static void bindInvite(IView view, String inviteId, boolean isShowTip, InviteCallback listener) {
        InviteBindPresenter presenter = new InviteBindPresenter(view);
        presenter.setListener(listener);
        presenter.checkAndBindInvite(inviteId, isShowTip);
    }

    /**
     * 单例模式
     */
    private static InviteBindPresenter getInstance(IView view) {
        if (instance == null) {
            synchronized (InviteBindPresenter.class) {
                if (instance == null) {
                    instance = new InviteBindPresenter(view);
                }
            }
        }
        return instance;
    }

    /**
     * 请求服务器，设置自己的邀请人
     */
    private void requestBind(UserBean user, boolean isShowError) {
        // The inviter's objectId is what bindInviter stores on the current user.
        getModel().bindInviter(user.getObjectId())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponBean>(view, isShowError) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> result) {
                        // An empty result goes through this observer's own onFailure with code
                        // 1000, so it toasts only when isShowError is set.
                        if (result == null || result.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        //本地绑定
                        UserUtils.getUserBean().setInviter(user.getObjectId());
                        //奖励邀请人
                        rewardInviter(user);
                        // Bind success is reported right after the reward request is started, so
                        // onRewardSuccess, if it comes, arrives later.
                        if (listener != null) {
                            listener.onBindSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        if (isShowError) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null when the view is absent or not a LifecycleProvider, and that null is passed to
     * applySchedulers.
     */
    private <T> LifecycleProvider<T> getLifecycleProvider() {
        if (view != null && view instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) view;
        }
        return null;
    }

    /**
     * The field is never assigned in this class, so each call builds a new CouponRepository. That
     * class has no fields, so a fresh instance behaves the same.
     */
    private CouponRepository getModel() {
        if (repository == null) {
            return new CouponRepository();
        }
        return repository;
    }

    private void checkAndBindInvite(String inviteId, boolean isShowError) {
        // Not being logged in ends the flow silently, with no toast or callback.
        if (!UserUtils.isLogin(true)) {
            return;
        }
        // A non-empty local inviter means this account is already bound, so the server is not
        // asked.
        if (!TextUtils.isEmpty(UserUtils.getInviter())) {
            if (isShowError) {
                ToastUtils.showShort("您的账号已经绑定过了，无法继续绑定");
            }
            return;
        }
        // Compares ids to block using one's own invite code.
        if (UserUtils.getUserId().equals(inviteId)) {
            if (isShowError) {
                ToastUtils.showShort("不能绑定自己");
            }
            return;
        }
        getModel().queryUserById(inviteId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(view, isShowError) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // A missing user becomes a failure with code 1000 and an invite-code hint.
                        if (result == null || result.getData() == null) {
                            onFailure(new ServerException("没有找到该用户，请输入正确的邀请码", 1000));
                            return;
                        } else {
                            requestBind(result.getData(), isShowError);
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        if (isShowError) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 奖励邀请人
     */
    private void rewardInviter(UserBean user) {
        getModel().rewardInviter(user)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CouponBean>(view, true) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> result) {
                        if (result == null || result.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), 1000));
                            return;
                        }
                        if (listener != null) {
                            listener.onRewardSuccess(user, result.getData());
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void setListener(InviteCallback listener) {
        this.listener = listener;
    }

    /**
     * May stay null. Every callback site checks it first.
     */
    private InviteCallback listener;

    /**
     * onBindSuccess gets the coupon granted to the current user. onRewardSuccess gets the user
     * passed to rewardInviter and that user's coupon.
     */
    public interface InviteCallback {
        void onBindSuccess(CouponBean coupon);

        void onRewardSuccess(UserBean invitee, CouponBean coupon);
    }
}
