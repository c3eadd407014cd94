/*
 * Holds an explanation text and a URL, together with the object id the ObjectRecord interface
 * reads and writes.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

@Keep
public class VideoPickUpExplain implements Serializable, ObjectRecord {

    private String objectId;
    private String url;
    private String explain;

    public String getExplain() {
        return explain;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getUrl() {
        return url;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null for every instance, so no class name is reported.
     */
    @Override
    public String getClassName() {
        return null;
    }
}
