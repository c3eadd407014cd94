/*
 * Shows a bottom sheet offering WeChat and QQ sign-in behind an agreement checkbox, then completes
 * the server login once the third-party result arrives. The constructor fills the two list rows,
 * and onCreate binds the views, wires the row clicks and calls initListener. initListener
 * subscribes to RxBus for activity results and for WeChat and QQ login events. An event carrying
 * user info goes through doThirdLogin, which on success stores the user and token, dismisses the
 * popup and broadcasts a logged-in status. The subscriptions are held in disposables and released
 * in destroy.
 */
package com.alsano.club.module.login.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adapter.holder.ListPopHolder;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.bean.UserBean;
import com.base.bus.ActivityResultBus;
import com.base.bus.LoginStatusBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.web.WebViewActivity;
import com.google.common.collect.Lists;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.login.R;
import com.alsano.club.module.login.R2;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.account.QQLoginEvent;
import app.account.WxLoginEvent;
import app.login.QQLoginHelper;
import app.core.common.feature.login.convert.LoginConverter;
import app.login.impl.ThirdLoginModelImpl;
import shared.kit.app.base.wechat.WechatAddFriendHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 登录选择方式弹窗类
 */
public class LoginPop extends BottomPopupView {
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R2.id.iv_checkbox)
    public ImageView iv_checkbox;

    /**
     * Rows for the list; the ids 1 and 2 set in the constructor are the types that onItemClick
     * switches on.
     */
    public List<ListData> listData;
    /**
     * Also cast to Activity when the QQ helper is built, so QQ login needs an Activity here.
     */
    public Context context;
    /**
     * Set only when the context implements IView, and null otherwise; it is used by the request
     * observer and as the lifecycle provider.
     */
    public IView view;
    public CompositeDisposable disposables;
    public QQLoginHelper qqUtils;
    public WechatAddFriendHelper wxUtils;

    /**
     * Starts false, so no login row responds until the user ticks the checkbox; onClickCheckBox
     * toggles it.
     */
    public boolean agreed;

    /**
     * 初始化
     */
    public LoginPop(@NonNull Context context) {
        super(context);
        this.context = context;

        listData = Lists.newArrayList();

        listData.add(new ListData(1, CommonUtils.getString(R.string.login_wx_str), true));
        listData.add(new ListData(2, CommonUtils.getString(R.string.login_qq_str), true));

        if (context instanceof IView) {
            this.view = (IView) context;
        }
    }

    /** 微信/QQ(第三方) 所用适配器。 */
    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ListPopHolder(parent);
        }
    };

    /**
     * 展示弹窗
     */
    public static void show(Context context) {
        // isDestroyOnDismiss(true) makes dismissal also run destroy, which disposes the RxBus
        // subscriptions made in onCreate.
        LoginPop rootPop = (LoginPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(new LoginPop(context));
        rootPop.show();
    }

    /**
     * 销毁时
     */
    @Override
    public void destroy() {
        super.destroy();
        // Null if the popup is destroyed before onCreate has run initListener.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.login_pop_login;
    }


    /**
     * 获取生命周期提供者
     */
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        // Returns null when the host is not a LifecycleProvider, so the request is scheduled with
        // a null provider.
        return view != null && view instanceof LifecycleProvider? (LifecycleProvider<T>) view: null;
    }

    /**
     * 登录请求
     */
    public final void doThirdLogin(String type, String openId, UserBean userBean) {
        // type is "wx" or "qq" from the event handlers, and openId comes from the third-party user
        // info.
        new ThirdLoginModelImpl().loginByType(type, openId, userBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(view, true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // A response without data counts as a failure: the user sees the generic
                        // unknown-error toast and the popup stays open.
                        if (result != null && result.getData() != null) {
                            UserUtils.setUserBean(result.getData());
                            // The token stored is the returned user's deviceId.
                            UserUtils.setToken(result.getData().getDeviceId());
                            dismissPop();
                            RxBus.getDefault().post(new LoginStatusBus(true));
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * 销毁Pop
     */
    public void dismissPop() {
        dismiss();
    }

    /**
     * 初始化监听器
     */
    public void initListener() {

        // A new CompositeDisposable is made on each onCreate, and all three subscriptions below go
        // into it so destroy can end them together.
        disposables = new CompositeDisposable();
        //监听activityResult
        disposables.add(RxBus.getDefault().toObservable(ActivityResultBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityResultBus>() {
                    @Override
                    public void accept(ActivityResultBus activityResultBus) throws Exception {
                        if (activityResultBus == null) {
                            return;
                        }
                        // Every activity result on the bus goes to the QQ helper, which is created
                        // lazily; because the instance is cached, the helper that started the QQ
                        // login is the one that receives the result.
                        dispatchActivityResult(activityResultBus.requestCode,
                                activityResultBus.resultCode,
                                activityResultBus.data);
                    }
                }));
        //登录结果监听
        disposables.add(RxBus.getDefault().toObservable(WxLoginEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(wxEvent -> handleWxResult(wxEvent)));
        disposables.add(RxBus.getDefault().toObservable(QQLoginEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(qqEvent -> handleQqResult(qqEvent)));
    }

    private void handleWxResult(WxLoginEvent wxEvent) throws Exception {
        // Events without user info are ignored and make no server call.
        if (wxEvent != null && wxEvent.getUserInfo() != null) {
            doThirdLogin("wx", wxEvent.getUserInfo().getOpenid(),
                    LoginConverter.fromWx(wxEvent.getUserInfo()));
        }
    }

    private void handleQqResult(QQLoginEvent qqEvent) throws Exception {
        if (qqEvent != null && qqEvent.getUserInfo() != null) {
            doThirdLogin("qq", qqEvent.getUserInfo().getOpenid(),
                    LoginConverter.fromQq(qqEvent.getUserInfo()));
        }
    }

    /**
     * 具体的activityResult实现
     */
    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getQQUtils().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates one helper per popup and reuses it both to start the login and to receive activity
     * results.
     */
    private QQLoginHelper getQQUtils() {
        if (qqUtils == null) {
            qqUtils = new QQLoginHelper((Activity) context);
        }
        return qqUtils;
    }

    /**
     * Created lazily on the first WeChat row tap and reused afterwards.
     */
    private WechatAddFriendHelper getWxUtils() {
        if (wxUtils == null) {
            wxUtils = new WechatAddFriendHelper(context);
        }
        return wxUtils;
    }

    @OnClick(R2.id.layout_checkbox)
    public void onClickCheckBox() {
        agreed = !agreed;
        // Each tap flips the flag and swaps the icon; for example, false becomes true and
        // ic_checkbox_select is shown.
        iv_checkbox.setImageResource(agreed? R.drawable.ic_checkbox_select: R.drawable.ic_checkbox);
    }

    /**
     * 参见服务条款
     */
    @OnClick(R2.id.tv_law)
    public void onClickLaw() {
        WebViewActivity.startService(getContext());
    }

    /**
     * 参见隐私政策
     */
    @OnClick(R2.id.tv_private)
    public void onClickPrivate() {
        WebViewActivity.startPrivacy(getContext());
    }

    /**
     * 弹窗创建
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Views must be bound before the RecyclerView is used below; the binding targets this
        // popup's own view tree.
        ButterKnife.bind(this, this);

        // 初始化列表
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        adapter.setNewData(listData);

        // 点击事件
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<ListPopHolder, ListData>() {
            @Override
            public void onItemClick(ListPopHolder holder, ListData data) {
                // Tapping a row before agreeing only shows the agreement toast and starts nothing.
                if (!agreed) {
                    ToastUtils.showShort(R.string.login_checkbox_agreement_tips);
                    return;
                }
                if (data.getType() == 1) {      // weixin
                    // Starts the WeChat flow; its result comes back later as a WxLoginEvent, which
                    // handleWxResult handles.
                    getWxUtils().login();
                } else if (data.getType() == 2) { // qq
                    // QQ's result comes back through an activity result on the bus and then as a
                    // QQLoginEvent.
                    getQQUtils().login();
                }
            }
        });

        // 初始化监听事件
        initListener();
    }
}
