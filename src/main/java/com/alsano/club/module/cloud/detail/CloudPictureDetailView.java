/*
 * Shows a full-screen pager of cloud pictures and videos opened from a list adapter, and turns the
 * toolbar buttons into presenter calls for setting a cover, renaming, moving, deleting,
 * downloading, password changes and player-engine switches. The constructor records the opened
 * item's id and adapter, loads its folder into both this view and the presenter, and only then
 * calls onCreate(). Most actions read getCurrentBean() and refuse locked items with a toast. RxBus
 * events keep it in step with the rest of the app: incoming events close the view or drop the
 * current page from dragDialog, and outgoing ones announce renamed titles, orientation requests
 * and engine switches.
 */
package com.alsano.club.module.cloud.detail;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.bean.LockBean;
import com.base.bean.UserFolderBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.SwitchPlayModeBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.listener.OnSuccessListener;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.DisplayUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureMiniHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureNormalHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.detail.presenter.CloudPictureDetailViewPresenter;
import com.alsano.club.module.cloud.pop.CloudPictureExportPop;
import com.alsano.club.module.cloud.pop.CloudPictureMovePop;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.detail.PictureBaseDetailView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import app.cloud.view.CloudPictureView;
import app.cloud.event.PositionFlag;
import app.cloud.event.SelectionHolder;
import app.cloud.event.TitlePair;
import app.club.picture.util.FilePasswordManager;
import app.common.image.QiniuHelper;
import club.oblenex.menu.VideoOperationMenu;
import cloud.melvozo.records.IntHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * The generic arguments tie the base detail pager to CloudPictureDetailViewPresenter and
 * CloudPictureBean, so getPresenter() and getCurrentBean() return those types here.
 */
public class CloudPictureDetailView extends PictureBaseDetailView<CloudPictureDetailViewPresenter, CloudPictureBean> implements CloudPictureView {
    /**
     * Bound by CloudPictureDetailView_ViewBinding; onPageChanged shows it only for videos and
     * leaves it disabled and dimmed.
     */
    @BindView(R2.id.tv_tools)
    public TextView tv_tools;
    /**
     * onPageChanged shows it only for images; a click sets the folder cover from the current item.
     */
    @BindView(R2.id.tv_set_cover)
    public TextView tv_set_cover;
    /**
     * Folder of the opened item, set through showFolder; initData stops when it is null, and
     * onClickMove passes its id along with the moved item.
     */
    public UserFolderBean folder;

    /**
     * Opens the viewer without marking the item as temporarily decoded.
     */
    public static void start(BaseNewAdapter adapter, CloudPictureBean cloudPictureBean) {
        startDecode(adapter, cloudPictureBean, false);
    }

    /**
     * Constructing the view is enough to open it, because the constructor ends with onCreate(), so
     * the new instance is not kept here.
     */
    public static void startDecode(BaseNewAdapter adapter, CloudPictureBean cloudPictureBean, boolean detailTemporary) {
        new CloudPictureDetailView(adapter, cloudPictureBean, detailTemporary);
    }

    public CloudPictureDetailView(BaseNewAdapter adapter, CloudPictureBean cloudPictureBean, boolean detailTemporary) {
        super();
        // The item's id becomes detailKey and the adapter supplies the pages; both are set before
        // onCreate() runs.
        detailKey = cloudPictureBean.getId();
        this.adapter = adapter;
        // The folder is looked up by the item's folder id; if the lookup returns null, folder
        // stays null and initData later shows an error instead of loading.
        showFolder(UserUtils.getFolder(cloudPictureBean.getFolderId()));
        if (detailTemporary) {
            // remember the opened item as temporarily decoded
            CacheTemporarySDK.put("IClub_Temptemporary_decode_id", detailKey);
        }
        // Called last, once detailKey, adapter and folder are in place.
        onCreate();
    }

    /**
     * Callback after a description change: it refreshes the visible title, closes the edit dialog
     * when one was passed (null is allowed), and posts a TitlePair of objectId and the new text so
     * other subscribers can update the same item.
     */
    @Override
    public void rename(InputConfirmDialog dialog, CloudPictureBean cloudPictureBean) {
        tv_name.setText(cloudPictureBean.getDesc());
        if (dialog != null) {
            dialog.hide();
        }
        RxBus.getDefault().post(new TitlePair(cloudPictureBean.getObjectId(), cloudPictureBean.getDesc()));
    }

    /**
     * Returns the image view for each of the three known holder types and falls back to the whole
     * itemView for any other holder.
     */
    @Override
    public View getTargetView(BaseNewViewHolder holder) {
        return holder instanceof CloudPictureNormalHolder ? ((CloudPictureNormalHolder) holder).image :
                holder instanceof CloudPictureMiniHolder ? ((CloudPictureMiniHolder) holder).image :
                        holder instanceof CloudPictureHolder ? ((CloudPictureHolder) holder).image :
                                holder.itemView;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.club_picture_detail_parent;
    }

    /**
     * Without a folder nothing is loaded: the base data setup is skipped and only an error toast
     * appears.
     */
    @Override
    public void initData() {
        if (folder == null) {
            ToastUtils.showShort(R.string.error_unknow);
            return;
        }
        super.initData();
    }

    /**
     * Each subscription is added to disposables. Events are received on an io thread but handled
     * on the main thread, where dragDialog and onClickBack() are used.
     */
    @Override
    public void initListener() {
        super.initListener();
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLogin(bus)));
        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionFlag>() {
                    // Removes the page at the preview's curPosition, not the flag's own position;
                    // a null flag, a selected flag or a negative position changes nothing. For
                    // example, a flag with position 3 while curPosition is 5 removes page 5.
                    @Override
                    public void accept(PositionFlag positionFlag) throws Exception {
                        if (positionFlag == null) {
                            return;
                        }
                        if (positionFlag.isSelected()) {
                            return;
                        }
                        if (positionFlag.getPosition() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(SelectionHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectionHolder>() {
                    // Any non-null SelectionHolder removes the page currently shown, whatever it
                    // carries.
                    @Override
                    public void accept(SelectionHolder selectionHolder) throws Exception {
                        if (selectionHolder == null) {
                            return;
                        }
                        dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                    }
                }));
    }

    /**
     * Runs on every page change. The tools button is disabled and dimmed to 0.2 alpha each time;
     * videos then show tools and hide the cover button, while images do the reverse.
     */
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

    /**
     * Locked items can't become a cover. The URL passed is derived from getRealUrl() with a 200dp
     * target converted to pixels: videos use withFrameWidth, and images also pass width2 and
     * height2 to withAspectSize.
     */
    @OnClick(R2.id.tv_set_cover)
    public void onClickCover() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        if (getCurrentBean().isVideo()) {
            getPresenter().setDefaultFolder(QiniuHelper.withFrameWidth(getCurrentBean().getRealUrl(), DisplayUtils.dip2px(200.0f)), true);
        } else {
            getPresenter().setDefaultFolder(QiniuHelper.withAspectSize(getCurrentBean().getRealUrl(), DisplayUtils.dip2px(200.0f), getCurrentBean().getWidth2(), getCurrentBean().getHeight2()), true);
        }
    }

    /**
     * Only posts a PictureHorizontalBus; any orientation change is left to the subscribers.
     */
    @OnClick(R2.id.iv_horizontal)
    public void onClickHorizontal() {
        RxBus.getDefault().post(new PictureHorizontalBus());
    }

    /**
     * Builds the overflow menu with numeric type codes that the listener below switches on: 18 for
     * the player engine (videos only), 6 for delete, 2 for export, and either 15 to remove or 14
     * to set the item's own password, chosen by isRealLock().
     */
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
                // getCurrentBean() is checked again because the menu is answered later, when the
                // current item may have changed.
                if (getCurrentBean() == null) {
                    return;
                }
                if (listData.getType() == 6) {
                    requestDelete(CloudPictureDetailView.this);
                } else if (listData.getType() == 2) {
                    // Export is refused for locked items, like the other actions guarded by
                    // isLock().
                    if (getCurrentBean().isLock()) {
                        ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                        return;
                    }
                    CloudPictureExportPop.showSingle(getContext(), getCurrentBean(), position, false, false);
                } else if (listData.getType() == 15) {
                    // After the password is removed, the adapter entry at the same position is
                    // marked unlocked and redrawn; an entry that is not a LockBean is skipped, and
                    // any exception is only printed.
                    FilePasswordManager.resetPassword(getCurrentBean(), 1, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            try {
                                Object pictureBean = adapter.getData().get(position);
                                if (pictureBean instanceof LockBean) {
                                    ((LockBean) pictureBean).setLock(false);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (listData.getType() == 14) {
                    // Mirror of type 15: after a password is set, the same adapter entry is marked
                    // locked and redrawn.
                    FilePasswordManager.updatePassword(getCurrentBean(), 1, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            try {
                                Object pictureBean = adapter.getData().get(position);
                                if (pictureBean instanceof LockBean) {
                                    ((LockBean) pictureBean).setLock(true);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (listData.getType() == 18) {
                    // A second menu for the player engine, whose list and listData shadow the
                    // outer ones. The stored gsy_play_mode decides which option starts selected;
                    // for example, a stored 1 flags the system option.
                    List<ListData> list = new ArrayList<>();
                    int playModel = CacheSDK.get("gsy_play_mode", Integer.class);
                    list.add(new ListData(0, "EXOPlayer内核模式", "由google推出的内核，较为稳定", playModel == 0));
                    list.add(new ListData(1, "系统内核模式", "根据手机来决定的", playModel == 1));
                    list.add(new ListData(2, "IJKplayer内核", "由Bilibili公司推出的内核,由于包大小会增大5M,暂未开放，有需要可以联系客服", playModel == 2));
                    ListPop.show(getContext(), list, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData listData) {
                            // Options 0 and 1 swap the GSYVideoPlayer player manager, then post
                            // SwitchPlayModeBus, show a toast and store the choice so the next
                            // menu marks it. Option 2 only shows a toast and returns, so nothing
                            // is changed or saved.
                            if (listData.getType() == 0) {
                                PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                            } else if (listData.getType() == 1) {
                                PlayerFactory.setPlayManager(SystemPlayerManager.class);
                            } else if (listData.getType() == 2) {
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

    /**
     * Locked items can't be moved; the move pop receives this view and the current folder's id
     * along with the item.
     */
    @OnClick(R2.id.tv_move)
    public void onClickMove() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        CloudPictureMovePop.moveOne(getContext(), this, folder.getId(), getCurrentBean());
    }

    /**
     * Locked items can't be saved. The dialog title depends on whether the item is a video or an
     * image. The progress dialog and the download start only when XXPermissions reports every
     * requested permission granted; denial or a partial grant does nothing here.
     */
    @OnClick(R2.id.tv_save)
    public void onClickSave() {
        if (getCurrentBean() == null) {
            return;
        }
        if (getCurrentBean().isLock()) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        String title = getCurrentBean().isVideo() ? "视频下载" : "图片下载";
        XXPermissions.with(getContext())
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The progress dialog can't be cancelled or dismissed by touch, and no
                            // reference to it is kept here.
                            new UpdateDialog.Builder(getContext())
                                    .setTitle(title)
                                    .setContent("正在下载中，请耐心等待。")
                                    .setAutoDismiss(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setCancelable(false)
                                    .showProgress(true)
                                    .create()
                                    .show();
                            getPresenter().downloadPicture(getCurrentBean());
                        }
                    }
                });
    }

    /**
     * Opens the video tool menu for the current item's real URL; unlike most actions, it has no
     * lock check.
     */
    @OnClick(R2.id.tv_tools)
    public void onClickTools() {
        if (getCurrentBean() == null) {
            return;
        }
        VideoOperationMenu.showOperationMenu(getContext(), getCurrentBean().getRealUrl());
    }

    /**
     * Locked items can't be edited. The multi-line dialog starts with the current description, and
     * on confirm the dialog itself goes to the presenter with the new text; rename() takes the
     * same dialog type and hides it when it is non-null.
     */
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
                    public void onClick(InputConfirmDialog inputConfirmDialog, String s) {
                        getPresenter().renamePicture(inputConfirmDialog, getCurrentBean(), s);
                    }
                })
                .show();
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static entry point used by the more menu's delete option; it only opens the confirm dialog
     * on the given view.
     */
    public static void requestDelete(CloudPictureDetailView pictureDetailView) {
        pictureDetailView.showDeleteDialog();
    }

    /**
     * When the presenter reports isHidden(), the viewer closes itself through onClickBack(); null
     * events are ignored.
     */
    private void onPasswordLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        if (getPresenter().isHidden()) {
            onClickBack();
        }
    }

    @Override
    public CloudPictureDetailViewPresenter initPresenter() {
        return new CloudPictureDetailViewPresenter();
    }

    /**
     * Uses selectionCount as the index removed from dragDialog, then posts an IntHolder carrying
     * this view's current position.
     */
    @Override
    public void onSelectionCountChanged(int selectionCount) {
        dragDialog.remove(selectionCount);
        RxBus.getDefault().post(new IntHolder(position));
    }

    /**
     * Locked items are refused before the confirmation pop appears.
     */
    public final void showDeleteDialog() {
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
                        // curPosition and getCurrentBean() are read when the confirm button is
                        // pressed, not when the dialog opens.
                        getPresenter().deletePicture(PicturePreviewUtils.getInstance().curPosition, getCurrentBean());
                    }
                })
                .show();
    }

    /**
     * Stores the folder and hands the same object to the presenter, so both refer to it.
     */
    @Override
    public void showFolder(UserFolderBean folder) {
        this.folder = folder;
        getPresenter().setUserFolder(this.folder);
    }
}
