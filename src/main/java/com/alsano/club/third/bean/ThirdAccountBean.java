/*
 * Holds third-party login settings (an objectId plus a WeChat id, a WeChat secret and a QQ id) as
 * a plain Serializable record. Values go in and come out only through the getters and setters,
 * which do no checks, so any of them can be null.
 */
package com.alsano.club.third.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * 描述：- 第三方登录bean
 */
@Keep
public class ThirdAccountBean implements Serializable, ObjectRecord {

    /**
     * - objectId
     */
    private String objectId;
    /**
     * - 微信ID
     */
    private String wxId;
    /**
     * - 微信秘钥
     */
    private String wxSecret;
    /**
     * - QQ ID
     */
    private String qqId;

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getQqId() {
        return qqId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }

    /**
     * Always returns null, so this record supplies no class name of its own.
     */
    @Override
    public String getClassName() {
        return null;
    }
}
