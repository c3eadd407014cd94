/*
 * Shows the pictures and videos of one cloud folder in a paged list and handles what the user does
 * to them: browsing, batch restore, move and delete, single-item menus, uploads, and picking items
 * for another screen. The folder arrives in the intent and reaches the presenter through
 * showFolder. The presenter then loads pages and calls back into setListData, delete,
 * showSelection and the other view methods. listMode holds the current mode, and setMode rewires
 * the back button, right button, bottom bar and adapter edit state for it. Reloads, events and
 * back presses mostly return the screen to defaultMode, and event-bus subscriptions let other
 * screens update, remove or refresh rows here.
 */
package com.alsano.club.module.cloud.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.adapter.holder.MenuMoreHolder;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ConfigBean;
import com.base.bean.ListData;
import com.base.bean.MenuMoreBean;
import com.base.bean.PictureBaseBean;
import com.base.bean.UserFolderBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
import com.base.bus.SelectImgResultBus;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.LocalConfigUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.adapter.CloudPictureAdapter;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureNormalHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.cloud.detail.CloudPictureDetailView;
import com.alsano.club.module.cloud.pop.CloudPictureExportPop;
import com.alsano.club.module.cloud.pop.CloudPictureMovePop;
import com.alsano.club.module.cloud.presenter.CloudPicturePresenter;
import com.alsano.club.module.club.bean.title.PictureTitle;
import com.alsano.club.module.club.bean.title.PictureTitleDate;
import com.alsano.club.module.club.pop.PictureSortPop;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import cloud.melvozo.records.IntHolder;
import app.cloud.contract.CloudPictureListAdapterView;
import app.upload.convert.UploadConverter;
import app.cloud.event.BaseItemHolder;
import app.cloud.event.BlankHolder;
import app.cloud.event.FolderHolder;
import app.cloud.event.PositionFlag;
import app.cloud.event.SelectionHolder;
import app.cloud.event.TitlePair;
import app.cloud.event.TypeHolder;
import app.club.picture.util.FilePasswordManager;
import app.club.picture.util.TempPictureSelector;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureActivity extends BaseListActivity<CloudPicturePresenter, CloudPictureAdapter> implements CloudPictureListAdapterView {
    /**
     * Bundle key for the serialized folder; launch writes it and getIntent reads it, so both must
     * use this same key.
     */
    public static String EXTRA_DATA = "DATA";

    /**
     * Filled by the router's generated injector, not by view binding; onClickAdd checks it for
     * null before using it.
     */
    @Autowired
    public IMyService myService;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    @BindView(R2.id.layout_add)
    public View layout_add;
    @BindView(R2.id.layout_bottom)
    public View layout_bottom;
    @BindView(R2.id.layout_recyclerview)
    public View layout_recyclerview;
    @BindView(R2.id.tv_bottom_name)
    public TextView tv_bottom_name;

    /**
     * Folder being shown; every action that needs a folder id or sort type reads it, and
     * showFolder replaces it. initData and initView stop early when it is null.
     */
    public UserFolderBean folder;
    /**
     * Entries of the top-right more menu, built in initData; their types 13, 10, 2 and 6 are the
     * ones matched by the switch in setMode case 0.
     */
    public List<MenuMoreBean> folderMenuItems;
    /**
     * Base entries of the long-press menu; ItemLongClickListener copies them and appends a
     * password entry, and MenuItemClickListener handles each type.
     */
    public List<MenuMoreBean> itemMenuItems;

    /**
     * Both layout managers are built lazily and cached, so re-choosing the layout on every fresh
     * page reuses the same instances.
     */
    public RecyclerView.LayoutManager gridLayoutManager;
    public RecyclerView.LayoutManager staggeredLayoutManager;

    public int listMode;//0:正常模式 1:还原 2:移动 3:删除 4:选择
    /**
     * Mode the screen returns to after page loads, events and back presses: 4 when opened for
     * selection, otherwise 0.
     */
    public int defaultMode;
    /**
     * True when the screen was opened to pick items for another screen; it turns on the type,
     * count and size limits for item clicks and turns off long-press menus.
     */
    public boolean selectMode;
    /**
     * When set from the intent, getIntent opens the system image picker right away.
     */
    public boolean autoAdd;
    /**
     * Last checked count reported by the presenter through showSelection; item clicks compare it
     * with the selector's maximum before allowing another check.
     */
    public int selectedCount;
    /**
     * The bottom bar's two animators cancel each other when they start, so only one moves the bar
     * at a time.
     */
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;

    public View emptyView;

    /**
     * Limits the size-limit toast in openImagePicker to once per activity instance.
     */
    public boolean toastShown;

    /**
     * Opens the folder without auto add, so the picker does not open on arrival.
     */
    public static void start(Context context, UserFolderBean folder, boolean isSelect) {
        launch(context, folder, isSelect, false);
    }

    /**
     * Packs the folder and both flags under the keys getIntent reads; the transition can only be
     * overridden when the context is an Activity.
     */
    public static void launch(Context context, UserFolderBean folder, boolean isSelect, boolean autoAdd) {
        Intent intent = new Intent(context, CloudPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, folder);
        bundle.putBoolean("SELECT", isSelect);
        bundle.putBoolean("auto_add", autoAdd);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (autoAdd && context instanceof Activity) {
            // no transition animation when opened for auto add
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds both menu lists, then reloads the list and asks the presenter for the used capacity
     * of this folder; nothing happens when no folder was passed.
     */
    @Override
    public void initData() {
        super.initData();
        if (folder == null) {
            return;
        }
        folderMenuItems = new ArrayList<>();
        folderMenuItems.add(new MenuMoreBean(13, getContext().getResources().getString(R.string.club_sort)));
        folderMenuItems.add(new MenuMoreBean(10, getContext().getResources().getString(R.string.club_move2)));
        folderMenuItems.add(new MenuMoreBean(2, getContext().getResources().getString(R.string.club_batch_recovery_file)));
        folderMenuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del3)));
        itemMenuItems = new ArrayList<>();
        itemMenuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        itemMenuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        itemMenuItems.add(new MenuMoreBean(10, getContext().getResources().getString(R.string.club_move)));
        itemMenuItems.add(new MenuMoreBean(2, getContext().getResources().getString(R.string.club_recovery_file)));
        itemMenuItems.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
        reload();
        getPresenter().refreshUseCapacity(folder.getId());
    }

    /**
     * Wires the empty view, the event-bus subscriptions, the staggered-layout scroll fix and the
     * item click handlers; each subscription is kept in disposables.
     */
    @Override
    public void initListener() {
        super.initListener();
        // The empty state shows a no-picture view whose button starts the same add flow as the add
        // icon.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoPictureOrVideo(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });

        // A local config request reloads the whole list.
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestLocalConfigBus -> onLocalConfigRequested(requestLocalConfigBus)));
        // A folder update replaces the shown folder and hands the new one to the presenter.
        disposables.add(RxBus.getDefault().toObservable(FolderHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(folderHolder -> onFolderUpdated(folderHolder)));
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLoginEvent(bus)));
        // Pictures picked in the app's own folder screen come back as this event and go through
        // the same upload confirmation as system picks.
        disposables.add(RxBus.getDefault().toObservable(SelectImgResultBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onSelectImgResult(bus)));
        // A blank event only triggers a full refresh.
        disposables.add(RxBus.getDefault().toObservable(BlankHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BlankHolder>() {
            @Override
            public void accept(BlankHolder blankHolder) throws Exception {
                if (blankHolder == null) return;
                refresh();
            }
        }));
        // The new sort type is stored on the folder and given to the presenter before refreshing.
        // The refreshed fresh page then reaches setListData, where updateLayoutManager switches
        // between the grid and the staggered layout.
        disposables.add(RxBus.getDefault().toObservable(TypeHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TypeHolder>() {
            @Override
            public void accept(TypeHolder typeHolder) throws Exception {
                if (typeHolder == null) return;
                folder.setSortType(typeHolder.getType());
                getPresenter().setFolder(folder);
                refresh();
            }
        }));
        // Sets the description of the first picture whose object id equals the pair's title to the
        // pair's subtitle; rows after that match are not scanned.
        disposables.add(RxBus.getDefault().toObservable(TitlePair.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TitlePair>() {
            @Override
            public void accept(TitlePair titlePair) throws Exception {
                if (titlePair == null) return;
                for (Object object : getAdapter().getData()) {
                    if (!(object instanceof CloudPictureBean)) {
                        continue;
                    }
                    CloudPictureBean cloudPictureBean = (CloudPictureBean) object;
                    if (cloudPictureBean.getObjectId().equals(titlePair.title)) {
                        cloudPictureBean.setDesc(titlePair.subtitle);
                        break;
                    }
                }
            }
        }));
        // Copies the posted item's properties into the list entry with the same id, so the adapter
        // keeps its own object; the search stops at the first match.
        disposables.add(RxBus.getDefault().toObservable(BaseItemHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseItemHolder>() {
            @Override
            public void accept(BaseItemHolder baseItemHolder) throws Exception {
                if (baseItemHolder == null || baseItemHolder.item == null) return;
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    Object object = getAdapter().getData().get(i);
                    if (!(object instanceof CloudPictureBean)) {
                        continue;
                    }
                    CloudPictureBean cloudPictureBean = (CloudPictureBean) object;
                    if (cloudPictureBean.getId().equals(baseItemHolder.item.getId())) {
                        CopyPropertiesUtils.copyProperties2(baseItemHolder.item, cloudPictureBean);
                        return;
                    }
                }
            }
        }));
        // A selection event refreshes the whole list.
        disposables.add(RxBus.getDefault().toObservable(SelectionHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SelectionHolder>() {
            @Override
            public void accept(SelectionHolder selectionHolder) throws Exception {
                if (selectionHolder == null) return;
                refresh();
            }
        }));
        // The int value is taken as a row position and removed through delete, which also drops a
        // section title left with no pictures.
        disposables.add(RxBus.getDefault().toObservable(IntHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IntHolder>() {
            @Override
            public void accept(IntHolder intHolder) throws Exception {
                if (intHolder == null) return;
                delete(intHolder.value);
            }
        }));
        //刷新选择状态
        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PositionFlag>() {
            @Override
            public void accept(PositionFlag positionFlag) throws Exception {
                if (positionFlag == null) return;
                if (listMode != defaultMode) {
                    setMode(defaultMode);
                }
                if (positionFlag.isSelected()) {
                    return;
                }
                if (positionFlag.getPosition() >= 0) {
                    getAdapter().remove(positionFlag.getPosition());
                    // Removing the last row switches to the empty state instead of leaving a blank
                    // list.
                    if (getAdapter().getData().size() == 0) {
                        showEmpty();
                    }
                } else {
                    refresh();
                }
            }
        }));
        // Only for the two-column staggered layout: when scrolling stops and either column's first
        // fully visible item is position 1, span assignments are reset so the columns re-balance
        // at the top. The two-slot array matches the span count set in getStaggeredLayoutManager.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager manager = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
                    int[] into = new int[2];
                    manager.findFirstCompletelyVisibleItemPositions(into);
                    if (newState == 0 && (into[0] == 1 || into[1] == 1)) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // In edit mode a click toggles the item's check once the lock, type, count and size limits
        // pass; otherwise it opens the detail view, first asking for the file password when the
        // item is locked.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder viewHolder, Object o) {
                if (!(o instanceof CloudPictureBean)) {
                    return;
                }
                CloudPictureBean item = (CloudPictureBean) o;
                if (getAdapter().checkRecord()) {
                    if (item.isLock()) {
                        ToastUtils.showShort(R.string.club_lock_unable_to_select);
                        return;
                    }
                    // Only applies when checking, not unchecking, in select mode: selector type 1
                    // refuses videos, type 2 refuses non-videos, and type 0 skips both checks.
                    if (!item.isSelect() && isSelectMode()
                            && TempPictureSelector.getType() != 0) {
                        if (TempPictureSelector.getType() == 1
                                && item.isVideo()) {
                            ToastUtils.showShort("当前模式只允许选择图片");
                            return;
                        }
                        if (TempPictureSelector.getType() == 2
                                && !item.isVideo()) {
                            ToastUtils.showShort("当前模式只允许选择视频");
                            return;
                        }
                    }
                    // Unchecking is always allowed; checking stops once the count from
                    // showSelection reaches the maximum, for example with a maximum of 9 and 9
                    // checked, a tenth is refused.
                    if (isSelectMode() && getSelectedCount() >= TempPictureSelector.getMaxSelectNum()
                            && !item.isSelect()) {
                        ToastUtils.showShort("已达到最大选择数量");
                        return;
                    }
                    // The size limit only counts when it is positive; when pickImportSource set it
                    // for a VIP user it is 157,286,400 bytes, and an item of that size or larger
                    // is refused.
                    if (isSelectMode() && item.getSize() >= TempPictureSelector.getMaxSelectSize()
                            && TempPictureSelector.getMaxSelectSize() > 0 && !item.isSelect()) {
                        ToastUtils.showShort("图片过大无法选中");
                        return;
                    }

                    // The check mark is updated on the bound holder instead of rebinding the row;
                    // the presenter then recounts and reports back through showSelection.
                    item.setSelect(!item.isSelect());
                    if (viewHolder instanceof CloudPictureHolder) {
                        ((CloudPictureHolder) viewHolder).updateCheckState(item.isSelect());
                    } else if (viewHolder instanceof CloudPictureNormalHolder) {
                        ((CloudPictureNormalHolder) viewHolder).updateCheckState(item.isSelect());
                    }
                    //更新全选数量
                    getPresenter().refreshSelectState();
                } else {
                    // A locked item opens only after password verification succeeds, and then in
                    // decode mode.
                    if (item.isLock()) {
                        FilePasswordManager.verifyPassword(getContext(), 1, new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object result) {
                                CloudPictureDetailView.startDecode(getAdapter(), item, true);
                            }
                        });
                        return;
                    }
                    CloudPictureDetailView.start(getAdapter(), item);
                }
            }
        });
        // Long presses go to a separate listener, which reads the menus and folder through the
        // package-private accessors at the end of this class.
        getAdapter().setOnItemLongClickListener(new ItemLongClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // Without a folder the screen shows a parameter error and finishes before any folder field
        // is read.
        if (folder == null) {
            ToastUtils.showShort(R.string.param_exception);
            finish();
            return;
        }
        // Paging starts at page 0 with 100 items per page.
        getAdapter().setStartPage(0);
        getAdapter().setPageSize(100);
        // Picks the layout manager from the folder's sort type before the first page arrives.
        updateLayoutManager();
        if (selectMode) {
            setMyTitle("请选择图片视频");
        } else {
            setMyTitle(folder.getName());
        }
        showFolder(folder);

        tv_right.setTextColor(getResources().getColor(com.module.base.R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);

        // Inflated once and attached or detached as the list footer by setListData; the 50dp top
        // padding spaces it from the last row.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        emptyView.setPadding(emptyView.getPaddingLeft(), DisplayUtils.dip2px(50),
                emptyView.getPaddingRight(), emptyView.getPaddingBottom());

        //滚动处理
        new ScrollUtils(getContext(), iv_add, recyclerview);
        // Select mode starts in mode 4 and everything else in mode 0; every later reset returns to
        // this value.
        defaultMode = selectMode ? 4 : 0;
        setMode(defaultMode);
    }

    public final void updateLayoutManager() {
        // Sort type 3 uses the cached two-column staggered manager; any other type uses the cached
        // four-column grid.
        if (folder.getSortType() == 3) {
            recyclerview.setLayoutManager(getStaggeredLayoutManager());
        } else {
            recyclerview.setLayoutManager(getManager());
        }
    }

    /**
     * Each mode rewires the same shared controls, so entering a mode replaces the listeners left
     * by the previous one. The right text is made visible first and is hidden again only by mode
     * 0.
     */
    public void setMode(int mode) {
        listMode = mode;
        setRightTextVisibility(View.VISIBLE);
        switch (mode) {
            case 0:
                //正常模式
                layout_add.setVisibility(View.VISIBLE);
                // Returning to normal mode hides the bar, turns off edit mode and clears every
                // check.
                hideBottomBar();
                getAdapter().setEditMode(false);
                getPresenter().selectAll(false);
                setRightTextVisibility(View.GONE);
                setBackBtn(R.drawable.icon_back_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The more menu maps type 13 to the sort popup, 10 to mode 2, 6 to mode 3, and 2
                // to mode 1.
                setRightBtn(R.drawable.club_icon_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MenuMorePop pop = (MenuMorePop) new XPopup.Builder(getContext()).atView(v)
                                .offsetY(-DisplayUtils.dip2px(20))
                                .offsetX(DisplayUtils.dip2px(10))
                                .hasShadowBg(false)
                                .asCustom(new MenuMorePop(getContext()));
                        pop.setData(getFolderMenuItems(), new MenuMorePop.OnItemClickListener() {
                            @Override
                            public void onItemClick(MenuMoreHolder holder, MenuMoreBean item) {
                                switch (item.getType()) {
                                    case 2:
                                        // When the VIP switch is on in the config, a non-VIP user
                                        // gets a purchase prompt and stays in mode 0; with the
                                        // switch off anyone may enter mode 1.
                                        if (ConfigBean.getInstance().getSwitchConfig().isVip()) {
                                            if (!UserUtils.isVip()) {
                                                new CommonPop.Builder(getContext())
                                                        .setContent(R.string.vip_content)
                                                        .setCancelButton(R.string.cancel)
                                                        .setConfirmButton(R.string.buy_vip)
                                                        .setOnConfirmListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                IMyService myService = ArouterUtils.getMyService();
                                                                if (myService != null) {
                                                                    myService.startVipActivity(getContext());
                                                                }
                                                            }
                                                        }).show();
                                                return;
                                            }
                                        }
                                        setMode(1);
                                        break;
                                    case 10:
                                        setMode(2);
                                        break;
                                    case 6:
                                        setMode(3);
                                        break;
                                    case 13:
                                        PictureSortPop.showSortPop(getContext(), folder.getSortType(), folder.getId(), 1);
                                        break;
                                }
                            }
                        });
                        pop.show();
                    }
                });
                break;
            case 1:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_recovery_file);
                getAdapter().setEditMode(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMode(0);
                    }
                });
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects only checked CloudPictureBean rows; title rows and unchecked
                        // rows are skipped.
                        List<CloudPictureBean> appPictures = new ArrayList<>();
                        for (Object object : getAdapter().getData()) {
                            if (object instanceof CloudPictureBean && ((CloudPictureBean) object).isSelect()) {
                                appPictures.add((CloudPictureBean) object);
                            }
                        }
                        CloudPictureExportPop.showListWithoutPosition(getContext(), appPictures, true);
                    }
                });
                break;
            case 2:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_move_file);
                getAdapter().setEditMode(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMode(0);
                    }
                });
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The move popup gets the whole data list, title rows included, together
                        // with this folder's id.
                        CloudPictureMovePop.showMovePop(getContext(), getIView(), folder.getId(), getAdapter().getData());
                    }
                });

                break;
            case 3:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_del2);
                getAdapter().setEditMode(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMode(0);
                    }
                });
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion asks for confirmation first, then passes the whole data list to
                        // the presenter.
                        new CommonPop.Builder(getContext())
                                .setContent(R.string.club_del_file_content)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.del)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getPresenter().delete(getAdapter().getData());
                                    }
                                }).show();
                    }
                });
                break;
            // Mode 4 has no bottom bar; the right text becomes the confirm button, and
            // showSelection keeps its label updated with the count.
            case 4:
                layout_add.setVisibility(View.GONE);
                getAdapter().setEditMode(true);
                setRightBtnVisibility(View.GONE);
                setRightText(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the data list as the selection result, then closes both this
                        // screen and the folder list screen through the activity manager.
                        TempPictureSelector.postSelectedResult(getAdapter().getData(), true);
                        AppManager.getInstance().finishActivity(CloudPictureActivity.class);
                        AppManager.getInstance().finishActivity(CloudPictureFolderActivity.class);
                    }
                });
                break;
        }
    }

    public final void showBottomBar() {
        // Animates from the bar's current offset, not a fixed start, so a hide that was halfway
        // through turns back smoothly; the bar rests at offset 0 after 300 ms.
        showAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY",
                layout_bottom.getTranslationY(), 0);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Stops a running hide so both animators never drive translationY at the same
                // time.
                if (hideAnimator != null) {
                    hideAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showAnimator.setDuration(300);
        showAnimator.start();
    }

    public final void hideBottomBar() {

        // Slides the bar from its current offset to 60dp below its resting place.
        hideAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY",
                layout_bottom.getTranslationY(), DisplayUtils.dip2px(60));
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (showAnimator != null) {
                    showAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideAnimator.setDuration(300);
        hideAnimator.start();
    }

    private void onLocalConfigRequested(RequestLocalConfigBus requestLocalConfigBus) throws Exception {
        reload();
    }

    private void onFolderUpdated(FolderHolder folderHolder) throws Exception {
        if (folderHolder == null) {
            return;
        }
        showFolder(folderHolder.getFolder());
    }

    private void onSelectImgResult(SelectImgResultBus event) throws Exception {
        // Missing or empty picks are ignored; otherwise the picked beans are converted to upload
        // beans and the upload choice is shown.
        if (event == null || CollectionUtil.isEmptyOrNull(event.list)) {
            return;
        }
        showUploadConfirm(UploadConverter.fromPictureBeans(event.list));
    }

    private void onPasswordLoginEvent(PretendPasswordLoginBus event) throws Exception {
        if (event == null) {
            return;
        }
        // When the presenter reports available, the list is shown empty and the mode is reset to
        // 0; otherwise the list reloads only if it is currently in the empty state.
        if (getPresenter().isAvailable()) {
            showEmpty();
            setMode(0);
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class) {
                reload();
            }
        }
    }

    @Override
    public void onPictureSelected(CloudPictureBean cloudPictureBean) {
        // An empty list goes through setListData, so the footer and layout manager get set up; a
        // non-empty list just gets the new picture on top. Either way the list scrolls to the top.
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            List<CloudPictureBean> list = new ArrayList<>();
            list.add(cloudPictureBean);
            setListData(true, list, true);
        } else {
            getAdapter().addData(0, cloudPictureBean);
        }
        getRecyclerView2().scrollToPosition(0);
    }

    @Override
    public void showRenameDialog(
            InputConfirmDialog dialog,
            BaseNewViewHolder viewHolder,
            CloudPictureBean item
    ) {
        // Shows the new name on whichever holder type is bound, then closes the rename dialog if
        // one was given.
        if (viewHolder instanceof CloudPictureHolder) {
            ((CloudPictureHolder) viewHolder).setName2(item.getName());
        } else if (viewHolder instanceof CloudPictureNormalHolder) {
            ((CloudPictureNormalHolder) viewHolder).setName3(item.getName());
        }
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Removes the item, then the row before it if that row is a date or section title with no
     * picture left after it. Title plus item leaves position-1 as the title.
     */
    @Override
    public void delete(int position) {
        //删除2次，一次删除自己
        //二次删除有可能是标题栏
        getAdapter().remove(position);
        // Example: rows [Title, A, Title2, B] and delete(1) removes A, giving [Title, Title2, B];
        // row 0 is Title and row 1 is not a picture, so Title is removed too, leaving [Title2, B].
        // Removing the last row of the list also counts as an empty group, because position then
        // equals the size. At position 0 the lookup of row -1 throws and is caught, so only the
        // item is removed.
        try {
            Object cloudPictureBean = getAdapter().getData().get(position - 1);
            boolean groupEmpty = position >= getAdapter().getData().size()
                    || !(getAdapter().getData().get(position) instanceof CloudPictureBean);
            if ((cloudPictureBean instanceof PictureTitleDate || cloudPictureBean instanceof PictureTitle) && groupEmpty) {
                getAdapter().remove(position - 1);
                //说明已经没有了
                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                    // When the removed title was the last row, the list is reset through
                    // setListData with no data, which also drops the footer.
                    setListData(true, null, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshList() {
        refresh();
    }

    @Override
    public void showSelection(boolean selectAll, int selectedCount) {
        // Stores the count for the click limits. In mode 4 the right text shows the count over the
        // selector maximum, for example 3 and 9; in other modes it toggles between select-none and
        // select-all.
        this.selectedCount = selectedCount;
        if (listMode == 4) {
            tv_right.setText(String.format(getContext().getResources().getString(R.string.confirm_select), selectedCount, TempPictureSelector.getMaxSelectNum()));
        } else {
            if (selectAll) {
                setRightText(R.string.all_no_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().selectAll(false);
                    }
                });
            } else {
                setRightText(R.string.all_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Select-all only covers pages already loaded, so a long toast warns while
                        // more pages can still load.
                        if (getAdapter().isNextLoadEnable()) {
                            ToastUtils.showLong("您当前全选数据为分页数据，如要全部数据，请上拉全部加载出来后点击全选");
                        }
                        getPresenter().selectAll(true);
                    }
                });
            }
        }
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        if (intent == null) {
            return;
        }
        // Reads the folder and both flags; with auto add on, the system picker is opened directly
        // from here.
        folder = (UserFolderBean) intent.getSerializableExtra(EXTRA_DATA);
        selectMode = intent.getExtras().getBoolean("SELECT");
        autoAdd = intent.getExtras().getBoolean("auto_add");
        if (autoAdd) {
            openImagePicker();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Four-column grid, created on first use and reused afterwards.
        if (gridLayoutManager == null) {
            gridLayoutManager = RecycleViewUtil.getGrid(getContext(), 4);
        }
        return gridLayoutManager;
    }

    public RecyclerView.LayoutManager getStaggeredLayoutManager() {
        if (staggeredLayoutManager == null) {
            // Two-column vertical staggered grid; the scroll listener's two-slot array depends on
            // this span count.
            staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        return staggeredLayoutManager;
    }

    @Override
    public void setBackground(boolean hasBg) {
        super.setBackground(hasBg);
        // With a background image the list becomes 80% opaque so the image shows through.
        if (hasBg) {
            recyclerview.setAlpha((float) 0.8);
        } else {
            recyclerview.setAlpha(1.0f);
        }
    }

    @Override
    public void setListData(boolean fresh, @Nullable List list, boolean hasNext) {
        iv_add.setVisibility(View.VISIBLE);
        // A fresh empty page removes the footer. A fresh page with items re-chooses the layout
        // manager from the sort type and adds the footer if none exists. Later pages leave both
        // unchanged.
        if (fresh && CollectionUtil.isEmptyOrNull(list)) {
            if (getAdapter().getFooterLayoutCount() > 0) {
                getAdapter().removeFooterView(emptyView);
            }
        } else if (fresh) {
            updateLayoutManager();
            if (getAdapter().getFooterLayoutCount() == 0) {
                getAdapter().setFooterView(emptyView);
            }
        }
        super.setListData(fresh, list, hasNext);
        // Every page load, fresh or not, resets to defaultMode; in mode 0 that also clears all
        // checks.
        setMode(defaultMode);
    }

    @Override
    public void onListError(ServerException e) {
        super.onListError(e);
        // Hides the add icon and replaces the error view: code 1009 without storage permission
        // gets a permission prompt, and any other error shows its message with a reload hint.
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (!LocalConfigUtils.isPermission() && e != null && e.getCode() == 1009) {
                    ErrorViewHelper.showError(
                            view,
                            CommonUtils.getString(com.alsano.club.module.club.R.string.storage_permissions_title),
                            CommonUtils.getString(com.alsano.club.module.club.R.string.storage_permissions_subtitle),
                            CommonUtils.getString(com.alsano.club.module.club.R.string.storage_permissions_btn),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Asks for all-files access; a grant triggers nothing further
                                    // here, and a permanent denial opens the system permission
                                    // page.
                                    XXPermissions.with(getContext())
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {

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
                    ErrorViewHelper.showError(
                            view,
                            e.getMessage(),
                            CommonUtils.getString(com.alsano.club.module.club.R.string.click_reload),
                            null,
                            null);
                }
            }
        });
    }

    @Override
    public void onListLoadPage(boolean firstPage, boolean nextLoad, int curPage, int pageSize) {
        // With permission, the load is posted to the list so it runs on a later pass of the main
        // loop instead of inside this call; without permission the error path gets the same 1009
        // code that onListError checks.
        if (LocalConfigUtils.isPermission()) {
            getRecyclerView2().post(new Runnable() {
                @Override
                public void run() {
                    getPresenter().loadCloudPictures(false, nextLoad, curPage, pageSize);
                }
            });
        } else {
            onListError(new ServerException("", 1009));
        }
    }

    @Override
    public CloudPictureAdapter createAdapter() {
        return new CloudPictureAdapter();
    }

    @Override
    public CloudPicturePresenter initPresenter() {
        return new CloudPicturePresenter();
    }

    @Override
    public RecyclerView getRecyclerView2() {
        return recyclerview;
    }

    @Override
    public void finish() {
        super.finish();

        // Stops and releases every video player when the screen closes.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that the picker helper recognises go on to the upload confirmation.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            showUploadConfirm(UploadConverter.toUploadBeans(CommonImagePickerUtils.getList(data)));
        }
    }

    /**
     * 选择图片
     */
    public final void pickImportSource() {
        // Nothing is offered unless every requested permission is granted.
        XXPermissions.with(getContext())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            List<ListData> listData = new ArrayList<>();
                            listData.add(new ListData(
                                    1,
                                    CommonUtils.getString(R.string.cloud_melvozo_img_app),
                                    true));
                            listData.add(new ListData(
                                    2,
                                    CommonUtils.getString(R.string.cloud_melvozo_system),
                                    true));
                            // Allowed count is the free capacity, cut to at most 20: capacity 100
                            // with 70 used gives 30, which becomes 20, and with 95 used it gives
                            // 5.
                            int maxSelect = (int) ((UserUtils.getCapacity() - UserUtils.getUseCapacity()));
                            if (maxSelect > 20) {
                                maxSelect = 20;
                            }
                            int finalMaxSelect = maxSelect;
                            ListPop.show(getContext(), listData, new ListPop.Listener() {
                                @Override
                                public void onClick(ListData listData) {
                                    // Type 1 sets the selector's count and size limits before
                                    // opening the in-app folder list in select mode; any other
                                    // type opens the system picker.
                                    if (listData.getType() == 1) {
                                        //我的图片
                                        TempPictureSelector.setMaxSelectNum(finalMaxSelect);
                                        TempPictureSelector.setMaxSelectSize(getSizeLimit());
                                        PictureFolderActivity.launch(getContext(), true);
                                    } else {
                                        //系统相册
                                        openImagePicker();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            ToastUtils.showShort(R.string.permissions_reject);
                        }
                    }
                });
    }

    public final void showUploadConfirm(@Nullable List<UploadImgBean> list) {
        // No dialog is shown for an empty or null list. Confirm uploads and deletes the originals
        // (flag true); cancel uploads and keeps them (flag false).
        if (CollectionUtil.isEmptyOrNull(list)) {
            return;
        }
        new CommonPop.Builder(getContext())
                .setContentGravity(Gravity.LEFT)
                .setContent("1、是否删除原路径的照片。\n2、建议删除，这样才能保住照片的私密。\n3、可以随时还原回去")
                .setConfirmButton(R.string.club_del_path)
                .setCancelButton(R.string.club_save_path)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().uploadImages(list, true);
                    }
                })
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().uploadImages(list, false);
                    }
                })
                .show();
    }

    public final long getSizeLimit() {
        // VIP users get 150 MiB (157,286,400 bytes) and others 50 MiB (52,428,800 bytes); both int
        // products fit in range before widening to long.
        return UserUtils.isVip() ? 150 * 1024 * 1024 : 50 * 1024 * 1024;
    }

    /**
     * 打开选择图片列表
     */
    public final void openImagePicker() {
        // Same count rule as pickImportSource: free capacity, at most 20.
        int maxSelect = (int) ((UserUtils.getCapacity() - UserUtils.getUseCapacity()));
        if (maxSelect > 20) {
            maxSelect = 20;
        }
        int checkFileType = PictureMimeType.ofAll();
        long size = getSizeLimit();
        // The limits toast shows only on the first call in each activity instance.
        if (!toastShown) {
            toastShown = true;
            ToastUtils.showLong(String.format("VIP限制%dM以内，普通用户%dM以内，已自动过滤大于文件", 150, 50));
        }
        // Opens the system picker for both images and videos with the count and size limits; its
        // result comes back through onActivityResult.
        CommonImagePickerUtils.showRecord(getActivity(), checkFileType, maxSelect, true, size);
    }

    /**
     * 点击了添加照片
     */
    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        //先检查容量够不够
        if (UserUtils.getUseCapacity() >= UserUtils.getCapacity()) {
            // Once used capacity has reached the capacity, only the offer to buy more is shown and
            // the picker is never reached.
            new CommonPop.Builder(getContext())
                    .setContent("容量不足，请及时补充容量包；是否前往扩容")
                    .setConfirmButton(R.string.go_to)
                    .setCancelButton(R.string.cancel)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (myService != null) {
                                myService.startPayCloudActivity(getContext());
                            }
                        }
                    })
                    .show();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer()
                .append("1、请勿上传违规图片(如涉黄);\n")
                .append("2、由于我们云空间是第三方公司提供的，他们会自动删除违规图片;\n")
                .append("3、如果上传违规图片导致被删除，我们一概不负责任;\n")
                .append("5、该类图片你们可以放在本地加密图片，加密视频那边去，那边不受监管，且私密安全。\n");
        // The notice is built on the current top activity; only its confirm button continues to
        // the import source choice.
        new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setTitle("使用须知")
                .setContentGravity(Gravity.LEFT)
                .setContent(stringBuffer)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickImportSource();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a batch mode; only in the default mode does it close the screen.
        if (listMode != defaultMode) {
            setMode(defaultMode);
            ToastUtils.showShort("取消勾选");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showFolder(UserFolderBean item) {
        // Keeps the folder and hands it to the presenter; called from initView and on folder
        // update events.
        this.folder = item;
        getPresenter().changeFolder(folder);
    }

    @Override
    public IView getIView() {
        return this;
    }

    /**
     * Package-private accessors used by the long-press and menu listeners in this package.
     */
    boolean isSelectMode() {
        return selectMode;
    }

    int getSelectedCount() {
        return selectedCount;
    }

    List getItemMenuItems() {
        return itemMenuItems;
    }

    List getFolderMenuItems() {
        return folderMenuItems;
    }

    UserFolderBean getFolder() {
        return folder;
    }
}
