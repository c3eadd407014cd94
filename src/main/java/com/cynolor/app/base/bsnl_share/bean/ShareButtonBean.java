/*
 * Describes one share button: its label, icon drawable, ShareType code, optional click listener
 * and layout type, plus flags for auto-dismissing the dialog and disabling clicks. The constructor
 * fills only the label, icon and type. The rest stay null or false until their setters are called.
 */
package com.cynolor.app.base.bsnl_share.bean;

import androidx.annotation.DrawableRes;

import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;

import java.io.Serializable;

public class ShareButtonBean implements Serializable {
    @DrawableRes
    private int resId;
    private CharSequence name;
    private BaseDefaultLayoutType baseDefaultLayoutType;
    private ShareButtonListener listener;
    /**
     * Expected to hold one of the ShareType constants, -1 to -7.
     */
    @ShareType
    private int shareType;
    //是否关闭dialog
    private boolean isAutoDismiss;
    //是否禁用点击
    private boolean disableClick;

    /**
     * name.toString() runs at once, so a null name throws NullPointerException, and the label is
     * kept as a plain String without any spans.
     */
    public ShareButtonBean(CharSequence name, @DrawableRes int resId, @ShareType int shareType) {
        setName(name.toString());
        setIdRes(resId);
        setShareType(shareType);
    }

    public BaseDefaultLayoutType getBaseDefaultLayoutType() {
        return baseDefaultLayoutType;
    }

    public void setBaseDefaultLayoutType(BaseDefaultLayoutType baseDefaultLayoutType) {
        this.baseDefaultLayoutType = baseDefaultLayoutType;
    }

    @DrawableRes
    public int getIdRes() {
        return resId;
    }

    public void setIdRes(@DrawableRes int idRes) {
        this.resId = idRes;
    }

    public ShareButtonListener getListener() {
        return listener;
    }

    public void setListener(ShareButtonListener listener) {
        this.listener = listener;
    }

    public CharSequence getName() {
        return name;
    }

    /**
     * Takes a String although getName returns CharSequence.
     */
    public void setName(String name) {
        this.name = name;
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

    @ShareType
    public int getShareType() {
        return shareType;
    }

    public void setShareType(@ShareType int shareType) {
        this.shareType = shareType;
    }
}
