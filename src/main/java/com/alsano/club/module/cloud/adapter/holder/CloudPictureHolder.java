/*
 * Binds one CloudPictureBean into a cloud album grid cell: tag, formatted size, name, a thumbnail
 * or blurred lock preview, selection checkbox, video badge and temporary corner label. initView
 * runs first. It sizes the image from the screen width and keeps the adapter when it is a
 * RecordChecker. convert then runs on each bind and resubscribes to MarkerHolder events on RxBus,
 * so every event refreshes the checkbox from getData().isSelect(). The subscription is disposed on
 * the next bind and in onViewRecycled. adjustImageHeight can be overridden, which
 * CloudPictureMiniHolder uses to change the layout.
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
import com.base.utils.FileCommonUtils;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.TemporaryTagBean;

import app.cloud.event.MarkerHolder;
import app.record.RecordChecker;
import app.common.image.QiniuHelper;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import jp.shts.android.library.TriangleLabelView;

/**
 * 云相册图片
 */
public class CloudPictureHolder extends BaseNewViewHolder<CloudPictureBean> {
    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;

    @BindView(R2.id.layout_bottom)
    public View layout_bottom;
    @BindView(R2.id.image)
    public ImageView image;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_size)
    public TextView tv_size;
    @BindView(R2.id.iv_check)
    public ImageView iv_check;
    @BindView(R2.id.tv_tag)
    public TextView tv_tag;
    @BindView(R2.id.layout_video_sign)
    public View layout_video_sign;

    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    /**
     * Holds only the RxBus subscription of the item bound now; subscribeSelectEvents replaces it
     * on each bind.
     */
    public CompositeDisposable disposables;

    /**
     * Stays null unless the adapter implements RecordChecker. While it is null, updateCheckState
     * keeps the checkbox hidden.
     */
    public RecordChecker adapter;

    public CloudPictureHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture);
    }

    @Override
    public void convert(CloudPictureBean item, int position) {
        // A new CompositeDisposable is created on every bind, after the old one is disposed.
        subscribeSelectEvents();

        // Only positions 0 and 1 get a 4.7dp top margin, converted to pixels. Other positions
        // leave the layout params as they are.
        if (position == 0 || position == 1) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(4.7f);
            itemView.setLayoutParams(layoutParams);
        }

        // Visibility is set whether or not a tag exists, but the text is written only when it is
        // non-empty.
        tv_tag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTag()))
            tv_tag.setText(item.getTag());
        tv_size.setText(FileCommonUtils.FormetFileSize(item.getSize()));

        loadImage();
        updateCheckState(item.isSelect());

        bindVideoSign();

        bindTemporaryTag();
    }

    public void subscribeSelectEvents() {
        // Ends the previous item's subscription before the new one, so a rebound cell stops
        // listening for its old binding.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(MarkerHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MarkerHolder>() {
                    @Override
                    public void accept(MarkerHolder event) throws Exception {
                        // The event's contents are not read; any non-null event makes the cell
                        // re-read the selection of the item bound now.
                        if (event == null) {
                            return;
                        }
                        updateCheckState(getData().isSelect());
                    }
                }));
    }

    /**
     * Updates the bean as well as the label, so later binds of this item show the new name.
     */
    public void setName2(String name){
        getData().setName(name);
        tv_name.setText(name);
    }

    /**
     * The checkbox is visible only when a RecordChecker adapter reports checkRecord() true. The
     * icon is set in both cases, so it is already correct when the checkbox appears.
     */
    public void updateCheckState(boolean isSelect) {
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }
        iv_check.setImageResource(isSelect ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    public void adjustImageHeight() {//按屏幕宽度设置图片高度
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Runs once from initView, not per bind. Example: a 1080 px wide screen gives 1080 /
        // 2.16763 ≈ 498.2, truncated to 498 px.
        layoutParams.height = (int) ((float) DisplayUtils.getScreenWidth(context) / 2.16763f);
        image.setLayoutParams(layoutParams);
    }

    public final void loadImage() {
        boolean islock = getData().isLock();
        // The real URL passes only if URLUtil.isValidUrl accepts it and the full string also
        // matches Patterns.WEB_URL.
        boolean isRealUrl = URLUtil.isValidUrl(getData().getRealUrl()) && Patterns.WEB_URL.matcher(getData().getRealUrl()).matches();
        // Cleared first so that an item with an empty name shows no text.
        tv_name.setText(null);
        if (islock) {
            layout_lock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }

            // For a locked item with a web URL, a video requests a frame-width image and a picture
            // requests an aspect-sized one, both 200dp wide. A non-web URL also takes the
            // aspect-sized request.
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
                // A value that is not a web URL goes to GlideUtils.load as it is, with no
                // QiniuHelper size parameters.
                GlideUtils.load(image.getContext(), image, getData().getRealUrl(), true, true);
            }
        }
    }

    public final void bindTemporaryTag() {
        // Looks the label up by the item's URL, not by an id as the folder holder does.
        // Color.parseColor throws on colour strings it cannot read.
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
        }
    }

    @Override
    public void initView() {
        super.initView();
        adjustImageHeight();
        // initView is the only place the adapter is resolved, so it must run before convert for
        // the checkbox to show.
        if (getAdapter() instanceof RecordChecker) {
            adapter = (RecordChecker) getAdapter();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (disposables != null) {
            // dispose ends the subscriptions; the field is kept, and the next bind replaces it
            // with a new set.
            disposables.dispose();
            disposables.clear();
        }
    }
}
