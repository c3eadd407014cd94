/*
 * Carries payment settings as a record: an object id plus app, merchant and serial identifiers and
 * an RSA2 value, in fields prefixed wx and Ali. Only objectId can be assigned here; the other five
 * fields have getters but no setters in this class.
 */
package com.base.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

@Keep
public class PayBean implements Serializable, ObjectRecord {

    private String objectId;

    private String wxAppId, wxMchId, wxSerialNo, AliAppId, AliRSA2;

    public String getAliAppId() {
        return AliAppId;
    }

    public String getAliRSA2() {
        return AliRSA2;
    }

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxMchId() {
        return wxMchId;
    }

    public String getWxSerialNo() {
        return wxSerialNo;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
