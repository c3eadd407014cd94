/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, phone, WeChat and QQ
 * binding, and an invite count tied to a coupon reward. Views start from locally cached values in
 * UserUtils, and each edit or bind is handed to UserInfoPresenter. The presenter reports back
 * through the CouponView callbacks, and profile changes arrive as ModifyUserBus, WxLoginEvent or
 * QQLoginEvent on RxBus. UserInfoActivity_ViewBinding wires the views and click handlers. The
 * ARouter Autowired injector fills the two service fields.
 */
package com.alsano.club.module.my.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.ILauncherService;
import com.base.arouter.service.ILoginService;
import com.base.base.BaseActivity;
import com.base.bus.ModifyUserBus;
import com.base.picker.CommonPicker;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.GlideUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.ShowSendView;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;
import com.alsano.club.module.my.presenter.UserInfoPresenter;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;

import app.picker.item.PickerItem;
import app.account.WxLoginEvent;
import app.account.QQLoginEvent;
import app.login.QQLoginHelper;
import app.club.feature.share.wechat.WechatAddFriendHelper;
import d.k.a.a.g.coupon.CouponDialog;
import presenter.contract.CouponView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：用户信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements CouponView {
    /**
     * Filled by the ARouter injector by type lookup, and may be null when no implementation is
     * registered.
     */
    @Autowired
    public ILoginService loginService;
    @Autowired
    public ILauncherService launcherService;
    @BindView(R2.id.iv_head)
    public ImageView iv_head;          //用户图标
    @BindView(R2.id.tv_name)
    public TextView tv_name;           //姓名
    @BindView(R2.id.tv_sex)
    public TextView tv_sex;            //性别
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;          //手机号
    @BindView(R2.id.layout_wx)
    public View layout_wx;             //微信
    @BindView(R2.id.tv_wx)
    public TextView tv_wx;             //微信
    @BindView(R2.id.tv_qq)
    public TextView tv_qq;             //qq
    @BindView(R2.id.tv_invite)
    public TextView tv_invite;             //邀请数量
    @BindView(R2.id.tv_invite_str2)
    public TextView tv_invite_str2;             //邀请领取会员

    /**
     * Stays null until showCouponConfig runs; onClickInvite does nothing while it is null.
     */
    public CouponConfigBean couponConfig;
    /**
     * Created lazily by getQqLogin and reused, so results passed in onActivityResult reach the
     * same helper that started the login.
     */
    public QQLoginHelper qqLogin;          //QQ登陆
    public WechatAddFriendHelper wxLogin;  //微信登陆
    public ShowSendView sendView;
    public InputConfirmDialog nameDialog;

    /**
     * Layout whose ids match the R2 ids bound below and in UserInfoActivity_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.my_user_info;
    }

    /**
     * Fills the screen from cached values at once, then asks the presenter for fresh user data and
     * the coupon configuration, whose results arrive later through the callbacks.
     */
    @Override
    public void initData() {
        super.initData();
        refreshUserInfo();
        getPresenter().loadUserInfo();
        getPresenter().loadCouponConfig();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each subscription is added to disposables so it can be disposed together with the
        // activity's other subscriptions. A ModifyUserBus re-reads the cache, and a WeChat or QQ
        // auth event turns into a bind request.
        disposables.add(RxBus.getDefault().toObservable(ModifyUserBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            onUserModified(t);
        }));
        disposables.add(RxBus.getDefault().toObservable(WxLoginEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            onWxAuth(t);
        }));
        disposables.add(RxBus.getDefault().toObservable(QQLoginEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            onQqAuth(t);
        }));
    }

    /**
     * 信息修改通知
     */
    private void onUserModified(ModifyUserBus bus) throws Exception {
        // A null event is ignored; any non-null one triggers a full refresh from UserUtils,
        // whatever it carries.
        if (bus == null) {
            return;
        }
        refreshUserInfo();
    }

    /**
     * 微信认证通知
     */
    private void onWxAuth(WxLoginEvent bus) throws Exception {
        // The bind is sent only when the auth event carries user info.
        if (bus == null || bus.getUserInfo() == null) {
            return;
        }
        // The account type "wx", the openid and the WeChat head image URL are sent as one update.
        getPresenter().updateUser("wx", bus.getUserInfo().getOpenid(), bus.getUserInfo().getHeadimgurl());
    }

    /**
     * QQ认证通知
     */
    private void onQqAuth(QQLoginEvent bus) throws Exception {
        if (bus == null || bus.getUserInfo() == null) {
            return;
        }
        // Same shape as the WeChat bind, with type "qq" and the QQ figure URL as the image.
        getPresenter().updateUser("qq", bus.getUserInfo().getOpenid(), bus.getUserInfo().getFigureurlQq2());
    }

    @Override
    public UserInfoPresenter initPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Entry point. Returns without opening the screen when UserUtils.isLogin(true) reports false.
     */
    public static void start(Context context) {
        if (!UserUtils.isLogin(true)) {
            return;
        }
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_user_title);
        // The title bar's right-hand text opens the log-off confirmation.
        setRightText(R.string.my_log_off, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogOffDialog();
            }
        });
    }

    /**
     * Two-button confirmation. Only the confirm button acts, by asking the presenter to clear the
     * cache.
     */
    public void showLogOffDialog() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.my_log_off_content)
                .setContentGravity(Gravity.LEFT)
                .setCancelButton(R.string.my_think)
                .setConfirmButton(R.string.my_log_off)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().clearCache();
                    }
                })
                .show();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // A blank head URL falls back to a bundled avatar chosen by sex. Sex 0 gets the male icon
        // and any other value the female one. Otherwise the image is loaded from the network.
        if (StringUtils.isBlank(UserUtils.getHeadUrl())) {
            if (UserUtils.getSex() == 0) {
                // 男默认头像
                iv_head.setImageResource(R.drawable.home_icon_male);
            } else {
                // 女默认头像
                iv_head.setImageResource(R.drawable.home_icon_female);
            }
        } else {
            GlideUtils.loadNet(iv_head.getContext(), iv_head, UserUtils.getHeadUrl());
        }
        tv_name.setText(UserUtils.getName());
        tv_sex.setText(UserUtils.getSexStr());
        tv_phone.setText(UserUtils.getPhone());
        // The WeChat and QQ rows show the "bound" string only when a value is cached, and are
        // empty otherwise.
        tv_wx.setText(TextUtils.isEmpty(UserUtils.getWx())?"":CommonUtils.getString(R.string.my_binding));
        tv_qq.setText(TextUtils.isEmpty(UserUtils.getQQ())?"":CommonUtils.getString(R.string.my_binding));
        // The int is concatenated with "" so setText receives a string; setText(int) would treat
        // the count as a string resource id.
        tv_invite.setText(UserUtils.getInviteCount() + "");
    }

    public final QQLoginHelper getQqLogin() {
        if (qqLogin == null) {
            qqLogin = new QQLoginHelper(this);
        }
        return qqLogin;
    }

    /**
     * Lazy single instance, same pattern as getQqLogin.
     */
    public final WechatAddFriendHelper getWxLogin() {
        if (wxLogin == null) {
            wxLogin = new WechatAddFriendHelper(this);
        }
        return wxLogin;
    }

    /**
     * Every result is first passed to the QQ helper, which creates it if needed, before the
     * image-picker check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getQqLogin().onActivityResult(requestCode, resultCode, data);
        // Only results the image picker recognises are handled. An empty or null media list ends
        // here without an update.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            List<LocalMedia> temp = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(temp)) {
                return;
            }
            // 裁剪的文件
            String url = temp.get(0).getCutPath();
            // The first item's cropped path, not its original, is what the presenter uploads as
            // the new avatar.
            getPresenter().updateHead(url);
            // 修改头像
        }
    }

    /**
     * The nickname dialog is built once and reused on later taps. It is hidden in hideLoading3,
     * not here, so it stays open until that callback runs.
     */
    @OnClick(R2.id.layout_name)
    public void onClickName() {
        if (nameDialog == null) {
            // Input is capped at 8 characters.
            nameDialog = new InputConfirmDialog.Builder(getContext())
                    .setTitle(R.string.my_user_name_title)
                    .setEditHint(R.string.my_user_name_hint)
                    .setConfirmButton(R.string.confirm)
                    .setMaxLength(8)
                    .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                        @Override
                        public void onClick(InputConfirmDialog dialog, String content) {
                            // Whitespace-only input is rejected, but the untrimmed text is what
                            // gets sent.
                            if (TextUtils.isEmpty(content.trim())) {
                                ToastUtils.showShort(R.string.my_user_name_empty);
                                return;
                            }
                            getPresenter().updateNickname(content);
                        }
                    })
                    .create();
        }
        nameDialog.show();
    }

    @OnClick(R2.id.layout_sex)
    public void onClickSex() {
        // Two rows with ids 0 and 1 and empty labels. The picker's first-column index selects the
        // row whose sex value is sent.
        List<PickerItem> items = new ArrayList<>();
        items.add(new PickerItem(0, ""));
        items.add(new PickerItem(1, ""));
        OptionsPickerView tvPickerView = CommonPicker.getOptionsPickerView(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                getPresenter().updateSex(items.get(options1).getSex());
            }
        });
        tvPickerView.setPicker(items);
        tvPickerView.show();
    }

    /**
     * With no cached phone the tap starts binding; with one it offers to unbind.
     */
    @OnClick(R2.id.layout_phone)
    public void onClickPhone() {
        // Numeric input dialog. It is built on each tap and not kept.
        if (TextUtils.isEmpty(UserUtils.getPhone())) {
            new InputConfirmDialog.Builder(getContext())
                    .setTitle(R.string.my_binding_phone)
                    .setEditHint(R.string.my_binding_phone_hint)
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                        @Override
                        public void onClick(InputConfirmDialog dialog, String content) {
                            if (TextUtils.isEmpty(content.trim())) {
                                ToastUtils.showShort(R.string.my_binding_phone_empty);
                                return;
                            }
                            // The input dialog is hidden before the SMS code view opens, so the
                            // two do not overlap.
                            dialog.hide();
                            showPhoneBind(content);
                        }
                    })
                    .create()
                    .show();
        } else {
            // Confirming asks the presenter to unbind, passing "phone" to updateIntro.
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_unbinding_title)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().updateIntro("phone");
                        }
                    })
                    .show();
        }
    }

    /**
     * The view is kept in sendView so showMessage can hide it after a successful bind.
     */
    public void showPhoneBind(String phone) {
        // A number other than the one the code view was made for gets a new code view.
        if (sendView == null || !TextUtils.equals(sendView.phone, phone)) {
            sendView = new ShowSendView(phone);
            sendView.setListener(new ShowSendView.Listener() {
                @Override
                public void onSend(String phone) {
                    getPresenter().sendSms(phone);
                }

                @Override
                public void onSubmit(String sms) {
                    // The submitted code is sent with the phone passed to this call. That phone
                    // equals sendView.phone, because a different number builds a new view.
                    getPresenter().changePassword(phone, sms);
                }

                // Hiding the code view needs no extra work here.
                @Override
                public void hide() {
                }
            });
        }
        sendView.show();
    }

    /**
     * Binds through QQ login when no QQ value is cached; otherwise asks to confirm unbinding with
     * "qq".
     */
    @OnClick(R2.id.layout_qq)
    public void onClickQQ() {
        if (TextUtils.isEmpty(UserUtils.getQQ())) {
            getQqLogin().login();
        } else {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_unbinding_title)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().updateIntro("qq");
                        }
                    })
                    .show();
        }
    }

    /**
     * Avatar change. Without storage-read permission a notice is shown first, and its confirm
     * button opens the same circular single-image picker.
     */
    @OnClick(R2.id.layout_head)
    public void onClickUser() {
        if (!XXPermissions.isGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new CommonPop.Builder(this)
                    .setContent("修改头像，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonImagePickerUtils.showSingleCircleImage(getActivity());
                        }
                    })
                    .show();
            // Returning here keeps the picker from opening at once under the notice.
            return;
        }
        CommonImagePickerUtils.showSingleCircleImage(getActivity());
    }

    /**
     * Binds through the WeChat helper when no WeChat value is cached; otherwise shows the unbind
     * confirmation.
     */
    @OnClick(R2.id.layout_wx)
    public void onClickWx() {
        if (TextUtils.isEmpty(UserUtils.getWx())) {
            getWxLogin().login();
        } else {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_unbinding_title)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().updateIntro("");
                        }
                    })
                    .show();
        }
    }

    @OnClick(R2.id.tv_logout)
    public void onClickLogout() {
        getPresenter().logoutUser();
    }

    /**
     * Re-reads the nickname from the cache and closes the nickname dialog if it was created.
     */
    @Override
    public void hideLoading3() {
        tv_name.setText(UserUtils.getName());
        if (nameDialog != null) {
            nameDialog.hide();
        }
    }


    /**
     * Closes the SMS code view, then records the phone as a bind of type "phone" with no image
     * URL.
     */
    @Override
    public void showMessage(String phone) {
        if (sendView != null) {
            sendView.hide();
        }
        getPresenter().updateUser("phone", phone, null);
    }

    /**
     * Shares its action with showCouponEmpty.
     */
    @Override
    public void showLoading5() {
        showCouponEmpty();
    }

    /**
     * Opens the app's main screen via the launcher service with argument 2, then logs out via the
     * login service. Each step is skipped if its service was not injected.
     */
    @Override
    public void showCouponEmpty() {
        // 启动APP主页面
        if (launcherService != null) {
            launcherService.startMain(getContext(), 2);
        }
        // 退出登陆
        if (loginService != null) {
            loginService.logout();
        }
    }

    /**
     * The config is stored even when null, so a later onClickInvite sees null and does nothing.
     */
    @Override
    public void showCouponConfig(CouponConfigBean configBean) {
        this.couponConfig = configBean;
        if (configBean == null) {
            return;
        }
        // The reward hint is shown only once a config exists, formatted with its watch count.
        tv_invite_str2.setVisibility(View.VISIBLE);
        tv_invite_str2.setText(String.format(getContext().getResources().getString(R.string.my_invite_str2), configBean.getWatchCount()));
    }

    /**
     * Example: with a watch count of 5, a user with 3 invites sees the not-enough prompt. A user
     * with 7 is offered the claim, and confirming asks the presenter to use the config's coupon.
     */
    @OnClick(R2.id.layout_invite)
    public void onClickInvite() {
        if (couponConfig == null) {
            return;
        }
        // 邀请数量不足时弹框提示
        if (UserUtils.getInviteCount() < couponConfig.getWatchCount()) {
            // An info pop with no buttons set, then the tap ends.
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_receive_vip_content2)
                    .show();
            return;
        }
        new CommonPop.Builder(getContext())
                .setTitle(R.string.my_receive_vip_title)
                .setContent(R.string.my_receive_vip_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.my_receive_vip)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().useCoupon(couponConfig.getCoupon());
                    }
                })
                .show();
    }

    /**
     * Shows the received coupon, and its receive action opens the coupon list.
     */
    @Override
    public void showCoupon(CouponBean data) {
        CouponDialog couponDialog = new CouponDialog(getContext(), data);
        couponDialog.setListener(new CouponDialog.OnReceiveListener() {
            @Override
            public void onReceive(CouponBean data) {
                MyCouponActivity.start(getContext());
            }
        });
        // The watch count is then subtracted by passing it negated to updateStatus; with 7 invites
        // and a count of 5, updateStatus gets -5. couponConfig must be non-null here, and the only
        // coupon request in this class is onClickInvite, which returns early when it is null.
        couponDialog.show();
        // 减去邀请数量
        getPresenter().updateStatus(-couponConfig.getWatchCount());
    }
}
