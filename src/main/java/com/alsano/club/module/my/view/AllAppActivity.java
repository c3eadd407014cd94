/*
 * Shows app entries from the presenter in a three-column grid under a header, so the user can pick
 * one for the screen-off setting. Tapping an item moves the selection highlight from the
 * previously chosen position to the tapped one. It then stores a ScreenOutBean under the
 * "screen_out" cache key and posts a ScreenOutChangedEvent on RxBus so other screens can react.
 * Every load asks the presenter for the full list.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.AppInfo;
import com.base.bean.ScreenOutBean;
import com.base.cache.CacheSDK;
import com.base.utils.RecycleViewUtil;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.adapter.AllAppAdapter;
import com.alsano.club.module.my.adapter.holder.AllAppHolder;
import com.alsano.club.module.my.presenter.AllAppPresenter;

import app.club.module.my.common.event.ScreenOutChangedEvent;
import presenter.contract.AppInfoPresenter;
import presenter.contract.AllAppListView;

/**
 * 类描述: 所有app
 */
public class AllAppActivity extends BaseListActivity<AppInfoPresenter, AllAppAdapter> implements AllAppListView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllAppActivity.class));
    }

    @Override
    public AllAppAdapter createAdapter() {
        return new AllAppAdapter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public AppInfoPresenter initPresenter() {
        return new AllAppPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_all_app;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // The grid manager is created once and reused on later calls.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getActivity(), 3);
        }
        return layoutManager;
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts as soon as data init runs.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();

        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<AllAppHolder, AppInfo>() {
            @Override
            public void onItemClick(AllAppHolder holder, AppInfo data) {
                // The adapter's page-size value holds the previously selected position here. Its
                // holder is looked up so its background can be reset directly.
                AllAppHolder viewHolder = (AllAppHolder) getAdapter().getViewHolder(getAdapter().getPageSize());
                if (viewHolder != null) {
                    viewHolder.resetBackground();
                } else {
                    // When the previous holder is not currently bound, for example after scrolling
                    // off, the adapter is asked to refresh that position so it redraws unselected.
                    getAdapter().notifyItemChangedAndHead(getAdapter().getPageSize());
                }
                // The tapped position becomes the new stored selection before the tapped holder
                // redraws itself as selected.
                getAdapter().setPageSize(holder.getCurPosition());
                holder.refreshSelection();

                ScreenOutBean content = new ScreenOutBean();
                content.setType(data.getType());
                content.setPackageName(data.getPackageName());
                content.setName(data.getName());

                // The cache is written before the event is posted, so listeners that read
                // "screen_out" see the new choice.
                CacheSDK.put("screen_out", content);
                RxBus.getDefault().post(new ScreenOutChangedEvent());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_title_screen_off);

        // The header is inflated with no parent and attached as the adapter's header view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_header_screen_out, null);
        getAdapter().setHeaderView(view);
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isGetCache, int page, int pageSize) {
        // Page number, size and cache flags do not change the request; every load makes the same
        // getData call.
        getPresenter().getData();
    }
}
