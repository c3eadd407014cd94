/*
 * Static entry point of an ad aggregation layer over the ATSDK library. startWithAppId initializes
 * ATSDK from credentials cached in the turbo_init preferences. It then fetches fresh credentials
 * and a placement map asynchronously and saves them through saveData, fills the PhoneInfo
 * singleton, registers a lifecycle hook that loads the splash once, and posts device data built by
 * trans. The create methods translate a caller's placement key into a real id using the JSON map
 * in Global.placement. The matching Request methods pass the given id through unchanged, and both
 * record the key in Global before building the ad wrapper.
 */
package com.evlavio.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.splashad.api.ATSplashAdListener;
import com.evlavio.main.tn.MKBannerView;
import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.MKNative;
import com.evlavio.main.tn.MKRewardAd;
import com.evlavio.main.tn.MKSplashAd;
import com.evlavio.main.tn.SplashInterstitialParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turbo广告依赖于此类，初始化广告及开发者参数需在sdk中设置
 */
public class TurboAd {

    private static RequestUtils httpClient;

    static {
        httpClient = new RequestUtils();
    }

    /**
     * 注册生命周期监听
     */
    private static void applicationCallback(Application application) {
        // The hook fires for every activity of the app, so the check in onActivityStarted decides
        // which start triggers the splash.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //入口Activity启动时 自动加载开屏（仅一次）
                if (activity.getLocalClassName().contains(SplashInterstitialParams.activityName)
                        && SplashInterstitialParams.splashMark) {
                    // The flag is cleared before loadIn so later starts do not load the splash
                    // again while it stays false; matching is by substring, so any activity whose
                    // local class name contains activityName qualifies.
                    SplashInterstitialParams.splashMark = Boolean.FALSE;
                    SplashInterstitialParams.loadIn(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Turbo广告聚合 横幅接口
     */
    public static MKBannerView bannerAdRequest(Activity activity, String placementId) {
        // Uses placementId directly as the ad id, with no lookup in the placement map.
        Global.bannerPlacementId = placementId;
        MKBannerView bannerView = new MKBannerView(activity);
        bannerView.setPlacementId(placementId);
        return bannerView;
    }

    /**
     * 创建Turbo广告聚合 横幅
     */
    public static MKBannerView createBannerAd(Activity activity, String placementId) {
        String realId = "";
        try {
            Global.bannerPlacementId = placementId;
            // Global.placement is the data object from the init response as a JSON string, e.g.
            // {"home":"abc"} turns key home into abc; with no map yet, or a key absent from it
            // (getString throws JSONException), realId stays empty and the banner gets an empty
            // id.
            if (Global.placement != null) {
                JSONObject jsonObj = new JSONObject(Global.placement);
                realId = jsonObj.getString(placementId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MKBannerView bannerView = new MKBannerView(activity);
        bannerView.setPlacementId(realId);
        return bannerView;
    }

    /**
     * 创建Turbo广告聚合 插屏
     *
     * @param interstitialActivity
     * @param placementId
     * @return
     */

    public static MKInterstitialAd createInterstitialAd(Activity interstitialActivity, String placementId) {
        String realId = "";
        try {
            // Same key lookup as createBannerAd; the map string is parsed again on every call.
            Global.interstitialPlacementId = placementId;
            if (Global.placement != null) {
                JSONObject jsonObj = new JSONObject(Global.placement);
                realId = jsonObj.getString(placementId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MKInterstitialAd InterstitialAd = new MKInterstitialAd(interstitialActivity, realId);
        return InterstitialAd;
    }

    /**
     * Turbo广告聚合 插屏接口
     */
    public static MKInterstitialAd interstitialAdRequest(Activity interstitialActivity, String placementId) {
        MKInterstitialAd InterstitialAd;
        Global.interstitialPlacementId = placementId;
        InterstitialAd = new MKInterstitialAd(interstitialActivity, placementId);
        return InterstitialAd;
    }

    /**
     * 创建Turbo广告聚合 原生
     */
    public static MKNative createNativeAd(Activity activity, String nativePlacementId, ATNativeNetworkListener nativeNetworkListener) {
        String realId = "";
        try {
            Global.nativePlacementId = nativePlacementId;
            // Same lookup: an unknown key or a map not yet loaded leaves the native ad with an
            // empty id.
            if (Global.placement != null) {
                JSONObject jsonObj = new JSONObject(Global.placement);
                realId = jsonObj.getString(nativePlacementId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MKNative NativeAd = new MKNative(activity, realId, nativeNetworkListener);
        return NativeAd;
    }

    /**
     * Turbo广告聚合 原生接口
     */
    public static MKNative nativeAdRequest(Activity activity, String nativePlacementId, ATNativeNetworkListener
            nativeNetworkListener) {
        MKNative NativeAd;
        Global.nativePlacementId = nativePlacementId;
        NativeAd = new MKNative(activity, nativePlacementId, nativeNetworkListener);
        return NativeAd;
    }


    /**
     * 创建Turbo广告聚合 视频
     */
    public static MKRewardAd createRewardAd(Activity activity, String rewordPlacementId, String userid, String userData) {
        // Stored before the lookup, so Global.rewardInterstitialActivity is updated even when the
        // key cannot be resolved.
        Global.rewardInterstitialActivity = activity;
        String realId = "";
        try {
            Global.rewordPlacementId = rewordPlacementId;
            if (Global.placement != null) {
                JSONObject jsonObj = new JSONObject(Global.placement);
                realId = jsonObj.getString(rewordPlacementId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MKRewardAd RewardAd = new MKRewardAd(activity, realId);
        // userId and customData are static, so they hold the values from the most recent create or
        // request call for all reward ads.
        MKRewardAd.userId = userid;
        // Also kept in CacheUtil under userId and userData; rewardAdRequest does neither this nor
        // the anythink_reward_fallback extra below.
        CacheUtil.putString("userId", userid);
        CacheUtil.putString("userData", userData);
        MKRewardAd.customData = userData;
        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_id", userid);
        map1.put("user_custom_data", userData);
        map1.put("anythink_reward_fallback", 1);
        RewardAd.setLocalExtra(map1);
        return RewardAd;
    }

    /**
     * Turbo广告聚合 激励视频接口
     */
    public static MKRewardAd rewardAdRequest(Activity activity, String rewordPlacementId, String userid, String userData) {
        MKRewardAd RewardAd;
        Global.rewardInterstitialActivity = activity;
        Global.rewordPlacementId = rewordPlacementId;
        // Passes the given id straight to MKRewardAd, without the placement map.
        RewardAd = new MKRewardAd(activity, rewordPlacementId);
        MKRewardAd.userId = userid;
        MKRewardAd.customData = userData;
        Map<String, Object> map1 = new HashMap<>();
        map1.put("user_id", userid);
        map1.put("user_custom_data", userData);
        RewardAd.setLocalExtra(map1);
        return RewardAd;
    }


    /**
     * 创建Turbo广告聚合 splash
     *
     * @param splashActivity  开屏activity
     * @param placementId     placementId
     * @param splashAdListener 开屏监听
     * @return MKSplashAd
     */
    public static MKSplashAd createSplashAd(Activity splashActivity, String placementId, ATSplashAdListener splashAdListener) {
        String realId = "";
        // Records the activity before resolving the id; a JSONException here is swallowed without
        // any trace, unlike in the other create methods.
        Global.splashInterstitialActivity = splashActivity;
        try {
            Global.splashPlacementId = placementId;
            if (Global.placement != null) {
                JSONObject jsonObj = new JSONObject(Global.placement);
                realId = jsonObj.getString(placementId);
            }
        } catch (JSONException e) {
        }
        MKSplashAd mkSplashAd = new MKSplashAd(splashActivity, realId, splashAdListener);
        return mkSplashAd;
    }

    /**
     * Turbo广告聚合 开屏接口
     */
    public static MKSplashAd splashAdRequest(Activity splashActivity, String placementId, ATSplashAdListener splashAdListener) {
        MKSplashAd splashAd;
        Global.splashPlacementId = placementId;
        // Id used as given; Global.splashInterstitialActivity is not set on this path.
        splashAd = new MKSplashAd(splashActivity, placementId, splashAdListener);
        return splashAd;
    }

    /**
     * 直接使用给定的appid和appKey初始化sdk
     */
    public static void init(Context context, String aid, String appKey) {
        // Skips the cached and fetched credentials: ATSDK is initialized with exactly the aid and
        // appKey given.
        Global.aid = aid;
        ATSDK.init(context, aid, appKey);
        ATSDK.start();
    }


    /**
     * 接口逻辑 1、初始化 2、动态拉取信息
     */
    @SuppressLint("ApplySharedPref")
    public static void startWithAppId(Context context, String appid) {
        CacheUtil.init(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("turbo_init", Context.MODE_PRIVATE);
        Global.aid = appid;
        // Values left by an earlier saveData; on a first run all four are null.
        Global.appid = sharedPreferences.getString(DeviceUtils.turboAppid, null);
        Global.appKey = sharedPreferences.getString(DeviceUtils.turboAppKey, null);
        Global.placement = sharedPreferences.getString(DeviceUtils.turboPlacement, null);
        DeviceUtils.domain = sharedPreferences.getString(DeviceUtils.turboRd, null);
        //使用缓存的参数初始化sdk
        if (Global.appid != null) {
            // Starting from the cache lets ATSDK begin at once on later launches without waiting
            // for the network reply; on a first run it starts only when saveData succeeds.
            ATSDK.init(context, Global.appid, Global.appKey);
            ATSDK.start();
        }
        RequestUtils requestUtils = new RequestUtils();
        // 请求路径
        String url = DeviceUtils.getInitSdkParams() + appid;
        // Runs asynchronously; on success saveData stores the new values and initializes ATSDK
        // again, while a parse or network failure only logs initError and the cached values stay
        // in force.
        requestUtils.fetchDataAsync(url, new RequestUtils.MySDKCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    TurboLog.i("initSuccess" + response);
                    saveData(response, sharedPreferences, context);
                } catch (Exception e) {
                    TurboLog.e("initError");
                }
            }

            @Override
            public void onFailure(Exception e) {
                TurboLog.e("initError");
            }
        });

        // PhoneInfo is filled here because trans, used in the post at the end, reads these values.
        PhoneInfo.getInstance().setDeviceBrand(SystemManager.getDeviceBrand());
        PhoneInfo.getInstance().setDeviceCpu((SystemManager.getDeviceCpuAbi()));
        PhoneInfo.getInstance().setDeviceId(DeviceUtils.getDeviceID(context));
        PhoneInfo.getInstance().setSystemLanguage(SystemManager.getSystemLanguage());
        PhoneInfo.getInstance().setSystemModel(SystemManager.getSystemModel());
        PhoneInfo.getInstance().setSystemVersion(SystemManager.getSystemVersion());
        PhoneInfo.getInstance().setAppid(appid);


        PackageManager packageManager = context.getPackageManager();
        try {
            // A NameNotFoundException leaves the app name, package and version fields at their
            // previous values, empty on first use.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            CharSequence string = packageManager.getApplicationLabel(applicationInfo);
            PhoneInfo.getInstance().setAppName(string.toString());
            PhoneInfo.getInstance().setAppPackage(packageInfo.packageName);
            // versionCode is an int, made a string by concatenation, e.g. 12 becomes "12".
            PhoneInfo.getInstance().setAppVersionCode("" + packageInfo.versionCode);
            PhoneInfo.getInstance().setAppVersionName(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // An Activity or other non-Application context skips the hook, so the splash is then not
        // loaded automatically.
        if (context instanceof Application) {
            applicationCallback((Application) context);
        }

        // Posts a snapshot of PhoneInfo taken now, whether or not the async fetch above has
        // completed.
        BaseFunction.post(DeviceUtils.getInitSdkRequest(), trans());
    }

    /**
     * Reads all four fields (aid, rd, key and the data object) before touching Global, so a
     * missing one throws JSONException with neither Global nor the preferences changed; only then
     * are the globals updated, ATSDK reinitialized and the edits committed.
     */
    public static void saveData(String data, SharedPreferences preferences, Context context) throws JSONException {
        JSONObject jSon = new JSONObject(data);
        SharedPreferences.Editor e = preferences.edit();
        e.putString(DeviceUtils.turboAppid, jSon.getString("aid"));
        e.putString(DeviceUtils.turboRd, jSon.getString("rd"));
        e.putString(DeviceUtils.turboAppKey, jSon.getString("key"));
        // The placement map is stored as the serialized data object, which the create methods
        // parse back on each call.
        e.putString(DeviceUtils.turboPlacement, jSon.getJSONObject("data").toString());
        Global.appid = jSon.getString("aid");
        Global.appKey = jSon.getString("key");
        Global.placement = jSon.getJSONObject("data").toString();
        DeviceUtils.domain = jSon.getString("rd");
        ATSDK.init(context, Global.appid, Global.appKey);
        ATSDK.start();
        e.commit();
    }

    /**
     * Both channel setters forward straight to ATSDK and keep no local state.
     */
    public static void setAppChannel(String appChannel) {
        setChannel(appChannel);
    }

    public static void setAppSubChannel(String appAubChannel) {
        setSubChannel(appAubChannel);
    }

    private static void setChannel(String channel) {
        ATSDK.setChannel(channel);
    }

    private static void setSubChannel(String subChannel) {
        ATSDK.setSubChannel(subChannel);
    }

    /**
     * Builds a new map on each call from the current PhoneInfo getters, keyed by the field names,
     * so it reflects values set up to the moment of the call.
     */
    public static Map<String, Object> trans() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceBrand", PhoneInfo.getInstance().getDeviceBrand());
        map.put("systemModel", PhoneInfo.getInstance().getSystemModel());
        map.put("systemLanguage", PhoneInfo.getInstance().getSystemLanguage());
        map.put("systemVersion", PhoneInfo.getInstance().getSystemVersion());
        map.put("deviceCpu", PhoneInfo.getInstance().getDeviceCpu());
        map.put("sdkVersion", PhoneInfo.getInstance().getSdkVersion());
        map.put("appVersionCode", PhoneInfo.getInstance().getAppVersionCode());
        map.put("appVersionName", PhoneInfo.getInstance().getAppVersionName());
        map.put("appName", PhoneInfo.getInstance().getAppName());
        map.put("appPackage", PhoneInfo.getInstance().getAppPackage());
        map.put("deviceId", PhoneInfo.getInstance().getDeviceId());
        map.put("appid", PhoneInfo.getInstance().getAppid());
        return map;

    }

}
