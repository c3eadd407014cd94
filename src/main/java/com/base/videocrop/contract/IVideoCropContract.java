/*
 * Pairs a list view with a presenter whose getData fills that view with the crop ratios.
 */
package com.base.videocrop.contract;

import com.base.base.IListView;
import com.module.frame.base.mvp.IPresenter;

/**
 * 视频裁剪:比例列表
 */
public interface IVideoCropContract {
    interface View extends IListView {
    }

    interface Presenter extends IPresenter {
        void getData();
    }
}
