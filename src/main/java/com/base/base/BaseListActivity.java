/*
 * Base activity for a paged list in a RecyclerView, shown inside the activity_refresh layout. The
 * adapter comes from createAdapter on first use. Pull-to-refresh and load-more events from the
 * adapter reach onListLoadPage together with the adapter's page_no and page_size. The result comes
 * back through setListData, onListError or onListCancel. These choose between a full-page empty or
 * error state, when no data rows are shown, and the adapter's load-more footer otherwise.
 */
package com.base.base;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.proxy.RefreshLayoutProxy;
import com.base.utils.CommonUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;

import java.util.List;

public abstract class BaseListActivity<T extends IPresenter, A extends BaseNewAdapter> extends BaseActivity<T> {

    public RecyclerView recyclerview;
    public RecyclerView.LayoutManager layoutManager;
    public RefreshLayoutProxy refreshLayout;

    /**
     * Created only through getAdapter. onListComplete, onListError and setListData read this field
     * directly, so they rely on initView or initListener having created it first.
     */
    private A adapter;
    /**
     * Passed to loadMoreEnd to decide whether the "no more data" footer is shown when the list
     * ends.
     */
    public boolean isShowNoData;

    public abstract A createAdapter();

    public A getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh;
    }

    @IdRes
    @Override
    public int getErrorViewRes() {
        // LoadSir wraps the list itself, so the empty and error pages replace the RecyclerView
        // area.
        return R.id.recyclerview;
    }

    @CallSuper
    @Override
    public void initListener() {
        super.initListener();
        // The adapter reports refresh and load-more events here, and the page numbers it keeps are
        // handed to the subclass.
        getAdapter().setRefreshPageListenner(refreshLayout, recyclerview, new BaseNewAdapter.OnRefreshPageListener() {
            @Override
            public void onLoadPage(boolean isRefresh, boolean isLoadMore) {
                onListLoadPage(isRefresh, isLoadMore, getAdapter().page_no, getAdapter().page_size);
            }
        });
    }

    @CallSuper
    @Override
    public void initView() {
        recyclerview = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        super.initView();
        recyclerview.setLayoutManager(getManager());
        // Bound only once, so a repeated initView does not attach the adapter a second time.
        if (getAdapter().getRecyclerView() == null) {
            getAdapter().bindToRecyclerView(recyclerview);
        }
        getAdapter().setAdapterNoData(true);
        if (refreshLayout != null) {
            refreshLayout.onNestRecyclerview(recyclerview);
        }
    }

    public RecyclerView.LayoutManager getManager() {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(this);
        }
        return layoutManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public abstract void onListLoadPage(boolean isRefresh, boolean isLoadMore, int page_no, int page_size);

    /**
     * 取消时按错误处理
     */
    public void onListCancel() {
        // Cancellation is handled as error code 999 with the unknown-error text, so it follows the
        // onListError path.
        onListError(new ServerException(CommonUtils.getString(R.string.error_unknow), 999));
    }

    /**
     * 数据加载完成
     * 是否显示 '加载完成'
     */
    public void onListComplete() {
        showSuccess();
        adapter.loadMoreComplete(true);
        adapter.loadMoreEnd(isShowNoData);
    }

    public void onListError(ServerException t) {
        showSuccess();
        adapter.loadMoreComplete(false);
        // The item count minus the load-more footer gives the number of data rows. With 0 rows the
        // whole page shows the error; otherwise the footer shows a failure and a toast shows the
        // message, or "异常" when there is none.
        if (adapter.getItemCount() - adapter.getLoadMoreViewCount() == 0) {
            showError(t);
        } else {
            adapter.loadMoreFail();
            ToastUtils.showShort(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "异常");
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // The loading state comes from super.refresh; refresh2 only triggers the adapter's refresh
        // and leaves the page state unchanged.
        getAdapter().autoRefresh();
    }

    public void refresh2() {
        getAdapter().autoRefresh();
    }

    @Override
    public void reload() {
        super.reload();
        getAdapter().autoRefresh();
    }


    /**
     * A refresh replaces the data, while a later page is appended and a null list is ignored. The
     * empty page appears only when there are no rows and the list is null or empty. For example,
     * an empty load-more page while 10 rows are showing only ends the footer, and only if
     * isComplete is true.
     */
    public void setListData(final boolean isRefresh, final List list, boolean isComplete) {
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (list != null) adapter.addData(list);
        }
        showSuccess();
        adapter.loadMoreComplete(true);
        if (adapter.getItemCount() - adapter.getLoadMoreViewCount() == 0 && (list == null || list.isEmpty())) {
            showEmpty();
        } else if (isComplete) {
            adapter.loadMoreEnd(isShowNoData);
        }
    }

}
