/*
 * Binds one trashed cloud item into cloud_item_trash: its thumbnail, video badge, status text,
 * relative delete time and formatted size. initView keeps the owning adapter when it is a
 * RecordChecker and registers clicks on the check box and the image area. Every convert subscribes
 * again to MarkerHolder events on RxBus. Each event then reapplies the selection state of the item
 * held by getData through updateSelection, which also chooses between the check box and the
 * right-hand marker based on the adapter's record mode. onViewRecycled disposes the subscription,
 * so a recycled holder stops reacting to events.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.GlideUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;
import app.common.image.QiniuHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class TrashHolder extends BaseNewViewHolder<CloudTrashPictureBean> {

    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    @BindView(R2.id.iv_video)
    public ImageView iv_video;
    @BindView(R2.id.tv_status)
    public TextView tv_status;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.tv_size)
    public TextView tv_size;
    @BindView(R2.id.iv_right)
    public View iv_right;
    @BindView(R2.id.iv_check)
    public ImageView iv_check;
    /**
     * Null unless the owning adapter implements RecordChecker. While it is null, updateSelection
     * always takes the branch that hides the check box.
     */
    public RecordChecker adapter;

    public TrashHolder(ViewGroup parent) {
        super(parent, R.layout.cloud_item_trash);
    }

    @Override
    public void convert(CloudTrashPictureBean data, int pos) {
        // A new subscription is made on every bind and replaces the field. The previous
        // CompositeDisposable is disposed first, and the latest one is disposed on recycle.
        subscribeRxBus();

        // updateSelection reads the tag and lock flag through getData(), not through the data
        // argument.
        updateSelection(data.isSelect());

        iv_video.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);

        // Videos load their first frame through QiniuHelper. Pictures are requested through
        // withAspectSize with a 50dp size and the width2 and height2 of getData().
        if (data.isVideo()) {
            GlideUtils.loadNet(iv_img.getContext(), iv_img,
                    QiniuHelper.withFirstFrame(data.getRealUrl()));
        } else {
            GlideUtils.loadNet(iv_img.getContext(), iv_img,
                    QiniuHelper.withAspectSize(data.getRealUrl(),
                            DisplayUtils.dip2px(50), getData().getWidth2(), getData().getHeight2()));
        }

        // Status codes 0 to 3 map to fixed labels, and any other value shows "未知".
        switch (data.getStatus()) {
            case 0:
                tv_status.setText("正常");
                break;
            case 1:
                tv_status.setText("删除");
                break;
            case 2:
                tv_status.setText("注销");
                break;
            case 3:
                tv_status.setText("作者删除");
                break;
            default:
                tv_status.setText("未知");
                break;
        }
        // The delete time is shown relative to the current time as text from Android's DateUtils.
        tv_time.setText(DateUtils.getRelativeTimeSpanString(data.getDelTime()).toString());
        tv_size.setText(FileCommonUtils.FormetFileSize(data.getSize()));
    }

    /**
     * Null until the first convert. Each convert replaces it with a new composite that holds one
     * bus subscription.
     */
    public CompositeDisposable disposables;

    public void subscribeRxBus() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // Every MarkerHolder posted on the default RxBus reaches this holder, whatever its
        // content.
        disposables.add(
                RxBus.getDefault().toObservable(MarkerHolder.class)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MarkerHolder>() {
                            @Override
                            public void accept(MarkerHolder pictureMarkerHolder) throws Exception {
                                // Null events are ignored. Any other event refreshes the view from
                                // the item now returned by getData(), not from the item seen when
                                // the subscription was made.
                                if (pictureMarkerHolder == null)
                                    return;

                                updateSelection(getData().isSelect());
                            }
                        })
        );
    }

    /**
     * In record mode, which needs a non-null adapter whose checkRecord returns true, the check box
     * shows and the right-hand marker hides. Otherwise the check box hides, and the marker shows
     * only when the item's tag is non-empty. The select argument only picks the check box
     * drawable. A locked item hides the check box in either mode, and because that check runs last
     * it overrides the visibility set earlier.
     */
    public void updateSelection(boolean select) {
        if (adapter != null && adapter.checkRecord()) {
            iv_check.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
        } else {
            iv_check.setVisibility(View.GONE);
            iv_right.setVisibility(TextUtils.isEmpty(getData().getTag())
                    ? View.GONE : View.VISIBLE);
        }
        iv_check.setImageResource(select
                ? R.drawable.ic_checkbox_select : com.alsano.club.module.club.R
                .drawable.ic_checkbox);
        if (getData().isLock()) {
            iv_check.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof RecordChecker) {
            adapter =
                    (RecordChecker) getAdapter();
        }

        // The check box id comes from the club module's R, while layout_img comes from this
        // module's R.
        addOnClickListener(com.alsano.club.module.club.R.id.iv_check);
        addOnClickListener(R.id.layout_img);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // The field stays non-null after recycling, so the next convert disposes this composite
        // again before it creates a new one.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

    }
}
