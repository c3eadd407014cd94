/*
 * Holds feature switches and interval values as one Serializable object. Most accessors just read
 * or write a field, but isHwHide also checks the build channel. The defaults from the field
 * initializers apply whenever the object is built with its no-arg constructor.
 */
package com.base.bean;

import androidx.annotation.Keep;

import com.base.utils.AppUtils;

import java.io.Serializable;

@Keep
public class SwitchConfig implements Serializable {
    // 付费开关
    private boolean isPay;
    // 好评开关
    private boolean isEvaluate;
    // 开启授权弹窗
    private boolean isPermission;
    // 首次登录弹窗间隔时间
    private long loginPopTime;
    // 隐藏模式开关
    private boolean isHide = true;
    // 华为隐藏模式
    private boolean isHwHide = true;

    // 设置密码间隔弹窗时间
    private long filePasswordTime;
    // 开启商品列表
    private boolean isVip = true;
    /**
     * Like the other interval fields, a long left at 0 until set; this class fixes no unit for it.
     */
    private long dailyTaskTime;

    // 适配旧版安装包
    private boolean isAllowOld = false;
    // 领取会员功能开关
    private boolean isFreeVip = false;
    // 是否推送通知
    private boolean isPush = false;

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public long getLoginPopTime() {
        return loginPopTime;
    }

    public void setLoginPopTime(long loginPopTime) {
        this.loginPopTime = loginPopTime;
    }

    public boolean isPermission() {
        return isPermission;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    /**
     * Returns the stored flag only when AppUtils.getChannel() equals "huawei", and false for any
     * other channel, even though the field defaults to true. Example: field true with channel
     * huawei gives true; field true with any other channel gives false. equals is called on the
     * channel result, so getChannel() must not return null here.
     */
    public boolean isHwHide() {
        if (AppUtils.getChannel().equals("huawei")) return isHwHide;
        return false;
    }

    /**
     * Stores the value whatever the channel; the channel check happens only on read.
     */
    public void setHwHide(boolean hwHide) {
        isHwHide = hwHide;
    }

    public long getFilePasswordTime() {
        return filePasswordTime;
    }

    public void setFilePasswordTime(long filePasswordTime) {
        this.filePasswordTime = filePasswordTime;
    }

    public long getDailyTaskTime() {
        return dailyTaskTime;
    }

    public void setDailyTaskTime(long dailyTaskTime) {
        this.dailyTaskTime = dailyTaskTime;
    }

    public boolean isAllowOld() {
        return isAllowOld;
    }

    public void setAllowOld(boolean allowOld) {
        isAllowOld = allowOld;
    }

    public boolean isFreeVip() {
        return isFreeVip;
    }

    public void setFreeVip(boolean freeVip) {
        isFreeVip = freeVip;
    }
}
