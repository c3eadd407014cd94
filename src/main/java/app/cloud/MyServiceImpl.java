/*
 * Implements the my-module routed service at /My_Module/S_MyService. It opens the module's screens
 * and rule dialogs, redeems activation codes, shows coupon dialogs and decides which VIP promotion
 * popup to show. Activation and coupon dialogs appear on AppManager's current activity, not on a
 * context supplied by the caller. activationCode keeps its request in the public activationRequest
 * field until the server answers, and queryActVip keeps its one-day promotion window in UserUtils'
 * extra config.
 */
package app.cloud;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.IMyService;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.listener.OnSuccessListener;
import com.base.network.retrofit.MyBaseObserver;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.app.AppManager;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.ActivationCodeBean;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.pop.NewUserVipPopup;
import com.alsano.club.module.my.pop.OldActVipPopup;
import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.utils.BlindBoxBeanUtils;
import com.alsano.club.module.my.utils.LuckDrawUtils;
import com.alsano.club.module.my.view.AdVideoActivity;
import com.alsano.club.module.my.view.ClockActivity;
import com.alsano.club.module.my.view.MyFragment;
import com.alsano.club.module.my.view.PayCloudActivity;
import com.alsano.club.module.my.view.AlonePasswordActivity;
import com.alsano.club.module.my.view.UserInfoActivity;
import com.alsano.club.module.my.view.VipActivity;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;

import d.k.a.a.g.coupon.CouponDialog;
import app.club.model2.VipModel;

@Route(path = "/My_Module/S_MyService")
public class MyServiceImpl implements IMyService {

    /**
     * Holds the VipModel of the activation in flight. Each activationCode call replaces it, and it
     * is set back to null once the result or error dialog has been shown.
     */
    public VipModel activationRequest;

    @Override
    public void init(Context context) {

    }

    @Override
    public void onBlindBox(Context context) {
        BlindBoxBeanUtils.showRulesDialog(context);
    }

    @Override
    public Fragment getMyFragment() {
        // Returns a new MyFragment on each call.
        return new MyFragment();
    }

    @Override
    public void activationCode(String code) {
        activationRequest = new VipModel();
        activationRequest.activationCode(code).compose(RxSchedulers.applySchedulers(null)).subscribe(new MyBaseObserver<ActivationCodeBean>(null,true) {
            @Override
            public void onSuccess(BaseHttpResult<ActivationCodeBean> baseHttpResult) {
                // A null result or null data is sent into onFailure with an unknown-error message
                // and code 1000, so the user sees the same dialog as for a server error.
                if (baseHttpResult != null && baseHttpResult.getData() != null) {
                    // Posts ModifyUserBus and UpdateCapacityBus for listeners of user and capacity
                    // changes, then shows a dialog that names the redeemed item.
                    RxBus.getDefault().post(new ModifyUserBus());
                    RxBus.getDefault().post(new UpdateCapacityBus());
                    new CommonPop.Builder(AppManager.getInstance().currentActivity())
                            .setTitle("激活码")
                            .setContent("恭喜你兑换了 " + baseHttpResult.getData().getName())
                            .show();
                    activationRequest = null;
                } else {
                    // 未知错误
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow),1000));
                }
            }

            @Override
            public void onFailure(ServerException e) {
                // Shows the exception message in the activation dialog on the current activity.
                new CommonPop.Builder(AppManager.getInstance().currentActivity())
                        .setTitle("激活码")
                        .setContent(e.getMessage())
                        .show();
                activationRequest = null;
            }
        });
    }

    @Override
    public void popupCouponDialog(String couponJson) {
        // Parses couponJson into a CouponBean and shows a CouponDialog on the current activity,
        // and receiving the coupon opens MyCouponActivity. Any exception, such as malformed JSON,
        // is printed and no dialog appears.
        try {
            CouponBean couponBean = GsonUtils.fromJson(couponJson, CouponBean.class);
            CouponDialog couponDialog = new CouponDialog(AppManager.getInstance().currentActivity(), couponBean);
            couponDialog.setListener(new CouponDialog.OnReceiveListener() {
                @Override
                public void onReceive(CouponBean bean) {
                    MyCouponActivity.start(AppManager.getInstance().currentActivity());
                }
            });
            couponDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lottery(Context context, OnSuccessListener listener) {
        // The lottery needs a logged-in user; otherwise a short toast asks the user to log in and
        // the draw is not started.
        if (!UserUtils.isLogin()) {
            ToastUtils.showShort("请登录账户后才可参与抽奖");
            return;
        }
        BlindBoxBeanUtils.start(context,false,listener);
    }

    @Override
    public void startUserInfoActivity(Context context) {
        UserInfoActivity.start(context);
    }

    @Override
    public void startAlonePassword(Context context) {
        AlonePasswordActivity.start(context);
    }

    @Override
    public void startSetActivity(Context context) {
        SetActivity.start(context);
    }

    @Override
    public void onLuckDraw(Context context) {
        LuckDrawUtils.showDrawRules(context);
    }

    @Override
    public void startClockActivity(Context context) {
        ClockActivity.start(context);
    }

    @Override
    public void startPayCloudActivity(Context context) {
        PayCloudActivity.start(context);
    }

    @Override
    public void startVipActivity(Context context) {
        VipActivity.start(context);
    }

    @Override
    public void queryActVip(Context context) {
        if (!UserUtils.isLogin()) {
            //没登录
            return;
        }
        // A value of 0 means the window was never set. The window then starts now and ends one day
        // later (24*60*60*1000 = 86,400,000 ms), and UserUtils.request() is subscribed to after
        // the change.
        if (UserUtils.getExtraConfig().getNewUserVipTime() == 0) {
            UserUtils.getExtraConfig().setNewUserVipTime(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
            UserUtils.request().compose(RxSchedulers.applySchedulers(null)).subscribe();
        }
        // Example with the window set at time T: a non-VIP user sees NewUserVipPopup until T+1
        // day, nothing between T+1 day and T+2 days, and OldActVipPopup after T+2 days. VIP users
        // see neither popup.
        if (UserUtils.getExtraConfig().getNewUserVipTime() > System.currentTimeMillis() && !UserUtils.isVip()) {
            NewUserVipPopup.show(context);
        } else if (System.currentTimeMillis() > UserUtils.getExtraConfig().getNewUserVipTime() + 24 * 60 * 60 * 1000 && !UserUtils.isVip()) {
            OldActVipPopup.show(context);
        }
    }

    @Override
    public void startAdVideo(Context context) {
        AdVideoActivity.start(context);
    }
}
