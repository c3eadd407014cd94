/*
 * Holds descriptive app and device strings in one shared, mutable object. TurboAd.startWithAppId
 * fills it through the setters during startup. TurboAd.trans later copies every getter into the
 * map sent with the init request, so values must be set before trans runs or the defaults are
 * sent.
 */
package com.evlavio.main;

public class PhoneInfo {
    private String deviceBrand = "";// 设备品牌
    private String systemModel = "";// 设备型号
    private String systemLanguage = "";// 设备语言
    private String systemVersion = "";// 操作系统版本
    private String deviceCpu = "";// 设备CPU
    /**
     * Starts at 3.0.0 while every other field starts as an empty string, so it is the only
     * non-empty value if startup never fills this object.
     */
    private String sdkVersion = "3.0.0";// SDK版本
    private String appVersionCode = "";// 版本号
    private String appVersionName = "";// 版本名
    private String appName = "";// 应用名
    private String appPackage ="";//包名
    private String deviceId ="";//系统ID
    /**
     * Filled with the appid passed to startWithAppId, not with the aid that the init response
     * returns.
     */
    private String appid ="";//开发者账号ID

    /**
     * Created lazily by getInstance with no locking; the private constructor leaves that method as
     * the only way to obtain an instance.
     */
    private static PhoneInfo instance;
    private PhoneInfo(){
    }
    /**
     * Later calls return the same object, so a value set by one caller is what later readers see
     * until it is set again.
     */
    public static PhoneInfo getInstance(){
        if(instance == null){
            instance = new PhoneInfo();
        }
        return instance;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppid() {
        return appid;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceCpu() {
        return deviceCpu;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceCpu(String deviceCpu) {
        this.deviceCpu = deviceCpu;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
