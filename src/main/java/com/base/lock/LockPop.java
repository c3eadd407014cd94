/*
 * Full-screen keypad popup that sets, changes or checks a four-digit lock password, and hides the
 * host activity's content while it guards the app. Digit and delete taps edit a shared buffer, and
 * each edit runs verification(). That method redraws the dots and, at four digits, either asks the
 * user to confirm a new password or checks the entered one and dismisses on a match. In unlock
 * mode with fingerprint enabled, an observer on the current activity starts biometric
 * authentication on resume and cancels it on pause. A forgot-password menu offers contact details,
 * or an SMS code flow that replaces the password with a random one.
 */
package com.base.lock;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.leancloud.sms.LCSMS;
import cn.leancloud.sms.LCSMSOption;
import cn.leancloud.types.LCNull;

import com.aiyu.biometric.BiometricPromptManager;
import com.base.base.BaseApplication;
import com.base.bean.ConfigBean;
import com.base.bean.ListData;
import com.base.bean.PretendAppBean;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.network.retrofit.MyObserver;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.AppUtils;
import com.base.utils.CommonUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.MySkinUtils;
import com.base.utils.PretendAppUtils;
import com.base.utils.ShotUtils;
import com.base.utils.ToastUtils;
import com.base.utils.password.PasswordUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.base.utils.password.RetrievePasswordUtils;
import com.base.widget.ShowSendView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxSchedulers;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.login.QQLoginHelper;
import app.util.social.contact.wechat.WechatAddFriendHelper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：设置密码和验证密码界面
 */
public class LockPop extends FullScreenPopupView {

    /**
     * The four dot views mirror the buffer length; setPassWordView() switches the first n of them
     * to the selected background.
     */
    @BindView(R2.id.v_password_1)
    public View v_password_1;
    @BindView(R2.id.v_password_2)
    public View v_password_2;
    @BindView(R2.id.v_password_3)
    public View v_password_3;
    @BindView(R2.id.v_password_4)
    public View v_password_4;

    @BindView(R2.id.iv_fingerprint)
    public View iv_fingerprint;
    @BindView(R2.id.layout_del)
    public View layout_del;
    @BindView(R2.id.tv_forget)
    public TextView tv_forget;

    /**
     * Keypad cells; each digit cell's click handler appends its digit and runs verification().
     */
    @BindView(R2.id.layout_1)
    public View layout_1;
    @BindView(R2.id.layout_2)
    public View layout_2;
    @BindView(R2.id.layout_3)
    public View layout_3;
    @BindView(R2.id.layout_0)
    public View layout_0;
    @BindView(R2.id.layout_4)
    public View layout_4;
    @BindView(R2.id.layout_5)
    public View layout_5;
    @BindView(R2.id.layout_6)
    public View layout_6;
    @BindView(R2.id.layout_7)
    public View layout_7;
    @BindView(R2.id.layout_8)
    public View layout_8;
    @BindView(R2.id.layout_9)
    public View layout_9;

    @BindView(R2.id.tv_title)
    public TextView tv_title;

    @BindView(R2.id.iv_bg)
    public ImageView iv_bg;

    /**
     * True when opened to change a password. It makes the popup cancelable, keeps the activity
     * content visible, and turns a four-digit entry into a change confirmation rather than a
     * check.
     */
    private boolean isModify;

    /**
     * Digits typed so far, oldest first. It is cleared after a wrong password, on cancel in the
     * confirm dialog, and when a new password is rejected.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    public PopShadowBgAnimator popShadowBgAnimator;
    public PopBlurAnimator popBlurAnimator;
    /**
     * Set only in onCreate(), when not modifying and a password already exists; it decides whether
     * fingerprint unlock is wired up.
     */
    private boolean isVerification;

    public LockPop(@NonNull Context context, boolean isModify) {
        super(context);
        this.isModify = isModify;
    }

    /**
     * Builds and shows the popup through XPopup. Passing a custom animator means initAnimator()
     * always takes its custom branch; the activity lifecycle is handed over as host lifecycle, and
     * the popup is destroyed on dismiss.
     */
    public static void show(FragmentActivity fragmentActivity, boolean hasShadowBg, boolean hasBlurBg, boolean isModify, SimpleCallback callback) {
        new XPopup.Builder(fragmentActivity)
                .isDestroyOnDismiss(true)
                .customAnimator(new PopAlphaBgAnimator(hasShadowBg, hasBlurBg))
                .setPopupCallback(callback)
                .customHostLifecycle(fragmentActivity.getLifecycle())
                .asCustom(new LockPop(fragmentActivity, isModify))
                .show();
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // In unlock or first-set mode the activity's own content is hidden so nothing shows behind
        // the popup; dismiss() makes it visible again.
        if (!isModify) {
            ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content).setVisibility(INVISIBLE);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared here as well as in onDismiss(), so the flag set in show() is reset on either
        // path.
        CacheTemporarySDK.put("IBase_Temporary_lock_show", false);
        // Stops any running shadow animation on the view that animator targets.
        if (popShadowBgAnimator != null && popShadowBgAnimator.targetView != null)
            popShadowBgAnimator.targetView.animate().cancel();
    }

    @Override
    public void dismiss() {
        // Restoring the content, cancelling the biometric session and dropping the lifecycle
        // observer share one try block. If any step throws, the later steps are skipped, but
        // super.dismiss() still runs.
        try {
            ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content).setVisibility(VISIBLE);
            if (mManager != null) {
                mManager.cancel();
            }
            AppManager.getInstance().currentActivity().getLifecycle().removeObserver(lifecycleObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void dismissOrHideSoftInput() {
        // Back press or outside tap is refused with a prompt while an existing password must be
        // entered. In modify mode, or before any password exists, the default dismiss handling
        // applies.
        if (!isModify && PasswordUtils.isPassword()) {
            ToastUtils.showShort("请输入密码");
        } else {
            super.dismissOrHideSoftInput();
        }
    }

    //--------------------------弹窗动画-----------------------
    @Override
    public void doDismissAnimation() {
        // Each animator is null-checked because initAnimator() creates the blur animator only when
        // blur is on and an XPopup blur animator exists.
        if (popupInfo.hasShadowBg) {
            if (popShadowBgAnimator != null) popShadowBgAnimator.animateDismiss();
        }
        if (popupInfo.hasBlurBg) {
            if (popBlurAnimator != null) popBlurAnimator.animateDismiss();
        }
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
    }

    @Override
    public void doShowAnimation() {
        // Since show() always passes a custom animator, popupContentAnimator is set and the shadow
        // does not animate in here; it still animates out in doDismissAnimation().
        if (popupInfo.hasShadowBg && popupContentAnimator == null) {//没有自定义弹窗出来的动画时执行
            popShadowBgAnimator.animateShow();
        }
        if (popupInfo.hasBlurBg) {
            if (popBlurAnimator != null) popBlurAnimator.animateShow();
        }
        if (popupContentAnimator != null) {
            popupContentAnimator.animateShow();
        }
    }

    @Override
    public int getAnimationDuration() {
        // Timing follows the content animator, whose duration the shadow animator copies in
        // initAnimator(), so both finish together.
        if (popupContentAnimator != null) return popupContentAnimator.getDuration();
        return super.getAnimationDuration();
    }

    @Override
    public int getImplLayoutId() {
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request selects the landscape layout; any
        // other requested orientation, including unspecified, gets the portrait one.
        if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return R.layout.fragment_lock_land;
        } else {
            return R.layout.fragment_lock;
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initAnimator() {
        getPopupContentView().setAlpha(1);
        if (popupInfo.customAnimator != null) {
            popupContentAnimator = popupInfo.customAnimator;
            // The custom animator is pointed at this popup's content view so that it animates the
            // keypad itself.
            popupContentAnimator.targetView = getPopupContentView(); //设置content为Target
        } else {
            popupContentAnimator = genAnimatorByPopupType();
            //若没有指定，则用默认动画
            if (popupContentAnimator == null) {
                popupContentAnimator = getPopupAnimator();
            }
        }
        // A black shadow animator is created on every call; its duration is synced below when a
        // content animator exists.
        popShadowBgAnimator = new PopShadowBgAnimator(this, Color.parseColor("#000000"));

        //初始化动画器
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popShadowBgAnimator.setDuration(popupContentAnimator.getDuration());
        }
        if (popupInfo.hasShadowBg) {
            popShadowBgAnimator.initAnimator();
        }
        // Blur needs both the flag and an XPopup blur animator. The activity's content view is
        // captured as a bitmap here and handed to PopBlurAnimator, which targets iv_bg.
        if (popupInfo.hasBlurBg && blurAnimator != null) {
            popBlurAnimator = new PopBlurAnimator(iv_bg);
            popBlurAnimator.decorBitmap = ShotUtils.view2Bitmap(XPopupUtils.context2Activity(this).getWindow().getDecorView().findViewById(android.R.id.content));
            popBlurAnimator.initAnimator();
        }
    }

    //---------数字输入------------------
    @OnClick(R2.id.layout_1)
    public void onClick1() {
        // Every digit handler does the same two steps: append, then verification(), which redraws
        // the dots and acts once four digits are present.
        stringBuffer.append("1");
        verification();
    }

    @OnClick(R2.id.layout_2)
    public void onClick2() {
        stringBuffer.append("2");
        verification();
    }

    @OnClick(R2.id.layout_3)
    public void onClick3() {
        stringBuffer.append("3");
        verification();
    }

    @OnClick(R2.id.layout_4)
    public void onClick4() {
        stringBuffer.append("4");
        verification();
    }

    @OnClick(R2.id.layout_5)
    public void onClick5() {
        stringBuffer.append("5");
        verification();
    }

    @OnClick(R2.id.layout_6)
    public void onClick6() {
        stringBuffer.append("6");
        verification();
    }

    @OnClick(R2.id.layout_7)
    public void onClick7() {
        stringBuffer.append("7");
        verification();
    }

    @OnClick(R2.id.layout_8)
    public void onClick8() {
        stringBuffer.append("8");
        verification();
    }

    @OnClick(R2.id.layout_9)
    public void onClick9() {
        stringBuffer.append("9");
        verification();
    }

    @OnClick(R2.id.layout_0)
    public void onClick0() {
        stringBuffer.append("0");
        verification();
    }

    @OnClick(R2.id.layout_del)
    public void onClickDel() {
        // Does nothing on an empty buffer; otherwise it removes the last digit and reruns
        // verification() so the dots shrink by one.
        if (stringBuffer != null && stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            verification();
        }
    }

    @OnLongClick(R2.id.iv_fingerprint)
    public void onClickFingerprint() {
        // Long-pressing the icon only shows a hint; authentication runs through the sensor prompt
        // started by initBiometric().
        ToastUtils.showShort("指纹不是按这边，是按你手机上的指纹模块");
    }

    @OnClick(R2.id.tv_forget)
    public void onClickForget() {
        // Customer-service recovery is always listed. Phone recovery is added only when the
        // config's examine version differs from the installed version code.
        List<ListData> listData = new ArrayList<>();
        listData.add(new ListData(1, "客服找回", true));
        if (ConfigBean.getInstance().getExamineVersion() != AppUtils.getVersionCode(getContext())) {
            listData.add(new ListData(2, "手机号码找回", true));
        }

        ListPop.show(getContext(), listData, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                // Type 2 needs a phone number saved by RetrievePasswordUtils; without one, a
                // dialog points the user to settings. Otherwise ShowSendView sends a code through
                // sendCode() and submits the typed code to verifyCode() for the same number.
                if (data.getType() == 2) {
                    final String phone = RetrievePasswordUtils.getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        new CommonPop.Builder(getContext()).setContent("您暂时还没有设置手机号码，请前往设置页面->找回密码 设置手机号码").show();
                    } else {

                        final ShowSendView showSendView = new ShowSendView(phone);
                        showSendView.setHidePhone(true);
                        showSendView.setListener(new ShowSendView.Listener() {
                            @Override
                            public void hide() {
                            }

                            @Override
                            public void onSend(String phone) {
                                sendCode(phone);
                            }

                            @Override
                            public void onSubmit(String verificationCode) {
                                verifyCode(phone, verificationCode);
                            }
                        });
                        showSendView.show();


                    }
                } else if (data.getType() == 1) {
                    // Type 1 dialog: each button copies a contact ID to the clipboard, shows a
                    // copied toast and opens the matching chat app.
                    new CommonPop.Builder(getContext())
                            .setTitle("联系客服")
                            .setContent("添加请备注来源于\"私人空间app\"，避免漏加")
                            .setCancelButton("QQ")
                            .setConfirmButton("微信")
                            .setOnCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonUtils.copyToClipBoard(getContext(), "100000000");
                                    ToastUtils.showShort(R.string.copy_suc);
                                    new QQLoginHelper((Activity) getContext()).openQqChat(getContext(), "100000000");
                                }
                            })
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonUtils.copyToClipBoard(getContext(), "support_example");
                                    ToastUtils.showShort(R.string.copy_suc);
                                    new WechatAddFriendHelper(getContext()).openWechat(getContext());
                                }
                            })
                            .show();
                }
            }
        });
    }

    public void sendCode(final String phone) {
        // The host serves as view and lifecycle provider only when the context implements IView
        // and, in turn, LifecycleProvider; otherwise null is passed to RxSchedulers and
        // MyObserver.
        IView iView = null;
        if (getContext() instanceof IView) {
            iView = (IView) getContext();
        }
        LifecycleProvider lifecycleProvider = null;
        if (iView instanceof LifecycleProvider) {
            lifecycleProvider = (LifecycleProvider) iView;
        }

        LCSMSOption option = new LCSMSOption();
        option.setTtl(10); // 验证码有效时间
        option.setApplicationName(BaseApplication.getContext().getString(R.string.app_name));
        option.setOperation("找回密码");
        // The SMS code request reports through MyObserver; onSuccess treats a null LCNull as
        // failure and routes it to onFailure with the generic unknown-error text.
        LCSMS.requestSMSCodeInBackground(phone, option)
                .compose(RxSchedulers.applySchedulers(lifecycleProvider))
                .subscribe(new MyObserver<LCNull>(iView, true) {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(LCNull aBoolean) {
                        if (aBoolean != null) {
                            ToastUtils.showShort("短信发送成功,请注意查收");
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                });
    }

    public void verifyCode(String phone, String verificationCode) {
        IView iView = null;
        LifecycleProvider lifecycleProvider = null;
        if (getContext() instanceof IView) {
            iView = (IView) getContext();
            if (iView instanceof LifecycleProvider) {
                lifecycleProvider = (LifecycleProvider) iView;
            }
        }

        // These final copies exist because iView and lifecycleProvider are reassigned above, so
        // the nested observer cannot capture them directly.
        final IView finalIView = iView;
        final LifecycleProvider finalLifecycleProvider = lifecycleProvider;

        // LCSMS takes the code first, then the phone number.
        LCSMS.verifySMSCodeInBackground(verificationCode, phone)
                .compose(RxSchedulers.applySchedulers(lifecycleProvider))
                .subscribe(new MyObserver<LCNull>(iView, true) {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(LCNull aBoolean) {
                        if (aBoolean != null) {
                            // Once the code checks out, a random password from
                            // generateResetPassword() is stored and shown to the user; a storing
                            // failure shows only a failure dialog.
                            String newPassword = generateResetPassword();
                            PasswordUtils.setPassword(newPassword)
                                    .compose(RxSchedulers.applySchedulers(finalLifecycleProvider))
                                    .subscribe(new MyObserver<Boolean>(finalIView, false) {
                                        @Override
                                        public void onFailure(String msg) {
                                            new CommonPop.Builder(LockPop.this.getContext()).setTitle("重置密码").setContent("重置密码失败").show();
                                        }

                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            new CommonPop.Builder(LockPop.this.getContext()).setTitle("重置密码").setContent(String.format("密码已经重置为【%s】", newPassword)).show();
                                        }
                                    });
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be bound before the mode branches below touch tv_title, tv_forget and
        // iv_fingerprint.
        ButterKnife.bind(this, this);

        // Three modes: modify is cancelable; no stored password means a non-cancelable first set;
        // otherwise a non-cancelable unlock with the forgot link shown.
        if (isModify) {
            dialog.setCancelable(true);
            tv_title.setText("修改锁屏密码");
        } else if (!PasswordUtils.isPassword()) {
            dialog.setCancelable(false);
            tv_title.setText("请设置锁屏密码");
            ToastUtils.showLong("请设置锁屏密码，保护好您的私密性");
        } else {//已经设置了密码的
            isVerification = true;//验证密码
            dialog.setCancelable(false);
            tv_title.setText("输入密码");
            //设置忘记密码
            tv_forget.setVisibility(VISIBLE);
        }
        // Only unlock mode can use fingerprint, and the icon shows only when the cached
        // "fingerprint" flag is true.
        if (isVerification) {
            //获取指纹打开状态
            Boolean openFingerprint = CacheSDK.get("fingerprint", Boolean.class);
            //控制指纹模块
            iv_fingerprint.setVisibility(openFingerprint ? VISIBLE : INVISIBLE);
            //初始化指纹接口
            if (openFingerprint) {
                // The manager is built on the current activity. If that activity is not a
                // FragmentActivity, onCreate() returns here without registering the observer, so
                // authentication never starts and the skin background step below is skipped.
                mManager = BiometricPromptManager.from(AppManager.getInstance().currentActivity(), true, false);
                ComponentActivity componentActivity = AppManager.getInstance().currentActivity();
                if (componentActivity == null || !(componentActivity instanceof FragmentActivity)) return;
                // Authentication follows the host's lifecycle: resume starts a prompt through
                // initBiometric(), and pause cancels it. The observer is kept in a field so
                // dismiss() can remove it.
                componentActivity.getLifecycle().addObserver(lifecycleObserver = new DefaultLifecycleObserver() {
                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        if (mManager != null) {
                            mManager.cancel();
                        }
                    }

                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        initBiometric();
                    }
                });
            }
        } else {
            iv_fingerprint.setVisibility(INVISIBLE);
        }

        // When MySkinUtils.isBg() is true, the content view gets a plain white background.
        if (MySkinUtils.isBg()) {
            getPopupContentView().setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clears the flag set in show().
        CacheTemporarySDK.put("IBase_Temporary_lock_show", false);
    }

    @Override
    public BasePopupView show() {
        // Set before super.show(), so the flag is already true while the popup is being shown.
        CacheTemporarySDK.put("IBase_Temporary_lock_show", true);
        return super.show();
    }

    /**
     * Created in onCreate() only in unlock mode with fingerprint on, and null otherwise;
     * initBiometric(), the pause callback and dismiss() all check for null.
     */
    public BiometricPromptManager mManager;
    private LifecycleObserver lifecycleObserver;

    /**
     * Runs on each host resume. If the manager is missing or reports biometrics unusable,
     * fingerprint is turned off in the cache and the icon hidden. Otherwise a prompt starts, and
     * either success callback goes to verificationBiometric().
     */
    private void initBiometric() {
        if (mManager == null || !mManager.isBiometricPromptEnable()) {
            CacheSDK.put("fingerprint", false);
            ToastUtils.showLong("您的指纹已失效，请前往系统查看指纹是否关闭或者删除");
            iv_fingerprint.setVisibility(INVISIBLE);
            return;
        }

        mManager.authenticate(true, new BiometricPromptManager.OnBiometricIdentifyCallback() {
            @Override
            public void onUsePassword() {
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                verificationBiometric();
            }

            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                verificationBiometric();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("指纹失败");
            }

            @Override
            public void onError(int code, String reason) {
                switch (code) {
                    case 5:
                        //操作已取消，不处理
                        break;
                    case 7:
                        //指纹被锁，要求输入密码
                        ToastUtils.showLong("尝试次数过多，指纹被锁定，请使用密码解锁");
                        // Hiding the icon leaves only the keypad. Unlike onInvalid(), this leaves
                        // the cached fingerprint flag on.
                        iv_fingerprint.setVisibility(INVISIBLE);
                        break;
                    default:
                        ToastUtils.showShort(reason);
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("指纹取消");
            }

            @Override
            public void onInvalid() {
                //指纹失效，指纹打开情况改为false
                CacheSDK.put("fingerprint", false);
                ToastUtils.showLong("您的指纹有变更过，请前往APP设置界面从新开通");
                iv_fingerprint.setVisibility(INVISIBLE);
            }
        });
    }


    /**
     * First-set is checked before modify, so with no stored password the set message is used even
     * when isModify is true. In unlock mode a match dismisses; a miss clears the buffer and
     * redraws the dots after 100 ms.
     */
    private void verification() {
        setPassWordView();
        if (stringBuffer.length() == 4) {//输入4位进行下一波操作
            if (!PasswordUtils.isPassword()) {//第一次输入密码
                setPasswordComplete(String.format("密码设置成功，密码为【%s】,是否确定使用该密码", stringBuffer.toString()));
            } else if (isModify) {
                setPasswordComplete(String.format("密码修改成功，密码为【%s】,是否确定使用该密码", stringBuffer.toString()));
            } else {
                if (PasswordUtils.verification(stringBuffer.toString())) {//校验密码
                    dismiss();
                } else {
                    ToastUtils.showShort("密码错误");
                    stringBuffer.delete(0, stringBuffer.length());
                    // The delay keeps the four filled dots, drawn at the top of this method,
                    // visible briefly before they reset to empty.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPassWordView();
                        }
                    }, 100);
                }
            }
        }
    }

    private static String generateResetPassword() {
        // nextInt(9000) yields 0 to 8999, so the result runs from 1000 to 9999: always four
        // digits, never starting with 0 (0 gives "1000", 8999 gives "9999"). A candidate equal to
        // the pretend password is drawn again.
        SecureRandom random = new SecureRandom();
        String password;
        do {
            password = String.valueOf(1000 + random.nextInt(9000));
        } while (PretendPasswordUtils.isPretendPasswordSamePassword(password));
        return password;
    }

    private void verificationBiometric() {
        // Fingerprint success carries no digits, so the stored password is decoded and run through
        // the same check as typed input. Dismissal happens only if that check passes.
        String redirectsPassword = EncodeNameUtils.decode(PasswordUtils.getPassword());
        if (PasswordUtils.verification(redirectsPassword)) {
            dismiss();
        }
    }

    private void setPassWordView() {
        // Dot count follows the buffer length: n filled dots for n digits, from 0 to 4. Longer
        // lengths fall to default and leave the dots as they are.
        int s = stringBuffer.length();
        switch (s) {
            case 0:
                v_password_1.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_2.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_3.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_4.setBackgroundResource(R.drawable.bg_password_normal);
                break;
            case 1:
                v_password_1.setBackgroundResource(R.drawable.bg_password_select);
                v_password_2.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_3.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_4.setBackgroundResource(R.drawable.bg_password_normal);
                break;
            case 2:
                v_password_1.setBackgroundResource(R.drawable.bg_password_select);
                v_password_2.setBackgroundResource(R.drawable.bg_password_select);
                v_password_3.setBackgroundResource(R.drawable.bg_password_normal);
                v_password_4.setBackgroundResource(R.drawable.bg_password_normal);
                break;
            case 3:
                v_password_1.setBackgroundResource(R.drawable.bg_password_select);
                v_password_2.setBackgroundResource(R.drawable.bg_password_select);
                v_password_3.setBackgroundResource(R.drawable.bg_password_select);
                v_password_4.setBackgroundResource(R.drawable.bg_password_normal);
                break;
            case 4:
                v_password_1.setBackgroundResource(R.drawable.bg_password_select);
                v_password_2.setBackgroundResource(R.drawable.bg_password_select);
                v_password_3.setBackgroundResource(R.drawable.bg_password_select);
                v_password_4.setBackgroundResource(R.drawable.bg_password_select);
                break;
            default:
                break;
        }
    }

    /**
     * 密码输入完成，用户查看输入的内容
     *
     * @param content 弹框内容
     */
    private void setPasswordComplete(String content) {
        // Confirmation dialog for a new or changed password. It cannot be dragged, cancelled or
        // closed by an outside tap, so the user must pick a button.
        new CommonPop.Builder(getContext())
                .setContent(content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .enableDrag(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel discards the four digits so that entry starts over.
                        stringBuffer.delete(0, stringBuffer.length());
                        setPassWordView();
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm runs two rejection checks before saving: first the pretend
                        // password, then CalculatorPop.isAllowPassword() when the pretend app is
                        // the calculator imitation. A rejection clears the buffer and shows the
                        // reason.
                        if (PretendPasswordUtils.isPretendPasswordSamePassword(stringBuffer.toString())) {//与假密码相同
                            stringBuffer.delete(0, stringBuffer.length());
                            setPassWordView();
                            new CommonPop.Builder(getContext())
                                    .setTitle("无法使用")
                                    .setContent("设置的密码跟假密码相同，请重新设置。")
                                    .show();
                            return;
                        }
                        PretendAppBean pretendAppBean = PretendAppUtils.getPretendAppBean();
                        //高仿计算器不支持开头为0的密码
                        if (pretendAppBean != null && PretendAppUtils.imitate_calculator.equals(pretendAppBean.getPackageName())) {
                            if (!CalculatorPop.isAllowPassword(stringBuffer.toString())) {
                                stringBuffer.delete(0, stringBuffer.length());
                                setPassWordView();
                                new CommonPop.Builder(getContext())
                                        .setTitle("无法使用")
                                        .setContent("高仿计算器不能允许0开头的密码，因为通用计算器不存在第一个数字为0；请重新设置")
                                        .show();
                                return;
                            }
                        }

                        // Saved with no view or lifecycle provider; the popup dismisses on failure
                        // as well as on success.
                        PasswordUtils.setPassword(stringBuffer.toString())
                                .compose(RxSchedulers.applySchedulers(null))
                                .subscribe(new MyObserver<Boolean>(null, false) {
                                    @Override
                                    public void onFailure(String msg) {
                                        LockPop.this.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        LockPop.this.dismiss();
                                    }
                                });
                    }
                })
                .show();
    }
}
