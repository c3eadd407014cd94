/*
 * Settings for an image-share item: the bitmap to share, a loading layout id, a preview switch,
 * the click listener and layout type, and flags for auto-dismissing the dialog and disabling
 * clicks. There is no constructor, so every field starts as null, 0 or false until set.
 */
package com.cynolor.app.base.bsnl_share.bean;

import android.graphics.Bitmap;

import androidx.annotation.LayoutRes;

import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;

import java.io.Serializable;

public class ShareImgsBean implements Serializable {

    /**
     * Held by reference; setBitmap stores the given object as is.
     */
    private Bitmap bitmap;

    /**
     * Stays 0 until setLoadLayoutId is called, and 0 is not a valid layout resource id.
     */
    @LayoutRes
    private int loadLayoutId;
    //是否关闭dialog
    private boolean isAutoDismiss;
    //是否禁用点击
    private boolean disableClick;
    /**
     * Public field with no accessors, read and written directly; false until assigned.
     */
    public boolean isShowLoad;
    //是否需要支持预览
    private boolean isOpenPreview;

    private BaseDefaultLayoutType baseDefaultLayoutType;
    private ShareButtonListener listener;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @LayoutRes
    public int getLoadLayoutId() {
        return loadLayoutId;
    }

    public void setLoadLayoutId(@LayoutRes int loadLayoutId) {
        this.loadLayoutId = loadLayoutId;
    }

    public boolean isOpenPreview() {
        return isOpenPreview;
    }

    public void setOpenPreview(boolean openPreview) {
        isOpenPreview = openPreview;
    }

    public BaseDefaultLayoutType getBaseDefaultLayoutType() {
        return baseDefaultLayoutType;
    }

    public void setBaseDefaultLayoutType(BaseDefaultLayoutType baseDefaultLayoutType) {
        this.baseDefaultLayoutType = baseDefaultLayoutType;
    }

    public ShareButtonListener getListener() {
        return listener;
    }

    public void setListener(ShareButtonListener listener) {
        this.listener = listener;
    }

    public boolean isDisableClick() {
        return disableClick;
    }

    public void setDisableClick(boolean disableClick) {
        this.disableClick = disableClick;
    }

    public boolean isAutoDismiss() {
        return isAutoDismiss;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }
}
