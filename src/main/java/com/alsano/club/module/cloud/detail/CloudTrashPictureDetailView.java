/*
 * Shows trashed cloud pictures in the shared detail pager, opened by object id, and offers only
 * permanent delete and restore. Both actions sit behind a CommonPop confirmation and hand the
 * current bean and position to the presenter, which is created as CloudTrashPictureDetailPresenter
 * but typed as CloudTrashActionView. Two RxBus subscriptions are handled on the main thread: a
 * password-login event closes the viewer when the presenter is hidden, and a non-negative
 * OffsetHolder removes the page at the preview's curPosition.
 */
package com.alsano.club.module.cloud.detail;

import android.view.View;

import butterknife.OnClick;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bus.PretendPasswordLoginBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.adapter.holder.CloudTrashPictureHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.detail.presenter.CloudTrashPictureDetailPresenter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.detail.PictureBaseDetailView;

import app.cloud.view.CloudTrashActionView;
import app.cloud.event.OffsetHolder;
import app.picture.contract.PictureView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CloudTrashPictureDetailView extends PictureBaseDetailView<CloudTrashActionView, CloudPictureBean> implements PictureView {

    public static void start(BaseNewAdapter adapter, String objectId) {
        new CloudTrashPictureDetailView(adapter, objectId);
    }

    /**
     * Unlike the cloud detail view, no folder is loaded; detailKey and adapter are set before
     * onCreate() opens the viewer.
     */
    public CloudTrashPictureDetailView(BaseNewAdapter adapter, String objectId) {
        super();
        this.detailKey = objectId;
        this.adapter = adapter;
        onCreate();
    }

    /**
     * Uses the trash holder's layout_bg as the target view, or the whole itemView for any other
     * holder.
     */
    @Override
    public View getTargetView(BaseNewViewHolder holder) {
        return holder instanceof CloudTrashPictureHolder ? ((CloudTrashPictureHolder) holder).layout_bg :
                holder.itemView;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.club_trash_picture_detail_parent;
    }

    @Override
    public void initListener() {
        super.initListener();
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLogin(bus)));
        disposables.add(RxBus.getDefault().toObservable(OffsetHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OffsetHolder>() {
                    @Override
                    public void accept(OffsetHolder offsetHolder) throws Exception {
                        // Null events and negative offsets are ignored. Any other offset removes
                        // the current page, not one derived from the offset; for example, offset 0
                        // with curPosition 2 removes page 2.
                        if (offsetHolder == null) {
                            return;
                        }
                        if (offsetHolder.getOffset() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));
    }

    /**
     * Left empty because no toolbar state here depends on the page shown.
     */
    @Override
    public void onPageChanged(int position) {
    }

    /**
     * There is no lock check here. getCurrentBean() and position are read when the confirm button
     * is tapped and are then passed to onDelete.
     */
    @OnClick(R2.id.tv_del)
    public void onClickDel() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onDelete(getCurrentBean(), position);
                    }
                })
                .show();
    }

    /**
     * Only posts a PictureHorizontalBus for subscribers to handle.
     */
    @OnClick(R2.id.iv_horizontal)
    public void onClickHorizontal() {
        RxBus.getDefault().post(new PictureHorizontalBus());
    }

    /**
     * Same flow as delete, but confirmation calls onRestore instead.
     */
    @OnClick(R2.id.tv_recovery)
    public void onClickRecovery() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_recovery_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.club_trash_recovery)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onRestore(getCurrentBean(), position);
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the viewer through onClickBack() when the presenter reports isHidden(); null events
     * are ignored.
     */
    private void onPasswordLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        if (getPresenter().isHidden()) {
            onClickBack();
        }
    }

    /**
     * Returns the concrete presenter under the CloudTrashActionView type named in the class's
     * generic argument.
     */
    @Override
    public CloudTrashActionView initPresenter() {
        return new CloudTrashPictureDetailPresenter();
    }
}
