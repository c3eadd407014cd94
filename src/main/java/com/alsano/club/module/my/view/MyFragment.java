/*
 * Drives the profile screen: a list of MyBean rows rendered by MyHolder under a header showing the
 * avatar, the name, the cloud expiry and the cloud capacity. initView sets the title, and initData
 * asks MyPresenter to refresh the user. onLazyLoad reloads the list, and each page load fetches
 * the rows from the presenter and redraws the header through onLogout. RxBus events for login,
 * capacity, profile and avatar changes lead into the same redraw methods. Row taps branch on the
 * row's list type to open screens or input dialogs whose text goes to the presenter, which replies
 * through showUser, showPayResult and showToast.
 */
package com.alsano.club.module.my.view;

import android.app.Activity;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ILauncherService;
import com.base.arouter.service.IMsgService;
import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ConfigBean;
import com.base.bean.ListData;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.base.bus.LoginStatusBus;
import com.base.bus.ModifyUserBus;
import com.base.bus.UpdateCapacityBus;
import com.base.bus.UpdateHeadBus;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.pop.PayPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.EvaluateUtils;
import com.base.utils.FileUtils;
import com.base.utils.GlideUtils;
import com.base.utils.GsonUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UpdateUtils;
import com.base.utils.UserUtils;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.base.widget.share.bean.Share;
import com.cynolor.app.base.bsnl_share.ShareDialog;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.jaeger.library.StatusBarUtil;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.holder.MyHolder;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.MyBean;
import com.alsano.club.module.my.pop.CloudDetailsPop;
import com.alsano.club.module.my.presenter.MyPresenter;
import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.utils.BlindBoxBeanUtils;
import com.alsano.club.module.my.view.coupon.MyCouponActivity;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.bean.push.PushData;

import presenter.contract.PayView;
import d.k.a.a.g.coupon.CouponDialog;
import app.invite.InviteBindPresenter;
import app.invite.OldLoginSwitch;
import com.alsano.club.module.my.utils.QQLoginHelper;
import lib.kit.app.social.wechat.WechatAddFriendHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 我的
 */
public class MyFragment extends BaseListFragment<MyPresenter, BaseNewAdapter> implements PayView {
    /**
     * Filled when MyFragment$$ARouter$$Autowired.inject runs, with the ILauncherService found
     * through ARouter.
     */
    @Autowired
    public ILauncherService launcherService;
    /**
     * The header views are bound by ButterKnife from my_frag_my; onPayStart, onLogout and
     * setBackground write to them, so these methods need the views already bound.
     */
    @BindView(R2.id.iv_user_bg)
    public ImageView iv_user_bg;
    @BindView(R2.id.iv_head)
    public ImageView iv_head;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_expiration_time)
    public TextView tv_expiration_time;
    @BindView(R2.id.tv_upgrade)
    public TextView tv_upgrade;
    @BindView(R2.id.tv_cloud_usecapacity)
    public TextView tv_cloud_usecapacity;

    /**
     * Kept in a field because the cancel listener is created inside the same builder chain and
     * needs to reach the finished dialog to dismiss it.
     */
    public UpdateDialog updateDialog;
    /**
     * Holds the guide shown by showProblemGuide, so that tapping the highlighted row can remove it
     * before opening ProblemActivity; it stays null until the guide is first shown.
     */
    public Controller guideController;

    @Override
    public int getLayoutId() {
        return R.layout.my_frag_my;
    }

    @Override
    public void initView() {
        super.initView();
        setHomeCommonTitle(R.string.my_title);
        // tv_title comes from the base class; it is restyled here after setHomeCommonTitle has
        // filled it with my_title.
        TextViewCompat.setTextAppearance(tv_title, R.style.TextItemTitle);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the user is refreshed here; the list rows are loaded later, through onLazyLoad and
        // onListLoadPage.
        getPresenter().refreshUser();
    }

    /**
     * Every subscription is added to disposables. Login changes refetch the user, capacity changes
     * redraw the cloud text, profile changes redraw the name, avatar and VIP row, and avatar
     * changes reload the head image.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 登录状态发生改变
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoginStatusChanged));
        // 更新同步容量
        disposables.add(RxBus.getDefault().toObservable(UpdateCapacityBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::onUpdateCapacity));
        // 登录用户信息修改
        disposables.add(RxBus.getDefault().toObservable(ModifyUserBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::onUserModified));
        // 更改头像 更新头像
        disposables.add(RxBus.getDefault().toObservable(UpdateHeadBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpdateHeadBus>() {
            @Override
            public void accept(UpdateHeadBus bus) throws Exception {
                // Null events are ignored; otherwise the image at FileUtils.getCoverHeadPath is
                // loaded into iv_head, with home_icon_male passed as the default drawable.
                if (bus == null) {
                    return;
                }
                GlideUtils.load(iv_head.getContext(), iv_head, FileUtils.getCoverHeadPath(), R.drawable.home_icon_male);
            }
        }));

        // Taps route on MyBean.getListType. Each value from 0 to 14 maps to one action, and any
        // other value does nothing because the switch has no default branch.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MyHolder, MyBean>() {
            @Override
            public void onItemClick(MyHolder holder, MyBean data) {
                switch (data.getListType()) {
                    case 0: // 使用问题
                        ProblemActivity.start(getContext());
                        break;
                    case 1: //服务费(奶茶价格)
                        // The row's name is passed on as the dialog title; the invite-code and
                        // activation-code rows do the same.
                        showNaichaPriceDialog(data.getName());
                        break;
                    case 2: // 意见反馈
                        IMsgService msgService = ArouterUtils.getMsgService();
                        // The message screen opens only when ArouterUtils returns a service; with
                        // a null service the tap is silently dropped.
                        if (msgService != null) {
                            msgService.startAddMsgActivity(getContext());
                        }
                        break;
                    case 3: // 联系客服
                        // Types 1 and 2 are always offered, and type 3 only when the config holds
                        // a non-empty group key, so the popup shows two or three entries.
                        List<ListData> list = new ArrayList<>();
                        list.add(new ListData(1, "微信", true));
                        list.add(new ListData(2, "QQ", true));
                        if (!TextUtils.isEmpty(ConfigBean.getInstance().getQqGroupKey())) {
                            list.add(new ListData(3, "QQ群", true));
                        }

                        ListPop.show(getContext(), list, new ListPop.Listener() {
                            @Override
                            public void onClick(ListData bean) {
                                // Type 1 copies a fixed id to the clipboard, confirms with a toast
                                // and opens the chat helper. Type 2 opens a chat with a fixed
                                // account, and type 3 joins the configured group. Both cast the
                                // fragment's context to Activity for QQLoginHelper.
                                if (bean.getType() == 1) {
                                    // 复制微信号
                                    CommonUtils.copyToClipBoard(getContext(), "support_example");
                                    ToastUtils.showShort(com.module.base.R.string.copy_suc);
                                    new WechatAddFriendHelper(getContext()).openWechat(getContext());
                                } else if (bean.getType() == 2) {
                                    new QQLoginHelper((Activity) getContext()).openChat(getContext(), "123456789");
                                } else if (bean.getType() == 3) {
                                    new QQLoginHelper((Activity) getContext()).joinGroup(getContext(), ConfigBean.getInstance().getQqGroupKey());
                                }
                            }
                        });
                        break;
                    case 4: // 分享好友
                        showShareDialog();
                        break;
                    case 5: // 应用好评
                        EvaluateUtils.onGuideEvaluate(true);
                        break;
                    case 6: // 更新版本
                        showUpdateDialog();
                        break;
                    case 7: // 设置
                        com.alsano.club.module.my.set.view.SetActivity.start(getContext());
                        break;
                    case 8: // 优惠券
                        MyCouponActivity.start(getContext());
                        break;
                    case 9://绑定邀请码
                        showBindInviteCodeDialog(data.getName());
                        break;
                    case 10: // vip
                        VipActivity.start(getContext());
                        break;
                    case 11: //  拆盲盒规则
                        BlindBoxBeanUtils.showRulesDialog(getContext());
                        break;
                    case 12: // 皮肤切换
                        SkinActivity.start(getContext());
                        break;
                    case 13: // 激活码
                        showActivationCodeDialog(data.getName());
                        break;
                    case 14: //打卡
                        ClockActivity.start(getContext());
                        break;
                }
            }
        });
    }

    /**
     * 绑定邀请码
     */
    public final void showBindInviteCodeDialog(String title) {
        // Login is checked first, so a logged-out user never sees the dialog. If an inviter is
        // already stored, the presenter looks that user up and showUser reports the existing
        // binding instead of offering input.
        if (!UserUtils.isLogin(true)) {
            return;
        }
        if (!TextUtils.isEmpty(UserUtils.getInviter())) {
            getPresenter().searchUser(UserUtils.getInviter());
            return;
        }
        // The field is prefilled with CommonUtils.getInviteCode, and its text is masked as
        // password input.
        new InputConfirmDialog.Builder(getContext())
                .setTitle(title)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setEditHint(R.string.my_binding_invite_code_hint)
                .setEditText(CommonUtils.getInviteCode())
                .setConfirmButton(R.string.binding)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        // Empty input keeps the dialog open and shows a toast; otherwise the
                        // dialog is hidden before the bind request starts.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.my_binding_invite_code_empty);
                            return;
                        }
                        dialog.hide();
                        // bindInvite reports two outcomes. onBindSuccess shows the received coupon
                        // to this user, and onRewardSuccess pushes a coupon to the device of the
                        // user it passes back.
                        InviteBindPresenter.bindInvite(asView(), text, true, new InviteBindPresenter.InviteCallback() {
                            @Override
                            public void onBindSuccess(CouponBean coupon) {
                                /**
                                 * 邀请码绑定成功
                                 */
                                CouponDialog couponDialog = new CouponDialog(getContext(), coupon);
                                // Receiving the coupon in the dialog opens the coupon list screen.
                                couponDialog.setListener(new CouponDialog.OnReceiveListener() {
                                    @Override
                                    public void onReceive(CouponBean couponBean) {
                                        MyCouponActivity.start(getContext());
                                    }
                                });
                                couponDialog.show();
                            }

                            @Override
                            public void onRewardSuccess(UserBean user, CouponBean coupon) {
                                /**
                                 * 发送激励奖券
                                 */
                                if (user == null) {
                                    return;
                                }
                                // The coupon is serialized to JSON inside a PushData of type 3 and
                                // sent to the user's push id. The send runs on the schedulers from
                                // applySchedulers, and its result is not observed.
                                PushData data = new PushData<>(3, GsonUtils.toJson(coupon));
                                MyLCUtils.sendPushToInstallation(user.getPushId(), data).compose(RxSchedulers.applySchedulers(null)).subscribe();
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void showUser(UserBean user) {
        // Receives the user found by searchUser. A null user shows nothing; otherwise a popup
        // fills my_already_binding with that user's name.
        if (user == null) {
            return;
        }
        new CommonPop.Builder(getContext())
                .setContent(String.format(getContext().getResources().getString(R.string.my_already_binding), user.getName()))
                .show();

    }

    public void showShareDialog() {
        // Whatever share type is chosen, the button only copies an invite text carrying the user
        // id as the invite code when logged in. Logged out, it only asks the user to log in; the
        // shareType and content arguments are not read.
        ShareDialog.Builder(getContext())
                .setLayoutType(0)
                .setLayoutData(new Share("私人空间-加密隐私", "加密安全，保护您的隐私。", ConfigBean.getInstance().getQrCode()))
                .setShareButtonListener(new ShareButtonListener() {
                    @Override
                    public void onClick(@ShareType int shareType, String content) {
                        if (UserUtils.isLogin()) {
                            ToastUtils.showLong("邀请口号已复制，请粘贴在聊天框发送出去。");
                            CommonUtils.copyToClipBoard(getContext(), "邀请你来一起加密图片。" +
                                    "\n我的邀请码：【" + UserUtils.getUserId() + "】" +
                                    "\n邀请即可获得无门槛优惠券" +
                                    "\n(直接复制整段即可)");
                        } else {
                            ToastUtils.showLong("请登录后，获取邀请口号");
                        }
                    }
                }).show();
    }

    @Override
    public MyPresenter initPresenter() {
        return new MyPresenter();
    }


    /**
     * 更新云存储信息
     */
    private void onUpdateCapacity(UpdateCapacityBus event) throws Exception {
        // Null events are ignored; a real capacity update redraws the expiry and usage text
        // through onPayStart.
        if (event == null) {
            return;
        }
        onPayStart();
    }

    /**
     * Only redraws the cloud header from UserUtils. onResume and onUpdateCapacity both call it, so
     * the text follows the latest stored values.
     */
    @Override
    public void onPayStart() {
        /*********更新云存储容量 时间************/
        long expirationTime = UserUtils.getLatelyExpirationTime();
        // The dated text appears only when the user is logged in and the latest expiration is
        // positive. In that case the millisecond time is formatted as yyyy-MM-dd into
        // my_cloud_expiration_time; a zero or negative time, or a logged-out user, shows
        // my_cloud_expiration_time2 instead.
        if (expirationTime > 0 && UserUtils.isLogin()) {
            String date = String.format(getResources().getString(R.string.my_cloud_expiration_time), TimeUtils.getDate(expirationTime, "yyyy-MM-dd"));
            SpannableString styleStr = new SpannableString("" + date);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.bg_red));
            styleStr.setSpan(span, date.length(), styleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_expiration_time.setText(styleStr);
        } else {
            tv_expiration_time.setText(R.string.my_cloud_expiration_time2);
        }
        tv_upgrade.setText(R.string.upgrade);
        // When logged out, both the used and the total capacity are passed as 0L, so the format
        // string always receives two long values.
        tv_cloud_usecapacity.setText(String.format(getResources().getString(R.string.my_cloud_usecapacity),
                UserUtils.isLogin() ? UserUtils.getUseCapacity() : 0L, UserUtils.isLogin() ? UserUtils.getCapacity() : 0L));
    }


    /**
     * Hands this fragment, as an IView, to InviteBindPresenter and CloudDetailsPop.
     */
    public IView asView() {
        return this;
    }

    /**
     * 更新用户 信息
     */
    private void onUserModified(ModifyUserBus event) throws Exception {
        // A profile change redraws the name, avatar and VIP row by running onLogout, which reads
        // the current login state rather than logging anyone out.
        if (event == null) {
            return;
        }
        onLogout();
    }

    /**
     * 登录状态已发生改变
     */
    private void onLoginStatusChanged(LoginStatusBus event) throws Exception {
        if (event == null) {
            return;
        }
        // Login changes go through the presenter's refreshUser instead of redrawing the header
        // directly.
        getPresenter().refreshUser();
    }

    @Override
    public void onLogout() {
        // Logged in, the name shows the stored name, or my_not_filled when that name is empty.
        // Logged out, the name shows my_click_login.
        if (UserUtils.isLogin()) {
            tv_name.setText(TextUtils.isEmpty(UserUtils.getName()) ? getContext().getResources().getString(R.string.my_not_filled) : UserUtils.getName());
        } else {
            tv_name.setText(R.string.my_click_login);
        }

        /**
         * 更新头像
         */
        if (UserUtils.isLogin()) {
            // Logged in with a blank head URL shows the default drawable, and a non-blank URL is
            // loaded from the network. Logged out, the locally stored cover head image is used.
            if (StringUtils.isBlank(UserUtils.getHeadUrl())) {
                iv_head.setImageResource(R.drawable.home_icon_male);
            } else {
                GlideUtils.loadNet(iv_head.getContext(), iv_head, UserUtils.getHeadUrl());
            }
        } else {
            GlideUtils.load(getContext(), iv_head, FileUtils.getCoverHeadPath(), R.drawable.home_icon_male);
        }

        // Scans the adapter data for the first MyBean with list type 10 and sets its right text to
        // the VIP expiration, or to null when logged out. The return stops the scan at that row; a
        // list with no such row is scanned to the end with no change.
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            Object bean = getAdapter().getData().get(i);
            if (bean instanceof MyBean) {
                MyBean myBean = (MyBean) bean;
                // vip
                if (myBean.getListType() == 10) {
                    if (UserUtils.isLogin()) {
                        myBean.setRight(UserUtils.getVipExpiration());
                        getAdapter().notifyItemChangedAndHead(i);
                    } else {
                        myBean.setRight(null);
                        getAdapter().notifyItemChangedAndHead(i);
                    }
                    return;
                }
            }
        }
    }


    @Override
    public BaseNewAdapter createAdapter() {
        // The viewType argument is ignored, so every row, whatever its type, gets a MyHolder.
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new MyHolder(parent);
            }
        };
    }

    @OnLongClick(3133)
    public void onLongClickHead() {
        // A long press on the head view offers the user id for copying; a short press on the same
        // view, handled by onClickHead, opens UserInfoActivity.
        new CommonPop.Builder(getContext())
                .setTitle("用户Id")
                .setContent("当遇到问题，提供该ID寻找客服排查问题。\n用户Id:" + UserUtils.getUserId())
                .setConfirmButton(R.string.copy)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.copyToClipBoard(getContext(), UserUtils.getUserId());
                        ToastUtils.showShort("复制成功");
                    }
                }).show();
    }

    @OnClick(3133)
    public void onClickHead() {
        UserInfoActivity.start(getContext());
    }

    @OnClick({3536, 3535, R2.id.tv_cloud_usecapacity, R2.id.tv_expiration_time})
    public void onClickCloudDetails() {
        // Two numeric view ids, the capacity text and the expiry text all share this handler, and
        // they show the cloud details only after isLogin(true) passes.
        if (UserUtils.isLogin(true)) {
            CloudDetailsPop.showCloudDetails(getContext(), asView());
        }
    }

    @OnClick(R2.id.tv_upgrade)
    public void onClickUpgrade() {
        PayCloudActivity.start(getContext());
    }

    @OnClick(R2.id.tv_title)
    public void onClickTitle() {
        OldLoginSwitch.onTapOldLogin();
    }

    public void showUpdateDialog() {
        // The dialog content and version come from ConfigBean. Confirm hands the configured
        // download and version name to UpdateUtils.update; cancel dismisses the dialog through the
        // updateDialog field.
        updateDialog = new UpdateDialog.Builder(getContext())
                .setContentGravity(Gravity.LEFT)
                .setTitle(R.string.update_title)
                .setContent(ConfigBean.getInstance().getAppVersionContent())
                .setAutoDismiss(false)
                .setCancelButton(R.string.update_cancel)
                .setConfirmButton(R.string.right_off_update)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateUtils.update(getContext(), ConfigBean.getInstance().getDownloadApk(), ConfigBean.getInstance().getAppVersionName());
                    }
                }).create();
        updateDialog.show();
    }

    /**
     * 奶茶价格
     */
    public final void showNaichaPriceDialog(String title) {
        // The input is numeric only. Non-empty text goes to fetchPayInfo together with the row
        // title, and only then is the dialog hidden.
        new InputConfirmDialog.Builder(getContext())
                .setTitle(title)
                .setContent(R.string.my_naicha_price_content)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setEditHint(R.string.my_naicha_price_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.my_naicha_price_empty);
                            return;
                        }
                        getPresenter().fetchPayInfo(text, title);
                        dialog.hide();
                    }
                }).show();
    }

    /**
     * 激活码
     */
    public final void showActivationCodeDialog(String title) {
        // Requires login. Non-empty input is trimmed before activateCode and the dialog hidden
        // after; showToast then presents the presenter's messages in a popup.
        if (!UserUtils.isLogin(true)) {
            return;
        }
        new InputConfirmDialog.Builder(getContext())
                .setTitle(title)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setEditHint(R.string.my_activation_code_hint)
                .setConfirmButton(R.string.my_activation)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.my_activation_code_hint_empty);
                            return;
                        }
                        getPresenter().activateCode(text.trim());
                        dialog.hide();
                    }
                }).show();
    }

    @Override
    public void onLazyLoad() {
        // The first lazy load starts the list through the base class's reload.
        reload();
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean canMore, int page, int pageSize) {
        // The paging arguments are not read: every load asks the presenter for the whole row list
        // and then redraws the header.
        getPresenter().getData();
        onLogout();
    }

    @Override
    public void setListData(boolean isReset, List data, boolean canMore) {
        super.setListData(isReset, data, canMore);
        // The guide is scheduled only after a reset load with rows, 100 ms after they are set,
        // which gives the RecyclerView time to lay out the row at position 2 that the guide
        // highlights.
        if (isReset && !CollectionUtil.isEmptyOrNull(data)) {
            recyclerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProblemGuide();
                }
            }, 100L);
        }
    }

    /**
     * 显示使用问题指南
     */
    public void showProblemGuide() {
        // Returns early when the fragment has no activity or the activity is finishing, since the
        // guide needs a live host.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Adapter position 2 is the row that the guide highlights.
        RecyclerView.ViewHolder viewHolder = getAdapter().getViewHolder(2);

        // Both fades last 300 ms; setFillAfter keeps the final alpha once each animation ends.
        AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(300);
        enterAnimation.setFillAfter(true);
        AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(300);
        exitAnimation.setFillAfter(true);
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the highlight removes the guide, when one is held, before
                        // opening ProblemActivity; setEverywhereCancelable lets a tap elsewhere
                        // close it too.
                        if (guideController != null) {
                            guideController.remove();
                        }
                        ProblemActivity.start(getContext());
                    }
                })
                .setRelativeGuide(new RelativeGuide(R.layout.my_guide_problem, Gravity.BOTTOM))
                .build();

        // The row's item view is highlighted as a rounded rectangle, using a 10dp corner radius
        // and 1dp padding converted by dip2px.
        GuidePage page = GuidePage.newInstance()
                .addHighLightWithOptions(viewHolder.itemView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DisplayUtils.dip2px(10),
                        DisplayUtils.dip2px(1),
                        options
                )
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation)
                .setEverywhereCancelable(true);

        // The label names this guide in NewbieGuide, which keeps track of guides by label.
        guideController = NewbieGuide.with(this)
                .setLabel("problem_tips")
                .addGuidePage(page)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the cloud header, so values changed on other screens show up when
        // the user returns.
        onPayStart();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Dark status bar mode is used while the skin_night skin is active, and light mode
        // otherwise.
        if (SkinUtils.isUse("skin_night")) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    @Override
    public void setBackground(boolean interrupt) {
        super.setBackground(interrupt);
        // An interrupted background dims the header image to 70% opacity; otherwise it is fully
        // opaque.
        if (interrupt) {
            iv_user_bg.setAlpha(0.7f);
        } else {
            iv_user_bg.setAlpha(1f);
        }
    }

    @Override
    public void showPayResult(PayBean pay, String price, String type) {
        // Starts from a 0.01 fallback. A price such as "9.9" replaces it, while "abc" or null
        // throws inside the try and keeps the fallback after the stack trace is printed; the
        // amount and type then go to PayPop.show.
        BigDecimal bigDecimal = new BigDecimal(0.01);
        try {
            bigDecimal = new BigDecimal(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PayPop.show(getContext(), 2, pay, bigDecimal, type);
    }

    @Override
    public void showToast(String message) {
        // Every message from the presenter is shown in a popup with the same fixed title, not in a
        // toast.
        new CommonPop.Builder(getContext())
                .setTitle("激活码")
                .setContent(message).show();
    }
}
