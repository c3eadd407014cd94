/*
 * Process-wide holder for picture-preview state: whether the toolbar is shown, the current
 * position, and a list of GSYStateUiListener objects. onVideoStateChanged relays a player state to
 * every registered non-null listener in insertion order. onDestroy clears the listeners and drops
 * the singleton, so the next getInstance starts with default state.
 */
package com.base.picture.utils;

import com.base.utils.CollectionUtil;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 图片预览工具类
 * </pre>
 */
public class PicturePreviewUtils {

    private List<GSYStateUiListener> gsyStateUiListenerList;// UI监听集合

    /* 是否显示工具栏 */
    public boolean isShowTools;
    /* 当前显示位置 */
    public int curPosition;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PicturePreviewUtils instance;

    public static PicturePreviewUtils getInstance() {
        if (instance == null) {
            synchronized (PicturePreviewUtils.class) {
                if (instance == null) {
                    instance = new PicturePreviewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 添加
     */
    public void addGSYStateUiListener(GSYStateUiListener listener) {
        // The list is created lazily, and an empty list is also replaced by a new one.
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            gsyStateUiListenerList = new ArrayList<>();
        }
        gsyStateUiListenerList.add(listener);
    }

    /**
     * 移除
     */
    public void removeGSYStateUiListener(GSYStateUiListener listener) {
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            return;
        }
        gsyStateUiListenerList.remove(listener);
    }

    /**
     * 视频播放状态发生改变
     */
    public void onVideoStateChanged(int state) {
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            return;
        }
        for (GSYStateUiListener listener : gsyStateUiListenerList) {
            if (listener == null) {
                continue;
            }
            listener.onStateChanged(state);
        }
    }

    public void onDestroy() {
        if (gsyStateUiListenerList != null) {
            gsyStateUiListenerList.clear();
        }
        // Clearing instance means isShowTools and curPosition return to false and 0 on the next
        // getInstance; holders of the old instance keep a separate, emptied object.
        instance = null;
    }
}
