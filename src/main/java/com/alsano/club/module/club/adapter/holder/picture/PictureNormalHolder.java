/*
 * Binds one PictureBean into a grid cell with a lock overlay, a selection checkbox, a text tag, a
 * video duration badge and a triangle label. convert resubscribes to MarkerHolder events and then
 * runs loadImage, updateCheckState, bindVideoSign and bindTemporaryTag; updateCheckState has to
 * come after the tag is set because it overrides tv_tag's visibility. The adapter, taken in
 * initView as a RecordChecker, switches cells between checking mode (checkbox shown, tag hidden)
 * and normal mode. disposables is shared by subscribeSelectEvents and onViewRecycled.
 */
package com.alsano.club.module.club.adapter.holder.picture;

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
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.TemporaryTagBean;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import app.common.image.QiniuHelper;
import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import jp.shts.android.library.TriangleLabelView;

public class PictureNormalHolder extends BaseNewViewHolder<PictureBean> {

    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;
    @BindView(R2.id.image)
    public ImageView          image;
    @BindView(R2.id.iv_check)
    public ImageView          iv_check;
    @BindView(R2.id.tv_tag)
    public TextView           tv_tag;
    @BindView(R2.id.layout_bg)
    public View               layout_bg;
    @BindView(R2.id.tv_name)
    public TextView           tv_name;
    @BindView(R2.id.layout_video_sign)
    public View               layout_video_sign;
    @BindView(R2.id.tv_video_sign)
    public TextView           tv_video_sign;
    @BindView(R2.id.layout_lock)
    public View               layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView          iv_image_lock;
    /**
     * Null when the adapter is not a RecordChecker, which leaves every cell in normal mode.
     */
    public RecordChecker   adapter;
    /**
     * Current bus subscription; it is rebuilt on each bind and disposed on recycle.
     */
    public CompositeDisposable disposables;

    public PictureNormalHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_three);
    }

    @Override
    public void convert(PictureBean data, int position) {
        subscribeSelectEvents();
        // Set here for normal mode; updateCheckState below may hide it again.
        tv_tag.setVisibility(TextUtils.isEmpty(data.getTag()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getTag())) {
            tv_tag.setText(data.getTag());
        }
        loadImage();
        updateCheckState(data.isSelect());
        bindVideoSign();
        bindTemporaryTag();
    }

    public void subscribeSelectEvents() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // Each MarkerHolder event re-runs updateCheckState with the bound item's current selection
        // flag, so a mode change reaches visible cells without a rebind.
        disposables.add(RxBus.getDefault().toObservable(MarkerHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MarkerHolder>() {
            @Override
            public void accept(MarkerHolder markerHolder) throws Exception {
                if (markerHolder == null) {
                    return;
                }
                updateCheckState(getData().isSelect());
            }
        }));
    }

    /**
     * Sets the plain name; loadImage replaces it with the lock text for locked items.
     */
    public void bindName(PictureBean data) {
        tv_name.setText(data.getName());
    }


    /**
     * Precedence: checking mode shows the box and hides the tag, normal mode hides the box and
     * restores a non-empty tag, and a locked item then hides the box in every case. For example, a
     * locked item in checking mode ends with both the box and the tag hidden.
     */
    public void updateCheckState(boolean isSelect) {
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
            tv_tag.setVisibility(View.GONE);
        } else {
            iv_check.setVisibility(View.GONE);
            tv_tag.setVisibility(TextUtils.isEmpty(getData().getTag()) ? View.GONE : View.VISIBLE);
        }
        // The unselected state uses ic_checkbox2 here, unlike PictureHolder, which uses
        // ic_checkbox.
        iv_check.setImageResource(isSelect ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox2);
        if (getData().isLock()) {
            iv_check.setVisibility(View.GONE);
        }
    }

    public final void loadImage() {
        String realUrl = getData().getRealUrl();
        final boolean isLock = getData().isLock();
        // A URL counts as network only when both URLUtil.isValidUrl and the WEB_URL pattern accept
        // it; other paths go through load2.
        boolean isNetUrl = URLUtil.isValidUrl(realUrl) && Patterns.WEB_URL.matcher(realUrl).matches();
        // Locked items get a blurred copy in iv_image_lock, shown under the lock layout.
        if (isLock) {//未解锁
            layout_lock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            // Calling intValue needs non-null width and height; 200dp is the target size passed to
            // withAspectSize.
            String url =QiniuHelper.withAspectSize(realUrl,
                    DisplayUtils.dip2px(200),
                    getData().getWidth2().intValue(),
                    getData().getHeight2().intValue());
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock,url);
        } else {
            layout_lock.setVisibility(View.GONE);
            // With an empty name, tv_name is left unchanged.
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            if (isNetUrl) {
                String url =QiniuHelper.withAspectSize(realUrl,
                        DisplayUtils.dip2px(200),
                        getData().getWidth2().intValue(),
                        getData().getHeight2().intValue());
                GlideUtils.loadNet(image.getContext(), image,url);
            } else {
                GlideUtils.load2(image.getContext(), image,
                        QiniuHelper.withAspectSize(
                                realUrl,
                                DisplayUtils.dip2px(200),
                                getData().getWidth2(),
                                getData().getHeight2()));
            }
        }
    }

    public final void bindTemporaryTag() {
        // The tag is looked up by getUrl rather than by the realUrl used for the images.
        TemporaryTagBean tag = TemporaryTagManager.consumeTag(getData().getUrl());
        if (tag != null) {
            v_tem_tag.setVisibility(View.VISIBLE);
            // parseColor throws IllegalArgumentException on a color string it cannot parse.
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(tag.getBackgroundColor()));
            v_tem_tag.setPrimaryText(tag.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(tag.getTextColder()));
        } else {
            v_tem_tag.setVisibility(View.GONE);
        }
    }

    public void bindVideoSign() {
        // Non-video items hide the badge, so a recycled cell shows none.
        if (!getData().isVideo()) {
            layout_video_sign.setVisibility(View.GONE);
        } else {
            layout_video_sign.setVisibility(View.VISIBLE);
            // getDuration is narrowed to int before CommonUtil.stringForTime formats it as a time
            // string.
            tv_video_sign.setText(CommonUtil.stringForTime((int) getData().getDuration()));
        }


    }

    @Override
    public void initView() {
        super.initView();
        // Only resolves the adapter; there is no image-height step here as there is in
        // PictureHolder.
        if (getAdapter() instanceof RecordChecker) {
            adapter = (RecordChecker) getAdapter();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Ends the bus subscription for a recycled cell; convert creates a new one.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
