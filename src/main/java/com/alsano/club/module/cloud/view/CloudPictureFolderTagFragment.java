/*
 * Shows a three-column grid of the user's picture folders, either all of them or only those under
 * one tag, and lets the user create, open, rename, delete, lock and retag them. initView reads the
 * tag id and select mode from the arguments, initData builds the long-press menus, and each load
 * or folder change is handed to CloudPictureFolderTagPresenter. The presenter reports back through
 * the CloudFolderListView callbacks such as showFolderName, showFolderCount, showFolderEditState
 * and showFolderList. RxBus events keep the grid in step with other screens, and renames,
 * removals, creations and password changes made here post a LabelState so that sibling tag
 * fragments refresh. Select mode hides the add button and turns off the long-press menu.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.base.bean.UserFolderBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.adapter.CloudPictureFolderAdapter;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureFolderHolder;
import com.alsano.club.module.cloud.presenter.CloudPictureFolderTagPresenter;
import com.alsano.club.module.club.bean.FolderTitle;

import app.cloud.contract.CloudFolderListView;
import cloud.melvozo.records.LabelKeyPair;
import app.empty.EmptyViewHelper;
import app.cloud.event.FolderHolder;
import app.cloud.event.LabelState;
import app.club.picture.util.FilePasswordManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureFolderTagFragment extends BaseListFragment<CloudPictureFolderTagPresenter, CloudPictureFolderAdapter> implements CloudFolderListView {

    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    /**
     * Long-press menu entries for folders whose type is neither 1 nor 2. Built once in initData;
     * each long press copies one of the two lists and appends a lock or unlock entry to the copy.
     */
    public List<MenuMoreBean> folderMenus;
    /**
     * Long-press menu entries for folders of type 1 or 2; it differs from folderMenus only in
     * offering type 9 instead of type 8.
     */
    public List<MenuMoreBean> sharedFolderMenus;

    /**
     * Kept so that showFolderEditState can hide the create dialog once the presenter reports that
     * the folder was created.
     */
    public InputConfirmDialog createDialog;
    /**
     * Adapter position stored by menu type 12 for the image picker result; -1 means no result is
     * expected.
     */
    public int clickedPosition = -1;
    /**
     * A null tagId means the unfiltered view: the menus then gain the common-folder entries, and
     * LabelState events from any tag refresh this list.
     */
    public String tagId;
    public boolean selectMode;

    /**
     * The arguments are read back in initView before super.initView runs, so tagId and selectMode
     * are set by the time the base class sets up the list.
     */
    public static CloudPictureFolderTagFragment newInstance(String tagId, boolean isSelectMode) {
        Bundle args = new Bundle();
        CloudPictureFolderTagFragment fragment = new CloudPictureFolderTagFragment();
        args.putString("tag_id", tagId);
        args.putBoolean("select", isSelectMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CloudPictureFolderAdapter createAdapter() {
        // The adapter gets tagId at creation and keeps that value, so the tag must be known before
        // the adapter is built.
        return new CloudPictureFolderAdapter(tagId);
    }

    @Override
    public CloudPictureFolderTagPresenter initPresenter() {
        return new CloudPictureFolderTagPresenter();
    }

    @Override
    public void initData() {
        super.initData();

        folderMenus = new ArrayList<>();
        sharedFolderMenus = new ArrayList<>();

        // These type codes are the ones the long-press handler switches on: 3 rename, 6 delete, 8
        // make common, 9 cancel common, 17 set tag. The entries for 8 and 9 appear only when tagId
        // is null.
        int type = 3;
        folderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(R.string.club_rename)));
        type = 6;
        folderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(R.string.club_del2)));
        if (tagId == null) {
            type = 8;
            folderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(com.alsano.club.module.club.R.string.club_set_common)));
        }
        type = 17;
        folderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(com.alsano.club.module.club.R.string.club_set_tag)));

        sharedFolderMenus = new ArrayList<>();
        type = 3;
        sharedFolderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(R.string.club_rename)));
        type = 6;
        sharedFolderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(R.string.club_del2)));
        if (tagId == null) {
            type = 9;
            sharedFolderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(com.alsano.club.module.club.R.string.club_cancel_common)));
        }
        type = 17;
        sharedFolderMenus.add(new MenuMoreBean(type, getContext().getResources().getString(com.alsano.club.module.club.R.string.club_set_tag)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty-state view offers the same create-folder dialog as the floating add button.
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
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPasswordLoginBus));

        // A FolderHolder event replaces every list item whose id matches the posted folder and
        // refreshes each replaced row. The loop does not stop at the first match.
        disposables.add(RxBus.getDefault()
                .toObservable(FolderHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FolderHolder>() {
                    @Override
                    public void accept(FolderHolder folderHolder) throws Exception {
                        if (folderHolder == null || folderHolder.getFolder() == null)
                            return;
                        List<MultiItemEntity> list = getAdapter().getData();
                        if (CollectionUtil.isEmptyOrNull(list))
                            return;
                        for (int i = 0; i < list.size(); i++) {
                            MultiItemEntity entity = list.get(i);
                            if (entity instanceof UserFolderBean) {
                                if (((UserFolderBean) entity).getId().equals(folderHolder.getFolder().getId())) {
                                    getAdapter().getData().set(i, folderHolder.getFolder());
                                    getAdapter().notifyItemChangedAndHead(i);
                                }
                            }
                        }
                    }
                }));

        // LabelState events are ignored until the first lazy load. A disabled event for this
        // fragment's own tag is skipped, so the fragment does not reload after its own posts.
        // Example: with tagId "a", the event ("a", false) is skipped and ("b", false) causes no
        // refresh, while (null, false) refreshes. An unfiltered fragment refreshes on any event
        // except (null, false).
        disposables.add(RxBus.getDefault()
                .toObservable(LabelState.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LabelState>() {
                    @Override
                    public void accept(LabelState labelState) throws Exception {
                        if (labelState == null)
                            return;
                        if (!isLazyLoaded)
                            return;
                        if (!labelState.enabled) {
                            if (tagId == labelState.label) {
                                return;
                            } else if (tagId != null && labelState.label != null && tagId.equals(labelState.label)) {
                                return;
                            }
                        }
                        if (tagId == null)
                            refresh2();
                        else if (labelState.label == null)
                            refresh2();
                        else if (labelState.label != null && labelState.label.equals(tagId))
                            refresh2();
                    }
                }));
        // A LabelKeyPair gives a folder id as its label and a new cover key. Only the first folder
        // with that id gets the cover and a row refresh; events with an empty id or key are
        // dropped.
        disposables.add(RxBus.getDefault()
                .toObservable(LabelKeyPair.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LabelKeyPair>() {
                    @Override
                    public void accept(LabelKeyPair labelKeyPair) throws Exception {
                        if (labelKeyPair == null || TextUtils.isEmpty(labelKeyPair.getLabel()) || TextUtils.isEmpty(labelKeyPair.getKey())) {
                            return;
                        }
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            MultiItemEntity entity = getAdapter().getData().get(i);
                            if (entity instanceof UserFolderBean) {
                                if (labelKeyPair.getLabel().equals(((UserFolderBean) entity).getId())) {
                                    ((UserFolderBean) entity).setCover(labelKeyPair.getKey());
                                    getAdapter().notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }));

        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder viewHolder, Object o) {
                // A locked folder opens only after password verification with mode 1 succeeds;
                // both paths pass selectMode on to CloudPictureActivity.
                if (o instanceof UserFolderBean) {
                    UserFolderBean bean = (UserFolderBean) o;
                    if (bean.isLock()) {
                        FilePasswordManager.verifyPassword(getContext(), 1, new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                CloudPictureActivity.start(getContext(), bean, selectMode);
                            }
                        });
                    } else {
                        CloudPictureActivity.start(getContext(), bean, selectMode);
                    }
                }
            }
        });
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseNewViewHolder viewHolder, Object o) {
                // In select mode a long press shows no menu and is not consumed.
                if (selectMode) {
                    return false;
                }
                if (o instanceof UserFolderBean) {
                    final UserFolderBean bean = (UserFolderBean) o;
                    // The menu pops up anchored to the pressed cell, shifted 50 dp up and 30 dp
                    // right, with no dimmed background.
                    final MenuMorePop picturePop = (MenuMorePop) new XPopup.Builder(getContext())
                            .atView(viewHolder.itemView)
                            .hasShadowBg(false)
                            .offsetY(-DisplayUtils.dip2px(50))
                            .offsetX(DisplayUtils.dip2px(30))
                            .asCustom(new MenuMorePop(getContext()));
                    // Types 1 and 2 get the shared menu. Type 1 is refused further down for
                    // rename, delete and changes to its common state.
                    boolean commonFolder = bean.getType() == 1 || bean.getType() == 2;//是否是公共相册
                    // The lock entry is added to a fresh copy so that the shared menu lists do not
                    // gain another entry on every long press.
                    List<MenuMoreBean> menuMoreBeans = new ArrayList<>();
                    menuMoreBeans.addAll(commonFolder ? sharedFolderMenus : folderMenus);
                    // Type 15 removes the folder password and type 14 sets one; which one is
                    // offered depends on isRealLock.
                    if (bean.isRealLock()) {
                        menuMoreBeans.add(new MenuMoreBean(15, getContext().getResources().getString(R.string.club_alone_password_decode)));
                    } else {
                        menuMoreBeans.add(new MenuMoreBean(14, getContext().getResources().getString(R.string.club_alone_password_encode)));
                    }
                    picturePop.setData(menuMoreBeans, new MenuMorePop.OnItemClickListener() {
                        @Override
                        public void onItemClick(MenuMoreHolder holder, MenuMoreBean menuMoreBean) {
                            // While the folder reports isLock, every entry except 15 only shows a
                            // toast.
                            if (bean.isLock() && menuMoreBean.getType() != 15) {
                                ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                                return;
                            }
                            switch (menuMoreBean.getType()) {
                                case 3: {
                                    if (bean.getType() == 1) {
                                        ToastUtils.showShort(R.string.club_no_rename_folder_tips);
                                        return;
                                    }
                                    new InputConfirmDialog.Builder(getContext())
                                            .setEditText(bean.getName())
                                            .setTitle(R.string.club_rename)
                                            .setConfirmButton(R.string.confirm)
                                            .setCancelButton(R.string.cancel)
                                            .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                                                @Override
                                                public void onClick(InputConfirmDialog dialog, String text) {
                                                    // The position is read when the user confirms, not
                                                    // when the menu opened. The presenter reports the
                                                    // new name through showFolderName.
                                                    getPresenter().renameFolder(dialog, viewHolder.getCurPosition(), bean.getId(), text);
                                                }
                                            })
                                            .create()
                                            .show();
                                    break;
                                }
                                case 8: {
                                    if (bean.getType() == 1) {
                                        ToastUtils.showShort(R.string.club_folder_no_tips);
                                    } else {
                                        // Making a folder common sends folder type 2 to the
                                        // presenter; type 9 below sends 3 to undo it.
                                        getPresenter().updateFolderType(bean.getId(), 2);
                                    }
                                    break;
                                }
                                case 9: {
                                    if (bean.getType() == 1) {
                                        ToastUtils.showShort(R.string.club_folder_no_tips);
                                    } else {
                                        getPresenter().updateFolderType(bean.getId(), 3);
                                    }
                                    break;
                                }
                                case 6: {
                                    if (bean.getType() == 1) {
                                        ToastUtils.showShort(R.string.club_no_del_folder_tips);
                                    } else {
                                        new CommonPop.Builder(getContext())
                                                .setContent(R.string.club_del_folder2)
                                                .setCancelButton(R.string.cancel)
                                                .setConfirmButton(R.string.del)
                                                .setOnConfirmListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The item count is checked only when the user
                                                        // confirms. A folder that still has items is not
                                                        // removed, and a successful removal comes back
                                                        // through showFolderCount with the row position.
                                                        if (bean.getCount() > 0) {
                                                            ToastUtils.showLong(R.string.club_del_folder_fail);
                                                        } else {
                                                            getPresenter().removeFolder(viewHolder.getCurPosition(), bean.getId());
                                                        }
                                                    }
                                                }).show();
                                    }
                                    break;
                                }
                                case 17: {
                                    // The presenter loads the available tags and returns them
                                    // through showFolderList, where the user picks the target tag.
                                    getPresenter().loadFolderTags(bean);
                                    break;
                                }
                                case 12: {
                                    clickedPosition = viewHolder.getCurPosition();
                                    CommonImagePickerUtils.showSingleSquareImage(getActivity());
                                    break;
                                }
                                case 14: {
                                    // After the password is set, the row is rebound to show the
                                    // new lock state and other tag fragments are told to refresh.
                                    FilePasswordManager.updatePassword(bean, 1, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(tagId, false));
                                        }
                                    });
                                    break;
                                }
                                case 15: {
                                    FilePasswordManager.resetPassword(bean, 1, new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                                            RxBus.getDefault().post(new LabelState(tagId, false));
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    });
                    picturePop.show();
                }
                // The long press is always reported as not consumed, whether or not a menu was
                // shown.
                return false;
            }
        });
    }

    @Override
    public void showFolderEditState(UserFolderBean folder, boolean isFirst) {
        if (getAdapter().getData().size() == 0) {
            CloudPictureActivity.launch(getContext(), folder, selectMode, true);
        }
        if (!isFirst) {
            getAdapter().addData(new FolderTitle(3, tagId == null ? "更多相册" : "我的相册"));
        }
        getAdapter().addData(folder);
        RxBus.getDefault().post(new LabelState(tagId, false));
        if (createDialog != null) {
            createDialog.hide();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_fragment_picture_folder;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built once and reused, so the three-column grid survives repeated calls from the base
        // class.
        if (layoutManager == null)
            layoutManager = RecycleViewUtil.getGrid(getActivity(), 3);
        return layoutManager;
    }

    @Override
    public void showFolderEmpty() {
        refresh();
    }

    @Override
    public void initView() {
        // Must run before super.initView so that the base setup, and createAdapter, see the tag
        // and the mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tagId = bundle.getString("tag_id");
            selectMode = bundle.getBoolean("select");
        }
        super.initView();
        if (selectMode) {
            iv_add.setVisibility(View.GONE);
        } else {
            // In normal mode, ScrollUtils links the add button to scrolling of the folder list.
            new ScrollUtils(getContext(), iv_add, recyclerview);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            if (clickedPosition < 0)
                return;
            List<LocalMedia> list = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(list))
                return;
            LocalMedia localMedia = list.get(0);
            localMedia.getCutPath();
            BaseNewViewHolder viewHolder = getAdapter().getViewHolder(clickedPosition);
            if (viewHolder != null) {
                if (viewHolder instanceof CloudPictureFolderHolder) {
                }
            }
            clickedPosition = -1;
        }
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        // An empty name only shows a toast and leaves the dialog open. A valid name is created
        // under the current tag, and the dialog closes in showFolderEditState when the presenter
        // reports success.
        createDialog = new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_folder_create_title)
                .setEditHint(R.string.club_folder_create_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.club_folder_create_no_empty);
                        } else {
                            getPresenter().createFolder(text, tagId);
                        }
                    }
                })
                .create();
        createDialog.show();
    }

    @Override
    public void onLazyLoad() {
        // The first load runs only when the fragment first becomes visible, which is also what
        // lets LabelState events through.
        reload();
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int page, int count) {
        // The fetch is posted to the RecyclerView so it runs on a later turn of the main loop. The
        // presenter fetches by tagId alone and does not use page or count.
        getRecyclerView3().post(new Runnable() {
            @Override
            public void run() {
                getPresenter().getData(tagId);
            }
        });
    }

    /**
     * While the presenter is editing, a password-login event swaps in the empty state. Otherwise
     * the list reloads, but only if it is currently showing the empty state.
     */
    private void onPasswordLoginBus(PretendPasswordLoginBus pretendPasswordLoginBus) throws Exception {
        if (pretendPasswordLoginBus == null) {
            return;
        }
        if (getPresenter().isEditing()) {
            CloudPictureFolderTagFragment.this.showEmpty();
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class)
                CloudPictureFolderTagFragment.this.reload();
        }
    }

    @Override
    public void setBackground(boolean translucency) {
        super.setBackground(translucency);
        // A translucent background drops the grid to 80% opacity; otherwise the grid is fully
        // opaque.
        if (translucency) {
            recyclerview.setAlpha(0.8f);
        } else {
            recyclerview.setAlpha(1);
        }
    }

    @Override
    public void setListData(boolean isFirst, List data, boolean isEnd) {
        super.setListData(isFirst, data, isEnd);

        // The long-press hint appears once per install: the cache flag is set before the popup is
        // shown, and the popup cannot be closed by touching outside it.
        boolean isFirstInto = CacheSDK.get("IClubfirst_into_picture_folder", Boolean.class);
        if (!isFirstInto) {
            CacheSDK.put("IClubfirst_into_picture_folder", true);
            new CommonPop.Builder(getContext())
                    .setCanceledOnTouchOutside(false)
                    .setContent("长按有更多功能哦")
                    .setConfirmButton(R.string.i_konw)
                    .show(500);
        }
    }

    @Override
    public void showFolderCount(int type) {
        getAdapter().remove(type);
        try {
            // If the item now just above is a section title and no folder follows it, that title
            // is orphaned and removed too. An empty list then falls back to the empty state. The
            // try catches the case where no item sits at position -1.
            int prePosition = type - 1;
            MultiItemEntity entity = getAdapter().getData().get(prePosition);
            if (entity instanceof FolderTitle
                    && (type >= getAdapter().getData().size() || getAdapter().getData().get(type) instanceof FolderTitle)) {
                getAdapter().remove(prePosition);
                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                    setListData(true, null, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Other tag fragments are told to refresh even when the title check above throws.
        RxBus.getDefault().post(new LabelState(tagId, false));
    }

    @Override
    public void showFolderList(UserFolderBean folder, List<ListData> menuMoreBeans) {
        ListPop.show(getContext(), menuMoreBeans, new ListPop.Listener() {
            @Override
            public void onClick(ListData bean) {
                getPresenter().moveFolderToTag(folder, bean.getId());
            }
        });
    }

    @Override
    public void showFolderName(int position, String data) {
        Object o = getAdapter().getData().get(position);
        if (o instanceof UserFolderBean) {
            ((UserFolderBean) o).setName(data);
        }
        BaseNewViewHolder baseNewViewHolder = getAdapter().getViewHolder(position);
        if (baseNewViewHolder instanceof CloudPictureFolderHolder) {
            ((CloudPictureFolderHolder) baseNewViewHolder).refreshName();
        }
        RxBus.getDefault().post(new LabelState(tagId, false));
    }

    /**
     * Gives the page-load Runnable the base class's RecyclerView, whose queue it posts the fetch
     * to.
     */
    public RecyclerView getRecyclerView3() {
        return recyclerview;
    }

}
