/*
 * Provides a shared folder picker for exporting pictures. It lists the contents of currentDir,
 * lets the user go down into subdirectories or back up, and lets one row at a time be checked as
 * the export target. onListLoadPage asks the presenter to load files for currentDir, and the
 * results come back through setListData. setListData keeps them in a temporary cache until a
 * PlaceholderHolder bus event marks the list ready and replays the cached list. Going down pushes
 * the previous directory on pathStack and the back row pops it, each followed by refresh2.
 * Checking a row records selectedPosition and hands the ExportFile to the presenter, where
 * subclasses read it when exporting.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.base.bean.LayoutWrapper;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.cynolor.app.base.bsnl_share.Utils.ClickUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.picture.PictureExportBackPopHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureExportPopHolder;
import com.alsano.club.module.club.bean.ExportFile;

import app.club.contract.ExportPresenter;
import app.club.contract.ListContextView;
import app.cloud.event.PlaceholderHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the presenter and act on the checked export target; tv_export is enabled only
 * while a row is checked.
 */
public abstract class PictureExportBaseFragment<P extends ExportPresenter> extends BaseListFragment<P, BaseNewAdapter> implements ListContextView {

    @BindView(R2.id.tv_export)
    public TextView tv_export;
    /**
     * Directory whose contents are listed; it starts at the SD path in initView and changes as the
     * user navigates.
     */
    public File currentDir;
    /**
     * A value of -1 means nothing is checked, which keeps tv_export disabled.
     */
    public int selectedPosition = -1;
    public int totalCount;
    /**
     * Prefix for temporary cache keys; the pending list is stored under this prefix plus "list".
     */
    public static final String cacheKeyPrefix = PictureExportBaseFragment.class.getSimpleName();
    /**
     * Directories visited before currentDir, most recent last; the back row pops from the end.
     */
    public List<File> pathStack;

    /**
     * When true, subclasses skip their confirmation prompt before exporting.
     */
    public boolean confirmed;

    @Override
    public void onLazyLoad() {

    }

    public void updateExportButton() {
        boolean enable = selectedPosition >= 0;
        tv_export.setEnabled(enable);
    }

    @Override
    public BaseNewMultiAdapter createAdapter() {
        // View type 1 builds the back row, 2 a file row and anything else an empty holder; the
        // click handlers below tell rows apart by these holder classes.
        return new BaseNewMultiAdapter() {
            @Override
            public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
                switch (viewType) {
                    case 1:
                        return new PictureExportBackPopHolder(parent);
                    case 2:
                        return new PictureExportPopHolder(parent);
                    default:
                        return new EmptyHolder(parent);
                }
            }
        };
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_frag_picture_export;
    }


    /**
     * Set once the PlaceholderHolder event arrives; before that, setListData only caches.
     */
    public boolean listReady;


    @Override
    public void initListener() {
        super.initListener();
        // The subscription goes into disposables so that it ends with the fragment, and events are
        // observed on the main thread because the handler updates the adapter.
        disposables.add(RxBus.getDefault().toObservable(PlaceholderHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PlaceholderHolder>() {
                    @Override
                    public void accept(PlaceholderHolder event) throws Exception {
                        if (event == null) {
                            return;
                        }
                        // The flag is set before the replay so that the call below passes the
                        // check in setListData instead of being cached again.
                        listReady = true;
                        List list = CacheTemporarySDK.getTemporary(cacheKeyPrefix + "list", List.class);
                        // A missing or empty cached list leaves the current adapter data as it is.
                        if (!CollectionUtil.isEmptyOrNull(list)) {
                            setListData(true, list, true);
                        }
                    }
                }));


        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder holder, Object object) {
                try {
                    if (holder instanceof PictureExportPopHolder && object instanceof ExportFile) {
                        // Rapid repeat taps are ignored, so one quick double tap cannot push the
                        // same directory twice.
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // A row with subdirectories is entered: the current directory is pushed,
                        // the tapped file becomes currentDir, and refresh2 reloads through
                        // onListLoadPage.
                        int children = ((PictureExportPopHolder) holder).countSubDirectories();
                        if (children > 0) {
                            pathStack.add(currentDir);
                            currentDir = ((ExportFile) object).getFile().getAbsoluteFile();
                            refresh2();
                        } else {
                            // With no subdirectories, a type 3 row toggles its checkbox as if the
                            // icon were tapped, and any other row only shows a short toast.
                            if (object instanceof ExportFile && ((ExportFile) object).getType() == 3) {
                                ((PictureExportPopHolder) holder).performCheckClick();
                            } else {
                                ToastUtils.showShort("没有子目录了");

                            }
                        }

                    } else if (holder instanceof PictureExportBackPopHolder && object instanceof LayoutWrapper) {
                        // The back row restores the last pushed directory and pops it; an empty
                        // pathStack throws here, and the catch below only logs it, leaving
                        // currentDir unchanged.
                        currentDir = pathStack.get(pathStack.size() - 1);
                        pathStack.remove(pathStack.size() - 1);
                        refresh2();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener() {
            @Override
            public void onItemOtherClick(BaseNewViewHolder holder, View view, Object object) {
                // Only taps on the check icon are handled; other child views are ignored.
                if (view.getId() == R.id.iv_check) {
                    try {
                        if ((holder instanceof PictureExportPopHolder) && object instanceof ExportFile) {
                            ExportFile item = (ExportFile) object;
                            item.setSelect(!item.isSelect());
                            getAdapter().notifyItemChanged(holder.getCurPosition());
                            if (item.isSelect()) {
                                // Deselect the previous row to keep selection single; the index
                                // may be stale after a directory change, hence the range and type
                                // checks.
                                if (selectedPosition >= 0 && selectedPosition < getAdapter().getData().size()) {
                                    Object obj = getAdapter().getData().get(selectedPosition);
                                    if (obj instanceof ExportFile) {
                                        ((ExportFile) obj).setSelect(false);
                                        getAdapter().notifyItemChanged(selectedPosition);
                                    }
                                }
                                // Example: with row 2 checked, checking row 5 unchecks row 2, sets
                                // selectedPosition to 5 and makes row 5 the presenter's export
                                // target.
                                selectedPosition = holder.getCurPosition();
                                getPresenter().exportFile(item);
                            } else {
                                // Unchecking clears both the presenter's target and the selection,
                                // which disables the export button below.
                                getPresenter().exportFile(null);
                                selectedPosition = -1;
                            }
                        }
                        updateExportButton();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // The stack and the SD root are set here, before any list load, because onListLoadPage
        // reads currentDir.
        pathStack = new ArrayList<>();
        currentDir = FileUtils.getSDPath();
    }

    @Override
    public void onListLoadPage(boolean isPull, boolean isPush, int pageIndex, int pageSize) {
        // The paging arguments are ignored; each page request reloads the whole of currentDir
        // through the presenter, which answers via setListData.
        getPresenter().loadFiles(currentDir);
    }

    @Override
    public void setListData(boolean isRefresh, List list, boolean isCanLoadMore) {
        // Until the ready event has arrived, the list is only cached
        if (isRefresh && listReady) {
            super.setListData(isRefresh, list, isCanLoadMore);
        } else {
            // Non-refresh results also go to the cache rather than the adapter, even after the
            // ready event.
            CacheTemporarySDK.put(cacheKeyPrefix + "list", list);
        }
    }

}
