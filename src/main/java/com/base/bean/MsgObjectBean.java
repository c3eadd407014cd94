/*
 * Holds one message item: display text, a separate text for copying, a url and a video flag, all
 * read and written only through the plain accessors below.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MsgObjectBean implements Serializable {
    private String copyText,url, text;
    private boolean isVideo;

    public String getCopyText() {
        return copyText;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
