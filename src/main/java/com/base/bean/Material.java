/*
 * Holds a record with an object id, a url and a sign string behind plain getters and setters, and
 * implements ObjectRecord and Serializable so it can be passed wherever either is expected.
 */
package com.base.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

@Keep
public class Material implements Serializable, ObjectRecord {
    private String objectId, url, sign;

    /**
     * Returns null instead of a class name, so callers reading the class name from this type get
     * no value.
     */
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
