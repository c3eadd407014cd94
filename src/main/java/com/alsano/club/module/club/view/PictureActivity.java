/*
 * Shows the pictures and videos of one stored folder as a paged list, and handles preview,
 * per-item actions, batch export, move and delete, import, and a picker mode used when another
 * screen needs a selection. getIntent reads the folder, title and flags from the launch extras.
 * initView picks the layout manager and the starting mode. onListLoadPage hands paging to the
 * presenter, and setListData, setPictureSortOrder and setPageCount are the view-side hooks that
 * fill the adapter and update the header text and folder count. RxBus events posted elsewhere
 * remove, insert or update rows in place. currentMode is shared by setMode, the item click
 * handler, the bus handlers and onBackPressed, and each of them returns the screen to defaultMode
 * when an operation ends.
 */
package com.alsano.club.module.club.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.CopyPropertiesUtils;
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
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.PictureAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.title.PictureTitle;
import com.alsano.club.module.club.bean.title.PictureTitleDate;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.detail.LocalPictureDetailView;
import com.alsano.club.module.club.pop.PictureExportPop;
import com.alsano.club.module.club.pop.PictureImportPop;
import com.alsano.club.module.club.pop.PictureMovePop;
import com.alsano.club.module.club.pop.PictureSortPop;
import com.alsano.club.module.club.presenter.PicturePresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.cloud.event.BlankHolder;
import app.cloud.event.GenericListHolder;
import app.cloud.event.IndexHolder;
import app.cloud.event.LabelState;
import app.cloud.event.LocalMediaHolder;
import app.cloud.event.NameHolder;
import app.cloud.event.PositionFlag;
import app.cloud.event.SelectionHolder;
import app.cloud.event.TitlePair;
import app.cloud.event.TypeHolder;
import app.cloud.event.BaseItemHolder;
import app.club.contract.PictureListView;
import app.club.contract.PictureSelectPresenter;
import app.club.dao.PictureFolderDao;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import club.oblenex.menu.VideoOperationMenu;
import app.club.picture.util.FilePasswordManager;
import app.club.picture.util.FilePathUtils;
import app.club.picture.util.CoverFileUtils;
import app.club.picture.util.TempPictureSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片界面
 */
public class PictureActivity<F extends PictureFolderBean, B extends PictureBean> extends BaseListActivity<PictureSelectPresenter, PictureAdapter>
        implements PictureListView<F, B> {

    /**
     * Floating add button; onListError hides it and setListData shows it again, so it is visible
     * only while a list (even an empty one) is displayed.
     */
    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    /**
     * Folder being shown, taken from the "DATA" extra. initView finishes the activity when it is
     * null. Its sort type picks the layout manager, and its path is passed to the move, sort and
     * cover actions.
     */
    public F folder;
    /**
     * Title from the "title" extra, shown only outside select mode.
     */
    public String title;

    /**
     * Bottom action bar for batch modes 1 to 3; it is slid with translationY between 0 (shown) and
     * 60dp (hidden) rather than toggled with visibility.
     */
    @BindView(R2.id.layout_bottom)
    public View layout_bottom;
    /**
     * Container of the add control; setMode makes it visible only in mode 0.
     */
    @BindView(R2.id.layout_add)
    public View layout_add;
    /**
     * Bottom bar label; each batch mode replaces both its text and its click listener, so the last
     * setMode call decides what a tap does.
     */
    @BindView(R2.id.tv_bottom_name)
    public TextView tv_bottom_name;
    @BindView(R2.id.layout_recyclerview)
    public View layout_recyclerview;

    /**
     * From the "auto_add" extra; when true, getIntent opens the image picker at once.
     */
    public boolean autoAdd;

    /**
     * A new animator is built on each show or hide; each one cancels the other when it starts, so
     * a fast show/hide sequence never leaves two animators fighting over translationY.
     */
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    /**
     * Footer added under non-empty lists, inflated once in initView with a 50dp top padding.
     */
    public View emptyView;
    /**
     * Built lazily by getManager and kept, so switching sort types back and forth reuses the same
     * instance.
     */
    public RecyclerView.LayoutManager gridLayoutManager;
    /**
     * Built lazily by getStaggeredLayoutManager with two spans.
     */
    public RecyclerView.LayoutManager staggeredLayoutManager;
    /**
     * Mode to fall back to after any batch action, bus event or back press: 4 in select mode,
     * otherwise 0.
     */
    public int defaultMode;
    /**
     * Entries of the top-right menu in mode 0; their type codes are matched by the switch inside
     * setMode case 0.
     */
    public List<MenuMoreBean> menuItems;
    /**
     * Fixed part of the long-press menu; onItemLongClick copies it and appends per-item entries,
     * so this list itself is never changed after initMenuItems.
     */
    public List<MenuMoreBean> selectMenuItems;
    /**
     * Selected count last reported to setPictureSortOrder; the item click handler compares it with
     * the picker's maximum.
     */
    public int selectedCount;

    /**
     * Opens the folder with autoAdd false, so the picker is not opened on arrival.
     */
    public static void start(Context context, PictureFolderBean folder, String title, boolean autoSwitchTempMode) {
        startWithAutoAdd(context, folder, title, autoSwitchTempMode, false);
    }

    /**
     * The extra keys written here ("DATA", "title", "select", "auto_add") must match those read in
     * getIntent. "select" turns on picker mode.
     */
    public static void startWithAutoAdd(Context context, PictureFolderBean folder, String title, boolean autoSwitchTempMode, boolean autoAdd) {
        Intent intent = new Intent(context, PictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", folder);
        bundle.putString("title", title);
        bundle.putBoolean("select", autoSwitchTempMode);
        bundle.putBoolean("auto_add", autoAdd);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // With autoAdd the window transition is suppressed, so the image picker can appear without
        // a visible slide of this screen first; a non-Activity context skips this because it has
        // no transition to override.
        if (autoAdd && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Looks up a folder by its path through the database DAO inside an RxJava Observable, then
     * opens it with select mode off. A missing DAO gives code -9999, while a missing row gives
     * code 0 with null data; both end in the same toast.
     */
    public static void openFolderById(Context context, String localPath, String title) {
        Observable.create(new ObservableOnSubscribe<BaseHttpResult<PictureFolderBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<PictureFolderBean>> emitter) throws Exception {
                        // 耗时操作
                        BaseHttpResult<PictureFolderBean> result = new BaseHttpResult<>();
                        PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                        PictureFolderBean data = null;
                        if (pictureFolderDao != null) {
                            // The DAO is queried with the relative form of localPath, not the path
                            // as given.
                            String path = FilePathUtils.toRelativePath(localPath);
                            data = pictureFolderDao.getByPath(path);
                            result.code = 0;
                        } else {
                            result.code = -9999;
                        }
                        result.setData(data);
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.<BaseHttpResult<PictureFolderBean>>applySchedulers(null))
                .doOnNext(new Consumer<BaseHttpResult<PictureFolderBean>>() {
                    @Override
                    public void accept(BaseHttpResult<PictureFolderBean> result) throws Exception {
                        // Only a non-null folder opens the screen, so both the missing DAO and the
                        // missing row reach the param_exception toast.
                        if (result != null && result.getData() != null) {
                            PictureActivity.start(context, result.getData(), title, false);
                        } else {
                            ToastUtils.showShort(R.string.param_exception);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * reload starts the first load, clearSelection resets the presenter's selection state, and
     * initMenuItems builds the menus that the mode-0 more button and long-press handler read
     * later.
     */
    @Override
    public void initData() {
        super.initData();
        reload();

        getPresenter().clearSelection();

        initMenuItems();
    }

    /**
     * The same type code means different things in the two lists: in menuItems 2, 6 and 10 switch
     * to batch export, delete and move modes, while in selectMenuItems they act on the single
     * long-pressed item through onMenuItemClick.
     */
    public void initMenuItems() {
        menuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(13, getContext().getResources().getString(R.string.club_sort)));
        menuItems.add(new MenuMoreBean(1, getContext().getResources().getString(R.string.club_add)));
        menuItems.add(new MenuMoreBean(2, getContext().getResources().getString(R.string.club_batch_recovery_file)));
        menuItems.add(new MenuMoreBean(10, getContext().getResources().getString(R.string.club_move2)));
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del3)));

        selectMenuItems = new ArrayList<>();
        selectMenuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        selectMenuItems.add(new MenuMoreBean(3, getContext().getResources().getString(R.string.club_rename)));
        selectMenuItems.add(new MenuMoreBean(10, getContext().getResources().getString(R.string.club_move)));
        selectMenuItems.add(new MenuMoreBean(2, getContext().getResources().getString(R.string.club_recovery_file)));
        // Type 16 is export with copy=true; type 2 above is export with copy=false.
        selectMenuItems.add(new MenuMoreBean(16, getContext().getResources().getString(R.string.club_recovery_copy_file)));
    }

    /**
     * The null check must come before anything reads folder, because updateLayoutManager
     * dereferences it; after finish() the rest of setup is skipped.
     */
    @Override
    public void initView() {
        super.initView();
        if (folder == null) {
            ToastUtils.showShort(R.string.param_exception);
            finish();
            return;
        }
        // Pages start at 0 and hold 100 items, so the "select all" warning in setPictureSortOrder
        // applies whenever a folder has more than 100 entries loaded page by page.
        getAdapter().setStartPage(0);
        getAdapter().setPageSize(100);

        updateLayoutManager();

        if (selectMode) {
            setMyTitle("请选择图片/视频");
        } else {
            setMyTitle(title);
        }
        // The right-hand text is styled as a white button because select mode shows a confirm
        // count there.
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        emptyView.setPadding(emptyView.getPaddingLeft(), DisplayUtils.dip2px(50), emptyView.getPaddingRight(), emptyView.getPaddingBottom());

        new ScrollUtils(getContext(), iv_add, recyclerview);

        // Example: opened with "select" true, defaultMode is 4 and the screen starts directly in
        // picker mode with no bottom bar.
        defaultMode = selectMode ? 4 : 0;
        setMode(defaultMode);
    }

    /**
     * Sort type 3 uses the two-span staggered layout and every other value uses the four-column
     * grid. setListData calls this again on each non-empty refresh, so a sort change from
     * TypeHolder takes effect when the refreshed data arrives.
     */
    public final void updateLayoutManager() {
        if (folder.getSortType() == 3) {
            recyclerview.setLayoutManager(getStaggeredLayoutManager());
        } else {
            recyclerview.setLayoutManager(getManager());
        }
    }

    @Override
    public PictureSelectPresenter initPresenter() {
        return new PicturePresenter<>();
    }

    /**
     * Four-column grid, created once and cached.
     */
    @Override
    public RecyclerView.LayoutManager getManager() {
        if (gridLayoutManager == null) {
            gridLayoutManager = RecycleViewUtil.getGrid(getContext(), 4);
        }
        return gridLayoutManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture;
    }

    /**
     * Sets up the empty and error views, the bus subscriptions and the item click handlers. Every
     * bus subscription is added to disposables and delivers on the main thread through observeOn,
     * except BaseItemHolder, which only uses subscribeOn.
     */
    @Override
    public void initListener() {
        super.initListener();

        // The empty view gets an add action that runs the same import choice as the floating
        // button.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoPictureOrVideoMixed(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });

        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onLocalConfigChanged(bus)));

        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLogin(bus)));

        // BlankHolder simply triggers a full refresh of the list.
        disposables.add(RxBus.getDefault().toObservable(BlankHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BlankHolder>() {
                    @Override
                    public void accept(BlankHolder event) throws Exception {
                        if (event == null) {
                            return;
                        }
                        refresh();
                    }
                }));

        // The new sort type is written onto the held folder before refresh, so updateLayoutManager
        // in the following setListData sees it; removeSelectedFolder is called with the same
        // folder object.
        disposables.add(RxBus.getDefault().toObservable(TypeHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TypeHolder>() {
                    @Override
                    public void accept(TypeHolder event) throws Exception {
                        if (event == null) {
                            return;
                        }
                        folder.setSortType(event.getType());
                        getPresenter().removeSelectedFolder(folder);
                        refresh();
                    }
                }));

        // PositionFlag removes a row only when its isSelected flag is false; either way the
        // loading view is hidden and a batch mode is left.
        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionFlag>() {
                    @Override
                    public void accept(PositionFlag event) throws Exception {
                        if (event == null) return;
                        hideLoading();

                        if (currentMode != defaultMode) {
                            setMode(defaultMode);
                        }

                        if (!event.isSelected()) {
                            removeItemAtPosition(event.getPosition());
                        }
                    }
                }));

        // IndexHolder always removes the row at the given index after leaving any batch mode.
        disposables.add(RxBus.getDefault().toObservable(IndexHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexHolder>() {
                    @Override
                    public void accept(IndexHolder event) throws Exception {
                        if (event == null) return;
                        hideLoading();

                        if (currentMode != defaultMode) {
                            setMode(defaultMode);
                        }

                        removeItemAtPosition(event.getIndex());
                    }
                }));

        // Media lists arriving by bus take the same path as picker results in onActivityResult: a
        // dialog asking whether to delete the originals.
        disposables.add(RxBus.getDefault().toObservable(LocalMediaHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LocalMediaHolder>() {
                    @Override
                    public void accept(LocalMediaHolder event) throws Exception {
                        if (event == null) return;
                        handleImportList(event.getMedias());
                    }
                }));

        // Imported items are prepended at the top, so they appear out of order, which the long
        // toast points out before insertPictures runs.
        disposables.add(RxBus.getDefault().toObservable(GenericListHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GenericListHolder>() {
                    @Override
                    public void accept(GenericListHolder event) throws Exception {
                        if (event == null) return;
                        hideLoading();
                        ToastUtils.showLong("导入完成，正确排序，需要重新刷新");
                        insertPictures((List<B>) event.getItems());
                    }
                }));

        // SelectionHolder carries a position and is handled like IndexHolder.
        disposables.add(RxBus.getDefault().toObservable(SelectionHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectionHolder>() {
                    @Override
                    public void accept(SelectionHolder event) throws Exception {
                        if (event == null) return;
                        hideLoading();
                        if (currentMode != defaultMode) {
                            setMode(defaultMode);
                        }
                        removeItemAtPosition(event.getSelection());
                    }
                }));

        // Finds the first picture whose objectId equals the event's title field and sets its
        // description to the subtitle; later matches are not touched.
        disposables.add(RxBus.getDefault().toObservable(TitlePair.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TitlePair>() {
                    @Override
                    public void accept(TitlePair event) throws Exception {
                        if (event == null) return;
                        for (Object data : getAdapter().getData()) {
                            if (!(data instanceof PictureBean)) {
                                continue;
                            }
                            PictureBean titleItem = (PictureBean) data;
                            if (titleItem.getObjectId().equals(event.title)) {
                                titleItem.setDesc(event.subtitle);
                                break;
                            }
                        }
                    }
                }));

        // Matches by id and copies the event item's properties onto the adapter's own object, so
        // the row keeps the same instance and its position in the list.
        disposables.add(RxBus.getDefault().toObservable(BaseItemHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseItemHolder>() {
                    @Override
                    public void accept(BaseItemHolder event) throws Exception {
                        if (event == null || event.item == null) return;
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            Object data = getAdapter().getData().get(i);
                            if (!(data instanceof PictureBean)) continue;
                            B localData = (B) data;

                            if (localData.getId().equals(event.item.getId())) {
                                CopyPropertiesUtils.copyProperties2(event.item, localData);
                                break;
                            }
                        }
                    }
                }));

        // Only the staggered layout is handled; the int[2] matches the two spans of
        // getStaggeredLayoutManager, one slot per span.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    //获取第一个完全显示的item position
                    int[] firstVisiblePositions = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstVisiblePositions);
                    // Example: the scroll stops with the first fully visible positions [1, 2];
                    // slot 0 equals 1, so span assignments are invalidated and the staggered
                    // layout is recomputed. [5, 6] would leave it alone.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisiblePositions[0] == 1 || firstVisiblePositions[1] == 1)) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        // In edit mode (checkRecord true) a tap toggles selection after a series of guards, and
        // each failed guard shows a toast and returns. Outside edit mode the tap opens the
        // preview.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder myHolder, Object item) {
                if (!(item instanceof PictureBean)) {
                    return;
                }
                PictureBean movieInfo = (PictureBean) item;
                if (getAdapter().checkRecord()) {
                    if (movieInfo.isLock()) {
                        ToastUtils.showShort(R.string.club_lock_unable_to_select);
                        return;
                    }
                    // Type limits only stop new selections (isSelect false), so an item that is
                    // already selected can always be unselected. Type 1 allows images only and
                    // type 2 allows videos only.
                    if (!movieInfo.isSelect() && selectMode && TempPictureSelector.getType() != 0) {
                        if (TempPictureSelector.getType() == 1 && movieInfo.isVideo()) {
                            ToastUtils.showShort("当前模式只允许选择图片");
                            return;
                        }
                        if (TempPictureSelector.getType() == 2 && !movieInfo.isVideo()) {
                            ToastUtils.showShort("当前模式只允许选择视频");
                            return;
                        }
                    }
                    // Example: the maximum is 9 and selectedCount is 9, so tapping an unselected
                    // item is refused while tapping a selected one still clears it.
                    if (selectMode && selectedCount >= TempPictureSelector.getMaxSelectNum() && !movieInfo.isSelect()) {
                        ToastUtils.showShort("已达到最大选择数量");
                        return;
                    }
                    // A maximum size of 0 or less disables the size check. Example: a maximum of
                    // 5000000 refuses an item of exactly 5000000 bytes because the comparison is
                    // >=.
                    if (selectMode && movieInfo.getSize() >= TempPictureSelector.getMaxSelectSize() && TempPictureSelector.getMaxSelectSize() > 0L && !movieInfo.isSelect()) {
                        ToastUtils.showShort("图片过大无法选中");
                        return;
                    }
                    // The flag is flipped on the bean, the holder is redrawn directly without an
                    // adapter notify, and initSelection lets the presenter recount, which ends in
                    // setPictureSortOrder updating selectedCount.
                    movieInfo.setSelect(!movieInfo.isSelect());
                    if (myHolder instanceof PictureHolder) {
                        ((PictureHolder) myHolder).updateCheckState(movieInfo.isSelect());
                    } else if (myHolder instanceof PictureNormalHolder) {
                        ((PictureNormalHolder) myHolder).updateCheckState(movieInfo.isSelect());
                    }
                    getPresenter().initSelection();
                    return;
                }
                // 图片点击预览
                onPictureClick((B) movieInfo);
            }
        });
        // Long-press menus are off in select mode. The method returns false in every case.
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseNewViewHolder myHolder, Object item) {
                if (selectMode) {
                    return false;
                }
                if (!(item instanceof PictureBean)) {
                    return false;
                }
                PictureBean picture = (PictureBean) item;
                MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(getContext())
                        .atView(myHolder.itemView)
                        .hasShadowBg(false)
                        .offsetY(-DisplayUtils.dip2px(50))
                        .offsetX(DisplayUtils.dip2px(30))
                        .asCustom(new MenuMorePop(getContext()));

                List<MenuMoreBean> menus = new ArrayList<>();
                menus.addAll(selectMenuItems);

                // With canUseVideoTool true, videos get the tool entry (11) and images the
                // set-cover entry (12); a subclass returning false gives videos the cover entry
                // instead.
                if (picture.isVideo() && canUseVideoTool()) {
                    menus.add(new MenuMoreBean(11, getContext().getResources().getString(R.string.club_oblenex_tool)));
                } else {
                    menus.add(new MenuMoreBean(12, getContext().getResources().getString(R.string.club_set_cover)));
                }
                // Only one of 14 (set password) or 15 (remove password) is offered, chosen by
                // isRealLock.
                if (picture.isRealLock()) {
                    menus.add(new MenuMoreBean(15, getContext().getResources().getString(R.string.club_alone_password_decode)));
                } else {
                    menus.add(new MenuMoreBean(14, getContext().getResources().getString(R.string.club_alone_password_encode)));
                }
                menuMorePop.setData(menus, new MenuMorePop.OnItemClickListener() {
                    @Override
                    public void onItemClick(MenuMoreHolder menu, MenuMoreBean bean) {
                        // A locked item accepts only type 15, so removing its password is the one
                        // action still possible on it.
                        if (picture.isLock() && bean.getType() != 15) {
                            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                            return;
                        }
                        onMenuItemClick(myHolder, (B) picture, menu, bean);
                    }
                });
                menuMorePop.show();

                return false;
            }
        });
    }

    /**
     * Type codes come from selectMenuItems plus the 11, 12, 14 and 15 entries appended in
     * onItemLongClick.
     */
    public void onMenuItemClick(BaseNewViewHolder myHolder, B item, MenuMoreHolder menu, MenuMoreBean bean) {
        switch (bean.getType()) {
            case 10:
                moveItem(item, myHolder.getCurPosition());
                break;
            // Rename goes through an input dialog prefilled with the current name; the dialog,
            // holder, item and typed value are all passed to the presenter.
            case 3:
                new InputConfirmDialog.Builder(getContext())
                        .setTitle(R.string.club_rename)
                        .setEditText(item.getName())
                        .setConfirmButton(R.string.confirm)
                        .setCancelButton(R.string.cancel)
                        .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                            @Override
                            public void onClick(InputConfirmDialog dialog, String value) {
                                // 执行重命名事件
                                getPresenter().onItemInput(myHolder, dialog, item, value);
                            }
                        })
                        .show();
                break;
            // Single delete first asks for confirmation, then passes the holder's current position
            // and the item to the presenter.
            case 6:
                new CommonPop.Builder(getContext())
                        .setContent(R.string.club_del_file_content)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.del)
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 执行删除
                                getPresenter().updateItem(myHolder.getCurPosition(), item);
                            }
                        })
                        .show();
                break;
            case 16:
                exportItem(item, myHolder.getCurPosition(), true);
                break;
            case 2:
                exportItem(item, myHolder.getCurPosition(), false);
                break;
            case 11:
                VideoOperationMenu.showOperationMenu(getContext(), item.getRealUrl());
                break;
            // Cover is replaced using the folder's encoded name and the picture's real path;
            // NameHolder is posted with the folder path so subscribers can refresh that folder.
            case 12:
                // 设置封面
                CoverFileUtils.replaceCover(folder.getEncodeName(), item.getRealPath());
                RxBus.getDefault().post(new NameHolder(folder.getPath()));
                ToastUtils.showShort(R.string.set_suc);
                break;
            // The position is read when the password change succeeds, not when the menu opened, so
            // it follows the row if the list moved in between.
            case 14:
                FilePasswordManager.updatePassword(item, 0, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        getAdapter().notifyItemChanged(myHolder.getCurPosition());
                    }
                });
                break;
            case 15:
                FilePasswordManager.resetPassword(item, 0, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        getAdapter().notifyItemChanged(myHolder.getCurPosition());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Any local-config change reloads the whole list.
     */
    private void onLocalConfigChanged(RequestLocalConfigBus bus) throws Exception {
        reload();
    }

    /**
     * If the presenter is selecting, the screen shows empty and returns to defaultMode. Otherwise,
     * when the empty page is showing, the list is reloaded only if isSelectionEmpty returns false.
     */
    private void onPasswordLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        if (getPresenter().isSelecting()) {
            showEmpty();

            setMode(defaultMode);
        } else if (loadService.getCurrentCallback() == EmptyCallback.class) {
            boolean requesting = getPresenter().isSelectionEmpty();
            if (!requesting) {
                reload();
            }
        }
    }

    /**
     * Two vertical spans; the scroll listener in initListener relies on this count of two.
     */
    public RecyclerView.LayoutManager getStaggeredLayoutManager() {
        if (staggeredLayoutManager == null) {
            staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        return staggeredLayoutManager;
    }

    /**
     * A null count is ignored. Otherwise the folder's count is updated and the folder is passed to
     * the presenter again.
     */
    @Override
    public void setPageCount(Integer count) {
        if (count != null) {
            folder.setCount(count);
            getPresenter().selectFolder(folder);
        }
    }

    /**
     * The animation starts from the current translationY, so showing mid-hide continues from
     * wherever the bar is instead of jumping. It runs for 300ms toward 0.
     */
    public final void showBottomBar() {
        showAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", layout_bottom.getTranslationY(), 0);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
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

    /**
     * Mirror of showBottomBar, moving to 60dp converted to pixels.
     */
    public final void hideBottomBar() {
        hideAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", layout_bottom.getTranslationY(), DisplayUtils.dip2px(60));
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

    /**
     * The copy flag separates copy export (type 16), which by the on-screen tip keeps the
     * original, from plain export (type 2).
     */
    public void exportItem(B item, int position, boolean copy) {
        PictureExportPop.showExport(getContext(), item, position, copy, true, false);
    }

    /**
     * Batch export from mode 1 passes only the selected beans, without list positions.
     */
    public void exportItems(List<B> selections) {
        PictureExportPop.showListWithoutPosition(getContext(), selections, true, false);
    }

    /**
     * The pop receives this view and the current folder path as the source.
     */
    public void moveItem(B picture, int position) {
        PictureMovePop.showMovePopForBean(getContext(), getIView(), folder.getPath(), picture);
    }

    public void moveItems(List<B> pictures) {
        PictureMovePop.showMovePop(getContext(), getIView(), folder.getPath(), pictures);
    }

    /**
     * Opens the sort choice with the folder's current sort type and path.
     */
    public void sortItems(int sortType) {
        PictureSortPop.showSortPop(getContext(), sortType, folder.getPath(), 0);
    }

    /**
     * Locked items need password verification first and then launch the detail view with the true
     * flag; unlocked items use the default launch. In both cases the adapter and item id are
     * passed.
     */
    public void onPictureClick(B item) {
        if (item.isLock()) {
            FilePasswordManager.verifyPassword(getContext(), 0, new OnSuccessListener() {
                @Override
                public void onSuccess(Object data) {
                    LocalPictureDetailView.launch(getAdapter(), item.getId(), true);
                }
            });
            return;
        }
        LocalPictureDetailView.launchDefault(getAdapter(), item.getId());
    }

    /**
     * Null or empty input does nothing. An empty adapter goes through setListData as a refresh,
     * which also sets the layout, footer and mode; otherwise items are prepended at index 0. The
     * list then scrolls to the top and LabelState is posted.
     */
    public void insertPictures(List<B> items) {
        if (CollectionUtil.isEmptyOrNull(items)) {
            return;
        }
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            setListData(true, items, true);
        } else {
            getAdapter().addData(0, items);
        }

        getPictureRecyclerView().scrollToPosition(0);

        RxBus.getDefault().post(new LabelState());
    }

    public RecyclerView getPictureRecyclerView() {
        return recyclerview;
    }

    /**
     * Confirm opens batch import from a folder, and cancel opens the image picker for manual
     * choice.
     */
    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        new CommonPop.Builder(getContext())
                .setContentGravity(3)
                .setTitle("是否批量导入")
                .setContent("批量导入是指定某个文件夹下的图片(视频)进行导入，无法查看具体图片(视频)")
                .setConfirmButton("批量导入")
                .setCancelButton("自行选择")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PictureImportPop.showImportPop(getActivity(), getIView());
                    }
                })
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePicker();
                    }
                })
                .show();
    }

    /**
     * Example: in mode 4 with 3 selected and a maximum of 9, the right text becomes confirm_select
     * formatted with 3 and 9, and the all/none toggle is skipped.
     */
    @Override
    public void setPictureSortOrder(boolean selectAll, int selected) {
        selectedCount = selected;
        if (currentMode == 4) {
            tv_right.setText(String.format(getContext().getResources().getString(R.string.confirm_select), selected, TempPictureSelector.getMaxSelectNum()));
            return;
        }
        // When everything is selected the button offers "none", which calls setSelecting(false);
        // otherwise it offers "all", which calls setSelecting(true).
        if (selectAll) {
            setRightText(R.string.all_no_select, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().setSelecting(false);
                }
            });
        } else {
            setRightText(R.string.all_select, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Select-all covers only loaded pages, so the toast warns while another page
                    // can still be loaded.
                    if (getAdapter().isNextLoadEnable()) {
                        ToastUtils.showLong("您当前全选数据为分页数据，如要全部数据，请上拉全部加载出来后点击全选");
                    }
                    getPresenter().setSelecting(true);
                }
            });
        }
    }

    @Override
    public PictureAdapter createAdapter() {
        return new PictureAdapter();
    }

    /**
     * Without storage permission no query is made; code 1009 is what onListError checks to show
     * the permission screen instead of a plain error.
     */
    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int nextPage, int pageSize) {
        // 查询本地图库
        if (LocalConfigUtils.isPermission()) {
            getPresenter().setPagination(isLoadMore, nextPage, pageSize);
        } else {
            onListError(new ServerException("", 1009));
        }
    }

    /**
     * Hiding the add button keeps imports from starting while the error page is up. The error view
     * depends on both the 1009 code and permission still being missing at the time it is drawn.
     */
    @Override
    public void onListError(ServerException e) {
        super.onListError(e);
        iv_add.setVisibility(View.GONE);

        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (!LocalConfigUtils.isPermission() && e != null && e.getCode() == 1009) {
                    ErrorViewHelper.showError(view, CommonUtils.getString(R.string.storage_permissions_title),
                            CommonUtils.getString(R.string.storage_permissions_subtitle),
                            CommonUtils.getString(R.string.storage_permissions_btn),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Granting does nothing here. Permanent denial opens the
                                    // system permission page, and a plain denial only shows a
                                    // toast.
                                    XXPermissions.with(getContext())
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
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
                } else {
                    ErrorViewHelper.showError(view, e.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                }
            }
        });
    }

    /**
     * On refresh, an empty result removes the footer and a non-empty result re-picks the layout
     * manager and adds the footer once. Load-more leaves the footer as it is.
     */
    @Override
    public void setListData(boolean isRefresh, List items, boolean isEnablePageLoad) {
        iv_add.setVisibility(View.VISIBLE);

        if (isRefresh && CollectionUtil.isEmptyOrNull(items)) {
            if (getAdapter().getFooterLayoutCount() > 0) {
                getAdapter().removeFooterView(emptyView);
            }
        } else if (isRefresh) {
            updateLayoutManager();

            if (getAdapter().getFooterLayoutCount() == 0) {
                getAdapter().setFooterView(emptyView);
            }
        }

        // setMode runs after every load, including load-more, so any batch mode is left whenever
        // new data arrives.
        super.setListData(isRefresh, items, isEnablePageLoad);
        setMode(defaultMode);

        // The usage tip shows once: the cache flag is set before the dialog opens, the first time
        // a non-empty list arrives.
        boolean mixfirst = CacheSDK.get("IClubfirst_into_picture2", Boolean.class);
        if (!CollectionUtil.isEmptyOrNull(items) && !mixfirst) {
            CacheSDK.put("IClubfirst_into_picture2", Boolean.TRUE);
            new CommonPop.Builder(getContext())
                    .setContentGravity(3)
                    .setCanceledOnTouchOutside(false)
                    .setContent("1、长按有更多功能哦。\n" +
                            "2、移动是指在加密文件夹下进行移动，不会移动到别的地方去。\n" +
                            "3、导出是指导出到非加密区，正常相册app可直接查看。\n" +
                            "4、复制导出跟导出是一样的，只不过复制导出会保留原加密区的图片，也就是复制一份图片到非加密区。")
                    .setConfirmButton(R.string.i_konw)
                    .show(500L);
        }
    }

    /**
     * Video players are released after the activity finishes so that playback started from this
     * screen does not continue.
     */
    @Override
    public void finish() {
        super.finish();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The list is made partly transparent while the background state is on, and fully opaque when
     * it is off.
     */
    @Override
    public void setBackground(boolean bg) {
        super.setBackground(bg);
        if (bg) {
            recyclerview.setAlpha(0.8f);
        } else {
            recyclerview.setAlpha(1.0f);
        }
    }

    public boolean canUseVideoTool() {
        return true;
    }

    /**
     * A negative position means "unknown row" and triggers a full refresh. Example: [Date, P1,
     * Date, P2] with position 1 removed becomes [Date, Date, P2]; index 0 is a header and index 1
     * is not a picture, so index 0 is removed, leaving [Date, P2].
     */
    public final void removeItemAtPosition(int position) {
        if (position >= 0) {
            getAdapter().remove(position);

            // Pictures are grouped under date or title headers. If removing a picture leaves its
            // header with no picture after it, the header is removed too. At position 0
            // the lookup at -1 throws and is caught, so nothing else is removed.
            int prePosition = position - 1;
            try {
                Object item = getAdapter().getData().get(prePosition);
                boolean groupEmpty = position >= getAdapter().getData().size()
                        || !(getAdapter().getData().get(position) instanceof PictureBean);
                if ((item instanceof PictureTitleDate || item instanceof PictureTitle) && groupEmpty) {
                    getAdapter().remove(prePosition);

                    if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                        setListData(true, null, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Checked again after the header step, because removing the last picture and its
            // header can leave the adapter empty.
            if (getAdapter().getData().size() == 0) {
                showEmpty();
            }
        } else {
            refresh();
        }
    }

    /**
     * Null or empty lists are ignored. The cast to ArrayList requires the caller to supply an
     * ArrayList. Confirm (delete original path) calls onMediaChanged, and cancel (keep original
     * path) calls onMediaPicked.
     */
    public final void handleImportList(List<LocalMedia> medias) {
        if (CollectionUtil.isEmptyOrNull(medias)) {
            return;
        }
        new CommonPop.Builder(getContext())
                .setContentGravity(3)
                .setContent("1、是否删除原路径的图片/视频。\n" +
                        "2、建议删除，这样才能保住图片/视频的私密。\n" +
                        "3、可以随时还原回去")
                .setConfirmButton(R.string.club_del_path)
                .setCancelButton(R.string.club_save_path)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onMediaChanged((ArrayList<LocalMedia>) medias);
                    }
                })
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onMediaPicked((ArrayList<LocalMedia>) medias);
                    }
                })
                .show();
    }

    /**
     * From the "select" extra; it limits item clicks by type, count and size, and disables
     * long-press menus.
     */
    public boolean selectMode;
    /**
     * Mode value last passed to setMode, using the numbering documented on that method.
     */
    public int currentMode;

    /**
     * 0 普通，1 批量导出，2 批量移动，3 批量删除，4 选择图片/视频
     */
    public void setMode(int mode) {
        // The right text is made visible first and mode 0 hides it again, so mode 4's confirm
        // button stays visible.
        currentMode = mode;
        setRightTextVisibility(View.VISIBLE);
        switch (mode) {
            case 0:
                layout_add.setVisibility(View.VISIBLE);
                hideBottomBar();
                getAdapter().setEditing(false);
                // setSelecting(false) is the same call used by the "select none" button, so
                // returning to normal mode clears every selection.
                getPresenter().setSelecting(false);
                setRightTextVisibility(View.GONE);
                setBackBtn(R.drawable.icon_back_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                setRightBtn(R.drawable.club_icon_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(getContext())
                                .atView(view)
                                .offsetY(-DisplayUtils.dip2px(20))
                                .offsetX(DisplayUtils.dip2px(10))
                                .hasShadowBg(false)
                                .asCustom(new MenuMorePop(getContext()));
                        menuMorePop.setData(menuItems, new MenuMorePop.OnItemClickListener() {
                            @Override
                            public void onItemClick(MenuMoreHolder menu, MenuMoreBean bean) {
                                // Codes 2, 6 and 10 only switch modes here; the bottom bar button
                                // installed by that mode performs the action.
                                switch (bean.getType()) {
                                    case 1:
                                        PictureImportPop.showImportPop(getActivity(), getIView());
                                        break;
                                    case 2:
                                        setMode(1);
                                        break;
                                    case 6:
                                        setMode(3);
                                        break;
                                    case 10:
                                        setMode(2);
                                        break;
                                    case 13:
                                        sortItems(folder.getSortType());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        menuMorePop.show();
                    }
                });
                break;
            // Modes 1 to 3 share the same shape: hide add, slide the bar in, turn on editing, hide
            // the more button, and make back a cross that returns to mode 0.
            case 1:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_recovery_file);
                getAdapter().setEditing(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMode(0);
                    }
                });
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selections are gathered in adapter order from PictureBean rows only,
                        // skipping headers.
                        List<B> selections = new ArrayList<>();
                        for (MultiItemEntity entity : getAdapter().getData()) {
                            if (entity instanceof PictureBean) {
                                PictureBean picture = (PictureBean) entity;
                                if (picture.isSelect()) {
                                    selections.add((B) picture);
                                }
                            }
                        }
                        exportItems(selections);
                    }
                });
                break;
            case 2:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_move_file);
                getAdapter().setEditing(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMode(0);
                    }
                });
                // Same collection as mode 1, then handed to the move pop.
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<B> pictures = new ArrayList<>();
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            Object data = getAdapter().getData().get(i);
                            if (data instanceof PictureBean) {
                                PictureBean picture = (PictureBean) data;
                                if (picture.isSelect()) {
                                    pictures.add((B) picture);
                                }
                            }
                        }
                        moveItems(pictures);
                    }
                });
                break;
            case 3:
                layout_add.setVisibility(View.GONE);
                showBottomBar();
                tv_bottom_name.setText(R.string.club_del2);
                getAdapter().setEditing(true);
                setRightBtnVisibility(View.GONE);
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMode(0);
                    }
                });
                // After confirmation the batch delete is delegated to the presenter's refreshPage.
                tv_bottom_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CommonPop.Builder(getContext())
                                .setContent(R.string.club_del_file_content)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.del)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getPresenter().refreshPage();
                                    }
                                })
                                .show();
                    }
                });
                break;
            // Picker mode shows no bottom bar. The confirm button passes all adapter data to
            // TempPictureSelector, then closes this screen and the folder screen through
            // AppManager.
            case 4:
                layout_add.setVisibility(View.GONE);
                getAdapter().setEditing(true);
                setRightBtnVisibility(View.GONE);
                setRightText(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 选择完成，关闭选择相关页面
                        TempPictureSelector.postSelectedResult(getAdapter().getData(), false);
                        AppManager.getInstance().finishActivity(PictureActivity.class);
                        AppManager.getInstance().finishActivity(PictureFolderActivity.class);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Each extra is read here, and the folder is passed to the presenter before autoAdd can open
     * the picker.
     */
    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // The serialized folder is cast to F; a missing extra leaves folder null, which
            // initView turns into a toast and finish.
            setFolder((F) (PictureFolderBean) intent.getSerializableExtra("DATA"));
            title = intent.getStringExtra("title");
            selectMode = intent.getExtras().getBoolean("select");
            autoAdd = intent.getExtras().getBoolean("auto_add");
            getPresenter().selectFolder(folder);

            if (autoAdd) {
                openImagePicker();
            }
        }
    }

    /**
     * The picker opens only when every requested permission is granted. It uses
     * PictureMimeType.ofAll, so images and videos can both be picked.
     */
    public final void openImagePicker() {
        XXPermissions.with(getContext())
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            int type = PictureMimeType.ofAll();
                            CommonImagePickerUtils.show(getActivity(), type);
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

    /**
     * Picker results follow the same import-confirmation path as media lists arriving by bus.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            handleImportList(CommonImagePickerUtils.getList(data));
        }
    }

    @Override
    public IView getIView() {
        return this;
    }

    /**
     * The first back press from a non-default mode only leaves that mode. In select mode the
     * default is 4, so back closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        if (currentMode != defaultMode) {
            setMode(defaultMode);
            ToastUtils.showShort("取消勾选");
            return;
        }
        super.onBackPressed();
    }

    /**
     * Plain setter; getIntent uses it to store the folder read from the extras.
     */
    public void setFolder(F folder) {
        this.folder = folder;
    }
}
