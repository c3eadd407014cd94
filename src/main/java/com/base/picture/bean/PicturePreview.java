/*
 * Holds one preview entry: the source as an untyped Object, a video flag and an optional title. It
 * is Serializable, so instances can be written into a Bundle or Intent.
 */
package com.base.picture.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PicturePreview implements Serializable{
    private String title;
    private boolean isVideo;
    /**
     * Typed Object; PicturePhotoFragment casts it to String, so any other type leaves that page
     * empty.
     */
    private Object url;

    public PicturePreview(Object url,boolean isVideo){
        this.url = url;
        this.isVideo = isVideo;
    }

    public PicturePreview(Object url, String title, boolean isVideo){
        this.url = url;
        this.title = title;
        this.isVideo = isVideo;
    }

    public String getTitle() {
        return title;
    }

    public Object getUrl() {
        return url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
