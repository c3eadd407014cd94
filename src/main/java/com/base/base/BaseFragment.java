/*
 * Base MVP fragment that wires up the shared title bar, ButterKnife binding, ARouter injection,
 * LoadSir state views and skin-change events. initView runs the steps in a fixed order: status
 * bar, title lookup, view binding, injection, LoadSir registration and then the first background
 * pass. LoadSir is used only when a subclass returns a non-zero id from getErrorViewRes, and
 * showSuccess, showError and showEmpty also skip their work once the host activity is gone. Title
 * setters do nothing when the layout lacks the matching view. onDestroy releases the ButterKnife
 * binding and the RxBus subscription.
 */
package com.base.base;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.base.loadsir.LoadSirRegister;
import com.base.base.loadsir.LoadSirReloadListener;
import com.base.base.title.onTitleListener;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.callback.LoadingCallback;
import com.base.utils.DisplayUtils;
import com.base.utils.MySkinUtils;
import com.base.utils.StatusMyBarUtil;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.core.LoadService;
import com.love.housework.module.skin.SkinUtils;
import com.love.housework.module.skin.bus.ApplySkinBus;
import com.module.base.R;
import com.module.frame.base.BaseMvpFragment;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment<T extends IPresenter> extends BaseMvpFragment<T> implements LoadSirReloadListener, onTitleListener {


    /**
     * Runs for every ApplySkinBus event and passes the current MySkinUtils.isBg() value to the
     * setBackground hook.
     */
    private void onApplySkinBus(ApplySkinBus applySkinBus) throws Exception {
        if (applySkinBus == null) {
            return;
        }
        setBackground(MySkinUtils.isBg());
    }

    public TextView tv_title;
    public View layout_title;
    public ImageView btn_left_1;
    public ImageView btn_right_1;
    public TextView tv_right;

    /**
     * Non-null only when getErrorViewRes is non-zero; every use below is guarded by isErrorView().
     */
    public LoadService loadService;
    private Unbinder unBinder;
    /**
     * Makes initTitle run only once, so a later call cannot put back the default back listener
     * over one set through setBackBtn.
     */
    private boolean initTitle;

    /**
     * Holds the skin subscription made in initListener; onDestroy disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @CallSuper
    @Override
    public void initListener() {
        super.initListener();
        // Listens for skin changes on RxBus for as long as the fragment lives.
        disposables.add(RxBus.getDefault().toObservable(ApplySkinBus.class).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(applySkinBus -> onApplySkinBus(applySkinBus)));
    }

    @Override
    public void initTitle() {
        if (initTitle) return;
        initTitle = true;
        // Each view is optional; any of these fields stays null when the layout lacks that id.
        tv_title = getRootView().findViewById(R.id.tv_title);
        layout_title = getRootView().findViewById(R.id.layout_title);
        btn_left_1 = getRootView().findViewById(R.id.btn_left_1);
        btn_right_1 = getRootView().findViewById(R.id.btn_right_1);
        tv_right = getRootView().findViewById(R.id.tv_right);
        if (layout_title != null) {
            // Pads the title bar by StatusMyBarUtil so that it sits below the translucent status
            // bar set in setStatusBar.
            StatusMyBarUtil.setPaddingSmart(getContext(), layout_title);
        }
        if (btn_left_1 != null) {
            btn_left_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default back action finishes the host activity; setBackBtn replaces it.
                    getActivity().finish();
                }
            });
        }
    }

    @CallSuper
    @Override
    public void initView() {
        super.initView();
        // The status bar and the title are set up before ButterKnife.bind. LoadSir is registered
        // last, on the view with the getErrorViewRes id in the root view.
        setStatusBar();
        initTitle();
        unBinder = ButterKnife.bind(this, getRootView());
        ARouter.getInstance().inject(this);
        if (isErrorView()) {
            loadService = LoadSirRegister.register(this, getRootView().findViewById(getErrorViewRes()));
        }
        setBackground(MySkinUtils.isBg());
    }

    private boolean isErrorView() {
        // The value 0 means the subclass did not choose a view for LoadSir to wrap.
        return getErrorViewRes() != 0;
    }

    @IdRes
    public int getErrorViewRes() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty hook for subclasses. It is called once from initView and again on each skin change.
     */
    public void setBackground(boolean isBg){}

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unBinder != null) {
            unBinder.unbind();
        }
        if (disposables != null) {
            // Disposing cancels the subscription; clearing then empties the container.
            disposables.dispose();
            disposables.clear();
        }
    }

    @CallSuper
    public void refresh() {
        // With no error view, refresh changes nothing here; subclasses add the actual reload.
        if (isErrorView()) {
            showLoading();
        }
    }

    @CallSuper
    @Override
    public void reload() {
        if (isErrorView()) {
            // Switches the wrapped view to the loading page before a subclass starts reloading.
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showSuccess() {
        // The same check opens showError and showEmpty, so a late result does not touch a
        // finishing activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoading();
        if (isErrorView()) {
            loadService.showSuccess();
        }
    }

    public void showError(ServerException e) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (isErrorView()) {
            try {
                // Lets the LoadSir convertor map the exception to a page. If that throws, the
                // generic error page is shown instead.
                loadService.showWithConvertor(e);
            } catch (Exception ex) {
                loadService.showCallback(ErrorCallback.class);
            }
        }
    }

    public void showEmpty() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (isErrorView()) {
            try {
                // An empty result goes through the same convertor as ServerException.empty(), with
                // EmptyCallback as the fallback.
                loadService.showWithConvertor(ServerException.empty());
            } catch (Exception ex) {
                loadService.showCallback(EmptyCallback.class);
            }
        }
    }

    /* ================================ title ================================ */

    @Override
    public void setBackBtn(View.OnClickListener onClickListener) {
        if (btn_left_1 == null) {
            return;
        }
        btn_left_1.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightBtn(int resId, View.OnClickListener onClickListener) {
        if (btn_right_1 == null) {
            return;
        }
        btn_right_1.setVisibility(View.VISIBLE);
        btn_right_1.setImageResource(resId);
        btn_right_1.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightText(CharSequence text, View.OnClickListener onClickListener) {
        if (tv_right == null) {
            return;
        }
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        tv_right.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightBtnVisibility(int visibility) {
        if (btn_right_1 == null) {
            return;
        }
        btn_right_1.setVisibility(visibility);
    }

    @Override
    public void setRightTextVisibility(int visibility) {
        if (tv_right == null) {
            return;
        }
        tv_right.setVisibility(visibility);
    }

    @Override
    public void setBackBtn(int resId, View.OnClickListener onClickListener) {
        // The icon is set first and the listener second; each step is skipped on its own when
        // there is no back button.
        setBackResource(resId);
        setBackBtn(onClickListener);
    }

    @Override
    public void setBackResource(int resId) {
        if (btn_left_1 == null) {
            return;
        }
        btn_left_1.setImageResource(resId);
    }

    @Override
    public void setBackVisibility(int visibility) {
        if (btn_left_1 == null) {
            return;
        }
        btn_left_1.setVisibility(visibility);
    }

    @Override
    public void setMyTitle(int titleResId) {
        setMyTitle(getResources().getString(titleResId));
    }

    @Override
    public void setMyTitle(String title) {
        if (tv_title == null) {
            return;
        }
        tv_title.setText(title);
        // Filling and stroking the glyphs with a 0.7 px stroke makes the title look slightly bold.
        tv_title.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_title.getPaint().setStrokeWidth(0.7f);
    }

    @Override
    public void setRightText(@StringRes int resId, View.OnClickListener onClickListener) {
        setRightText(getContext().getResources().getString(resId), onClickListener);
    }

    public void setStatusBar() {
        // Makes the status bar translucent with alpha 0 over the fragment, then picks the light or
        // dark status bar mode from SkinUtils.isUse.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        if (SkinUtils.isUse("")) {
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setDarkMode(getActivity());
        }
    }

    public void setHomeCommonTitle(int titleResId) {
        setHomeCommonTitle(getResources().getString(titleResId));
    }

    /**
     * Unlike setMyTitle, this uses tv_title and layout_title with no null check, so the layout
     * must contain both. It left-aligns the title, hides the back button, clears the bar
     * background and sets the left padding to 15 dp.
     */
    public void setHomeCommonTitle(String title) {
        setMyTitle(title);
        tv_title.setGravity(Gravity.LEFT);
        setBackVisibility(View.GONE);
        layout_title.setBackgroundResource(R.color.transparent);
        tv_title.setPadding(DisplayUtils.dip2px(15f), tv_title.getPaddingTop(), tv_title.getPaddingRight(), tv_title.getPaddingBottom());
    }
}
