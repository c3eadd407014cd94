/*
 * Full-screen viewer for one local picture or video taken from a list adapter, with actions for
 * cover, description, save, move, delete, export, per-file password and video player choice.
 * Creating an instance stores the key and adapter and calls onCreate(), so the static launch
 * methods only construct it. initListener subscribes to RxBus events that either call
 * dragDialog.remove with the shared preview position or close the view after a pretend login.
 * Click handlers act on getCurrentBean(), and several refuse locked items with a toast. Work goes
 * out to the presenter, popups and services, and some results come back through bus events and
 * onDialogConfirm.
 */
package com.alsano.club.module.club.detail;

import com.alsano.club.module.club.R;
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
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureMiniHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.detail.presenter.LocalPictureDetailViewPresenter;
import com.alsano.club.module.club.pop.PictureExportPop;
import com.alsano.club.module.club.pop.PictureMovePop;
import com.alsano.club.module.club.service.PictureDelService;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import app.cloud.event.IndexHolder;
import app.cloud.event.NameHolder;
import app.cloud.event.PositionFlag;
import app.cloud.event.SelectionHolder;
import app.cloud.event.TitlePair;
import app.picture.contract.PictureDialogView;
import app.club.picture.util.CoverFileUtils;
import app.club.picture.util.FilePasswordManager;
import club.oblenex.menu.VideoOperationMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 本地图片查看
 */
public class LocalPictureDetailView extends PictureBaseDetailView<LocalPictureDetailViewPresenter, PictureBean> implements PictureDialogView {

    /**
     * Public so LocalPictureDetailView_ViewBinding can assign it directly; onPageChanged shows it
     * only for video items.
     */
    @BindView(3628)
    public TextView tv_tools;
    /**
     * Public for the binding class; onPageChanged shows it only for non-video items, and clicking
     * it makes the current item its folder's cover.
     */
    @BindView(3611)
    public TextView tv_set_cover;
    public LocalPictureDetailView(BaseNewAdapter adapter, String key, boolean isTempDecode) {
        // Key and adapter are assigned before onCreate() runs, so they are already set for
        // whatever setup that call performs.
        this.detailKey = key;
        this.adapter = adapter;
        if(isTempDecode){
            // remember the key that was decoded for this session only
            CacheTemporarySDK.put("IClub_Temptemporary_decode_id", key);
        }
        onCreate();
    }

    /**
     * Static wrapper used by the "more" menu handler, which passes LocalPictureDetailView.this.
     */
    public static void startDelete(LocalPictureDetailView localPictureDetailView) {
        localPictureDetailView.showDeleteConfirm();
    }

    /**
     * isCopy is passed through to PictureExportPop; the menu's export entry always passes false.
     */
    public static void startExport(LocalPictureDetailView localPictureDetailView, boolean isCopy) {
        localPictureDetailView.exportPicture(isCopy);
    }

    /**
     * Closes the view only when the presenter reports isHidden(); a null event or a non-hidden
     * state leaves it open.
     */
    private void onPretendLogin(PretendPasswordLoginBus value) throws Exception {
        if (value == null) {
            return;
        }
        if(getPresenter().isHidden()){
            onClickBack();
        }
    }

    public static void launchDefault(BaseNewAdapter adapter, String key) {
        // The new instance is not kept here; constructing it calls onCreate(), which does the
        // setup.
        new LocalPictureDetailView(adapter, key, false);
    }

    public static void launch(BaseNewAdapter adapter, String key, boolean isTempDecode) {
        new LocalPictureDetailView(adapter, key, isTempDecode);
    }

    @Override
    public View getTargetView(BaseNewViewHolder viewHolder) {
        // Picks the image view of each known holder type; any other holder falls back to its whole
        // itemView.
        if (viewHolder instanceof PictureNormalHolder) {
            return ((PictureNormalHolder) viewHolder).image;
        } else if (viewHolder instanceof PictureMiniHolder) {
            return ((PictureMiniHolder) viewHolder).image;
        } else if (viewHolder instanceof PictureHolder) {
            return ((PictureHolder) viewHolder).image;
        }
        return viewHolder.itemView;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.club_picture_detail_parent;
    }

    @Override
    public void initListener() {
        // super runs first so the base listeners are registered before these; every subscription
        // goes into disposables so it can be released with the view.
        super.initListener();
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(value -> onPretendLogin(value)));

        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionFlag>() {
                    @Override
                    public void accept(PositionFlag positionFlag) throws Exception {
                        if (positionFlag == null) {
                            return;
                        }
                        // Selected flags are ignored, and so are negative positions below. Note
                        // that the entry removed is PicturePreviewUtils' curPosition, not the
                        // posted position: an event with position 3 while curPosition is 5 removes
                        // entry 5.
                        if (positionFlag.isSelected()) {
                            return;
                        }
                        if (positionFlag.getPosition() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));

        disposables.add(RxBus.getDefault().toObservable(SelectionHolder.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectionHolder>() {
                    @Override
                    public void accept(SelectionHolder selectionHolder) throws Exception {
                        if (selectionHolder == null) {
                            return;
                        }

                        // Any non-null SelectionHolder removes the current preview entry, with no
                        // further check.
                        dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                    }
                }));

        disposables.add(RxBus.getDefault().toObservable(IndexHolder.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexHolder>() {
                    @Override
                    public void accept(IndexHolder indexHolder) throws Exception {
                        if (indexHolder == null) {
                            return;
                        }
                        // Loading is hidden for every non-null event, before the index check, so a
                        // negative index still clears it without removing anything.
                        hideLoading();
                        if (indexHolder.getIndex() >= 0) {
                            dragDialog.remove(PicturePreviewUtils.getInstance().curPosition);
                        }
                    }
                }));
    }

    @Override
    public void onDialogConfirm(InputConfirmDialog inputConfirmDialog, PictureBean bean) {
        // The title is updated and the event posted even when no dialog is given; only the hide
        // step is skipped for null.
        tv_name.setText(bean.getDesc());
        if (inputConfirmDialog != null) {
            inputConfirmDialog.hide();
        }
        // TitlePair carries the object id and new description so other subscribers can update
        // their copies.
        RxBus.getDefault().post(new TitlePair(bean.getObjectId(), bean.getDesc()));
    }

    @Override
    public void onPageChanged(int position) {
        // The position argument is unused; the current bean decides the layout, and exactly one of
        // tools and set-cover is visible after each page change.
        tv_tools.setEnabled(true);
        tv_tools.setAlpha(1f);
        if (getCurrentBean().isVideo()) {
            tv_tools.setVisibility(View.VISIBLE);
            tv_set_cover.setVisibility(View.GONE);
        } else {
            tv_tools.setVisibility(View.GONE);
            tv_set_cover.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(3611)
    public void onClickCover() {
        if(getCurrentBean() == null){
            return;
        }
        if(getCurrentBean().isLock()){
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        // Refuses locked items and items without a folder id before changing anything.
        final String folderId = getFolderPath();
        if (folderId == null) {
            ToastUtils.showShort(R.string.set_fail);
            return;
        }
        File file = new File(folderId);
        // Only the last path segment is used as the folder name: a folder id of "/data/pics/Trip"
        // gives "Trip", while the NameHolder event still carries the full folder id.
        String folderName = file.getName();
        CoverFileUtils.replaceCover(folderName, getCurrentBean().getRealPath());
        RxBus.getDefault().post(new NameHolder(folderId));
        ToastUtils.showShort(R.string.set_suc);
    }

    @OnClick(3082)
    public void onClickHorizontal() {
        RxBus.getDefault().post(new PictureHorizontalBus());
    }

    @OnClick(3568)
    public void onClickMore() {
        if(getCurrentBean() == null){
            return;
        }
        // Menu entries are told apart by their type code. The play-mode entry appears only for
        // videos and comes first, delete and export are always present, and exactly one of the
        // password decode and encode entries is added.
        List<ListData> listData = new ArrayList<>();
        if (getCurrentBean().isVideo()) {
            listData.add(new ListData(18, getContext().getResources().getString(R.string.club_play_mode), "当视频播放有问题，可尝试切换内核来解决问题", true));
        }
        listData.add(new ListData(6, getContext().getResources().getString(R.string.club_del2), true));
        listData.add(new ListData(2, getContext().getResources().getString(R.string.club_recovery_file), true));
        // Uses isRealLock() here, while the other handlers gate on isLock().
        if (getCurrentBean().isRealLock()) {
            listData.add(new ListData(15, getContext().getResources().getString(R.string.club_alone_password_decode), true));
        } else {
            listData.add(new ListData(14, getContext().getResources().getString(R.string.club_alone_password_encode), true));
        }
        ListPop.show(getContext(), listData, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                // The current bean is checked again because the page may have changed, or been
                // removed, between showing the menu and the click.
                if(getCurrentBean() == null){
                    return;
                }
                if (data.getType() == 6) {
                    // The lock check for delete happens inside showDeleteConfirm; export checks
                    // the lock here before calling startExport.
                    startDelete(LocalPictureDetailView.this);
                }else if (data.getType() == 2) {
                    if(getCurrentBean().isLock()){
                        ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                        return;
                    }
                    startExport(LocalPictureDetailView.this, false);
                }
                else if (data.getType() == 15) {
                    FilePasswordManager.resetPassword(getCurrentBean(), 0, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // On success, the lock flag of the adapter item at this view's
                            // position is cleared and the row and header refreshed. A non-LockBean
                            // item is left as is, and any exception, such as a stale index, is
                            // only printed.
                            try {
                                Object object = adapter.getData().get(position);
                                if (object instanceof LockBean) {
                                    ((LockBean) object).setLock(false);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (data.getType() == 14) {
                    FilePasswordManager.updatePassword(getCurrentBean(), 0, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // Mirrors the decode branch but sets the lock flag to true after
                            // updatePassword succeeds.
                            try {
                                Object object = adapter.getData().get(position);
                                if (object instanceof LockBean) {
                                    ((LockBean) object).setLock(true);
                                    adapter.notifyItemChangedAndHead(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (data.getType() == 18) {
                    List<ListData> listData = new ArrayList<>();
                    // The cached mode marks which entry is shown as selected; 0 and 1 map to the
                    // two player managers set below.
                    int type = CacheSDK.get("gsy_play_mode", Integer.class);
                    listData.add(new ListData(0, "EXOPlayer内核模式", "由google推出的内核，较为稳定",type == 0));
                    listData.add(new ListData(1, "系统内核模式", "根据手机来决定的",type == 1));
                    listData.add(new ListData(2, "IJKplayer内核", "由Bilibili公司推出的内核,由于包大小会增大5M,暂未开放，有需要可以联系客服",type == 2));
                    ListPop.show(getContext(), listData, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData data) {
                            // Choosing 0 or 1 switches PlayerFactory's manager, posts
                            // SwitchPlayModeBus and then caches the choice. Choosing 2 only shows
                            // a toast and returns, so the cached mode and the manager stay
                            // unchanged.
                            if(data.getType() == 0){
                                PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                            }else if (data.getType() == 1) {
                                PlayerFactory.setPlayManager(SystemPlayerManager.class);
                            } else if (data.getType() == 2) {
                                ToastUtils.showShort("暂未开发，有需要联系客服");
                                return;
                            }
                            RxBus.getDefault().post(new SwitchPlayModeBus());
                            ToastUtils.showShort("播放模式切换成功，重新播放");
                            CacheSDK.put("gsy_play_mode", data.getType());
                        }
                    });
                }
            }
        });
    }

    @OnClick(3569)
    public void onClickMove() {
        if(getCurrentBean() == null){
            return;
        }
        if(getCurrentBean().isLock()){
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        // The folder id is read before the popup opens and passed with this view, so the popup
        // gets both the source folder and the view as its PictureDialogView.
        final String folderId = getFolderPath();
        PictureMovePop.showMovePopForBean(getContext(), LocalPictureDetailView.this, folderId, getCurrentBean());
    }

    @OnClick(3603)
    public void onClickSave() {
        if(getCurrentBean() == null){
            return;
        }
        if(getCurrentBean().isLock()){
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        // Requests all-files storage access; the picture is saved to FileUtils.getAppPath() only
        // when every requested permission is granted, since the callback overrides only onGranted.
        XXPermissions.with(getContext())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getPresenter().savePicture(getCurrentBean(), FileUtils.getAppPath());
                        }
                    }
                });
    }

    @OnClick(3628)
    public void onClickTools() {
        if(getCurrentBean() == null){
            return;
        }
        // Not gated on the lock state, unlike the cover, move, save and description actions.
        VideoOperationMenu.showOperationMenu(getContext(), getCurrentBean().getRealUrl());
    }

    @OnClick(3633)
    public void onClickWriteDesc() {
        if(getCurrentBean() == null){
            return;
        }
        if(getCurrentBean().isLock()){
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        // The dialog opens pre-filled with the current description and allows several lines.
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
                        // The dialog itself is handed on with the text instead of being closed
                        // here; onDialogConfirm hides it when it receives one.
                        getPresenter().renamePicture(dialog, getCurrentBean(), content);
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Expects a non-null current bean; onClickCover treats the returned folder id as a file-system
     * path.
     */
    public String getFolderPath() {
        return getCurrentBean().getFolderId();
    }

    @Override
    public LocalPictureDetailViewPresenter initPresenter() {
        return new LocalPictureDetailViewPresenter();
    }

    /**
     * Unlike the click handlers, this does not check for a null current bean; it does refuse
     * locked items.
     */
    public final void showDeleteConfirm() {
        if(getCurrentBean().isLock()){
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
                        // The bean and position are read when the user confirms, not when the
                        // popup was opened, and loading is shown before deleteOne starts.
                        showLoading();
                        PictureDelService.deleteOne(getCurrentBean(), position);
                    }
                }).show();
    }

    public final void exportPicture(boolean isCopy) {
        // The current position is copied once, so the export uses the page shown at the moment of
        // the call.
        int position = this.position;
        PictureExportPop.showExport(getContext(), getCurrentBean(), position, isCopy, false, false);
    }


}
