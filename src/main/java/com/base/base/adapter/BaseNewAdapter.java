/*
 * Extends a paged list adapter with pull-to-refresh wiring, item click routing, holder lifecycle
 * forwarding and scroll tracking for a RecyclerView. A refresh, either the refresh layout's pull
 * gesture or autoRefresh, resets page_no to startPage and calls OnRefreshPageListener.onLoadPage
 * with isRefresh true; a load-more request calls it with false. The caller then delivers rows
 * through setNewData or addData, each of which advances page_no, and finishes with
 * loadMoreComplete, loadMoreEnd or loadMoreFail, which also close or adjust the refresh layout.
 * The scroll listener added in bindToRecyclerView tracks isScroll, posts scroll-state changes on
 * RxBus and reports the holder that becomes first visible when scrolling stops. A main-looper
 * handler runs delayed work, and destroy, which runs on the hosting FragmentActivity's ON_DESTROY,
 * clears that work and pushes bound holders through onViewRecycled.
 */
package com.base.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.base.adapter.proxy.RefreshLayoutProxy;
import com.base.bus.RecycledViewScrollStateBus;
import com.module.frame.rx.RxBus;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply holders only through onCreateDefaultViewHolder; creation, click and load-more
 * entry points are made final here.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseNewAdapter<T> extends BaseDiscardAdapter<T, BaseNewViewHolder> {

    /**
     * 是否正在滚动（拖动或惯性滑动）
     */
    public boolean isScroll;

    /**
     * Value page_no returns to on each refresh; with startPage 1 a refresh request sees page_no 1,
     * and the first load-more after that refresh sees 2.
     */
    public int startPage = 0; //起始页
    /**
     * Next page to request: reset to startPage before a refresh reaches the listener, then
     * incremented once by each setNewData and addData. With startPage 0, a refresh asks for 0 and
     * the following load-more asks for 1.
     */
    public int page_no = 0;
    /**
     * Stored for callers to read; nothing in this class limits or checks data size against it.
     */
    public int page_size = 10; //页大小

    //---------------------------------------------下拉刷新

    private Context context;//上下文对象

    /**
     * Optional; each use checks it for null, so refresh, paging and the load-more end states still
     * work without a refresh layout.
     */
    private RefreshLayoutProxy refreshLayout;//下拉刷新控件

    /**
     * When null, refresh and load-more requests still set isRefresh but request nothing, and a
     * refresh then also skips resetPage.
     */
    private OnRefreshPageListener listener;//页数回调监听

    /**
     * True after a refresh request or setNewData, false after a load-more request or addData.
     */
    private boolean  isRefresh;//下拉刷新

    /**
     * True only right after the first setNewData, since it is recomputed from refreshCount on
     * every call.
     */
    private boolean  isFirstRefresh;//第一次下拉刷新数据

    /**
     * Number of setNewData calls so far; isFirstRefresh is true only while it equals 1.
     */
    private int refreshCount;//刷新次数

    /**
     * When true, loadMoreEnd(true) passes false to the base, and loadMoreEnd leaves the refresh
     * layout untouched.
     */
    private boolean  isAdapterNoData;//是否为无数据状态

    /**
     * 设置是否为无数据状态
     */
    public void setAdapterNoData(boolean adapterNoData) {
        isAdapterNoData = adapterNoData;
    }

    public BaseNewAdapter() {
        // Passes null as the initial list; rows arrive later through setNewData or addData.
        super(null);
    }


    //---------------------------------------------------------取消用户手动set

    @Override
    @Deprecated
    public final void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        // Final and deprecated: setRefreshPageListenner installs the adapter's own load-more
        // listener through this method.
        super.setOnLoadMoreListener(requestLoadMoreListener, recyclerView);
    }

    @Override
    @Deprecated
    public final void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        // Same as the two-argument form, without a RecyclerView.
        super.setOnLoadMoreListener(requestLoadMoreListener);
    }

    @Override
    public final BaseNewViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // layoutResId is ignored; every holder is built by createBaseViewHolder(parent).
        return createBaseViewHolder(parent);
    }

    /**
     * 获取最后一个position
     *
     * @return 获取数据出错时返回 0
     */
    public int getLastPosition() {
        // Data index of the last row, headers not counted; an empty list gives -1, and 0 is
        // returned only if reading the data throws.
        try {
            return getData().size() - 1;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final BaseNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Made final; subclasses customise creation only through onCreateDefaultViewHolder.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 有动态布局 请实现这个方法
     */
    public abstract BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    /**
     * Main-looper handler: handleMessage acts only on MSG_FIRST_WINDOW, running the private
     * first-window callback on the UI thread. loadMoreFail and loadMoreEnd post delayed runnables
     * on it, and destroy clears everything queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_FIRST_WINDOW) {
                // msg.obj is the holder captured when the message was queued.
                onViewIdleFirstWindow((BaseNewViewHolder) msg.obj);
            }
        }
    };

    @Override
    public void onViewAttachedToWindow(BaseNewViewHolder holder) {
        // Each lifecycle hook runs the base call first, then the holder's own hook, then the
        // optional RecyclerListener.
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
        if (mRecyclerListener != null) {
            mRecyclerListener.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseNewViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
        if (mRecyclerListener != null) {
            mRecyclerListener.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseNewViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
        if (mRecyclerListener != null) {
            mRecyclerListener.onViewRecycled(holder);
        }
    }

    public final void setOnItemClickListener(@Nullable OnItemClickListener mOnItemClickListener) {
        // Final setters store the listeners read by the four click dispatch methods below; null
        // turns dispatch off.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public final void setOnItemLongClickListener( @Nullable OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    public final void setOnItemOtherClickListener( @Nullable OnItemOtherClickListener mOnItemOtherClickListener) {
        this.mOnItemOtherClickListener = mOnItemOtherClickListener;
    }

    public final void setOnItemOtherLongClickListener( @Nullable OnItemOtherLongClickListener mOnItemOtherLongClickListener) {
        this.mOnItemOtherLongClickListener = mOnItemOtherLongClickListener;
    }

    /**
     * End point of both first-window paths: clears the flag, so later delayed requests queue
     * nothing until setNewData sets it again, then notifies the holder and the RecyclerListener.
     */
    private void onViewIdleFirstWindow(BaseNewViewHolder holder) {
        onViewIdleFirstWindow = false;
        holder.onViewIdleFirstWindow();
        if (mRecyclerListener != null) {
            mRecyclerListener.onViewIdleFirstWindow(holder);
        }
    }

    /**
     * With is_immediately true, any queued message is dropped first, and a new one 100 ms out is
     * queued only while the flag is set; so calls within 100 ms of each other end in one callback,
     * for the last holder passed. With false, the callback runs at once without checking the flag.
     */
    public void onViewIdleFirstWindow(BaseNewViewHolder holder, boolean is_immediately) {
        if (is_immediately) {
            handler.removeMessages(MSG_FIRST_WINDOW);
            if (onViewIdleFirstWindow) {
                Message ms = new Message();
                ms.what = MSG_FIRST_WINDOW;
                ms.obj = holder;
                handler.sendMessageDelayed(ms, 100);
            }
        } else {
            onViewIdleFirstWindow(holder);
            // Cleared here at once; on the delayed path it is cleared when the queued message runs,
            // so a burst keeps one message queued. Afterwards further calls stay quiet until
            // setNewData sets the flag again.
            onViewIdleFirstWindow = false;
        }
    }

    /**
     * setnewdata后的第一个ide监听才会走
     */
    public boolean onViewIdleFirstWindow = true;
    /**
     * Message code matched by both handleMessage and removeMessages.
     */
    private final int MSG_FIRST_WINDOW = -9999;

    /**
     * Subclasses overriding this must call super. Pending handler work, including the first-window
     * message and the load-more runnables, is dropped first; then each data row that still has a
     * bound holder goes through onViewRecycled, so holders and the RecyclerListener get their
     * recycle hook. Rows without a holder, such as those scrolled off screen, are skipped.
     */
    @CallSuper
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getViewHolder(i) != null) {
                onViewRecycled(getViewHolder(i));
            }
        }
    }

    @Override
    public final BaseNewViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Context is taken once, from the first parent seen; since it stays non-null afterwards,
        // at most one ON_DESTROY observer is registered per adapter.
        if (parent.getContext() != null && context == null) {
            context = parent.getContext();
            if (context instanceof FragmentActivity){
                if (handler != null) {
                    ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        public void onDestroy() {
                            destroy();
                        }
                    });
                }
            }
        }
        // Every holder receives the context captured above, which is the first parent's context,
        // not necessarily this parent's.
        BaseNewViewHolder    viewHolder = onCreateDefaultViewHolder(parent, viewType);
        viewHolder.context = context;
        return viewHolder;
    }

    //-----------------------------------------------------------------------------------item点击

    private OnItemClickListener mOnItemClickListener;

    private OnItemLongClickListener mOnItemLongClickListener;

    public OnItemOtherClickListener mOnItemOtherClickListener;

    public OnItemOtherLongClickListener mOnItemOtherLongClickListener;

    @Override
    public boolean setOnItemLongClick(View view, int position) {
        if (mOnItemLongClickListener != null) {
            // getViewHolder adds the header count to position; the modulo wraps positions past the
            // end, e.g. 12 in a 10-row list selects row 2, so the list must hold at least one row.
            return mOnItemLongClickListener.onItemLongClick(getViewHolder(position), getData().get(position % (getData().size())));

        }
        return false;
    }


    @Override
    public void setOnItemClick(View v, int position) {
        // Same lookup as the long-click path: holder by position plus headers, data by position
        // modulo list size.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(getViewHolder(position), getData().get(position % (getData().size())));
        }
    }

    public void setOnItemOtherClick(View v, int position) {
        // Passes the clicked child view as well as the holder and the data row.
        if (mOnItemOtherClickListener != null) {
            mOnItemOtherClickListener.onItemOtherClick(getViewHolder(position), v, getData().get(position % (getData().size())));
        }
    }

    public boolean setOnItemOtherLongClick(View v, int position) {
        // Returns the listener's result, or false when there is none.
        if (mOnItemOtherLongClickListener != null) {
            return mOnItemOtherLongClickListener.onItemOtherLongClick(getViewHolder(position), v, getData().get(position % (getData().size())));
        }
        return false;
    }

    /**
     * H lets the listener receive its own holder subtype; the cast is unchecked because the field
     * uses the raw type.
     */
    public interface OnItemClickListener<H extends BaseNewViewHolder, T> {

        /**
         * item 点击事件
         *
         * @param holder 返回类型自己的ViewHolder
         * @param data   数据源
         */
        void onItemClick(H holder, T data);
    }

    /**
     * Click on a child view inside the row; the view identifies which one.
     */
    public interface OnItemOtherClickListener<H extends BaseNewViewHolder, T> {
        /**
         * item 点击事件
         *
         * @param holder 返回类型自己的ViewHolder
         * @param data   数据源
         * @param view   当前点击的view
         */
        void onItemOtherClick(H holder, View view, T data);
    }

    /**
     * Return value is passed back by setOnItemLongClick.
     */
    public interface OnItemLongClickListener<H extends BaseNewViewHolder, T> {
        /**
         * 长按事件
         *
         * @param holder 返回类型自己的ViewHolder
         * @param data   数据源
         */
        boolean onItemLongClick(H holder, T data);
    }

    /**
     * Return value is passed back by setOnItemOtherLongClick.
     */
    public interface OnItemOtherLongClickListener<H extends BaseNewViewHolder, T> {
        /**
         * 长按事件
         *
         * @param holder 返回类型自己的ViewHolder
         * @param data   数据源
         * @param view   当前点击的view
         */
        boolean onItemOtherLongClick(H holder, View view, T data);
    }

    public interface OnRefreshPageListener {
        /**
         * isRefresh true means page_no has just been reset to startPage; isRefreshByHand is true
         * only for the pull gesture, false for autoRefresh and for every load-more.
         */
        void onLoadPage(boolean isRefreshByHand, boolean isRefresh);
    }

    //--------------------------------------------------点击之 下拉刷新加载更多

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setRefreshLayout(RefreshLayoutProxy refreshLayout) {
        // Null only clears the field. Otherwise the refresh layout's own load-more is switched
        // off, since paging requests come from the adapter's load-more listener, over-scroll is
        // turned off, and nested scrolling is disabled on an already bound RecyclerView.
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setDisableLoadMore(true);
            refreshLayout.setEnableOverScroll(false);
            if (getRecyclerView()!=null){
                getRecyclerView().setNestedScrollingEnabled(false);
            }
        }
    }

    public void setPageSize(int page_size) {
        this.page_size = page_size;
    }

    public void setRefreshPageListenner(OnRefreshPageListener listenner) {
        // Reuses the stored refresh layout and bound RecyclerView, so setRefreshLayout and
        // bindToRecyclerView must come first for either to be wired.
        this.setRefreshPageListenner(refreshLayout, getRecyclerView(), listenner);
    }

    /**
     * 设置上下拉 和加载更多 参数设置
     */
    public void setRefreshPageListenner(RefreshLayoutProxy refreshLayout, RecyclerView recyclerView, OnRefreshPageListener listenner) {
        // Order: store the listener, replace the stored refresh layout with the argument (null
        // clears it), install load-more on recyclerView, then hook the pull gesture.
        this.listener = listenner;
        setRefreshLayout(refreshLayout);
        setOnLoadMoreListener(new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                if (refreshLayout != null) {
                    // The refresh layout's load-more is turned off again on each adapter load-more
                    // request.
                    refreshLayout.setDisableLoadMore(true);
                }
                onLoadPage();
            }
        }, recyclerView);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshLayoutProxy.OnRefreshListener() {
                @Override
                public void onRefreshing() {
                    BaseNewAdapter.this.onRefreshing(true);
                }
            });
        }
    }

    /**
     * 主动请求数据，第一次刷新
     */
    public void autoRefresh() {
        // Only notifies the listener as a refresh; the refresh layout is not touched here.
        onRefreshing( false);
    }


    private void onLoadPage() {
        // page_no is left as is; the last setNewData or addData already advanced it to the next
        // page.
        setRefresh(false);
        if (listener != null) {
            listener.onLoadPage(false, false);
        }
    }

    private void onRefreshing(boolean isRefreshByHand) {
        setRefresh(true);
        if (listener != null) {
            // The reset happens only when a listener exists, just before it is called, so it reads
            // page_no equal to startPage.
            this.resetPage();
            listener.onLoadPage(isRefreshByHand, true);
        }
    }

    public void resetPage() {
        page_no = startPage;
    }

    /**
     * 是否为第一次刷新数据
     */
    public boolean isFirstRefresh() {
        return isFirstRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * 刷新调用
     */
    @Override
    public void setNewData(@Nullable List<T> initNewData) {
        // After the base call: re-arms the first-window flag, advances page_no (startPage 0
        // becomes 1 after a refresh), marks isRefresh and counts the call, so isFirstRefresh is
        // true only after the very first one.
        super.setNewData(initNewData);
        onViewIdleFirstWindow = true;
        page_no++;
        setRefresh(true);
        refreshCount++;
        isFirstRefresh = (refreshCount == 1);
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        // Advances page_no once per delivered page, however many rows it holds, and marks the
        // state as load-more.
        super.addData(newData);
        page_no++;
        setRefresh(false);

    }

    /**
     * 停止加载更多并结束刷新
     */
    @Override
    @Deprecated
    public void loadMoreComplete() {
        // Deprecated form, reports success to the refresh layout.
        loadMoreComplete(true);
    }

    /**
     * Stops any fling first, then completes the base load-more and closes the refresh header,
     * reporting success or failure.
     */
    public void loadMoreComplete(boolean success) {
        if (getRecyclerView() != null) {
            getRecyclerView().stopScroll();
        }
        super.loadMoreComplete();
        if (refreshLayout != null) {
            refreshLayout.refreshComplete(success);
        }
    }


    @Override
    public void loadMoreEnd() {
        // Delegates with gone false, so the base always receives true.
        this.loadMoreEnd(false);
    }

    @Override
    public void loadMoreFail() {
        // After the base call, waits twice the header close duration, e.g. 600 ms for 300, then
        // keeps the refresh layout's load-more off; the runnable checks refreshLayout again
        // because it may be cleared while waiting.
        super.loadMoreFail();
        if (refreshLayout == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.setDisableLoadMore(true);
            }
        }, refreshLayout.getDurationToCloseHeader() * 2);
    }

    /**
     * @param gone 刷新控件是否显示没有更多数据
     */
    @Override
    public void loadMoreEnd(boolean gone) {
        // Equals !(isAdapterNoData && gone): the base gets false only in the no-data state with
        // gone true, and true in the other three cases.
        super.loadMoreEnd(!isAdapterNoData || !gone);
        if (refreshLayout == null) {
            return;
        }
        // In the no-data state nothing further is scheduled.
        if (isAdapterNoData) {
            return;
        }
        //等刷新头关闭后再处理
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) {
                    return;
                }
                // Shows or hides the refresh layout's no-more-data state according to gone, then
                // redraws the load-more row; an exception from notifyItemChanged is printed and
                // swallowed.
                refreshLayout.setDisableLoadMore(true);
                refreshLayout.setEnableNoMoreData(gone);
                try {
                    notifyItemChanged(getLoadMoreViewPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, refreshLayout.getDurationToCloseHeader() * 2);

    }

    /**
     * 直接调用父类的 loadMoreEnd
     */
    public void loadMoreEnd2(boolean gone) {
        // Skips the no-data adjustment and all refresh layout handling of loadMoreEnd(boolean).
        super.loadMoreEnd(gone);
    }
//------------------------------------------------关联recyclerview 滑动状态

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Each call adds another scroll listener; isScroll, the idle first-item callback and the
        // RxBus scroll-state events all come only from this listener.
        super.bindToRecyclerView(recyclerView);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Starts at 0, the value of SCROLL_STATE_IDLE, so an initial IDLE is not posted.
            private int state;

            // First visible data index seen at the last idle; -1 means none yet.
            int lastFirstPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动状态，有user操作才会有
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                        BaseNewAdapter.this.isScroll = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        BaseNewAdapter.this.isScroll = false;
                        // Adapter position minus headers gives a data index, e.g. 1 header and
                        // first visible position 3 give data index 2.
                        int firstVisibleItem = getFirstVisibleItem() - getHeaderLayoutCount();
                        // Acts only when the first visible item differs from the one seen at the
                        // last idle, and only for a real data index with a bound holder. A negative
                        // index (no layout manager, nothing visible or a header first) never passes.
                        if (lastFirstPosition != firstVisibleItem && firstVisibleItem >= 0 && getData().size() > firstVisibleItem && getViewHolder(firstVisibleItem) != null) {
                            onViewIdleFirstWindow(getViewHolder(firstVisibleItem), false);
                        }
                        lastFirstPosition = firstVisibleItem;
                        break;
                }
                // Posts only on a change of state, so repeated callbacks with the same state are
                // not broadcast.
                if (this.state != newState) {
                    RxBus.getDefault().post(new RecycledViewScrollStateBus(newState));
                }
                this.state = newState;
            }
        });
    }

    /**
     * 第一个非空布局item的位置
     */
    private int realFirstPosition;

    @Override
    public void convert(BaseNewViewHolder helper, T item) {
        // Records getCurPosition of the first non-EmptyHolder while the field is still 0; since 0
        // is also the unset value, a recorded 0 lets a later bind replace it.
        if (!(helper instanceof EmptyHolder) && realFirstPosition == 0) {
            realFirstPosition = helper.getCurPosition();
        }
        // Cleared before setData and convert, so the holder's own convert sees it as not recycled.
        helper.isViewRecycled = false;//标记没有回收
        helper.setData(item);
        helper.convert(item, helper.getCurPosition());
    }

//---------------------------------------Item/listener

    public RecyclerListener mRecyclerListener;

    public void setRecyclerListener(@Nullable RecyclerListener mRecyclerListener) {
        this.mRecyclerListener = mRecyclerListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Left overridable here; BaseNewMultiAdapter replaces it with a final version.
        return super.getItemViewType(position);
    }

    public void notifyItemChangedAndHead(int position) {
        // Takes a data index, e.g. data index 0 with 2 headers notifies adapter position 2.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void notifyItemRangeChanged() {
        // Change animations are turned off on the RecyclerView's SimpleItemAnimator and stay off
        // after this call.
        if (getRecyclerView() != null && getRecyclerView().getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) (getRecyclerView().getItemAnimator())).setSupportsChangeAnimations(false);
        }
        try {
            // Refreshes every data row starting after the headers; any exception falls back to a
            // full notifyDataSetChanged.
            notifyItemRangeChanged(getHeaderLayoutCount(), getData().size());
        } catch (Exception e) {
            notifyDataSetChanged();
        }
    }

    //动画

    public Map<Integer, Boolean> map_animate = new HashMap<Integer, Boolean>();

    /**
     * 该位置还没标记为显示过动画时返回 true
     */
    public boolean isShowAmin(int curPosition) {
        // Unknown position or one marked false gives true, one marked true gives false, and a null
        // map gives false.
        if (map_animate == null) return false;
        if (map_animate.containsKey(curPosition)) {
            return !map_animate.get(curPosition);
        }
        return true;
    }

    public void setShowAmin(int curPosition, boolean isShow) {
        // Stores the flag as given; a null map makes this a no-op.
        if (map_animate != null) {
            if (isShow) {
                map_animate.put(curPosition, true);
            } else {
                map_animate.put(curPosition, false);
            }
        }
    }

    ///////////////////////////////////////

    /**
     * 根据数据位置获取ViewHolder（已加上头部数量）
     */
    public BaseNewViewHolder getViewHolder(int position) {
        // Takes a data index; null when no RecyclerView is bound or that row currently has no
        // holder.
        if (getRecyclerView() != null) {
            return (BaseNewViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position + getHeaderLayoutCount());
        }
        return null;
    }

    public int getFirstVisibleItem() {
        // Result is an adapter position, headers included; -1 when unbound, for other layout
        // managers, or when the staggered range is unavailable.
        int firstVisiblePosition = -1;
        if (getRecyclerView() != null) {
            RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                // For a staggered grid, the first span's first visible position is used, not the
                // minimum across spans.
                int[] outRange = getOutRange();
                if (outRange != null && outRange.length == 2) {
                    firstVisiblePosition = outRange[0];
                }
            }
        }
        return firstVisiblePosition;
    }

    public int getLastVisibleItem() {
        // Same rules as getFirstVisibleItem, returning the last visible adapter position or -1.
        int lastVisiblePosition = -1;
        if (getRecyclerView() != null) {
            RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                // For a staggered grid, the largest last visible position over all spans is used.
                int[] outRange = getOutRange();
                if (outRange != null && outRange.length == 2) {
                    lastVisiblePosition = outRange[1];
                }
            }
        }
        return lastVisiblePosition;
    }


    private int[] getOutRange() {
        // Callers check for a bound RecyclerView first; this method does not.
        RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int[] out = new int[2];
            int[] firstVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];//每一列的第一个可见
            firstVisiblePositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
            int length = staggeredGridLayoutManager.getSpanCount();

            //取第一列的第一个可见位置
            out[0] = firstVisiblePositions[0];

            int[] lastVisiblePositions = new int[length];//每一列的最后一个可见，排序后取最大值
            lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
            // Sorting puts the maximum last, e.g. per-span values [9, 7] become [7, 9] and out[1]
            // is 9.
            Arrays.sort(lastVisiblePositions);
            out[1] = lastVisiblePositions[length - 1];
            return out;
        }
        return null;
    }


    public int getRealFirstPosition() {
        return realFirstPosition;
    }
}
