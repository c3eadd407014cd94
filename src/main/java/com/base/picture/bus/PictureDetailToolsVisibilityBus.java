/*
 * Toolbar visibility event; the no-argument constructor requests the opposite of
 * PicturePreviewUtils' current isShowTools, toggling the toolbar.
 */
package com.base.picture.bus;

import com.base.picture.utils.PicturePreviewUtils;

/**
 * @desription: 显示隐藏工具栏
 */
public class PictureDetailToolsVisibilityBus {

    public boolean isShowTools;

    public PictureDetailToolsVisibilityBus(boolean isShowTools){
        this.isShowTools = isShowTools;
    }

    public PictureDetailToolsVisibilityBus(){
        this.isShowTools = !PicturePreviewUtils.getInstance().isShowTools;
    }
}
