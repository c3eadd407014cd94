/*
 * Binds one PictureBean into a picture grid cell: convert replaces the selection-event
 * subscription, sets the top spacing, tag and file size, then calls loadImage, updateCheckState
 * and bindTemporaryTag in that order. initView runs adjustImageHeight and takes the owning adapter
 * as a RecordChecker, which decides whether the checkbox is shown. The disposables field is shared
 * by subscribeSelectEvents, which rebuilds it on every bind, and onViewRecycled, which disposes it
 * so a recycled cell stops reacting to bus events.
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
import com.base.utils.FileCommonUtils;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.TemporaryTagBean;

import app.common.image.QiniuHelper;
import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import jp.shts.android.library.TriangleLabelView;

public class PictureHolder extends BaseNewViewHolder<PictureBean> {

    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;
    @BindView(R2.id.layout_bottom)
    public View               layout_bottom;
    @BindView(R2.id.image)
    public ImageView          image;
    @BindView(R2.id.tv_name)
    public TextView           tv_name;
    @BindView(R2.id.tv_size)
    public TextView           tv_size;
    @BindView(R2.id.layout_lock)
    public View               layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView          iv_image_lock;

    @BindView(R2.id.iv_check)
    public ImageView          iv_check;
    @BindView(R2.id.tv_tag)
    public TextView           tv_tag;
    /**
     * Null unless the holder's adapter implements RecordChecker; while it is null,
     * updateCheckState always hides the checkbox.
     */
    public RecordChecker   adapter;
    /**
     * Holds the current bus subscription; it is replaced on each bind and disposed on recycle.
     */
    public CompositeDisposable disposables;

    public PictureHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture);
    }

    @Override
    public void convert(PictureBean data, int position) {
        subscribeSelectEvents();
        // Only positions 0 and 1 get the extra 4.7dp top margin, and the cast needs the parent to
        // supply margin-capable layout params.
        if (position == 0 || position == 1) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(4.7f);
            itemView.setLayoutParams(layoutParams);
        }
        // Null or empty tags hide the tag view, and its text is only replaced when there is a tag
        // to show.
        tv_tag.setVisibility(TextUtils.isEmpty(data.getTag()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getTag())) {
            tv_tag.setText(data.getTag());
        }
        tv_size.setText(FileCommonUtils.FormetFileSize(data.getSize()));
        loadImage();
        updateCheckState(data.isSelect());
        bindTemporaryTag();
    }

    public void subscribeSelectEvents() {
        // Disposing the previous composite first keeps a rebound cell from holding two
        // subscriptions that would both react to the same event.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // Any non-null MarkerHolder posted on the bus triggers a refresh; the handler reads
        // getData().isSelect() when the event arrives, not when the subscription was made.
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
     * Writes the raw name; loadImage replaces tv_name with the lock text for locked items that
     * have a non-empty name.
     */
    public void bindName(PictureBean data) {
        tv_name.setText(data.getName());
    }

    public void updateCheckState(boolean isSelect) {
        // The checkbox is visible only while the adapter's checkRecord returns true; the drawable
        // below is set whether or not the box is visible.
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }
        iv_check.setImageResource(isSelect ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    public void adjustImageHeight() {
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Height depends only on screen width: for a 1080px-wide screen, 1080 / 2.16763 ≈ 498.2,
        // which the cast truncates to 498px.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth(context) / 2.16763F);
        image.setLayoutParams(layoutParams);
    }

    public final void loadImage() {
        final boolean locked = getData().isLock();
        // A URL counts as network only when both URLUtil.isValidUrl and the WEB_URL pattern accept
        // it; anything else goes to load2.
        boolean isNetUrl = URLUtil.isValidUrl(getData().getRealUrl()) && Patterns.WEB_URL.matcher(getData().getRealUrl()).matches();
        // Locked items show the lock layout and a blurred copy of the picture in iv_image_lock
        // instead of the plain image.
        if (locked) {//未解锁
            layout_lock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            // withAspectSize gets a 200dp target plus the item's width and height; calling
            // intValue needs getWidth2 and getHeight2 to be non-null.
            String url = QiniuHelper.withAspectSize(getData().getRealUrl(),
                    DisplayUtils.dip2px(200),
                    getData().getWidth2().intValue(),
                    getData().getHeight2().intValue());
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, url);
        } else {
            layout_lock.setVisibility(View.GONE);
            // With an empty name, tv_name is left unchanged.
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            if (isNetUrl) {
                String url =QiniuHelper.withAspectSize(getData().getRealUrl(),
                        DisplayUtils.dip2px(200),
                        getData().getWidth2().intValue(),
                        getData().getHeight2().intValue());
                GlideUtils.loadNet(image.getContext(), image,url);
            } else {
                // Non-network paths pass width and height to withAspectSize without calling
                // intValue, then load through load2.
                GlideUtils.load2(image.getContext(), image,
                        QiniuHelper.withAspectSize(getData().getRealUrl(),
                                DisplayUtils.dip2px(200),
                                getData().getWidth2(),
                                getData().getHeight2()));
            }
        }
    }

    public final void bindTemporaryTag() {
        // The tag is looked up by getUrl, not by the getRealUrl value that the image loaders use.
        TemporaryTagBean tag = TemporaryTagManager.consumeTag(getData().getUrl());
        if (tag != null) {
            v_tem_tag.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both tag colors must be in a form it accepts, such as #RRGGBB.
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(tag.getBackgroundColor()));
            v_tem_tag.setPrimaryText(tag.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(tag.getTextColder()));
        } else {
            // Hiding the label when no tag is found keeps a recycled cell from showing a previous
            // item's label.
            v_tem_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Image height is set once per holder here, not on each bind; subclasses override
        // adjustImageHeight to change the layout.
        adjustImageHeight();
        if (getAdapter() instanceof RecordChecker) {
            adapter = (RecordChecker) getAdapter();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Disposing ends the bus subscription; a later convert builds a fresh composite in
        // subscribeSelectEvents.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
