/*
 * Shows a full-screen detail pager for pictures and videos on removable storage, opened over an
 * adapter's list, and routes each toolbar tap to a popup, dialog or presenter call for the item
 * currently shown. Every action reads the current item through getCurrentBean(), and most of them
 * refuse locked items with a toast before doing anything. The presenter is built in
 * initPresenter() and reports back through confirmDialogInput(). Bus subscriptions registered in
 * initListener() remove the current preview page, hide loading or close the view when other parts
 * of the app post events.
 */
package com.alsano.club.module.removable.detail;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.bean.LockBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.SwitchPlayModeBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.listener.OnSuccessListener;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.FileUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureMiniHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.detail.PictureBaseDetailView;
import com.alsano.club.module.club.pop.PictureExportPop;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.R2;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.detail.presenter.RPictureDetailViewPresenter;
import com.alsano.club.module.removable.pop.RPictureMovePop;
import com.alsano.club.module.removable.service.RPictureDelService;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import app.cloud.event.IndexHolder;
import app.cloud.event.NameHolder;
import app.cloud.event.PositionFlag;
import app.cloud.event.SelectionHolder;
import app.cloud.event.TitlePair;
import app.club.picture.util.FilePasswordManager;
import app.removable.picture.api.PictureDialogCallback;
import app.removable.picture.api.PictureInputCallback;
import app.media.scan.RemovableFileOps;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Binds a layout that must contain tv_tools, tv_set_cover, tv_write_desc, tv_save, tv_move,
 * tv_more and iv_horizontal, since the binding looks each one up as required.
 */
public class RPictureDetailView extends PictureBaseDetailView<PictureInputCallback, RPictureBean> implements PictureDialogCallback {

    @BindView(R2.id.tv_set_cover)
    public TextView tv_set_cover;
    @BindView(R2.id.tv_tools)
    public TextView tv_tools;

    /**
     * Set by showBatchProgress(); this class never dismisses it itself.
     */
    public UpdateDialog progressDialog;

    /**
     * Both fields are assigned before onCreate() runs, so anything read during creation sees this
     * title and adapter; when b is true the title is also stored in the temporary cache under a
     * fixed key.
     */
    public RPictureDetailView(BaseNewAdapter adapter, String title, boolean b) {
        detailKey = title;
        this.adapter = adapter;
        if (b) {
            CacheTemporarySDK.put("IClub_Temptemporary_decode_id", title);
        }
        onCreate();
    }

    /**
     * Closes the detail view when the presenter reports it is hidden; a null event is ignored.
     */
    private void onPretendPasswordLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        if (getPresenter().isHidden()) {
            onClickBack();
        }
    }

    public static void openDetail(BaseNewAdapter mAdapter, String title) {
        openDetailView(mAdapter, title, false);
    }

    /**
     * Creating the instance is enough to open it, because the constructor calls onCreate(); the
     * reference is not kept.
     */
    public static void openDetailView(BaseNewAdapter mAdapter, String title, boolean b) {
        new RPictureDetailView(mAdapter, title, b);
    }

    @Override
    public View getTargetView(BaseNewViewHolder holder) {
        if (holder instanceof PictureNormalHolder) {
            return ((PictureNormalHolder) (holder)).image;
        } else if (holder instanceof PictureMiniHolder) {
            return ((PictureMiniHolder) (holder)).image;
        } else if (holder instanceof PictureHolder) {
            return ((PictureHolder) (holder)).image;
        }
        return holder.itemView;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.club_picture_detail_parent;
    }

    @Override
    public void initListener() {
        // Each subscription below is received on the main thread and added to disposables.
        super.initListener();

        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPretendPasswordLogin));

        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionFlag>() {
                    @Override
                    public void accept(PositionFlag holder) throws Exception {
                        if (holder == null) {
                            return;
                        }

                        // A selected flag is ignored; otherwise a non-negative position removes
                        // the page at PicturePreviewUtils' current position, not at the event's
                        // own position.
                        if (holder.isSelected()) {
                            return;
                        }
                        if (holder.getPosition() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));

        disposables.add(RxBus.getDefault().toObservable(SelectionHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectionHolder>() {
                    @Override
                    public void accept(SelectionHolder holder) throws Exception {
                        if (holder == null) {
                            return;
                        }

                        // Unlike the other two events, this one removes the current page with no
                        // further condition.
                        dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                    }
                }));

        disposables.add(RxBus.getDefault().toObservable(IndexHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexHolder>() {
                    @Override
                    public void accept(IndexHolder holder) throws Exception {
                        if (holder == null) {
                            return;
                        }

                        // Loading is hidden for every event, but only an index of 0 or more
                        // removes the page, so an index of -1 just hides the spinner.
                        hideLoading();
                        if (holder.getIndex() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));
    }

    @Override
    public void onPageChanged(int position) {
        tv_tools.setEnabled(false);
        tv_tools.setAlpha(0.2f);
        if (getCurrentBean().isVideo()) {
            tv_tools.setVisibility(View.VISIBLE);
            tv_set_cover.setVisibility(View.GONE);
        } else {
            tv_tools.setVisibility(View.GONE);
            tv_set_cover.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.tv_set_cover)
    public void onClickCover() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }

        // A null folder id ends with the failure toast and nothing is copied.
        String folderId = getFolderId2();
        if (folderId == null) {
            ToastUtils.showShort(R.string.set_fail);
            return;
        }

        // 转化成文件夹封面
        RemovableFileOps.copyIntoRemovable(new File(folderId).getName(), getCurrentBean().getRealPath());
        // Posted after the copy so listeners can refresh that folder's cover.
        RxBus.getDefault().post(new NameHolder(folderId));
        ToastUtils.showShort(R.string.set_suc);
    }

    @OnClick(R2.id.iv_horizontal)
    public void onClickHorizontal() {
        RxBus.getDefault().post(new PictureHorizontalBus());
    }

    @OnClick(R2.id.tv_write_desc)
    public void onClickWriteDesc() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_write_desc)
                .setEditHint(R.string.club_write_desc_hint)
                .setEditText(getCurrentBean().getDesc())
                .setSingleLine(false)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String content) {
                        // The presenter applies the text and is expected to answer through
                        // confirmDialogInput().
                        getPresenter().applyDialogInput(dialog, getCurrentBean(), content);
                    }
                })
                .show();
    }

    @OnClick(R2.id.tv_save)
    public void onClickSave() {
        if (getCurrentBean() == null) {
            return;
        }

        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }

        // The export starts only when every requested permission is granted; a partial grant or a
        // denial does nothing here.
        XXPermissions.with(getContext())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getPresenter().exportPicture(getCurrentBean(), FileUtils.getAppPath());
                        }
                    }
                });
    }

    @OnClick(R2.id.tv_move)
    public void onClickMove() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        String folderId = getFolderId2();
        // This view, the folder id, the item and its pager position are passed on so the popup can
        // act on this exact item.
        RPictureMovePop.showForBean(getContext(), RPictureDetailView.this, folderId, getCurrentBean(), position);
    }

    @OnClick(R2.id.tv_more)
    public void onClickMore() {
        if (getCurrentBean() == null) {
            return;
        }
        List<ListData> list = new ArrayList<>();
        if (getCurrentBean().isVideo()) {
            list.add(new ListData(18, getContext().getResources().getString(R.string.club_play_mode), "当视频播放有问题，可尝试切换内核来解决问题", true));
        }
        list.add(new ListData(6, getContext().getResources().getString(R.string.club_del2), true));
        list.add(new ListData(2, getContext().getResources().getString(R.string.club_recovery_file), true));
        if (getCurrentBean().isRealLock()) {
            list.add(new ListData(15, getContext().getResources().getString(R.string.club_alone_password_decode), true));
        } else {
            list.add(new ListData(14, getContext().getResources().getString(R.string.club_alone_password_encode), true));
        }
        ListPop.show(getContext(), list, new ListPop.Listener() {
            @Override
            public void onClick(ListData listData) {
                // The current item is checked again because the page may have changed while the
                // popup was open.
                if (getCurrentBean() == null) {
                    return;
                }
                if (listData.getType() == 6) {
                    openDeleteConfirm(RPictureDetailView.this);
                } else if (listData.getType() == 2) {
                    // Delete is not checked here, since showDeleteConfirm() does its own lock
                    // check.
                    if (getCurrentBean().isLock()) {
                        ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                        return;
                    }
                    openExport(RPictureDetailView.this, false);
                } else if (listData.getType() == 15) {
                    FilePasswordManager.resetPassword(getCurrentBean(), 2, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            try {
                                // On success, the lock flag of the adapter row at the same
                                // position is cleared and that row refreshed; an out-of-range
                                // position or a non-LockBean row is caught or skipped, leaving the
                                // list unchanged.
                                Object bean = adapter.getData(). get(position);
                                if (bean instanceof LockBean) {
                                    ((LockBean) bean).setLock(false);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (listData.getType() == 14) {
                    FilePasswordManager.updatePassword(getCurrentBean(), 2, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            try {
                                // The same as the decrypt branch, but sets the lock flag to true.
                                Object bean = adapter.getData().get(position);
                                if (bean instanceof LockBean) {
                                    ((LockBean) bean).setLock(true);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (listData.getType() == 18) {
                    List<ListData> list = new ArrayList<>();
                    // The saved mode marks which row is shown as selected; choosing type 1, for
                    // example, installs the system player, posts the switch event and stores 1, so
                    // the next time this menu opens the system row is the one marked.
                    int mode = CacheSDK.get("gsy_play_mode", Integer.class);
                    list.add(new ListData(0, "EXOPlayer内核模式", "由google推出的内核，较为稳定", mode == 0));
                    list.add(new ListData(1, "系统内核模式", "根据手机来决定的", mode == 1));
                    list.add(new ListData(2, "IJKplayer内核", "由Bilibili公司推出的内核,由于包大小会增大5M,暂未开放，有需要可以联系客服", mode == 2));
                    ListPop.show(getContext(), list, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData listData) {
                            if (listData.getType() == 0) {
                                PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                            } else if (listData.getType() == 1) {
                                PlayerFactory.setPlayManager(SystemPlayerManager.class);
                            } else if (listData.getType() == 2) {
                                // Returning here keeps the event unposted and the stored mode
                                // unchanged.
                                ToastUtils.showShort("暂未开发，有需要联系客服");
                                return;
                            }
                            RxBus.getDefault().post(new SwitchPlayModeBus());
                            ToastUtils.showShort("播放模式切换成功，重新播放");
                            CacheSDK.put("gsy_play_mode", listData.getType());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the folder id straight from the current item, with no null check of the item.
     */
    public String getFolderId2() {
        return getCurrentBean().getFolderId();
    }

    @Override
    public PictureInputCallback initPresenter() {
        return new RPictureDetailViewPresenter();
    }

    /**
     * With screen-off jumping enabled the text gets a second, left-aligned point about keeping the
     * screen on; otherwise it is one centered sentence. For action "删除" the title becomes "批量删除".
     */
    public void showBatchProgress(String action) {
        String content;
        int gravity;
        if (ScreenOutUtils.isOpen()) {
            gravity = Gravity.LEFT;
            content = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免"
                    + action
                    + "过程出现问题"
                    + "\n"
                    + "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免"
                    + action
                    + "功能中断";
        } else {
            gravity = Gravity.CENTER;
            content = "数量过多或文件过大，请耐心等待；请勿杀进程,避免"
                    + action
                    + "过程出现问题";
        }
        // The dialog cannot be cancelled by touch, by back or by auto-dismiss, so it stays up
        // until code dismisses it.
        progressDialog = new UpdateDialog.Builder(getContext())
                .setTitle("批量"+ action)
                .setContentGravity(gravity)
                .setContent(content)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        progressDialog.show();
    }

    public final void showDeleteConfirm() {
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }

        new CommonPop.Builder(getContext())
                .setContent(R.string.club_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog is shown before the delete starts, so it is visible
                        // while the service works.
                        showBatchProgress("删除");

                        RPictureDelService.deleteOne(getCurrentBean(), position);
                    }
                })
                .show();
    }

    public final void exportPicture(boolean isCopy) {
        // The position is copied into a local before the popup is shown.
        int inPosition = position;
        PictureExportPop.show3(getContext(), getCurrentBean(), inPosition, isCopy, false, true);
    }

    /**
     * Static forwarders let anonymous listeners reach these actions with an explicit view.
     */
    public static void openExport(RPictureDetailView detailView, boolean isCopy) {
        detailView.exportPicture(isCopy);
    }

    public static void openDeleteConfirm(RPictureDetailView detailView) {
        detailView.showDeleteConfirm();
    }

    @Override
    public void confirmDialogInput(InputConfirmDialog dialog, RPictureBean model) {
        tv_name.setText(model.getDesc());
        if (dialog != null) {
            dialog.hide();
        }
        RxBus.getDefault().post(new TitlePair(model.getObjectId(), model.getDesc()));
    }
}
