/*
 * Serializable holder of every share dialog setting, which ShareBuilder fills and deep-copies and
 * which init later wires into the chosen layout object. Buttons live in a LinkedHashMap keyed by
 * platform, so they keep insertion order and re-adding a platform replaces its entry in place.
 * init pushes auto-dismiss, listener, layout and disabled flags into each button and image bean,
 * then hands the layout the resulting lists. It therefore must run after context, layout, buttons
 * and data are set.
 */
package com.cynolor.app.base.bsnl_share;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.cynolor.app.base.bsnl_share.Utils.CommonUtils;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.bean.ShareButtonBean;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;
import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareController implements Serializable {

    public CharSequence titleText, cancelText;
    public int titleColor, cancelColor;
    public int titleGravity = Gravity.CENTER;
    /**
     * Keyed by platform id, one button per platform, in order of first insertion.
     */
    public Map<Integer, ShareButtonBean> map;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public boolean mCancelable;
    public boolean mCanceledOnTouchOutside;
    public boolean isViewPage;
    public float mScale;
    public int mCurrentItem;
    public int pagePadding;
    public String savaPath;
    public ShareButtonListener shareButtonListener;
    public int[] disableClick;
    public int mShowLeftCardWidth;
    public Object[] extra;
    public boolean isAutoDismiss;
    public List list;
    public BaseDefaultLayoutType baseDefaultLayoutType;
    public Context context;
    public float speed;
    /**
     * One empty ShareImgsBean per item passed to setListImags; cleared only by setLayoutClass.
     */
    public List<ShareImgsBean> listImags;
    public boolean isHide;

    public ShareController() {
        listImags = new ArrayList();
        titleText = null;
        cancelText = null;
        cancelColor = 0;
        titleColor = 0;
        mCancelable = true;
        mCanceledOnTouchOutside = true;
        mScale = 1f;
        map = new LinkedHashMap();
        isAutoDismiss = true;
        // Defaults: back key and outside touch both cancel, scale 1, speed 0.4, and buttons
        // dismiss the dialog automatically.
        speed = (float) 0.4;
    }

    public void addButton(@ShareType int platform, CharSequence buttonName, @DrawableRes int buttonImgeId) {
        map.put(platform, new ShareButtonBean(buttonName, buttonImgeId, platform));
    }

    public void setLayoutClass( Class<? extends BaseDefaultLayoutType> layoutClass) {

        // Clears image beans first, even if instantiation then fails; a null class or one without
        // an accessible no-arg constructor leaves the previous layout in place.
        this.listImags.clear();
        try {
            this.baseDefaultLayoutType = layoutClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListImags(List list) {
        try {
            this.list = list;
            // Throws and is caught when no layout exists; list is still stored but no image beans
            // are added.
            baseDefaultLayoutType.setList(list);
            if (list != null) {
                // Appends without clearing, so two calls with one item each leave two beans while
                // list holds only the second.
                for (int i = 0; i < list.size(); i++) {
                    listImags.add(new ShareImgsBean());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }

    public void addButton(@ShareType int platform, @StringRes int buttonName, @DrawableRes int buttonImgeId) {
        // Needs context to be set to resolve the string id.
        map.put(platform, new ShareButtonBean(context.getResources().getString(buttonName), buttonImgeId, platform));
    }


    public void editButton(@ShareType int platform, @StringRes int buttonName, @DrawableRes int buttonImgeId) {
        addButton(platform, buttonName, buttonImgeId);
    }

    public void editButton(@ShareType int platform, CharSequence buttonName, @DrawableRes int buttonImgeId) {
        addButton(platform, buttonName, buttonImgeId);
    }

    public void init() {

        baseDefaultLayoutType.setContext(context);
        baseDefaultLayoutType.init();

        // Zero means unset and becomes 5 dp converted to pixels.
        if (pagePadding == 0) {
            pagePadding = CommonUtils.dp2px(5);
        }
        if (this.map != null) {
            Iterator iterator = map.entrySet().iterator();
            Map.Entry<Integer, ShareButtonBean> entry;
            while (iterator.hasNext()) {
                entry = (Map.Entry<Integer, ShareButtonBean>) iterator.next();
                ShareButtonBean shareButtonBean = entry.getValue();
                shareButtonBean.setAutoDismiss(isAutoDismiss);
                if (shareButtonListener != null) {
                    shareButtonBean.setListener(shareButtonListener);
                }
                shareButtonBean.setBaseDefaultLayoutType(baseDefaultLayoutType);
                // A button is flagged when its type appears in disableClick; nothing here sets the
                // flag back to false.
                if (this.disableClick != null) {
                    for (int i = 0; i < disableClick.length; i++) {
                        if (this.disableClick[i] == shareButtonBean.getShareType()) {
                            shareButtonBean.setDisableClick(true);
                            break;
                        }
                    }
                }

            }
            // A fresh snapshot of the buttons in map order, so later map changes reach the layout
            // only when init runs again.
            baseDefaultLayoutType.listShareButton = getList();
        }

        for (ShareImgsBean bean : listImags) {
            bean.setLoadLayoutId(baseDefaultLayoutType.geLoadLayoutId());
            bean.setOpenPreview(baseDefaultLayoutType.isOpenPreview());
            bean.setAutoDismiss(isAutoDismiss);
            bean.setListener(shareButtonListener);
            bean.setBaseDefaultLayoutType(baseDefaultLayoutType);
            // Image beans are disabled when -6 appears in disableClick.
            bean.setDisableClick(isDisableClick(-6));
        }
        // The layout gets this same list object, not a copy.
        baseDefaultLayoutType.listShareImgs = listImags;
    }

    public List<ShareButtonBean> getList() {
        if (map != null) {
            // A new list in insertion order; null only when map is null.
            return new ArrayList<>(map.values());
        }
        return null;
    }

    public void setExtraData(Object... extraData) {
        extra = extraData;
        // No null check: fails with NullPointerException when no layout instance exists.
        baseDefaultLayoutType.extra = extraData;
    }

    public void destroy() {

    }

    /**
     * Linear scan returning true on the first match; false when disableClick is null or lacks the
     * id.
     */
    public boolean isDisableClick(@ShareType int shareId) {
        if (this.disableClick != null) {
            for (int i = 0; i < disableClick.length; i++) {
                if (this.disableClick[i] == shareId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLayoutIdNull() {
        boolean isNo = true;
        try {
            // Reports true when the layout's id is 0, and also when the call throws, as it does
            // with no layout instance.
            if (baseDefaultLayoutType.getLayoutId() != 0) {
                isNo = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNo;
    }

}
