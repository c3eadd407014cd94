/*
 * Event holding the chosen local pictures; the list reference is stored as passed.
 */
package com.base.bus;

import com.base.bean.PictureBaseBean;

import java.util.List;

/**
 * 选择本地图片结果
 */
public class SelectImgResultBus {
    public List<PictureBaseBean> list;

    public SelectImgResultBus(List<PictureBaseBean> list) {
        this.list = list;
    }
}
