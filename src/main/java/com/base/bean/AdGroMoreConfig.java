/*
 * Serializable holder for GroMore ad settings: two app ids, splash, cp and video unit ids each
 * with a second variant, a splashDoudiId, a random bound and a price, all read through plain
 * getters.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class AdGroMoreConfig implements Serializable {
    /**
     * Both app ids start as the same placeholder; appId has a setter, but appId2 has no setter in
     * this class.
     */
    private String appId = "YOUR_GROMORE_APP_ID";
    private String appId2 = "YOUR_GROMORE_APP_ID";
    private String splashId;
    /**
     * splashId2, cpId2 and videoId2 likewise have getters but no setters in this class.
     */
    private String splashId2;
    private String cpId;
    private String cpId2;
    private String videoId;
    private String videoId2;
    private String splashDoudiId;
    /**
     * Defaults to 0 when never set.
     */
    private int maxRandomCP;
    /**
     * Null until setClearAdPrice is called; BigDecimal keeps the amount exact instead of rounding
     * it as a double would.
     */
    private BigDecimal clearAdPrice;

    public String getAppId() {
        return appId;
    }

    public String getAppId2() {
        return appId2;
    }

    public BigDecimal getClearAdPrice() {
        return clearAdPrice;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCpId2() {
        return cpId2;
    }

    public int getMaxRandomCP() {
        return maxRandomCP;
    }

    public String getSplashDoudiId() {
        return splashDoudiId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getSplashId2() {
        return splashId2;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoId2() {
        return videoId2;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClearAdPrice(BigDecimal clearAdPrice) {
        this.clearAdPrice = clearAdPrice;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setMaxRandomCP(int maxRandomCP) {
        this.maxRandomCP = maxRandomCP;
    }

    public void setSplashDoudiId(String splashDoudiId) {
        this.splashDoudiId = splashDoudiId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
