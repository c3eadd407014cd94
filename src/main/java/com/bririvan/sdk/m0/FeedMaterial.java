/*
 * Holds the display material of one native feed ad and serves it through the DMFeedMaterial
 * interface. The material covers text, image URLs, a logo and a source, plus, for app ads, the
 * app's name, package, version, developer, size and policy URLs. Values come in through the public
 * setters or by writing the public fields directly. Each getter returns its field exactly as
 * stored, with no copying or defaulting, so a field that was never set reads as null or 0, except
 * adActionType, which reads as 1.
 */
package com.bririvan.sdk.m0;

import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;

import java.util.List;

public class FeedMaterial implements DMFeedMaterial {
    /**
     * Starts at 1 rather than 0, so a material whose action type was never set still reports 1.
     */
    public int adActionType = 1; // 广告响应类型
    /**
     * Left at 0 until setMaterialType or a direct field write changes it.
     */
    public int materialType; // 素材类型
    public String title;
    public String desc;
    public String adWords; // 广告词语
    public String adSource; // 广告来源
    /**
     * The list is kept and returned by reference, so changes the caller makes after setImgUrlList,
     * or that a reader makes to the result of getImgUrlList, show up in this object.
     */
    public List<String> imgUrlList; // 图片链接列表
    public String adLogoUrl;

    public String appName; // app名字
    public String appPackageName; // app包名
    public String appVersion; // app版本号
    public String appDeveloper; // 开发商
    /**
     * Stored as a plain long with no unit conversion here, so it keeps whatever unit the producer
     * used.
     */
    public long appSize; // app大小
    public String appPrivacyUrl; // 隐私协议
    public String appPermissionUrl; // 权限url
    public String appIntroductionUrl; // app介绍 url

    public void setAdActionType(int adActionType) {
        this.adActionType = adActionType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setAdWords(String adWords) {
        this.adWords = adWords;
    }

    public void setAppDeveloper(String appDeveloper) {
        this.appDeveloper = appDeveloper;
    }

    public void setAppIntroductionUrl(String appIntroductionUrl) {
        this.appIntroductionUrl = appIntroductionUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    @Override
    public int getAdActionType() {
        return adActionType;
    }

    @Override
    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    @Override
    public String getAdSource() {
        return adSource;
    }

    @Override
    public String getAdWords() {
        return adWords;
    }

    @Override
    public String getAppDeveloper() {
        return appDeveloper;
    }

    @Override
    public String getAppIntroductionUrl() {
        return appIntroductionUrl;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppPackageName() {
        return appPackageName;
    }

    @Override
    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    @Override
    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    @Override
    public long getAppSize() {
        return appSize;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no image list has been set.
     */
    @Override
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    @Override
    public int getMaterialType() {
        return materialType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setAppPermissionUrl(String appPermissionUrl) {
        this.appPermissionUrl = appPermissionUrl;
    }

    public void setAppPrivacyUrl(String appPrivacyUrl) {
        this.appPrivacyUrl = appPrivacyUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Leaves out adActionType, so two materials that differ only in action type print the same
        // text.
        return "FeedMaterial{" +
                "materialType=" + materialType +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", adWords='" + adWords + '\'' +
                ", adSource='" + adSource + '\'' +
                ", imgUrlList=" + imgUrlList +
                ", adLogoUrl='" + adLogoUrl + '\'' +
                ", appName='" + appName + '\'' +
                ", appPackageName='" + appPackageName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appDeveloper='" + appDeveloper + '\'' +
                ", appSize=" + appSize +
                ", appPrivacyUrl='" + appPrivacyUrl + '\'' +
                ", appPermissionUrl='" + appPermissionUrl + '\'' +
                ", appIntroductionUrl='" + appIntroductionUrl + '\'' +
                '}';
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }
}
