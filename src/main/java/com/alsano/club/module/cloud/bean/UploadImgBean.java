/*
 * Adds a video flag and a web-address check on the inherited url to the base upload type.
 */
package com.alsano.club.module.cloud.bean;

import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.annotation.Keep;

import com.alsano.club.third.qiniu.QiniuRerun;

import java.io.Serializable;

@Keep
public class UploadImgBean extends QiniuRerun implements Serializable {

    /**
     * 视频
     */
    private boolean isVideo;

    /**
     * 是否为网络图片
     */
    public boolean isUrl() {
        // A url counts only when it passes both the URL utility check and the web URL pattern.
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }


    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
