/*
 * Data for one poster page shown by DefaultLayoutType, built with convert and then adjusted field
 * by field.
 */
package com.base.widget.share.bean;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class ShareDefaultBean {
    public String pic;
    public String title;
    public String name;
    public String mini_url;
    public boolean isMultiShare;//是否多图分享
    /**
     * CENTER_CROP by default. MATRIX makes DefaultLayoutType scale the main image to a fixed
     * width.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public String mini_url_net;
    public boolean isOriginal;//是否 原图模式
    /**
     * 0 means no resource. DefaultLayoutType then uses pic instead.
     */
    @DrawableRes
    public int picResId;
    //用来存储生成的海报等其他信息
    public Object extraData;

    public static ShareDefaultBean convert(String mini_url, String pic, String title, String name) {
        ShareDefaultBean shareDefaultBean = new ShareDefaultBean();
        shareDefaultBean.pic = pic;
        shareDefaultBean.title = title;
        shareDefaultBean.name = name;
        shareDefaultBean.mini_url = mini_url;
        return shareDefaultBean;
    }
}
