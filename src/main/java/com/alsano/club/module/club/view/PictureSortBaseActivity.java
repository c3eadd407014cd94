/*
 * Base screen for drag-sorting pictures in a four-column grid. Subclasses fix the presenter,
 * adapter and picture bean types. The adapter is put into editing mode in initView, before any
 * data arrives, and loading starts in initData through reload. The save button asks the presenter
 * to refresh the page. The right title action toggles select-all through the presenter, and
 * setSortOrder, which the view contract exposes, relabels that action.
 */
package com.alsano.club.module.club.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.base.BaseListActivity;
import com.base.bean.PictureBaseBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.PictureSortBaseAdapter;

import app.club.contract.PictureListPresenter;
import app.club.contract.SortListView;

/**
 * Drag-to-sort screen of a folder's pictures: pictures are dragged into place, selected ones can be
 * moved under a title, and the order is saved from the title bar.
 */
public abstract class PictureSortBaseActivity<T extends PictureListPresenter, A extends PictureSortBaseAdapter, B extends PictureBaseBean>
        extends BaseListActivity<T, A> implements SortListView {
    public int sortType;
    public View tv_save;

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture_sort;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built once and cached in layoutManager, so repeated calls return the same manager and
        // the span lookup is attached only once.
        if (layoutManager == null) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed view types take all 4 spans and so fill a whole row, while each
                    // picture cell takes 1. For example, a header at position 0 returns 4 and the
                    // pictures after it return 1 each, giving four pictures per row.
                    return getAdapter().isFixedViewType(getAdapter().getItemViewType(position)) ? 4 : 1;
                }
            });
            layoutManager = manager;
        }
        return layoutManager;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_sort);
        // Editing is switched on before loading, so every cell is bound in sort mode from the
        // start.
        getAdapter().setEditing(true);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().refreshPage();
            }
        });
        // Shows the initial select-all label, with nothing selected.
        setSortOrder(false, 0);
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void setSortOrder(boolean isSelectAll, int selectCount) {
        // The label and the click action both come from isSelectAll. When everything is selected
        // the button reads deselect-all and its click passes false to setRunning; otherwise it
        // reads select-all and passes true.
        setRightText(isSelectAll ? R.string.all_no_select : R.string.all_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().setRunning(!isSelectAll);
            }
        });
    }

    @Override
    public void resetSort() {
        // Resetting the order reloads the pictures through the presenter.
        getPresenter().startLoad();
    }
}
