/*
 * Binds one picture or video cell in a trash list. convert first subscribes to MarkerHolder events
 * on RxBus, then sets the tag, image, checkbox and video badge from the bound item. The checkbox
 * shows only when the owning adapter implements RecordChecker and reports checkRecord() true;
 * initView captures that adapter. Each MarkerHolder event re-reads the item's selection and
 * refreshes the checkbox. Locked items show a blurred image behind a lock layer and never show the
 * checkbox, and recycling disposes the bus subscription.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import app.cloud.event.MarkerHolder;
import app.record.RecordChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class TrashPictureBaseHolder<B extends PictureBaseBean> extends BaseNewViewHolder<B> {

    @BindView(3038)
    public ImageView image;
    @BindView(3575)
    public TextView tv_name;
    @BindView(3068)
    public ImageView iv_check;
    @BindView(3621)
    public TextView tv_tag;
    @BindView(3136)
    public View layout_bg;
    @BindView(3632)
    public TextView tv_video_sign;
    @BindView(3085)
    public ImageView iv_image_lock;
    @BindView(3158)
    public View layout_lock;
    @BindView(3194)
    public View layout_video_sign;

    /**
     * Set in initView only when the adapter implements RecordChecker; while it is null the
     * checkbox stays hidden.
     */
    public RecordChecker adapter;

    public TrashPictureBaseHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_picture_trash);
    }

    @Override
    public void convert(B b, int position) {
        subscribeSelectBus();
        tv_tag.setVisibility(TextUtils.isEmpty(b.getTag()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(b.getTag())) {
            tv_tag.setText(b.getTag());
        }
        bindImage();
        updateCheckState(b.isSelect());
        bindVideoSign();
    }

    public CompositeDisposable selectDisposable;

    public void subscribeSelectBus() {
        // Disposing the old set before creating a new one keeps one live listener per holder, even
        // though convert runs on every rebind.
        if (selectDisposable != null) {
            selectDisposable.dispose();
        }
        selectDisposable = new CompositeDisposable();
        selectDisposable.add(RxBus.getDefault().toObservable(MarkerHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MarkerHolder>() {
                    @Override
                    public void accept(MarkerHolder e) throws Exception {
                        if (e == null) {
                            return;
                        }
                        // The event's contents are not read. The holder takes selection from its
                        // currently bound item, so the checkbox reflects whatever item the holder
                        // shows now.
                        updateCheckState(TrashPictureBaseHolder.this.getData().isSelect());
                    }
                }));
    }


    public void updateCheckState(boolean selected) {
        // In selection mode the checkbox replaces the tag; outside it the tag shows only when
        // non-empty.
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
            tv_tag.setVisibility(View.GONE);
        } else {
            iv_check.setVisibility(View.GONE);
            tv_tag.setVisibility(TextUtils.isEmpty(getData().getTag()) ? View.GONE : View.VISIBLE);
        }
        iv_check.setImageResource(selected ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox2);
        // Applied last, so a locked item hides the checkbox even in selection mode.
        if (getData().isLock()) {
            iv_check.setVisibility(View.GONE);
        }
    }

    public final void bindImage() {
        boolean hasLock = false;
        if (getData().isLock()) {
            hasLock = true;
        }
        // An item counts as a network image only when both URLUtil and the WEB_URL pattern accept
        // the URL; anything else, such as a local path, goes to load2.
        boolean isNet = URLUtil.isValidUrl(getData().getRealUrl()) && Patterns.WEB_URL.matcher(getData().getRealUrl()).matches();
        if (hasLock) {
            layout_lock.setVisibility(View.VISIBLE);
            // The name text changes only when the item has a name, so an empty name leaves tv_name
            // as it was.
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, getData().getRealUrl());
        } else {
            layout_lock.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            if (isNet) {
                GlideUtils.loadNet(image.getContext(), image, getData().getRealUrl());
            } else {
                GlideUtils.load2(image.getContext(), image, getData().getRealUrl());
            }
        }
    }

    public void bindVideoSign() {
        if (getData().isVideo()) {
            layout_video_sign.setVisibility(View.VISIBLE);
            // The duration is cast to int before CommonUtil.stringForTime turns it into the badge
            // text, so it must fit in an int.
            tv_video_sign.setText(CommonUtil.stringForTime((int) getData().getDuration()));
        } else {
            layout_video_sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof RecordChecker) {
            adapter = ((RecordChecker) getAdapter());
        }
        // Registers iv_check with the base holder's click handling so taps on the checkbox reach
        // the adapter.
        addOnClickListener(R.id.iv_check);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (selectDisposable != null) {
            selectDisposable.dispose();
            selectDisposable.clear();
        }
    }
}
