/*
 * App-wide configuration, mapped to the LeanCloud class Config and cached locally. It holds
 * version and download data for updates, notice and slogan texts, and nested ad, GroMore, clock,
 * switch, storage and server sections. getInstance reads the cached copy or returns defaults. The
 * section getters create empty sections on demand, so callers get no null for those sections.
 * Channel maps decide, per channel, whether ad mode and review mode apply by comparing a stored
 * version code with the installed one.
 */
package com.base.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.base.BaseApplication;
import com.base.cache.CacheSDK;
import com.base.utils.AppUtils;
import com.base.utils.CollectionUtil;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.Map;

@Keep
@LCClassName("Config")
public class ConfigBean implements Serializable, ObjectRecord {
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    private String objectId;
    private String password;
    private String welcomeSlogan = "永久免费加密";//slogan

    private AdConfig ad;
    private AdGroMoreConfig adGroMore;
    private ClockBean clock;//定时预约
    private SwitchConfig switchConfig;//总开关


    private boolean isForceUpdate;//是否强制升级

    private String downloadApk = "";//升级包Url
    private String downloadVivoApk = "";

    private String appVersionName = "0.0.1";//app当前版本名称
    private int appVersionCode = 1;//app当前版本
    private String appVersionContent = "";//更新信息
    private String notice = "";//通知
    private String slogan = "";//slogan


    private RemovableConfigBean removableConfig;//外部存储

    private String poster = "";//宣传页
    private String qrCode = "";//宣传页二维码地址
    private String qqGroupKey;

    private Map<String, Integer> examine;//审核渠道
    private Map<String, Integer> switchAd;//广告渠道
    private ServerConfigBean serverConfig;

    /**
     * Reads the entry under ICache.CONFIG on each call; when the entry is missing, the fresh
     * default object is not written back to the cache.
     */
    public static ConfigBean getInstance() {
        ConfigBean configBean = CacheSDK.get(IType.ICache.CONFIG, ConfigBean.class);
        if (configBean == null) {
            configBean = new ConfigBean();
        }
        return configBean;
    }

    public AdConfig getAd() {
        // Lazy creation spares callers a null check when the loaded config lacks this section;
        // adGroMore, clock, serverConfig and switchConfig work the same way, but removableConfig
        // can still be null.
        if (ad == null) {
            ad = new AdConfig();
        }
        return ad;
    }

    public AdGroMoreConfig getAdGroMore() {
        if (adGroMore == null) {
            adGroMore = new AdGroMoreConfig();
        }
        return adGroMore;
    }

    /**
     * 获取广告渠道
     */
    public int getAdVersion() {
        // With no map, this returns the installed version code, so isShowAd is true. Otherwise it
        // returns the current channel's value, or 0 when the channel is absent. For example,
        // {vivo: 5} on the vivo channel at version 5 shows ads, while any other channel gets 0 and
        // shows none.
        if (CollectionUtil.isEmptyOrNull(switchAd)) {
            return AppUtils.getVersionCode(BaseApplication.getContext());
        }
        if (switchAd.containsKey(AppUtils.getChannel())) {
            return switchAd.get(AppUtils.getChannel());
        }
        return 0;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionContent() {
        return appVersionContent;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public ClockBean getClock() {
        if (clock == null) {
            clock = new ClockBean();
        }
        return clock;
    }

    public String getDownloadApk() {
        // The vivo channel gets its own package URL only when one is configured; every other case
        // uses downloadApk.
        if (AppUtils.getChannel().equals("vivo") && !TextUtils.isEmpty(downloadVivoApk)) {
            return downloadVivoApk;//vivo渠道
        } else {
            return downloadApk;
        }
    }

    public Map<String, Integer> getExamine() {
        return examine;
    }

    /**
     * 获取审核渠道
     */
    public int getExamineVersion() {
        // Same lookup as getAdVersion, but over the examine map: an empty map gives the installed
        // version, and a missing channel gives 0.
        if (CollectionUtil.isEmptyOrNull(examine)) {
            return AppUtils.getVersionCode(BaseApplication.getContext());
        }
        if (examine.containsKey(AppUtils.getChannel())) {
            return examine.get(AppUtils.getChannel());
        }
        return 0;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getPassword() {
        return password;
    }

    public String getPoster() {
        return poster;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public String getQrCode() {
        return qrCode;
    }

    public RemovableConfigBean getRemovableConfig() {
        return removableConfig;
    }

    public ServerConfigBean getServerConfig() {
        if (serverConfig == null) {
            serverConfig = new ServerConfigBean();
        }
        return serverConfig;
    }

    public String getSlogan() {
        return slogan;
    }

    public Map<String, Integer> getSwitchAd() {
        return switchAd;
    }

    public SwitchConfig getSwitchConfig() {
        if (switchConfig == null) {
            switchConfig = new SwitchConfig();
        }
        return switchConfig;
    }

    public String getWelcomeSlogan() {
        return welcomeSlogan;
    }

    /**
     * 是否审核模式
     */
    public boolean isExamine() {
        // Reads the cached config through getInstance rather than this object, so a changed
        // examine map counts here only after it is cached.
        return getInstance().getExamineVersion() == AppUtils.getVersionCode(BaseApplication.getContext());
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    /**
     * 广告渠道
     */
    public boolean isShowAd() {
        return getAdVersion() == AppUtils.getVersionCode(BaseApplication.getContext());
    }

    public boolean isUpdate() {
        // An update is offered when the server version code is greater than the installed one;
        // with the default of 1, any installed code of 1 or more means no update.
        return appVersionCode > AppUtils.getVersionCode(BaseApplication.getContext());
    }

    public void setAd(AdConfig ad) {
        this.ad = ad;
    }

    public void setAdGroMore(AdGroMoreConfig adGroMore) {
        this.adGroMore = adGroMore;
    }

    public void setClock(ClockBean clock) {
        this.clock = clock;
    }

    public void setExamine(Map<String, Integer> examine) {
        this.examine = examine;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public void setRemovableConfig(RemovableConfigBean removableConfig) {
        this.removableConfig = removableConfig;
    }

    public void setSwitchAd(Map<String, Integer> switchAd) {
        this.switchAd = switchAd;
    }

    public void setSwitchConfig(SwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }

    public void setWelcomeSlogan(String welcomeSlogan) {
        this.welcomeSlogan = welcomeSlogan;
    }
}
