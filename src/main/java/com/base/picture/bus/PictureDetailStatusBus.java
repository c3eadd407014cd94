/*
 * Drag-to-close status event; constructing one also caches the status under the key
 * PicturePhotoFragment.isOpen reads.
 */
package com.base.picture.bus;

import com.base.cache.CacheTemporarySDK;

/**
 * @desription: 图片下滑关闭，标记是否展示可以关闭的view
 */
public class PictureDetailStatusBus {
    /**
     * 是否展示
     */
    public int status;

    public PictureDetailStatusBus(int status){
        this.status = status;
        CacheTemporarySDK.put("IBase_Temporary_picture_drag_status",status);
    }
}
