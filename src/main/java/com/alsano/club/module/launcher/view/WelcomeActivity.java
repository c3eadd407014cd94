/*
 * The launch screen: it shows the branding, gets the user's consent to the agreement, runs SDK and
 * config setup, may show a splash ad, then opens MainActivity. initView either closes at once for
 * brought-to-front launches or styles the text and applies the pretend-app look, and initData then
 * shows AgreeDialog unless the stored "agreement" flag is true, after which init loads remote
 * config. The LauncherView callbacks drive the rest: onAgree leads through the ad or a short timer
 * to transferFolder, and a TransferBus close event received over RxBus leads to showLockOrEnter.
 * The forceUpdate field set in showForceUpdate blocks that entry and makes onResume bring the
 * update dialog back.
 */
package com.alsano.club.module.launcher.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.base.arouter.ArouterUtils;
import com.base.base.BaseActivity;
import com.base.bean.ConfigBean;
import com.base.bean.PretendAppBean;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.deprecated.transfer.TransferBus;
import com.base.deprecated.transfer.TransferFolderUtils;
import com.base.deprecated.transfer.TransferPop;
import com.base.lock.LockUtils;
import com.base.utils.CommonUtils;
import com.base.utils.InitializationUtils;
import com.base.utils.LocalConfigUtils;
import com.base.utils.LogUtils;
import com.base.utils.PretendAppUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UpdateUtils;
import com.base.utils.UserUtils;
import com.base.web.WebViewActivity;
import com.base.widget.dialog.UpdateDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.module.frame.app.AppManager;
import com.module.frame.app.AppStatusManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.R2;
import com.alsano.club.module.launcher.presenter.WelcomePresenter;

import app.launcher.config.LauncherView;
import app.launcher.agree.AgreeDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements LauncherView {

    /**
     * 图标
     */
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    /**
     * 标题
     */
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    /**
     * 文本
     */
    @BindView(R2.id.tv_content)
    public TextView tv_content;

    /**
     * Kept as a field so the cancel listener can dismiss it and onResume can check whether it is
     * still on screen.
     */
    public UpdateDialog updateDialog;
    /**
     * 是否强更
     */
    public boolean forceUpdate;
    /**
     * Container the ad service draws the splash ad into in showSplashAd.
     */
    @BindView(R2.id.layout_ad)
    public ViewGroup layout_ad;

    //订阅
    public Disposable timerDisposable;
    /**
     * 用户协议弹窗
     */
    public AgreeDialog agreementDialog;

    /**
     * Null events and statuses other than start and close are ignored; close hands over to
     * showLockOrEnter, which may still stop on forceUpdate or the net-time-error flag. It is
     * declared to throw so the RxBus consumer lambda in initListener can call it directly.
     */
    private void handleTransferBus(TransferBus splashBus) throws Exception {
        if (splashBus == null) {
            return;
        }
        if (splashBus.getStatus() == TransferBus.start) {
            TransferPop.show(getContext());
        } else if (splashBus.getStatus() == TransferBus.close) {
            showLockOrEnter();
        }
    }

    /**
     * Called when the loaded config offers an update; when a forced update is configured, a dialog
     * the user cannot dismiss leaves only updating or quitting.
     */
    @Override
    public void showForceUpdate() {
        // Read from ConfigBean on every call; the stored value also makes showLockOrEnter return
        // early and onResume re-show the dialog.
        forceUpdate = ConfigBean.getInstance().isForceUpdate();
        if (forceUpdate) {
            // Auto-dismiss is off, so only the cancel listener closes the dialog, and it does so
            // explicitly; confirming leaves the dialog in place.
            updateDialog = new UpdateDialog.Builder(getContext())
                .setContentGravity(Gravity.LEFT)
                .setTitle(R.string.update_title)
                .setContent(ConfigBean.getInstance().getAppVersionContent())
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setConfirmButton(R.string.right_off_update)
                .setCancelButton(R.string.finish_app)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateDialog.dismiss();
                        // No other screen has been started at this point, so finishing the launch
                        // screen quits the launch.
                        getActivity().finish();
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the download with the APK location and version name from the
                        // loaded config.
                        UpdateUtils.update(getContext(), ConfigBean.getInstance().getDownloadApk(), ConfigBean.getInstance().getAppVersionName());
                    }
                })
                .create();
            updateDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.launcher_activity_welcome;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Recorded before super.onCreate so that the status is already set when the base class
        // setup runs.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }

    public final void startMainActivity() {
        MainActivity.start(getContext());
        finish();
        // Called after finish so the custom enter and exit animations apply to this switch to
        // MainActivity.
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_exit_anim);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only when onAgree took the no-ad path, hence the null check; disposing
        // stops a pending transferFolder after destroy.
        if (timerDisposable!=null){
            timerDisposable.dispose();
        }
    }

    @Override
    public void onAgree() {
        // VIP users skip both the ad and the timer.
        if (UserUtils.isVip()) {
            transferFolder();
            return;
        }
        if (CommonUtils.isShowAd()) {
            showSplashAd();
        } else {
            LogUtils.e("dev", "不启动开屏广告");
            // With start 1, count 1 and initial delay 0, this emits the single value 1 at once and
            // then completes, so the period is never used. transferFolder therefore runs on the
            // main thread from doOnComplete rather than inline.
            timerDisposable = Flowable.intervalRange(1, 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            transferFolder();
                        }
                    }).subscribe();
        }
    }

    public final void showSplashAd() {
        // Without ad configuration there is nothing to load, so the transfer starts immediately.
        if (ConfigBean.getInstance().getAdGroMore() == null) {
            transferFolder();
            return;
        }

        // The transfer starts from the callback the ad service invokes; returning null is accepted
        // as the Kotlin Unit result.
        ArouterUtils.getADService().loadSplash(this, layout_ad, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                transferFolder();
                return null;
            }
        });
    }


    @Override
    public WelcomePresenter initPresenter() {
        return new WelcomePresenter();
    }


    /**
     * Used both by the agree button and by initData when agreement is already stored, in which
     * case agreementDialog is null and only init runs.
     */
    public final void dismissAgreementAndInit() {
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
        init();
    }

    /**
     * SDKs are set up first, then data, then remote config is requested. The stored "agreement"
     * flag makes the next launch skip the dialog.
     */
    public final void init() {
        InitializationUtils.initSDK();
        InitializationUtils.initData();
        getPresenter().loadRemoteConfig();
        CacheSDK.put("agreement", true);
    }

    @Override
    public void initData() {
        // The same brought-to-front check as initView; such launches skip all initialization.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            return;
        }
        super.initData();
        // The flag init stores once the user has agreed.
        boolean isAgree = CacheSDK.get("agreement", Boolean.class);
        if (!isAgree) {
            agreementDialog = new AgreeDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // The dialog's clickable views are told apart by id: agree continues, disagree
                    // exits, and the two text links open the service terms and the privacy page.
                    if (id == R.id.btn_agree) {
                        dismissAgreementAndInit();
                    } else if (id == R.id.btn_no_agree) {
                        exitIfNotAgreed();
                    } else if (id == R.id.tv_law) {
                        WebViewActivity.startService(getContext());
                    } else if (id == R.id.tv_private) {
                        WebViewActivity.startPrivacy(getContext());
                    }
                }
            });
            // Back presses and outside touches cannot dismiss the dialog, so the user must choose
            // agree or disagree.
            agreementDialog.setCancelable(false);
            agreementDialog.setCanceledOnTouchOutside(false);
            if (agreementDialog != null) {
                agreementDialog.show();
            }
        } else {
            dismissAgreementAndInit();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is added to the inherited disposables collection, and events are
        // observed on the main thread because handling them shows popups or starts activities.
        disposables.add(RxBus.getDefault().toObservable(TransferBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(splashBus -> {
                    handleTransferBus(splashBus);
                }));
    }


    @Override
    public void initView() {
        // On a brought-to-front launch, if MainActivity is still alive it is reopened and the
        // temporary flag is set to true; otherwise the screen simply closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (AppManager.getActivity(MainActivity.class) != null) {
                finish();
                MainActivity.start(getContext());
                CacheSDK.put("IBase_Temporary_FLAG_ACTIVITY_BROUGHT_TO_FRONT", true);
            } else {
                finish();
            }
            return;
        }
        // A normal launch resets the flag to false.
        CacheSDK.put("IBase_Temporary_FLAG_ACTIVITY_BROUGHT_TO_FRONT", false);
        super.initView();

        // Fill-and-stroke with a stroke width of 0.6 on the title and 0.1 on the content makes
        // both texts bolder, the title more so.
        tv_title.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_title.getPaint().setStrokeWidth(0.6f);
        tv_content.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_content.getPaint().setStrokeWidth(0.1f);
        // Set before refreshPretendApp, which replaces this slogan when a pretend app other than
        // type 1 is active.
        tv_content.setText(ConfigBean.getInstance().getWelcomeSlogan());

        refreshPretendApp();
    }

    public final void transferFolder() {
        TransferFolderUtils.transfer();
    }

    /**
     * 显示解锁图案 或者 跳转主页
     */
    public final void showLockOrEnter() {
        // While an update is forced, entry stays blocked; the user can only update or quit from
        // the dialog.
        if (forceUpdate) {
            return;
        }
        // The temporary net-time-error flag also stops entry here.
        boolean isNetTimeError = CacheTemporarySDK.getTemporary("IBase_Temporary_net_time_error", Boolean.class);
        if (isNetTimeError) {
            return;
        }
        // Goes straight to MainActivity when the password lock is off or the permission check
        // fails; otherwise MainActivity opens once the lock popup is dismissed, whatever the
        // outcome.
        if (LockUtils.isClosePassword()
                || !LocalConfigUtils.isPermission()) {
            startMainActivity();
        } else {
            LockUtils.show(getActivity(), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    startMainActivity();
                }
            });
        }
    }

    @Override
    public void onDisagree() {
        // The examine SDK is set up only when config is not in examine mode, and local config is
        // then loaded instead of remote config.
        if (!ConfigBean.getInstance().isExamine()) {
            InitializationUtils.initExamineSDK();
        }
        getPresenter().loadLocalConfig();
    }

    public final void exitIfNotAgreed() {
        ToastUtils.showShort(R.string.launcher_must_agree);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the forced-update dialog was closed while the screen was away, a new one is built and
        // shown.
        if (forceUpdate) {
            if (updateDialog != null && !updateDialog.isShowing()) {
                showForceUpdate();
            }
        }
    }

    public void refreshPretendApp() {
        PretendAppBean bean = PretendAppUtils.getPretendAppBean();
        int icon = PretendAppUtils.getCurIcon();
        // With no bean or type 1, the default logo is used and the title and slogan stay as they
        // were; any other type shows the bean's name and content, and also its icon when the icon
        // id is not 0.
        if (bean == null || bean.getType() == 1) {
            iv_icon.setImageResource(R.drawable.icon_logo);
        } else {
            if (icon != 0) {
                iv_icon.setImageResource(icon);
            }
            tv_title.setText(bean.getName());
            tv_content.setText(bean.getContent());
        }
    }

}
