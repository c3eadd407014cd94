/*
 * Shows a three-column grid of picture folders on removable storage, optionally narrowed to one
 * tag, and lets the user open, create, rename, delete, re-cover, tag and password-lock them.
 * Loading runs from onListLoadPage to the presenter, which answers through the PictureFolderView
 * callbacks (setListData, updateFolderLock, showFolderInfo, showPageCount, openFolderDetail), and
 * those callbacks edit the adapter in place. Each change is broadcast as a LabelState on RxBus.
 * Every instance of this fragment listens for LabelState, NameHolder, pretend-login and
 * local-config events and refreshes itself when they arrive. Cover picking spans two calls:
 * pendingPosition holds the row until onActivityResult returns.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.arouter.ArouterUtils;
import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.bean.MenuMoreBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.LocalConfigUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.R2;
import com.alsano.club.module.removable.adapter.RPictureFolderAdapter;
import com.alsano.club.module.removable.adapter.holder.RPictureFolderHolder;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.presenter.RPictureFolderTagPresenter;

import app.cloud.event.LabelState;
import app.cloud.event.NameHolder;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import app.club.picture.util.FilePasswordManager;
import app.melvebex.contract.PictureFolderView;
import app.media.scan.RemovableFileOps;
import dev.kit.app.core.album.util.MediaScanHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per tab: tagId null is the all-folders view, and a non-null tagId limits the
 * presenter's query and the adapter to that tag.
 */
public class RPictureFolderTagFragment extends BaseListFragment<RPictureFolderTagPresenter, RPictureFolderAdapter> implements PictureFolderView {
    /**
     * Filled from the "tag_id" argument in initView. It selects the menu variant, the section
     * title text and which LabelState events trigger a refresh.
     */
    public String tagId;
    /**
     * Kept as a field so updateFolderLock can hide the dialog once the presenter has created the
     * folder. An empty name leaves the dialog open.
     */
    public InputConfirmDialog createFolderDialog;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    /**
     * Long-press menu for ordinary folders. Built once in initData, then copied on each long press
     * before the lock or unlock entry is appended, so the shared list never grows.
     */
    public List<MenuMoreBean> menuItems;
    /**
     * Long-press menu for folders whose type is 1 or 2. It offers type 9 (cancel common) where
     * menuItems offers type 8 (set common).
     */
    public List<MenuMoreBean> tagMenuItems;


    /**
     * When true, the add button is hidden, long press opens no menu, and the flag is passed on to
     * RPictureActivity when a folder is opened.
     */
    public boolean selectMode;
    /**
     * Adapter position of the folder whose cover is being picked. -1 means no pick is pending, and
     * onActivityResult ignores the picker result in that case.
     */
    public int pendingPosition = -1;


    /**
     * The "tag_id" and "select" keys must match the ones initView reads back. A null tagId gives
     * the all-folders view.
     */
    public static RPictureFolderTagFragment newInstance(String tagId, boolean selectMode) {
        RPictureFolderTagFragment fragment = new RPictureFolderTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        bundle.putBoolean("select", selectMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bus subscription only forwards a non-null bean to this method. The flag check drops
     * events that arrive before the first lazy load. If the presenter reports folders, the empty
     * page is shown. Otherwise the list reloads, but only when the empty page is currently
     * displayed.
     */
    private void onPretendLoginEvent(final PretendPasswordLoginBus bean) throws Exception {
        //假的密码登陆
        if (bean == null) {
            return;
        }
        // Before the lazy load has run, there is no list state to correct.
        if (!isLazyLoaded) return;
        if (getPresenter().hasFolders()) {
            showEmpty();
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class) {
                reload();
            }
        }
    }


    /**
     * 请求本地配置
     */
    private void onLocalConfigEvent(final RequestLocalConfigBus bean) throws Exception {
        // Any local configuration request simply rebuilds the whole list from the presenter.
        reload();
    }


    @Override
    public void openFolderDetail(RPictureFolderBean bean, List<ListData> data) {
        ListPop.show(getContext(), data, new ListPop.Listener() {
            @Override
            public void onClick(ListData listData) {
                getPresenter().changeFolderTag(bean, listData.getId());
            }
        });
    }

    @Override
    public RPictureFolderAdapter createAdapter() {
        // The adapter receives tagId, so initView must read the arguments before the adapter is
        // built.
        return new RPictureFolderAdapter(tagId);
    }

    @Override
    public RPictureFolderTagPresenter initPresenter() {
        return new RPictureFolderTagPresenter();
    }

    @Override
    public void showPageCount(int position) {
        // Called after a folder is removed. If the item that now sits just above it is a section
        // title and no folder follows it, that title has lost its only folder and is removed too.
        getAdapter().remove(position);
        try {
            // At position 0 this reads index -1 and throws. The catch below absorbs that.
            if (getAdapter().getData().get(position - 1) instanceof FolderTitle
                    && (position >= getAdapter().getData().size()
                    || getAdapter().getData().get(position) instanceof FolderTitle)) {
                getAdapter().remove(position - 1);
                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                    // Removing the last title leaves no rows, so the list is reset as a reload
                    // with null data, which lets the base class show its empty page.
                    setListData(true, null, true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The post carries this fragment's own tagId with enabled false. The LabelState filter in
        // initListener makes this instance ignore it, so only the other tag views refresh.
        RxBus.getDefault().post(new LabelState(tagId, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_fragment_picture_folder;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Created lazily and reused, so repeated calls never attach a second grid manager.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getActivity(), 3);
        }
        return layoutManager;
    }

    @Override
    public void initData() {
        super.initData();
        // Numeric types are the keys the long-press switch dispatches on: 3 rename, 6 delete, 12
        // set cover, 8 set common, 9 cancel common, 17 set tag. Types 14 and 15 are added per
        // press.
        menuItems = new ArrayList<>();
        tagMenuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        menuItems.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
        // Only the all-folders view offers the common or uncommon toggle. Tag views leave types 8
        // and 9 out of both lists.
        if (tagId == null) {
            menuItems.add(new MenuMoreBean(8, getContext().getResources().getString(R.string.club_set_common)));
        }
        menuItems.add(new MenuMoreBean(17, getContext().getResources().getString(R.string.club_set_tag)));

        tagMenuItems = new ArrayList<>();
        tagMenuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        tagMenuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        tagMenuItems.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
        if (tagId == null) {
            tagMenuItems.add(new MenuMoreBean(9, getContext().getResources().getString(R.string.club_cancel_common)));
        }
        tagMenuItems.add(new MenuMoreBean(17, getContext().getResources().getString(R.string.club_set_tag)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Replaces the empty page with a "no album" view whose button opens the same create-folder
        // dialog as the add icon.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoAlbum(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });

            }
        });
        //假的密码登陆
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bus) -> onPretendLoginEvent(bus)));
        //请求本地配置
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bus) -> onLocalConfigEvent(bus)));

        // Decides whether a LabelState change affects this view. With tagId "a", label "a" and
        // enabled false is this view's own echo and is skipped. Label null refreshes the view.
        // Label "b" is ignored. With tagId null, label null and enabled false is skipped, and any
        // other label refreshes.
        disposables.add(RxBus.getDefault().toObservable(LabelState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LabelState>() {
                    @Override
                    public void accept(LabelState labelState) throws Exception {
                        if (labelState == null) return;
                        // Events that arrive before the first lazy load are dropped, because the
                        // initial load will fetch current data anyway.
                        if (!isLazyLoaded) return;
                        // True when the event names exactly this view: both sides null, or both
                        // equal to the same tag.
                        boolean allRefresh = (tagId == null && labelState.label == null)
                                || (tagId != null && labelState.label != null && tagId.equals(labelState.label));
                        // Only a disabled event aimed at this same view is suppressed. An enabled
                        // event for this view still falls through and refreshes.
                        if (!labelState.enabled && (allRefresh)) {
                            return;
                        }
                        if (tagId == null) {
                            refresh2();
                        } else {
                            if (labelState.label == null) {
                                refresh2();
                            } else if (labelState.label != null && labelState.label.equals(tagId)) {
                                refresh2();
                            }
                        }

                    }
                }));

        // Rebinds the single row whose folder path equals the posted name. The loop stops at the
        // first match, and title rows are skipped by the type check.
        disposables.add(RxBus.getDefault().toObservable(NameHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NameHolder>() {
                    @Override
                    public void accept(NameHolder nameHolder) throws Exception {
                        if (!isLazyLoaded) return;
                        if (nameHolder != null) {
                            // A null or empty name matches nothing, so the scan is skipped.
                            if (!TextUtils.isEmpty(nameHolder.getName())) {
                                for (int i = 0; i < getAdapter().getData().size(); i++) {
                                    Object object = getAdapter().getData().get(i);
                                    if (object instanceof RPictureFolderBean) {
                                        RPictureFolderBean folder = (RPictureFolderBean) object;
                                        if (nameHolder.getName().equals(folder.getPath())) {
                                            getAdapter().notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseNewViewHolder viewHolder, Object object) {
                if (object instanceof RPictureFolderBean) {
                    final RPictureFolderBean folder = (RPictureFolderBean) object;
                    // Locked folders open only after FilePasswordManager confirms the password in
                    // mode 2. Unlocked folders open directly. Both paths pass selectMode through.
                    if (folder.isLock()) {/**加密文件 **/
                        FilePasswordManager.verifyPassword(getContext(), 2, new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                RPictureActivity.start(getContext(), folder, folder.getName(), selectMode);
                            }
                        });
                    } else {
                        RPictureActivity.start(getContext(), folder, folder.getName(), selectMode);
                    }
                }
            }
        });
        //长按事件
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseNewViewHolder viewHolder, Object data) {
                // In select mode no menu appears. Returning false, here and at the end, leaves the
                // event unconsumed.
                if (selectMode) return false;
                if (data instanceof RPictureFolderBean) {
                    final RPictureFolderBean folder = (RPictureFolderBean) data;
                    // The popup is anchored to the pressed cell and shifted by fixed dp offsets.
                    // The cast is needed because asCustom returns the generic popup type.
                    MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(getContext())
                            .atView(viewHolder.itemView)
                            .hasShadowBg(false)
                            .offsetY(-DisplayUtils.dip2px(50.0f))
                            .offsetX(DisplayUtils.dip2px(30.0f))
                            .asCustom(new MenuMorePop(getContext()));
                    // Types 1 and 2 receive the tagMenuItems variant. Type 1 is further blocked
                    // from rename, delete and the common toggles inside the switch.
                    boolean isNotFolder = folder.getFolderType() == 1 || folder.getFolderType() == 2;
                    List<MenuMoreBean> menus = new ArrayList<>();
                    menus.addAll(isNotFolder ? tagMenuItems : menuItems);
                    // The last entry depends on the real lock state: 15 removes the folder
                    // password and 14 sets one.
                    if (folder.isRealLock()) {
                        menus.add(new MenuMoreBean(15, getContext().getResources().getString(R.string.club_alone_password_decode)));
                    } else {
                        menus.add(new MenuMoreBean(14, getContext().getResources().getString(R.string.club_alone_password_encode)));
                    }
                    menuMorePop.setData(menus, new MenuMorePop.OnItemClickListener() {
                        @Override
                        public void onItemClick(MenuMoreHolder menuHolder, final MenuMoreBean bean) {
                            // While a folder is locked, every action except type 15 is refused
                            // with a toast, so a locked folder can only be unlocked from this
                            // menu.
                            if (folder.isLock() && bean.getType() != 15) {
                                ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                                return;
                            }
                            switch (bean.getType()) {
                                case 3:
                                    if (folder.getFolderType() == 1) {
                                        com.base.utils.ToastUtils.showShort(R.string.club_no_rename_folder_tips);
                                    } else {
                                        new InputConfirmDialog.Builder(getContext())
                                                .setEditText(folder.getName())
                                                .setTitle(R.string.club_rename)
                                                .setConfirmButton(R.string.confirm)
                                                .setCancelButton(R.string.cancel)
                                                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                                                    @Override
                                                    public void onClick(InputConfirmDialog dialog, String content) {
                                                        // getCurPosition is read when the user confirms, not
                                                        // when the menu opened, so the position stays
                                                        // correct even if rows have shifted since.
                                                        getPresenter().renameFolder(dialog, viewHolder.getCurPosition(), folder, content);
                                                    }
                                                })
                                                .create().show();
                                    }
                                    break;
                                case 6:
                                    if (folder.getFolderType() == 1) {
                                        com.base.utils.ToastUtils.showShort(R.string.club_no_del_folder_tips);
                                    } else {
                                        new CommonPop.Builder(getContext())
                                                .setContent(R.string.club_del_folder)
                                                .setCancelButton(R.string.cancel)
                                                .setConfirmButton(R.string.del)
                                                .setOnConfirmListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //删除相册
                                                        int count = folder.getCount();
                                                        if (count != 0) {
                                                            com.base.utils.ToastUtils.showLong(R.string.club_del_folder_fail);
                                                        } else {
                                                            getPresenter().modifyFolder(viewHolder.getCurPosition(), folder);
                                                        }
                                                    }
                                                }).show();
                                    }
                                    break;
                                case 12:
                                    // The position is stored first because the picker result
                                    // returns later through onActivityResult, outside this
                                    // callback.
                                    pendingPosition = viewHolder.getCurPosition();
                                    CommonImagePickerUtils.showSingleSquareImage(getActivity());
                                    break;
                                case 8:
                                    if (folder.getFolderType() == 1) {
                                        com.base.utils.ToastUtils.showShort(R.string.club_folder_no_tips);
                                    } else {
                                        // saveFolderTypeTwo and saveFolderTypeThree pair with menu
                                        // types 8 and 9. Type-1 folders are refused both.
                                        getPresenter().saveFolderTypeTwo(folder);
                                    }
                                    break;
                                case 9:
                                    if (folder.getFolderType() == 1) {
                                        com.base.utils.ToastUtils.showShort(R.string.club_folder_no_tips);
                                    } else {
                                        getPresenter().saveFolderTypeThree(folder);
                                    }
                                    break;
                                case 17:
                                    getPresenter().showTagSelector(folder);
                                    break;
                                case 14:
                                    //加密文件夹
                                    FilePasswordManager.updatePassword(folder, 2, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(tagId, false));
                                        }
                                    });
                                    break;
                                case 15:
                                    //解除加密文件夹
                                    FilePasswordManager.resetPassword(folder, 2, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(tagId, false));
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    menuMorePop.show();
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // Arguments are read before super.initView so that tagId and selectMode are set before any
        // base setup runs; createAdapter depends on tagId.
        if (getArguments() != null) {
            tagId = getArguments().getString("tag_id");
            selectMode = getArguments().getBoolean("select");
        }
        super.initView();
        // In select mode the add icon is removed. Otherwise ScrollUtils ties the icon to list
        // scrolling.
        if (selectMode) {
            iv_add.setVisibility(View.GONE);
        } else {
            new ScrollUtils(getContext(), iv_add, recyclerview);
        }
    }

    @Override
    public void showFolderInfo(int pos, String path, String name) {
        Object data = getAdapter().getData().get(pos);
        if (data instanceof RPictureFolderBean) {
            RPictureFolderBean folder = (RPictureFolderBean) data;
            folder.setPath(path);
            folder.setName(name);
            RPictureFolderHolder folderHolder = (RPictureFolderHolder) getAdapter().getViewHolder(pos);
            folderHolder.refreshName();
            folderHolder.loadBackground();
            RxBus.getDefault().post(new LabelState(tagId, false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results. The pendingPosition guard drops a result that no set-cover
        // action started.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            if (pendingPosition < 0) return;
            List<LocalMedia> result = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(result)) return;
            // Uses the cropped path of the first picked image. The square picker started in case
            // 12 supplies it.
            String path = result.get(0).getCutPath();
            BaseNewViewHolder viewHolder = getAdapter().getViewHolder(pendingPosition);
            if (viewHolder != null && viewHolder instanceof RPictureFolderHolder) {
                RPictureFolderHolder folderHolder = (RPictureFolderHolder) viewHolder;
                RPictureFolderBean folder = folderHolder.getData();
                // The image is copied into removable storage keyed by the folder's encoded name,
                // and the copy's path becomes the cover. The folder is then rebound, redrawn and
                // saved.
                String copyToRemovable = RemovableFileOps.copyIntoRemovable(folder.getEncodeName(), path);
                folder.setBgUrl(copyToRemovable);
                viewHolder.setData(folder);
                folderHolder.loadBackground();
                getPresenter().saveFolder(folderHolder.getData(), false);
            }
            // Cleared after a handled result so that a later, unrelated picker result cannot
            // change this row.
            pendingPosition = -1;
        }
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        // The dialog is stored in createFolderDialog so updateFolderLock can hide it after
        // creation. It is not dismissed on confirm, so an empty-name rejection keeps it open.
        createFolderDialog = new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_folder_create_title)
                .setEditHint(R.string.club_folder_create_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String content) {
                        if (TextUtils.isEmpty(content)) {
                            com.base.utils.ToastUtils.showShort(R.string.club_folder_create_no_empty);
                            return;
                        }
                        // New folders take the current tagId, so a folder created from a tag view
                        // starts out in that tag.
                        getPresenter().createFolder(content, tagId);
                    }
                })
                .create();
        createFolderDialog.show();
    }

    @Override
    public void onListError(ServerException e) {
        super.onListError(e);
        // The add button stays hidden while the error page is shown, and setListData shows it
        // again on the next successful load.
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // Error code 1009 without storage permission is what onListLoadPage raises itself.
                // That case shows a permission page, and any other error shows its message with a
                // reload hint.
                if (!LocalConfigUtils.isPermission()) {
                    if (e != null && e.getCode() == 1009) {
                        ErrorViewHelper.showError(view,
                                CommonUtils.getString(R.string.storage_permissions_title),
                                CommonUtils.getString(R.string.storage_permissions_subtitle),
                                CommonUtils.getString(R.string.storage_permissions_btn),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Requests are chained: all-files access must be fully
                                        // granted before the read and write permissions are asked
                                        // for.
                                        XXPermissions.with(getContext())
                                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all){
                                                            XXPermissions.with(getContext())
                                                                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                                                                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                                                    .request(new OnPermissionCallback() {
                                                                        @Override
                                                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                                            //请求权限后
                                                                            if (!MediaScanHelper.isReady()) {
                                                                                new CommonPop.Builder(getContext())
                                                                                        .enableDrag(false)
                                                                                        .setCanceledOnTouchOutside(false)
                                                                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                                            @Override
                                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                                ArouterUtils.getLauncherService().startWelcome(getContext());
                                                                                                System.exit(0);
                                                                                                ToastUtils.showShort("正在重启");
                                                                                            }
                                                                                        })
                                                                                        .setContent("由于磁盘的特性，第一次app申请读写权限 部分手机需要强制重启才能读取，这边统一强制重启")
                                                                                        .show();
                                                                            }
                                                                        }
                                                                        @Override
                                                                        public void onDenied(List<String> permissions, boolean never) {
                                                                            // A permanent denial sends the user to the system
                                                                            // permission settings. A one-time denial only shows
                                                                            // a toast.
                                                                            if (never) {
                                                                                ToastUtils.showLong(com.alsano.club.module.club.R.string.permissions_write_read_never_reject);
                                                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                                                XXPermissions.startPermissionActivity(getContext(), permissions);
                                                                            } else {
                                                                                ToastUtils.showShort(com.alsano.club.module.club.R.string.permissions_reject);
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        if (never) {
                                                            ToastUtils.showLong(com.alsano.club.module.club.R.string.permissions_write_read_never_reject);
                                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                            XXPermissions.startPermissionActivity(getContext(), permissions);
                                                        } else {
                                                            ToastUtils.showShort(com.alsano.club.module.club.R.string.permissions_reject);
                                                        }
                                                    }
                                                });
                                    }
                                });
                    } else {
                        ErrorViewHelper.showError(view, e.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                    }
                } else {
                    ErrorViewHelper.showError(view, e.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                }

            }
        });


    }

    @Override
    public void onLazyLoad() {
        // The first visible load, or a return after an empty or error page, reloads. An already
        // successful list is kept as it is.
        if (loadService.getCurrentCallback() != SuccessCallback.class) {
            reload();
        }
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int lastId, int pageSize) {
        // Paging arguments are ignored: each call asks the presenter for the full folder list of
        // tagId. Without storage permission it goes straight to the 1009 error page.
        if (LocalConfigUtils.isPermission()) {
            getPresenter().getData(tagId);
        } else {
            onListError(new ServerException("", 1009));
        }
    }

    @Override
    public void setBackground(boolean isBlur) {
        super.setBackground(isBlur);
        // Blurred backgrounds dim the grid to 80% opacity. Otherwise it is fully opaque.
        if (isBlur) {
            recyclerview.setAlpha(0.8f);
        } else {
            recyclerview.setAlpha(1f);
        }
    }


    @Override
    public void setListData(boolean isReLoad, List dataList, boolean isLoadMore) {
        super.setListData(isReLoad, dataList, isLoadMore);
        // A successful load always brings back the add button that onListError hid.
        iv_add.setVisibility(View.VISIBLE);
        // The cached flag makes the long-press hint appear once per install, on the first
        // non-empty load. The flag is written before the popup shows.
        boolean first = CacheSDK.get("IClubfirst_into_picture_folder", Boolean.class);
        if (!CollectionUtil.isEmptyOrNull(dataList) && !first) {
            CacheSDK.put("IClubfirst_into_picture_folder", Boolean.TRUE);
            new CommonPop.Builder(getContext())
                    .setCanceledOnTouchOutside(false)
                    .setContent("长按有更多功能哦")
                    .setConfirmButton(R.string.i_konw)
                    .show(500L);
        }
    }

    @Override
    public void updateFolderLock(RPictureFolderBean folder, boolean noSection) {
        if (getAdapter().getData().size() == 0) {
            RPictureActivity.startWithAutoAdd(getContext(), folder, folder.getName(), selectMode, true);
        }
        if (!noSection) {
            // The title uses type 3. The all-folders view and tag views use different title texts.
            getAdapter().addData(new FolderTitle(3, tagId == null ? "更多相册" : "我的相册"));
        }
        getAdapter().addData(folder);
        // Broadcasts the new folder so other tag views reload. This view appended it itself and
        // ignores its own echo.
        RxBus.getDefault().post(new LabelState(tagId, false));
        // The dialog is hidden, not dismissed, so the stored instance could be shown again. It is
        // null if no folder was created through the add dialog.
        if (createFolderDialog != null) {
            createFolderDialog.hide();
        }
    }

}
