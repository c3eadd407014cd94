/*
 * Callback for a share button click, giving the button's ShareType code and its tag string.
 */
package com.cynolor.app.base.bsnl_share.listener;

import com.cynolor.app.base.bsnl_share.annotation.ShareType;

public interface ShareButtonListener {
    /**
     * 分享按钮点击
     *
     * @param type {@link com.cynolor.app.base.bsnl_share.annotation.ShareType}
     */
    void onClick(@ShareType int type, String tag);
}
