/*
 * Base activity for the MVP screens. onCreate sets FLAG_SECURE unless the cached close_secure flag
 * is true, and opens the welcome screen if the parent onCreate throws. initView looks up the
 * launcher service through ARouter, redirects to the welcome screen when the app status is 0, and
 * otherwise binds views, styles the status bar, finds the title widgets, wraps the error view with
 * LoadSir and applies the skin background. initListener adds a skin-change subscription that
 * reapplies the background; every subscription lives in disposables and ends in onDestroy. Title
 * setters and loading-state methods do nothing when their views or the error view are missing.
 */
package com.base.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ILauncherService;
import com.base.arouter.service.IMyService;
import com.base.base.loadsir.LoadSirRegister;
import com.base.base.loadsir.LoadSirReloadListener;
import com.base.base.title.onTitleListener;
import com.base.bean.SkinBean;
import com.base.bus.ActivityResultBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.callback.LoadingCallback;
import com.base.pop.CommonPop;
import com.base.utils.GlideUtils;
import com.base.utils.InitializationUtils;
import com.base.utils.LogUtils;
import com.base.utils.MySkinUtils;
import com.base.utils.StatusMyBarUtil;
import com.base.utils.UserUtils;
import com.base.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.core.LoadService;
import com.love.housework.module.skin.SkinUtils;
import com.love.housework.module.skin.bus.ApplySkinBus;
import com.module.base.R;
import com.module.frame.app.AppStatusManager;
import com.module.frame.base.BaseMvpActivity;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Activity 基础类
 */
public abstract class BaseActivity<T extends IPresenter> extends BaseMvpActivity<T> implements LoadSirReloadListener, onTitleListener {

    /**
     * Built from the class literal, so the log tag is always "BaseActivity", not the subclass
     * name.
     */
    public final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Holds this screen's Rx subscriptions; onDestroy disposes it, and a CompositeDisposable
     * disposes anything added after that at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unBinder;
    /**
     * Set in initView from the ARouter route; until then it is null, and both the restart check
     * and the VIP check in setBackground are skipped while it is null.
     */
    private ILauncherService mLauncherService;
    //action bar
    public View layout_title;
    /**
     * The title widgets are filled by initTitle and stay null when the layout lacks them, which
     * makes each title setter return early.
     */
    public TextView tv_title;
    public ImageView btn_left_1;
    public ImageView btn_right_1;
    public TextView tv_right;

    //loading
    public LoadService loadService;

    /**
     * Looked up lazily by setBackground on first use and reused afterwards.
     */
    public ImageView iv_bg;

    /**
     * Returns this typed as the generic base; the default back-button listener calls onBackPressed
     * through it.
     */
    public BaseActivity<T> getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Replaces the default AppCompat delegate with the skin library's one for every subclass.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        //换肤
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Subclasses that override this must call super, or the skin-change subscription is never
     * added and backgrounds stop following skin changes.
     */
    @CallSuper
    @Override
    public void initListener() {
        super.initListener();

        // The subscription is made on the main thread and kept in disposables, so onDestroy ends
        // it together with the others.
        disposables.add(RxBus.getDefault().toObservable(ApplySkinBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applySkinBackground));

    }

    /**
     * Ignores a null event; otherwise it rereads the current background setting and passes it to
     * setBackground, which applies the VIP check again.
     */
    private void applySkinBackground(ApplySkinBus skinBus) throws Exception {
        if (skinBus == null) {
            return;
        }

        setBackground(MySkinUtils.isBg());
    }

    @Override
    public void initTitle() {
        // Once tv_title is found, later calls return here, so a listener set later with setBackBtn
        // is not overwritten by the default back handler; a layout without tv_title repeats all
        // the lookups on every call.
        if (tv_title != null) {
            return;
        }
        tv_title = findViewById(R.id.tv_title);
        layout_title = findViewById(R.id.layout_title);
        btn_left_1 = findViewById(R.id.btn_left_1);
        btn_right_1 = findViewById(R.id.btn_right_1);
        tv_right = findViewById(R.id.tv_right);

        if (layout_title != null) {
            // setStatusBar has already made the status bar translucent, so the title layout goes
            // to StatusMyBarUtil.setPaddingSmart.
            StatusMyBarUtil.setPaddingSmart(getContext(), layout_title);
        }

        if (btn_left_1 != null) {
            //左侧button点击事件
            btn_left_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @CallSuper
    @Override
    public void initView() {
        super.initView();

        // Runs before the restart check, so it happens even when this screen is about to hand over
        // to the welcome screen.
        InitializationUtils.init();
        //注册解析
        ARouter.getInstance().inject(this);

        //通过路由获取启动页服务
        mLauncherService = (ILauncherService) ARouter.getInstance()
                .build("/Launcher_Module/S_LauncherService")
                .navigation();
        //重启启动
        if (AppStatusManager.getInstance().getAppStatus() == 0) {

            if (mLauncherService != null && !mLauncherService.isWelcomeActivity(getContext())) {
                LogUtils.e(TAG, "重启启动");
                mLauncherService.startWelcome(getContext());
                return;
            }
        }

        // Must come before any use of bound fields; the Unbinder is released in onDestroy.
        unBinder = ButterKnife.bind(this);

        //状态栏
        setStatusBar();

        //初始化title
        initTitle();

        // LoadSir wraps only the view whose id the subclass supplies; with the default 0 no
        // LoadService is created.
        if (isErrorView()) {
            //LoadSir初始化
            loadService = LoadSirRegister.register(this, findViewById(getErrorViewRes()));
        }

        //设置背景
        setBackground(MySkinUtils.isBg());
    }

    public void setStatusBar() {
        //状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        if (SkinUtils.isUse("")) {
            StatusBarUtil.setLightMode(this); // 白色
        } else {
            StatusBarUtil.setDarkMode(this); // 黑色
        }
    }


    /**
     * @des 是否设置错误界面
     */
    @IdRes
    public int getErrorViewRes() {
        // Subclasses return the id of the view LoadSir should wrap; the default 0 makes refresh,
        // reload, showError, showEmpty and the LoadSir step of showSuccess do nothing.
        return 0;
    }

    private boolean isErrorView() {
        return getErrorViewRes() != 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also posted on RxBus as an ActivityResultBus carrying the
        // request code, result code and data, so any subscriber gets it without overriding this
        // method.
        RxBus.getDefault().post(new ActivityResultBus(requestCode, resultCode, data));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //禁止截屏
        if (!CacheSDK.get("close_secure", Boolean.class)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // If the parent onCreate throws, the error is logged and the welcome screen is started;
        // the launcher comes from ArouterUtils because mLauncherService is not set until initView.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            LogUtils.e(TAG, "重启启动");
            ArouterUtils.getLauncherService().startWelcome(getContext());
        }
    }

    @Override
    public IView getIView() {
        return this;
    }


    @CallSuper
    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings and ends all subscriptions, including the skin
        // listener added in initListener.
        super.onDestroy();

        if (unBinder != null) {
            unBinder.unbind();
        }

        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for the analytics page tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        InitializationUtils.onResume();

        // While this temporary flag is true, each resume runs the lottery gate: a logged-out user,
        // or one whose evaluate flag is already set, gets a popup that cannot be closed by tapping
        // outside, and the method stops. This method never clears the flag, so the check repeats
        // on every resume while the flag stays set.
        if (CacheTemporarySDK.getTemporary("IBase_Temporary_evaluate_lottery", Boolean.class)) {
            if (!UserUtils.isLogin()) {
                new CommonPop.Builder(this)
                        .setContent("请登录账户后才可参与抽奖，无法继续抽奖")
                        .setCanceledOnTouchOutside(false)
                        .show();
                return;
            }

            if (UserUtils.getExtraConfig().isEvaluate()) {
                new CommonPop.Builder(this)
                        .setContent("您已经参与过抽奖了，无法继续抽奖")
                        .setCanceledOnTouchOutside(false)
                        .show();
                return;
            }

            IMyService myService = ArouterUtils.getMyService();
            if (myService != null) {
                // Only reached when logged in and not yet evaluated; a null MyService silently
                // skips the lottery.
                myService.lottery(getContext(), result -> {
                    UserUtils.getExtraConfig().setEvaluate(true);
                    // Re-requests the user data in the background; the result is not observed
                    // here.
                    UserUtils.request()
                            .compose(RxSchedulers.applySchedulers(null))
                            .subscribe();
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setMyTitle(int titles) {
        setMyTitle(getResources().getString(titles));
    }

    @Override
    public void setMyTitle(String title) {
        // Returns silently before initTitle has run or when the layout has no title view.
        if (tv_title == null) {
            return;
        }
        tv_title.setText(title);
        // FILL_AND_STROKE with a 0.7 stroke width thickens the glyphs, so the title looks bold in
        // any typeface.
        tv_title.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果
        tv_title.getPaint().setStrokeWidth(0.7f);//描边宽度
    }

    @Override
    public void setRightText(@StringRes int textRes, View.OnClickListener listener) {
        setRightText(getContext().getResources().getString(textRes), listener);
    }

    @Override
    public void setRightText(CharSequence text, View.OnClickListener listener) {
        if (tv_right == null) {
            return;
        }
        // Showing the view is part of setting the text, so callers do not need
        // setRightTextVisibility as well.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        tv_right.setOnClickListener(listener);
    }

    @Override
    public void setRightTextVisibility(int visibility) {
        if (tv_right == null) {
            return;
        }
        tv_right.setVisibility(visibility);
    }

    @Override
    public void setBackVisibility(int visibility) {
        if (btn_left_1 == null) {
            return;
        }
        btn_left_1.setVisibility(visibility);
    }

    @Override
    public void setRightBtnVisibility(int visibility) {
        if (btn_right_1 == null) {
            return;
        }
        btn_right_1.setVisibility(visibility);
    }

    @Override
    public void setBackBtn(View.OnClickListener listener) {
        if (btn_left_1 == null) {
            return;
        }
        //左侧button点击事件
        btn_left_1.setOnClickListener(listener);
    }

    @Override
    public void setBackResource(int resId) {
        if (btn_left_1 == null) {
            return;
        }
        btn_left_1.setImageResource(resId);
    }

    @Override
    public void setBackBtn(int resId, View.OnClickListener listener) {
        // Sets the icon, then the listener; each step does nothing when btn_left_1 is absent.
        setBackResource(resId);
        setBackBtn(listener);
    }

    @Override
    public void setRightBtn(@DrawableRes int resId, View.OnClickListener listener) {
        if (btn_right_1 == null) {
            return;
        }
        // Like setRightText, this also makes the button visible.
        btn_right_1.setVisibility(View.VISIBLE);
        btn_right_1.setImageResource(resId);
        btn_right_1.setOnClickListener(listener);
    }

    public void setBackground(boolean isBg) {
        // Found once, then cached in iv_bg.
        if (iv_bg == null) {
            iv_bg = findViewById(R.id.iv_bg);
        }

        // A non-VIP user's background is refused only when the launcher service exists and this is
        // not the welcome screen: isBg turns false, a dialog explains why and MySkinUtils.restore
        // resets the skin. On the welcome screen, or with no launcher service, the background is
        // still shown.
        if (isBg && !UserUtils.isVip()) {

            if (mLauncherService != null && !mLauncherService.isWelcomeActivity(getContext())) {
                isBg = false;

                new CommonDialog.Builder(getContext())
                        .setContent("非VIP无法使用背景主题，请悉知！")
                        .show();

                //取消背景
                MySkinUtils.restore();
            }
        }

        if (isBg) {
            if (iv_bg != null) {
                //背景模糊
                SkinBean curSkinBean = MySkinUtils.getCurSkinBean();
                // A skin with blur greater than 0 is loaded with BlurTransformation radius 25 and
                // sampling equal to the blur value; for example, blur 4 shrinks the image by 4
                // before blurring. Blur 0 or no skin bean uses the plain GlideUtils.loadBg.
                if (curSkinBean != null && curSkinBean.getBlur() > 0) {
                    Glide.with(iv_bg.getContext())
                            .load(MySkinUtils.getBgUrl())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, curSkinBean.getBlur())))
                            .into(iv_bg);
                } else {
                    GlideUtils.loadBg(iv_bg.getContext(), iv_bg, MySkinUtils.getBgUrl());
                }

            }
        } else {
            if (iv_bg != null) {
                // With no background, a transparent colour is loaded, which replaces any image
                // shown before.
                GlideUtils.load(iv_bg.getContext(), iv_bg, R.color.transparent, R.color.transparent);
            }
        }
    }

    @CallSuper
    public void refresh() {
        // Shows loading only on screens with an error view; subclasses keep this check by calling
        // super.
        if (!isErrorView()) {
            return;
        }

        showLoading();
    }

    /**
     * @des 加载重试
     */
    @CallSuper
    @Override
    public void reload() {
        // As the LoadSir reload listener, this switches the wrapped view back to LoadingCallback;
        // overrides call super and then fetch the data again.
        if (!isErrorView()) {
            return;
        }
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showError(ServerException serverException) {

        // Skips finishing screens and screens without an error view, so loadService is only used
        // once it exists.
        if (isFinishing()) {
            return;
        }

        if (!isErrorView()) {
            return;
        }

        try {
            // showWithConvertor turns the exception into a LoadSir callback through the registered
            // convertor; if that throws, ErrorCallback is shown instead.
            loadService.showWithConvertor(serverException);
        } catch (Exception e) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    public void showEmpty() {

        if (isFinishing()) {
            return;
        }

        if (!isErrorView()) {
            return;
        }

        try {
            // Sends ServerException.empty() through the same convertor path as showError; if that
            // throws, EmptyCallback is shown.
            loadService.showWithConvertor(ServerException.empty());
        } catch (Exception e) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showSuccess() {

        if (isFinishing()) {
            return;
        }
        // hideLoading runs before the error-view check, so screens without LoadSir still lose
        // their loading indicator; only the LoadSir step is skipped for them.
        hideLoading();

        if (!isErrorView()) {
            return;
        }
        loadService.showSuccess();
    }
}
