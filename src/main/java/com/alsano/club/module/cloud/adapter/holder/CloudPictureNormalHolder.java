/*
 * Binds a CloudPictureBean into a cell of the three-column picture list. It shows the tag, name, a
 * thumbnail or blurred lock preview, a checkbox, a video badge with duration and a temporary
 * corner label. It follows the same bind flow as CloudPictureHolder: initView keeps a
 * RecordChecker adapter, and convert resubscribes to MarkerHolder events so each one refreshes the
 * checkbox. Unlike that holder, it does not resize the image or show a file size. In selection
 * mode, the checkbox replaces the tag.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.TemporaryTagBean;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import app.cloud.event.MarkerHolder;
import app.record.RecordChecker;
import app.common.image.QiniuHelper;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import jp.shts.android.library.TriangleLabelView;

/**
 * 标准图片列表-三列
 */
public class CloudPictureNormalHolder extends BaseNewViewHolder<CloudPictureBean> {
    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;

    @BindView(R2.id.layout_bg)
    public View layout_bg;

    @BindView(R2.id.image)
    public ImageView image;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.iv_check)
    public ImageView iv_check;
    @BindView(R2.id.tv_tag)
    public TextView tv_tag;
    @BindView(R2.id.layout_video_sign)
    public View layout_video_sign;
    @BindView(R2.id.tv_video_sign)
    public TextView tv_video_sign;

    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    /**
     * Holds the RxBus subscription of the current binding; it is disposed on the next bind and
     * when the view is recycled.
     */
    public CompositeDisposable disposables;

    /**
     * Null unless the adapter implements RecordChecker, which keeps the checkbox hidden and the
     * tag visible.
     */
    public RecordChecker adapter;

    public CloudPictureNormalHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_three);
    }

    @Override
    public void convert(CloudPictureBean item, int position) {
        // A fresh CompositeDisposable is made on every bind; the previous one is disposed first.
        subscribeSelectEvents();

        // This visibility is recomputed by updateCheckState a few lines later, which sets tv_tag
        // in both of its branches.
        tv_tag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTag()))
            tv_tag.setText(item.getTag());

        loadImage();
        updateCheckState(item.isSelect());

        bindVideoSign();

        bindTemporaryTag();
    }

    public void subscribeSelectEvents() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(MarkerHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MarkerHolder>() {
                    @Override
                    public void accept(MarkerHolder event) throws Exception {
                        // Any non-null event triggers a refresh; only the selection of the item
                        // bound now is read.
                        if (event == null) {
                            return;
                        }
                        updateCheckState(getData().isSelect());
                    }
                }));
    }

    /**
     * Changes the bean's name as well as the label, so a rebind keeps it.
     */
    public void setName3(String name){
        getData().setName(name);
        tv_name.setText(name);
    }

    public void updateCheckState(boolean isSelect) {
        // In selection mode the checkbox shows and the tag is hidden. Otherwise the checkbox
        // hides, and the tag shows only when the bound item has non-empty tag text.
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
            tv_tag.setVisibility(View.GONE);
        } else {
            iv_check.setVisibility(View.GONE);
            tv_tag.setVisibility(TextUtils.isEmpty(getData().getTag()) ? View.GONE : View.VISIBLE);
        }
        // The unselected icon here is ic_checkbox2, not the ic_checkbox used by
        // CloudPictureHolder.
        iv_check.setImageResource(isSelect ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox2);
    }

    public final void loadImage() {
        boolean islock = getData().isLock();
        // Counts as a web URL only when both URLUtil.isValidUrl and the Patterns.WEB_URL match
        // accept the whole string.
        boolean isRealUrl = URLUtil.isValidUrl(getData().getRealUrl()) && Patterns.WEB_URL.matcher(getData().getRealUrl()).matches();
        // Cleared up front so that an empty name leaves the label blank instead of showing the
        // previous item's text.
        tv_name.setText(null);
        if (islock) {
            layout_lock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }

            // For a locked web URL, a video asks for a frame-width image and a picture for an
            // aspect-sized one, both 200dp. A non-web URL falls back to the aspect-sized request.
            if (isRealUrl) {
                if (getData().isVideo()) {
                    GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock
                            , QiniuHelper.withFrameWidth(getData().getRealUrl(), DisplayUtils.dip2px(200)));
                } else {
                    GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock
                            , QiniuHelper.withAspectSize(getData().getRealUrl(), DisplayUtils.dip2px(200), getData().getWidth2(), getData().getHeight2()));
                }
            } else {
                GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock
                        , QiniuHelper.withAspectSize(getData().getRealUrl(), DisplayUtils.dip2px(200), getData().getWidth2(), getData().getHeight2()));
            }
        } else {
            layout_lock.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }

            if (isRealUrl) {
                if (getData().isVideo()) {// 视频
                    GlideUtils.loadNet(image.getContext(), image,
                            QiniuHelper.withFrameWidth(getData().getRealUrl(), DisplayUtils.dip2px(200)));
                } else {
                    GlideUtils.loadNet(image.getContext(), image,
                            QiniuHelper.withAspectSize(getData().getRealUrl(), DisplayUtils.dip2px(200), getData().getWidth2(), getData().getHeight2()));
                }
            } else {
                // A non-web value goes to GlideUtils.load2 unchanged, without QiniuHelper size
                // parameters.
                GlideUtils.load2(image.getContext(), image, getData().getRealUrl());
            }
        }
    }

    public final void bindTemporaryTag() {
        // The label is looked up by the item's URL. Its colour strings must be parseable by
        // Color.parseColor, which throws otherwise.
        TemporaryTagBean consumeTag = TemporaryTagManager.consumeTag(getData().getUrl());
        if (consumeTag != null) {
            v_tem_tag.setVisibility(View.VISIBLE);
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(consumeTag.getBackgroundColor()));
            v_tem_tag.setPrimaryText(consumeTag.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(consumeTag.getTextColder()));
        } else {
            v_tem_tag.setVisibility(View.GONE);
        }
    }

    public void bindVideoSign() {
        boolean video = getData().isVideo();
        if (!video) {
            layout_video_sign.setVisibility(View.GONE);
        } else {
            layout_video_sign.setVisibility(View.VISIBLE);
            // The duration is cast to int before CommonUtil.stringForTime from GSYVideoPlayer
            // formats it as a time string.
            tv_video_sign.setText(CommonUtil.stringForTime((int) getData().getDuration()));
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Resolved once here, so the checkbox depends on the adapter present when the view is
        // created.
        if (getAdapter() instanceof RecordChecker) {
            adapter = (RecordChecker) getAdapter();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Stops delivery of MarkerHolder events to a recycled cell until convert subscribes again.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
