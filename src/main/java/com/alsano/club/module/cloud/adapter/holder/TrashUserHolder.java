/*
 * Binds one user row into cloud_item_trash_user: avatar, name, used capacity and update time. As
 * in TrashHolder, each convert subscribes again to MarkerHolder events on RxBus, and every event
 * calls updateSelection with the current item's select flag. Here updateSelection has an empty
 * body, so neither binds nor events change any view through it. initView keeps the adapter when it
 * is a RecordChecker and registers clicks on the check box and the image area. onViewRecycled
 * disposes the subscription.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.TrashUserBean;

import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class TrashUserHolder extends BaseNewViewHolder<TrashUserBean> {

    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_use)
    public TextView tv_use;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.iv_right)
    public View iv_right;
    @BindView(R2.id.iv_check)
    public ImageView iv_check;

    /**
     * Null unless the owning adapter implements RecordChecker.
     */
    public RecordChecker adapter;

    public TrashUserHolder(ViewGroup parent) {
        super(parent, R.layout.cloud_item_trash_user);
    }

    @Override
    public void convert(TrashUserBean bean, int pos) {
        subscribeRxBus();
        updateSelection(bean.isSelect());

        // The avatar is loaded from the bean's head URL without any resizing parameters.
        GlideUtils.loadNet(iv_img.getContext(), iv_img, bean.getHeadUrl());

        tv_name.setText(bean.getName());
        // The capacity is joined to an empty string and printed as is, so a value of 1024 shows as
        // "使用容量：1024".
        tv_use.setText(String.format("使用容量：%s", bean.getUseCapacity() +""));
        // The update time is shown exactly as the bean provides it.
        tv_time.setText(bean.getUpdatedAt());

    }

    /**
     * Called on every bind and on every non-null bus event. It currently makes no change to the
     * views.
     */
    public void updateSelection(boolean select) {
    }

    public CompositeDisposable disposables;

    /**
     * A new CompositeDisposable is created on each bind after the previous one is disposed, and
     * the current one is disposed on recycle.
     */
    public void subscribeRxBus() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        disposables.add(
                RxBus.getDefault().toObservable(MarkerHolder.class)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MarkerHolder>() {
                            @Override
                            public void accept(MarkerHolder pictureMarkerHolder) throws Exception {
                                // Null events are ignored. Any other event passes the select flag
                                // of the item now held by getData().
                                if (pictureMarkerHolder == null)
                                    return;

                                updateSelection(getData().isSelect());
                            }
                        })
        );
    }

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof RecordChecker) {
            adapter =
                    (RecordChecker) getAdapter();
        }

        addOnClickListener(com.alsano.club.module.club.R.id.iv_check);
        addOnClickListener(R.id.layout_img);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // The field stays non-null after recycling, so the next convert disposes this composite
        // again before it replaces it.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

    }
}
