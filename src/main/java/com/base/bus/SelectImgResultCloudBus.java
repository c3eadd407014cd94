/*
 * Same shape as the local result event, but a separate type so subscribers can tell cloud picks
 * from local ones.
 */
package com.base.bus;

import com.base.bean.PictureBaseBean;

import java.util.List;

/**
 * 选择云端图片结果
 */
public class SelectImgResultCloudBus {
    public List<PictureBaseBean> list;

    public SelectImgResultCloudBus(List<PictureBaseBean> list) {
        this.list = list;
    }
}
