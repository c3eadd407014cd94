package com.base.utils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.arouter.service.ILauncherService;
import com.base.base.BaseActivity;
import com.base.base.BaseApplication;
import com.base.bean.LocalConfigBean;
import com.base.bean.ServerConfigBean;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.callback.LoadingCallback;
import com.base.network.retrofit.BaseRetrofit;
import com.base.widget.dialog.LoadingDialogImpl;
import com.base.widget.share.type.DefaultLayoutType;
import com.base.widget.share.type.NormalLayoutType;
import com.cynolor.app.base.bsnl_share.ShareConfigure;
import com.kingja.loadsir.core.LoadSir;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.dialog.LoadingDialogUtils;
import com.module.frame.retrofit.BaseFrameRetrofit;
import com.alsano.club.third.MyLCUtils;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import app.util.CrashHelper;
import app.util.UmengHelper;
import app.common.image.QiniuAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Static entry points for app start-up; init() and initSDK() each guard their own run-once flag,
 * so calling them again is a no-op.
 */
public class InitializationUtils {

    private static boolean isInit = false;
    private static boolean isInitSDK = false;

    /**
     * Deletes the temporary folder off the main thread, rescans the app folder for media, then
     * logs the delete result on the main thread.
     */
    private static void delTemporaryPath() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isSuccess = com.cynolor.app.base.bsnl_share.Utils.FileUtils.deleteFolder(FileUtils.getTemporaryPath());
                String appPath = FileUtils.getAppPath();
                File scanFile = new File(appPath);
                try {
                    // A failing media scan is only printed, so the delete result is still emitted.
                    new SingleMediaScanner(BaseApplication.getContext(), scanFile, new SingleMediaScanner.ScanListener() {
                        @Override
                        public void onScanFinish() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(isSuccess);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) {
                LogUtils.d("删除临时文件夹" + isSuccess);
            }
        });
    }

    /**
     * 全局只初始化一次
     */
    public static void init() {
        //防止重复初始化
        synchronized (InitializationUtils.class) {
            // The flag is set before the steps run, so if any step throws, later calls will not
            // retry initialisation.
            if (isInit) return;
            isInit = true;
            initLoadSir();
            initARouter();
            initLoadDialog();
            initRetrofit();
            // Player engine comes from the cached "gsy_play_mode": 1 picks the system player, 2
            // picks Ijk, and 0 or any other value falls back to Exo2.
            int type = CacheSDK.get("gsy_play_mode", Integer.class);
            switch (type) {
                case 0:
                    PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                    break;
                case 1:
                    PlayerFactory.setPlayManager(SystemPlayerManager.class);
                    break;
                case 2:
                    PlayerFactory.setPlayManager(IjkPlayerManager.class);
                    break;
                default:
                    PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                    break;
            }
            //忽略RxJava未处理的异常
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                }
            });
        }
    }

    private static void initAD() {
        ArouterUtils.getADService().initAd(BaseApplication.getContext(), AppUtils.getChannel());
    }

    private static void initARouter() {
        // ARouter finds its route tables by scanning dex files, which a host without dex lacks: the
        // generated groups and service index are added first (as the register plugin would), so
        // init finds its interceptor and autowired services.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        try {
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app").newInstance()).loadInto(groups);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$app");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ARouter.init(BaseApplication.getInstance());
    }

    private static void initBaiduLocation() {
        try {
            SDKInitializer.initialize(BaseApplication.getContext());
        } catch (BaiduMapSDKException e) {
        }
    }

    private static void initBugly() {
        CrashHelper.initCrashReport(BaseApplication.getContext(),
                AppUtils.getChannel(),
                AppUtils.getVersionName(BaseApplication.getContext()),
                UserUtils.getUserId());
    }

    /**
     * 初始化数据
     */
    public static void initData() {
        //统计评价
        EvaluateUtils.startUp();
        //检测皮肤是否使用
        MySkinUtils.checkSkin();
        //是否跟随系统深色模式
        AutoSkinNightUtils.followSystem();
        //初始化安全状态
        IClubService clubService = ArouterUtils.getClubService();
        // The club service may be absent, in which case secure mode and the 30-day trash cleanup
        // are both skipped.
        if (clubService != null) {
            clubService.openSecure();
            //删除30天前的隐私图片
            clubService.delTrashPicture30();
        }
    }

    /**
     * Synchronized on the class, the same lock init() uses; it has no run-once flag, so every call
     * runs initAD() again.
     */
    public static synchronized void initExamineSDK() {
        initAD();
    }

    //初始化第三方SDK
    private static void initLeanCloud() {
        MyLCUtils.initLeanCloud();
    }

    /**
     * 云推送第三方初始化
     */
    public static void initLearnCloudPush() {
        ILauncherService launcherService = ArouterUtils.getLauncherService();
        // Without a launcher service, push notifications open BaseActivity.
        Class openClass = launcherService != null ? launcherService.getDefaultPushActivity() : BaseActivity.class;
        MyLCUtils.setPushDefaults(BaseApplication.getContext(), openClass, AppUtils.getChannel());
    }

    private static void initLoadDialog() {
        LoadingDialogUtils.setDialogImpl(LoadingDialogImpl.class);
    }

    private static void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * A null config leaves the earlier QiniuAuth values in place.
     */
    public static void initQiniu(final ServerConfigBean bean) {
        if (bean == null) {
            return;
        }
        QiniuAuth.accessKey = bean.qiniu_access_key;
        QiniuAuth.secretKey = bean.qiniu_secret_key;
        QiniuAuth.scope = bean.qiniu_bucket;
        QiniuAuth.domain = bean.qiniu_host;
    }

    private static void initRetrofit() {
        BaseFrameRetrofit.setBaseUrl("https://api.example/");
        BaseRetrofit.init();
    }

    /**
     * Order matters: share and skin setup come before delTemporaryPath(), which starts async work,
     * and the other SDK inits follow; isInitSDK is set first, so a failure part-way is not
     * retried.
     */
    public static synchronized void initSDK() {
        if (isInitSDK) return;
        isInitSDK = true;
        initShare();
        initSkin();
        delTemporaryPath();
        initBmob();
        initLeanCloud();
        initLearnCloudPush();
        initUM();
        initBugly();
        initBaiduLocation();
    }

    private static void initShare() {
        ShareConfigure
                //注册布局样式
                .Register()
                .addLayutType(0, NormalLayoutType.class)
                .addLayutType(1, DefaultLayoutType.class)
                .commit();

        // Layout type 1 is the DefaultLayoutType registered just above; setLayoutType needs an id
        // that was added to the Register step.
        ShareConfigure
                //配置分享信息
                .Builder()
                //默认展示布局
                .setLayoutType(1)
                //保存路径
                .setSavePath(FileUtils.getAppPath())
                //是否显示查看大图
                .setViewPage(true)
                //卡片缩放比
                .setCardScale(0.92f)
                .commit();
    }

    private static void initSkin() {
        SkinUtils.init(BaseApplication.getInstance(), FileUtils.getSkinPath(false));
    }

    private static void initUM() {
        UmengHelper.initUmeng(BaseApplication.getContext(), AppUtils.getChannel());
    }

    private static void initBmob() {
    }

    /**
     * 重置锁(首页显示)
     */
    public static void onResume() {
        // Without file permission, the config request and lock are skipped entirely.
        if (!LocalConfigUtils.isPermission()) {
            return;
        }
        LocalConfigBean localConfigBean = CacheSDK.get("local_config", LocalConfigBean.class);
        if (localConfigBean == null) {
            ILauncherService launcherService = ArouterUtils.getLauncherService();
            // Assumes the launcher service is present; while the welcome screen is showing, the
            // config request is put off.
            if (launcherService.isWelcomeActivity()) {
                return;
            }
            LocalConfigUtils.requestLocalConfig();
        }
    }
}
