package com.base.video;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Adds two empty hooks to the sample callback, which MyStandardGSYVideoPlayer calls on long press
 * and on surface touch-up.
 */
public class MyGSYSampleCallBack extends GSYSampleCallBack {
    /**
     * 长按了播放器
     */
    public void touchLongPress() {
    }

    /**
     * 触摸屏幕，调出控制ui
     */
    public void touchSurfaceUp() {
    }
}
