/*
 * Picture preview for trash items, built on PictureBaseDetailView with the trash overlay layout
 * and a TrashPresenter2, adding delete, recover and orientation buttons. Delete and recover ask
 * for confirmation in a pop, then hand the current bean and the stored position to their services.
 * The preview closes itself when a pretend-password login is reported while the presenter reports
 * hidden. It removes the current page when an OffsetHolder with a non-negative offset arrives.
 */
package com.alsano.club.module.club.detail;

import android.view.View;

import butterknife.OnClick;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bus.PretendPasswordLoginBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.picture.TrashPictureBaseHolder;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.detail.presenter.TrashPictureDetailViewPresenter;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.alsano.club.module.club.service.TrashPictureRecoveryService;

import app.cloud.event.OffsetHolder;
import app.picture.contract.PictureView;
import app.picture.contract.TrashPresenter2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * APP 内图片预览上层操作部分实现
 */
public class TrashPictureDetailView extends PictureBaseDetailView<TrashPresenter2, TrashPictureBean> implements PictureView {
    /**
     * The adapter and key are set before onCreate, so every later step, including initData, can
     * read them.
     */
    public TrashPictureDetailView(BaseNewAdapter adapter, String key) {
        detailKey = key;
        this.adapter = adapter;
        onCreate();
    }

    public static void start(BaseNewAdapter adapter, String key) {
        // The new instance is not kept here; it stays reachable through the dialog and the bus
        // subscriptions that refer to it.
        new TrashPictureDetailView(adapter, key);
    }

    @Override
    public View getTargetView(BaseNewViewHolder viewHolder) {
        // Trash holders give their layout_bg as the matching view; other holders use the whole
        // item view.
        return viewHolder instanceof TrashPictureBaseHolder ? ((TrashPictureBaseHolder) viewHolder).layout_bg : viewHolder.itemView;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.club_trash_picture_detail_parent;
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // A pretend-password login event closes the preview when the presenter reports hidden.
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pretendPasswordLoginBus -> onPasswordLogin(pretendPasswordLoginBus)));
        disposables.add(RxBus.getDefault().toObservable(OffsetHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OffsetHolder>() {
                    @Override
                    public void accept(OffsetHolder offsetHolder) throws Exception {
                        if (offsetHolder == null) {
                            return;
                        }
                        // A non-negative offset removes the page at the shared current index from
                        // the dialog.
                        if (offsetHolder.getOffset() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));
    }

    @OnClick(R.id.tv_del)
    public void onClickDel() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value last given by showPosition, not the pager index.
                        TrashPictureDelService.deleteSingle(getCurrentBean(), position);
                    }
                })
                .show();
    }

    @OnClick(R.id.iv_horizontal)
    public void onClickHorizontal() {
        // Only posts the event; its subscribers act on it.
        RxBus.getDefault().post(new PictureHorizontalBus());
    }

    @OnClick(R.id.tv_recovery)
    public void onClickRecovery() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_recovery_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.club_trash_recovery)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrashPictureRecoveryService.startSingle(getCurrentBean(), position);
                    }
                })
                .show();
    }

    /**
     * 如果进入了假密码登录，则销毁当前视窗
     */
    private void onPasswordLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // Closes through onClickBack, which does nothing if the dialog is missing or already
        // hidden.
        if (getPresenter().isHidden()) {
            onClickBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public TrashPresenter2 initPresenter() {
        return new TrashPictureDetailViewPresenter();
    }


}
