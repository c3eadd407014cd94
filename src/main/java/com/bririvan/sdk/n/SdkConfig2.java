/*
 * Holds SDK-wide settings and device-identifier permission switches in static fields, shared
 * through a singleton created when its holder class loads. init reads the SDK version from
 * manifest metadata and copies the developer's permission switches. It then builds the list of
 * runtime permissions that SdkBootstrap requests, and saves any identifiers the developer passed
 * in to preferences. Any Throwable inside init is logged and swallowed, so a failure part-way
 * through leaves the fields set only up to that point.
 */
package com.bririvan.sdk.n;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.bririvan.sdk.common.config.PermissionConfig;
import com.bririvan.sdk.common.interfaces.ConfigInterface;
import com.bririvan.sdk.common.utils.DeviceUtils;
import com.bririvan.sdk.n0.RunMode;
import com.bririvan.sdk.y.DateFormatter;
import com.bririvan.sdk.y.HashUtils;
import com.bririvan.sdk.y.Logger;
import com.bririvan.sdk.y.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class SdkConfig2 implements ConfigInterface {

    /**
     * init stores the context as given, while setAppContext stores its application context;
     * whichever runs last wins.
     */
    public static Context appContext;
    public static String sdkVersion = "1.0.0";
    public static boolean debug = false;
    public static boolean showLog = false;

    public static boolean canGetLocation = true;
    public static boolean canGetPhoneState = true;
    public static boolean canGetAndroidId = true;
    public static boolean canGetOaid = true;
    public static Location location;
    public static List<String> permissions = new ArrayList<>();
    /**
     * Holds the RELEASE mode code until setModeCode changes it.
     */
    public static int modeCode = RunMode.RELEASE.getCode();


    public static SdkConfig2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public void init(Context context, PermissionConfig permissionConfig) {
        try {
            appContext = context;
            // Replaces the default version with whatever the metadata lookup returns.
            sdkVersion = DateFormatter.getMetaDataString(context, "DM_ADS_SDK_VERSION");
            canGetLocation = permissionConfig.isCanGetLocation();
            // 申请定位权限
            if (canGetLocation) {
                // permissions is only appended to and never cleared, so calling init twice adds
                // the location entries a second time.
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            }
            canGetPhoneState = permissionConfig.isCanGetPhoneState();
            // Example: with both switches on, a device on API 28 gets three permissions, while one
            // on API 30 gets only the two location ones.
            if (canGetPhoneState) {
                // 仅 Android 10 以下申请 READ_PHONE_STATE
                if (Build.VERSION.SDK_INT < 29) {
                    permissions.add("android.permission.READ_PHONE_STATE");
                }
            }
            Logger.info("要申请的权限：" + permissions.toString());

            canGetAndroidId = permissionConfig.isCanGetAndroidId();
            canGetOaid = permissionConfig.isCanGetOAID();

            String imei = permissionConfig.getImei();
            if (!TextUtils.isEmpty(imei)) {
                Logger.debug("开发者传入的IMEI : " + imei);
                PrefsStore.saveImei(context, imei);
            }
            String oaid = permissionConfig.getOAID();
            if (!TextUtils.isEmpty(oaid)) {
                Logger.debug("开发者传入的OAID : " + oaid);
                PrefsStore.saveOaid(context, oaid);
                // The developer's OAID is always saved to preferences, but it fills the in-memory
                // DeviceUtils values and their hash only when no OAID is held there yet.
                if (TextUtils.isEmpty(DeviceUtils.oaid)) {
                    DeviceUtils.oaid = oaid;
                    DeviceUtils.oaidHash = HashUtils.hash(oaid);
                }
            }
            String androidId = permissionConfig.getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                Logger.debug("开发者传入的androidId : " + androidId);
                PrefsStore.saveAndroidId(context, androidId);
            }
            // Copied even when null, which replaces any earlier location.
            location = permissionConfig.getLocation();
        } catch (Throwable e) {
            Logger.info("ConfigImpl初始化配置异常 : " + e.toString());
        }
    }

    public Location getLocation() {
        return location;
    }

    public List<String> getPermissions(){
        return permissions;
    }

    public boolean isCanGetAndroidId() {
        return canGetAndroidId;
    }

    public boolean isCanGetLocation() {
        return canGetLocation;
    }

    public boolean isCanGetOaid() {
        return canGetOaid;
    }

    public boolean isCanGetPhoneState() {
        return canGetPhoneState;
    }

    @Override
    public int getModeCode() {
        return modeCode;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isShowLog() {
        return showLog;
    }

    public static class SingletonHolder {
        /**
         * The public constructor still allows other instances, but they all share the same static
         * state.
         */
        public static SdkConfig2 instance = new SdkConfig2();

        public static SdkConfig2 getInstance() {
            return SingletonHolder.instance;
        }
    }

    public SdkConfig2() {
    }

    /**
     * Assigns a static field through this, so the change applies to every instance.
     */
    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setModeCode(int modeCode) {
        this.modeCode = modeCode;
    }

}
