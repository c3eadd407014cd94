/*
 * Shows picture folders in a three-column grid, limited to one tag when a tag id is given and in a
 * pick-only mode when the select flag is set; both come from the fragment arguments. The presenter
 * loads and changes folders and calls back into the view methods, which edit the adapter list and
 * post a LabelState on RxBus so other folder lists reload. A long press opens a menu whose item
 * type codes lead to presenter calls, dialogs, the image picker or the password manager. Choosing
 * a cover is done in two steps: pendingPosition is set before the picker opens and is used up in
 * onActivityResult. Loading depends on storage permission, and error code 1009 switches the error
 * page to a permission prompt.
 */
package com.alsano.club.module.club.view;

import android.content.Context;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.PictureFolderAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureFolderHolder;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.presenter.PictureFolderTagPresenter;

import app.cloud.event.LabelState;
import app.cloud.event.NameHolder;
import app.club.contract.FolderListView;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import app.club.picture.util.FilePasswordManager;
import app.club.picture.util.CoverFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PictureFolderFragment extends BaseListFragment<PictureFolderTagPresenter, PictureFolderAdapter> implements FolderListView {

    /**
     * The floating add button. It is hidden in select mode and after a list error, and shown again
     * each time list data arrives.
     */
    @BindView(3064)
    public ImageView iv_add;

    /**
     * Holds the create-folder dialog from onClickAdd so setFolderSelected can hide it once the
     * presenter reports the new folder.
     */
    public InputConfirmDialog confirmDialog;
    /**
     * When true, the add button is hidden, long press opens no menu, and the flag is passed on to
     * PictureActivity.
     */
    public boolean selectMode;
    /**
     * Null means the untagged list. It then gets the common-folder menu entries and, in the
     * LabelState handler, reloads on every event not filtered out.
     */
    public String tagId;
    /**
     * Menu for ordinary folders, built in initData. The type codes of its entries are matched in
     * the long-press switch.
     */
    public List<MenuMoreBean> menuItems;
    //文件夹类型为1或2时的菜单
    public List<MenuMoreBean> folderMenuItems;

    /**
     * Puts the tag id and the select flag into the arguments under "tag_id" and "select"; initView
     * reads them back under the same keys.
     */
    public static PictureFolderFragment create2(String tagId, boolean select) {
        PictureFolderFragment fragment = new PictureFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        bundle.putBoolean("select", select);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing before the first lazy load. If the presenter reports folders, the empty view is
     * shown; otherwise the list reloads only while the empty view is the current state.
     */
    private void onPretendPasswordLogin(PretendPasswordLoginBus pretendPasswordLoginBus) throws Exception {
        if (pretendPasswordLoginBus == null) {
            return;
        }
        if (!isLazyLoaded) {
            return;
        }
        if (getPresenter().hasFolders()) {
            showEmpty();
        } else if (loadService.getCurrentCallback() == EmptyCallback.class) {
            reload();
        }
    }
    /**
     * Any request for local config makes the whole list reload.
     */
    private void onLocalConfigRequest(RequestLocalConfigBus requestLocalConfigBus) throws Exception {
        reload();
    }

    @Override
    public PictureFolderAdapter createAdapter() {
        // The adapter gets the same tag id as this fragment.
        return new PictureFolderAdapter(tagId);
    }

    @Override
    public PictureFolderTagPresenter initPresenter() {
        return new PictureFolderTagPresenter();
    }

    /**
     * Called with a newly created folder, which is why the create dialog is hidden at the end. If
     * the list was empty, PictureActivity opens at once with auto-add. When hasMore is false, a
     * FolderTitle header of type 3 is added before the folder.
     */
    @Override
    public void setFolderSelected(PictureFolderBean pictureFolderBean, boolean hasMore) {
        if (getAdapter().getData().size() == 0) {
            PictureActivity.startWithAutoAdd(getContext(), pictureFolderBean, pictureFolderBean.getName(), selectMode, true);
        }
        if (!hasMore) {
            // The header text depends on the tag: an untagged list shows "更多相册" and a tagged list
            // shows "我的相册".
            getAdapter().addData(new FolderTitle(3, tagId == null ? "更多相册" : "我的相册"));
        }
        getAdapter().addData(pictureFolderBean);
        // Posted with enabled false and this fragment's own tag, so this fragment's own subscriber
        // skips it. Untagged lists reload, and tagged lists reload only when the label is null or
        // equal to their tag.
        RxBus.getDefault().post(new LabelState(tagId, false));
        //关闭新建相册弹出框
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Removes the item at position. A header left with no folders under it is removed as well, and
     * if the list is then empty it is refreshed with no data.
     */
    @Override
    public void showCount(int position) {
        getAdapter().remove(position);
        //如果前一项是标题，一起删掉
        try {
            // Example: [Title, A, Title, B] with B at 3 removed gives size 3. Item 2 is a Title
            // and 3 >= 3, so that header goes too, leaving [Title, A]. At position 0, get(-1)
            // throws and the catch swallows it.
            if (getAdapter().getData().get(position - 1) instanceof FolderTitle
                    && (position >= getAdapter().getData().size() || getAdapter().getData().get(position) instanceof FolderTitle)) {
                getAdapter().remove(position - 1);
                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                    setListData(true, null, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.getDefault().post(new LabelState(tagId, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_fragment_picture_folder;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // The grid manager is created once and cached in layoutManager, so later calls return the
        // same instance.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getActivity(), 3);
        }
        return layoutManager;
    }

    /**
     * Builds both menus from string resources. The type codes are 3 rename, 6 delete, 12 set
     * cover, 8 add to common, 9 cancel common and 17 set tag. Entries 14 and 15 are added per
     * folder at long-press time.
     */
    @Override
    public void initData() {
        super.initData();
        menuItems = new ArrayList<>();
        folderMenuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        menuItems.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
        // Add-to-common (8) is offered only in the untagged list.
        if (tagId == null) {
            menuItems.add(new MenuMoreBean(8, getContext().getResources().getString(R.string.club_set_common)));
        }
        menuItems.add(new MenuMoreBean(17, getContext().getResources().getString(R.string.club_set_tag)));

        //文件夹类型为1或2时的菜单
        folderMenuItems = new ArrayList<>();
        folderMenuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        folderMenuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        folderMenuItems.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
        // The menu for folder types 1 and 2 offers cancel-common (9) in place of 8, again only
        // when the list is untagged.
        if (tagId == null) {
            folderMenuItems.add(new MenuMoreBean(9, getContext().getResources().getString(R.string.club_cancel_common)));
        }
        folderMenuItems.add(new MenuMoreBean(17, getContext().getResources().getString(R.string.club_set_tag)));
    }

    @Override
    public void initListener() {
        super.initListener();

        // Replaces the empty page with a no-album view whose tap opens the same create dialog as
        // the add button.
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

        // Every bus subscription goes into disposables. Events are observed on the main thread
        // because the handlers touch the adapter and the views.
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPretendPasswordLogin));
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLocalConfigRequest));

        // Decides whether this list reloads for a LabelState. Events before the first lazy load
        // are ignored.
        disposables.add(RxBus.getDefault().toObservable(LabelState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LabelState>() {
                    @Override
                    public void accept(LabelState state) throws Exception {
                        if (state == null) {
                            return;
                        }
                        if (!isLazyLoaded) {
                            return;
                        }
                        // A disabled event carrying this list's own tag (both null, or equal
                        // strings) is skipped, because this list has already updated its own
                        // items.
                        if (!state.enabled && (getTagId(PictureFolderFragment.this) == state.label || getTagId(PictureFolderFragment.this) != null && state.label != null && getTagId(PictureFolderFragment.this).equals(state.label))) {
                            return;
                        }
                        // The untagged list reloads for every other event.
                        if (getTagId(PictureFolderFragment.this) == null) {
                            refresh2();
                            return;
                        }
                        // A null label reloads every tagged list. Tagged lists with a different
                        // non-null label fall through all checks and do not reload.
                        if (state.label == null) {
                            refresh2();
                            return;
                        }
                        if (state.label != null && state.label.equals(getTagId(PictureFolderFragment.this))) {
                            refresh2();
                            return;
                        }
                    }
                }));

        // Redraws the first folder whose path equals the event's name. Later matches are not
        // visited because of the break, and empty names are ignored.
        disposables.add(RxBus.getDefault().toObservable(NameHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NameHolder>() {
                    @Override
                    public void accept(NameHolder state) throws Exception {
                        if (!isLazyLoaded) {
                            return;
                        }
                        if (state == null || TextUtils.isEmpty(state.getName())) {
                            return;
                        }
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            MultiItemEntity multiItemEntity = getAdapter().getData().get(i);
                            if (multiItemEntity instanceof PictureFolderBean) {
                                if (state.getName().equals(((PictureFolderBean) multiItemEntity).getPath())) {//刷新
                                    getAdapter().notifyItemChanged(i);
                                    break;
                                }
                            }
                        }

                    }
                }));

        // Tapping a folder opens PictureActivity. Locked folders open it only after
        // FilePasswordManager reports the password was verified.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder holder, Object o) {

                if (o instanceof PictureFolderBean) {
                    PictureFolderBean pictureFolderBean = (PictureFolderBean) o;
                    if (pictureFolderBean.isLock()) {
                        //进入隐藏，先验证密码
                        FilePasswordManager.verifyPassword(getContext(), 0, new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                PictureActivity.start(getContext(), pictureFolderBean, pictureFolderBean.getName(), isSelectMode(PictureFolderFragment.this));
                            }
                        });
                    } else {
                        PictureActivity.start(getContext(), pictureFolderBean, pictureFolderBean.getName(), isSelectMode(PictureFolderFragment.this));
                    }
                }
            }
        });

        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseNewViewHolder holder, Object o) {
                // In select mode no menu appears, and false is returned.
                if (isSelectMode(PictureFolderFragment.this)) {
                    return false;
                }
                if (o instanceof PictureFolderBean) {
                    PictureFolderBean pictureFolderBean = (PictureFolderBean) o;

                    // The popup is anchored on the pressed item, shifted 50dp up and 30dp right
                    // after converting those values to pixels.
                    MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(getContext())
                            .atView(holder.itemView)
                            .hasShadowBg(false)
                            .offsetY(-(DisplayUtils.dip2px(50)))
                            .offsetX(DisplayUtils.dip2px(30))
                            .asCustom(new MenuMorePop(getContext()));


                    // Folder types 1 and 2 use folderMenuItems; every other type uses menuItems.
                    // The list is copied so the per-folder password entry does not change the
                    // shared menu.
                    boolean specialFolderType = pictureFolderBean.getFolderType() == 1 || pictureFolderBean.getFolderType() == 2;

                    List<MenuMoreBean> items = new ArrayList<>();
                    items.addAll(specialFolderType ? getFolderMenuItems(PictureFolderFragment.this) : getMenuItems(PictureFolderFragment.this));
                    // isRealLock picks whether entry 15 (remove own password) or entry 14 (set own
                    // password) is offered. Blocking other actions below checks isLock instead.
                    if (pictureFolderBean.isRealLock()) {//文件夹是否被隐藏了
                        items.add(new MenuMoreBean(15, getContext().getResources().getString(R.string.club_alone_password_decode)));
                    } else {
                        items.add(new MenuMoreBean(14, getContext().getResources().getString(R.string.club_alone_password_encode)));
                    }
                    menuMorePop.setData(items, new MenuMorePop.OnItemClickListener() {
                        @Override
                        public void onItemClick(MenuMoreHolder itemHolder, MenuMoreBean bean) {
                            // While isLock is true, any entry other than 15 shows a toast and
                            // stops.
                            if (pictureFolderBean.isLock()) {//隐藏状态下只能取消独立密码
                                int state = bean.getType();
                                if (state != 15) {
                                    ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                                    return;
                                }
                            }
                            int state = bean.getType();
                            switch (state) {
                                case 17:
                                    // The presenter fetches the tags and is expected to call
                                    // setFolderData, which shows the picker.
                                    getPresenter().showTagPicker(pictureFolderBean);
                                    break;
                                case 3:
                                    //系统文件夹不能重命名
                                    if (pictureFolderBean.getFolderType() == 1) {
                                        ToastUtils.showShort(R.string.club_no_rename_folder_tips);
                                        return;
                                    }

                                    // The presenter receives the dialog itself together with the
                                    // adapter position read when confirm is pressed, not when the
                                    // menu opened.
                                    InputConfirmDialog confirmDialog = new InputConfirmDialog.Builder(getContext())
                                            .setEditText(pictureFolderBean.getName())
                                            .setTitle(R.string.club_rename)
                                            .setConfirmButton(R.string.confirm)
                                            .setCancelButton(R.string.cancel)
                                            .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                                                @Override
                                                public void onClick(InputConfirmDialog dialog, String text) {
                                                    getPresenter().renameFolder(dialog, holder.getCurPosition(), pictureFolderBean, text);
                                                }
                                            })
                                            .create();
                                    confirmDialog.show();

                                    break;
                                case 6:
                                    //系统文件夹不能删除
                                    if (pictureFolderBean.getFolderType() == 1) {
                                        ToastUtils.showShort(R.string.club_no_del_folder_tips);
                                        return;
                                    }
                                    new CommonPop.Builder(getContext())
                                            .setContent(R.string.club_del_folder)
                                            .setCancelButton(R.string.cancel)
                                            .setConfirmButton(R.string.del)
                                            .setOnConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Even after confirming, a folder whose count is not
                                                    // zero is refused. Only empty folders reach
                                                    // deleteFolder.
                                                    if (pictureFolderBean.getCount() != 0) {
                                                        ToastUtils.showLong(R.string.club_del_folder_fail);
                                                        return;
                                                    }
                                                    getPresenter().deleteFolder(holder.getCurPosition(), pictureFolderBean);
                                                }
                                            })
                                            .show();
                                    break;

                                case 12:
                                    // The position must be stored before the picker opens;
                                    // onActivityResult uses it to find the holder whose cover is
                                    // replaced.
                                    setPendingPosition(PictureFolderFragment.this, holder.getCurPosition());
                                    CommonImagePickerUtils.showSingleSquareImage(getActivity());
                                    break;

                                case 9:
                                    // Type 1 folders cannot leave the common folders.
                                    if (pictureFolderBean.getFolderType() == 1) {
                                        ToastUtils.showShort(R.string.club_folder_no_tips);
                                        return;
                                    }
                                    getPresenter().saveTagFolder(pictureFolderBean);
                                    break;

                                case 8:
                                    // The same type 1 check is made before adding to the common
                                    // folders.
                                    if (pictureFolderBean.getFolderType() == 1) {
                                        ToastUtils.showShort(R.string.club_folder_no_tips);
                                        return;
                                    }
                                    getPresenter().addToCommonFolders(pictureFolderBean);
                                    break;
                                case 14:
                                    //设置独立密码
                                    FilePasswordManager.updatePassword(pictureFolderBean, 0, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(holder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(getTagId(PictureFolderFragment.this), false));//刷新加密文件夹
                                        }
                                    });
                                    break;
                                case 15:
                                    //取消独立密码
                                    FilePasswordManager.resetPassword(pictureFolderBean, 0, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(holder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(getTagId(PictureFolderFragment.this), false));//刷新加密文件夹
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


    /**
     * Static accessors used from the anonymous listeners above.
     */
    public static boolean isSelectMode(PictureFolderFragment fragment) {
        return fragment.selectMode;
    }

    public static String getTagId(PictureFolderFragment fragment) {
        return fragment.tagId;
    }

    public static List getMenuItems(PictureFolderFragment fragmenrt) {
        return fragmenrt.menuItems;
    }

    public static List getFolderMenuItems(PictureFolderFragment fragmenrt) {
        return fragmenrt.folderMenuItems;
    }

    /**
     * Stores the position and returns the same value unchanged.
     */
    public static int setPendingPosition(PictureFolderFragment fragment, int position) {
        fragment.pendingPosition = position;
        return position;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The arguments are read before super.initView() runs, so tagId and selectMode are set
            // during the base setup.
            tagId = getArguments().getString("tag_id");
            selectMode = getArguments().getBoolean("select");
        }
        super.initView();
        if (selectMode) {
            iv_add.setVisibility(View.GONE);
        } else {
            //添加动画
            new ScrollUtils(getContext(), iv_add, recyclerview);
        }
    }

    @Override
    public void showResult(int position, String originPath, String cutPath) {
        Object item = getAdapter().getData().get(position);
        if (item instanceof PictureFolderBean) {
            PictureFolderBean bean = (PictureFolderBean) item;
            bean.setPath(originPath);
            bean.setName(cutPath);
            //刷新当前itemview的原图
            ((PictureFolderHolder) getAdapter().getViewHolder(position)).refreshName();
            ((PictureFolderHolder) getAdapter().getViewHolder(position)).loadBackground();
            RxBus.getDefault().post(new LabelState(tagId, false));//刷新封面
        }
    }

    @Override
    public void setFolderData(PictureFolderBean pictureFolderBean, List<ListData> listData) {
        ListPop.show(getContext(), listData, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                getPresenter().moveToTag(pictureFolderBean, data.getId());
            }
        });
    }

    /**
     * 正在设置封面的位置
     */
    public int pendingPosition = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results the image picker recognises as its own.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            // A negative value (-1 when nothing is pending) means no cover pick was started here,
            // so the result is dropped.
            if (pendingPosition < 0) {
                return;
            }
            List<LocalMedia> list = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(list)) {
                return;
            }
            // Only the first picked item is used, and only its cropped path.
            String path = list.get(0).getCutPath();
            //获取对应的item路径
            BaseNewViewHolder itemHolder = getAdapter().getViewHolder(pendingPosition);
            if (itemHolder != null) {
                if (itemHolder instanceof PictureFolderHolder) {
                    PictureFolderHolder item = (PictureFolderHolder) itemHolder;
                    // The cover file is keyed by the folder's encoded name, then the holder
                    // reloads its background.
                    CoverFileUtils.replaceCover(item.getData().getEncodeName(), path);
                    item.loadBackground();
                    RxBus.getDefault().post(new LabelState(tagId, false));//刷新封面
                }
            }
            // Cleared so a later picker result cannot be applied to this row again.
            pendingPosition = -1;
        }
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        confirmDialog = new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_folder_create_title)
                .setEditHint(R.string.club_folder_create_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.club_folder_create_no_empty);
                            return;
                        }
                        getPresenter().createFolder(text, getTagId(PictureFolderFragment.this));
                    }
                })
                .create();
        confirmDialog.show();
    }

    /**
     * 第一次进来自动刷新数据
     */
    @Override
    public void onLazyLoad() {
        // Runs on the first lazy load and reloads only if the success state is not already shown,
        // so data that is already loaded is not fetched again.
        if (loadService.getCurrentCallback() != SuccessCallback.class) {
            reload();
        }
    }

    @Override
    public void onListError(ServerException exception) {
        // The add button is hidden while the error page is shown; setListData shows it again.
        super.onListError(exception);
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // A generic error with the exception message and a reload hint is shown unless
                // permission is missing and the code is 1009. In that case the storage permission
                // page is shown instead.
                if (LocalConfigUtils.isPermission() || exception == null || exception.getCode() != 1009) {
                    ErrorViewHelper.showError(view, exception.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                } else {
                    // The button asks for MANAGE_EXTERNAL_STORAGE first, then for read and write
                    // storage.
                    ErrorViewHelper.showError(view, CommonUtils.getString(R.string.storage_permissions_title), CommonUtils.getString(R.string.storage_permissions_subtitle), CommonUtils.getString(R.string.storage_permissions_btn), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //先申请所有权限
                            XXPermissions.with(getContext())
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Read and write are requested only when the first
                                            // request granted everything.
                                            if (all) {
                                                XXPermissions.with(getContext())
                                                        .permission(Permission.READ_EXTERNAL_STORAGE)
                                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                                        .request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean never) {
                                                                // A permanent denial shows a long toast and opens
                                                                // the app's permission settings; an ordinary denial
                                                                // shows a short toast.
                                                                if (never) {
                                                                    ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面，没有开启就开启权限
                                                                    XXPermissions.startPermissionActivity(getContext(), permissions);
                                                                } else {
                                                                    ToastUtils.showShort(R.string.permissions_reject);
                                                                }
                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // The same split applies when the first request is
                                            // denied.
                                            if (never) {
                                                ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getContext(), permissions);
                                            } else {
                                                ToastUtils.showShort(R.string.permissions_reject);
                                            }
                                        }
                                    });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int id, int page) {
        if (LocalConfigUtils.isPermission()) {
            getPresenter().getData(tagId);
        } else {
            //模拟抛出异常
            onListError(new ServerException("", 1009));
        }
    }

    @Override
    public void setBackground(boolean has) {
        // When a background is present the grid is drawn at 0.8 alpha; otherwise it is fully
        // opaque.
        super.setBackground(has);
        if (has) {
            recyclerview.setAlpha(0.8f);
        } else {
            recyclerview.setAlpha(1f);
        }


    }

    @Override
    public void setListData(boolean refresh, List list, boolean more) {
        // Calls the base method first, then shows the add button again after any earlier error.
        super.setListData(refresh, list, more);
        iv_add.setVisibility(View.VISIBLE);
        //显示引导
        //显示长按操作
        boolean showLongLick = CacheSDK.get("IClubfirst_into_picture_folder", Boolean.class);
        if (!CollectionUtil.isEmptyOrNull(list)) {
            if (!showLongLick) {
                CacheSDK.put("IClubfirst_into_picture_folder", true);
                new CommonPop.Builder(getContext())
                        .setCanceledOnTouchOutside(false)
                        .setContent("长按有更多功能哦")
                        .setConfirmButton(R.string.i_konw)
                        .show(500);
            }
        }
    }
}
