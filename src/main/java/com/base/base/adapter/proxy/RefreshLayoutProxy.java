/*
 * Common interface for pull-to-refresh containers: refresh and load-more switches, completion,
 * over-scroll and no-more-data flags, header close timing and hookup to a nested RecyclerView.
 */
package com.base.base.adapter.proxy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明: 处理刷新的统一代理层
 */
public interface RefreshLayoutProxy {
    //下拉刷新监听
    void setOnRefreshListener(OnRefreshListener listener);

    //控制刷新是否启用
    void setDisableRefresh(boolean isDisable);

    //控制上拉加载功能
    void setDisableLoadMore(boolean isDisable);

    //在请求完成之后调用的方法
    void refreshComplete(boolean isSuccess);

    void setEnableOverScroll(boolean isEnable);

    void setEnableNoMoreData(boolean isEn);

    //关闭头部的时长
    int getDurationToCloseHeader();

    //嵌套滑动处理
    void onNestRecyclerview(RecyclerView view);

    /**
     * Fired when a pull-to-refresh triggers; RefreshLayout calls it from SwipeRefreshLayout's
     * onRefresh.
     */
    interface OnRefreshListener {
        void onRefreshing();
    }

}
