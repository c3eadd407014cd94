/*
 * Builds a fixed list of crop ratios and hands it to the view in a single call. No model is
 * involved, so initModel returns null.
 */
package com.base.videocrop.presenter;

import com.base.utils.CommonUtils;
import com.base.videocrop.VideoAspectRatio;
import com.base.videocrop.contract.IVideoCropContract;
import com.module.base.R;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频裁剪比例:自由裁剪(比例 0)在前并默认选中
 */
public class VideoCropPresenter extends BasePresenter<IVideoCropContract.View, IModel> implements IVideoCropContract.Presenter {

    @Override
    public void getData() {
        List<VideoAspectRatio> list = new ArrayList<>();
        // The 0:0 entry stands for free cropping. It is the only entry created selected and the
        // only one given a label; the others pass null.
        list.add(new VideoAspectRatio(CommonUtils.getString(R.string.ucrop_label_original), 0, 0, true));
        list.add(new VideoAspectRatio(null, 1, 1, false));
        list.add(new VideoAspectRatio(null, 3, 4, false));
        list.add(new VideoAspectRatio(null, 4, 3, false));
        list.add(new VideoAspectRatio(null, 9, 16, false));
        list.add(new VideoAspectRatio(null, 16, 9, false));
        // getView() is used without a null check, so getData must be called while the view is
        // attached.
        getView().setListData(true, list, true);
    }

    @Override
    public IModel initModel() {
        return null;
    }
}
