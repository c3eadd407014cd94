/*
 * Lays out a list as, in order, one header row, the data rows, one footer row and one load-more
 * row. The header and footer rows are each a vertical LinearLayout holding any number of views, so
 * each takes at most one adapter position, and every data index is shifted by getHeaderLayoutCount
 * before it reaches the RecyclerView. The load-more row shows only while a listener is set and
 * data is non-empty; binding it in its default state fires the listener once and marks it loading
 * until loadMoreComplete, loadMoreFail or loadMoreEnd sets the next state. Subclasses supply
 * convert and may override view types and holder creation.
 */
package com.base.base.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter with header and footer views and a load-more row at the end.
 */
public abstract class BaseDiscardAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View types of the fixed rows; getDefItemViewType must not return these values, or a data row
     * would be handled as a header, footer or load-more row.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;

    /**
     * DEFAULT shows the loading text and asks for the next page when bound, LOADING waits for the
     * caller's result, FAIL waits for a tap, END shows the end text.
     */
    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    /**
     * The caller's list is kept as passed, so changes made to it from outside still need a notify
     * call.
     */
    protected List<T> mData;
    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    /**
     * Cleared by loadMoreEnd and set again by setNewData (with a listener) or
     * setOnLoadMoreListener; bindLoadMore requests more only while it is true.
     */
    private boolean mNextLoadEnable;
    /**
     * Set by loadMoreEnd(gone); with no next page, true removes the load-more row from the count.
     */
    private boolean mLoadMoreEndGone;
    private int mLoadMoreStatus = LOAD_DEFAULT;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseDiscardAdapter(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    //-------------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // Out-of-range positions give null, so convert may receive a null item.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Paging resets only when a listener exists, so a fresh first page can request again after
        // an earlier loadMoreEnd.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoadMoreStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void setData(@IntRange(from = 0) int index, @NonNull T data) {
        mData.set(index, data);
        // Data index plus the header row gives the adapter position; the same shift applies in
        // every method below.
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // Position of the appended item; for example, a header and 4 items after the add give 4 -
        // 1 + 1 = 4.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // Start of the inserted range; for example, 3 old items plus 2 new with a header give 5 -
        // 2 + 1 = 4, counting 2.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void addData(@IntRange(from = 0) int position, @NonNull Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
    }

    public void remove(@IntRange(from = 0) int position) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Rebinds every row after the removed one; for example, removing index 1 of 5 leaves 4 and
        // rebinds 3 rows from position 1 plus the header.
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    //-------------------------------------------------------------------- header / footer

    public int getHeaderLayoutCount() {
        // A layout with no children counts as no row, so removing every header view hides the
        // header row.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private LinearLayout newLayout(View child) {
        // Uses the first child's context; the params are RecyclerView's because the layout itself
        // becomes a list row.
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        // A view can have only one parent, and addView throws for a view that still has one, so it
        // is removed from its old parent first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newLayout(header);
        }
        detach(header);
        mHeaderLayout.addView(header);
        // Only the first child creates the row; later views join the existing layout, which
        // updates itself without an adapter notify.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        // Index inside the header layout, not an adapter position.
        return mHeaderLayout.indexOfChild(header);
    }

    /**
     * Replaces the first header view (adds one when there is none).
     */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return addHeaderView(header);
        }
        // Passing the view already at the top changes nothing.
        if (mHeaderLayout.getChildAt(0) == header) {
            return 0;
        }
        // Detaching before index 0 is removed lets a header that sits lower in this layout move to
        // the top instead of being added twice.
        detach(header);
        mHeaderLayout.removeViewAt(0);
        mHeaderLayout.addView(header, 0);
        return 0;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // The adapter row goes away only when the last header view is removed.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newLayout(footer);
        }
        detach(footer);
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            // The footer row follows the data; for example, a header and 10 items put it at 1 + 10
            // = 11.
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return mFooterLayout.indexOfChild(footer);
    }

    /**
     * Replaces the first footer view (adds one when there is none).
     */
    public int setFooterView(View footer) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() == 0) {
            return addFooterView(footer);
        }
        if (mFooterLayout.getChildAt(0) == footer) {
            return 0;
        }
        detach(footer);
        mFooterLayout.removeViewAt(0);
        mFooterLayout.addView(footer, 0);
        return 0;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            // Same position as when the footer row was inserted, since the data size is unchanged.
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    //-------------------------------------------------------------------- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Registering a listener re-enables paging and resets the state, even after loadMoreEnd.
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_DEFAULT;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        // Binds only when no RecyclerView is known yet, so an earlier binding is kept.
        if (recyclerView != null && getRecyclerView() == null) {
            bindToRecyclerView(recyclerView);
        }
    }

    public boolean isNextLoadEnable() {
        return mNextLoadEnable;
    }

    public int getLoadMoreViewCount() {
        // The row needs a listener and paging still enabled.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        // After loadMoreEnd(true) the row is dropped; after loadMoreEnd(false) it stays to show
        // the end text.
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        // An empty list shows no load-more row, so a first page of zero items never triggers a
        // request.
        return mData.size() == 0 ? 0 : 1;
    }

    public int getLoadMoreViewPosition() {
        // Always the last position; for example, header 1, 10 items and footer 1 put it at 12.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    public void loadMoreComplete() {
        // Without the row there is nothing to update, so the state is left unchanged.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Back to DEFAULT, so the rebind this causes, once the row is on screen, asks for the next
        // page right away.
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages; with gone true the load-more row disappears, else it says so.
     */
    public void loadMoreEnd(boolean gone) {
        // Checked before the flags change, since with gone true the count drops to 0 afterwards.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = LOAD_END;
        if (gone) {
            // With gone the count shrinks by one, matching the removal at the old last position.
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    private void bindLoadMore(K holder) {
        // The load-more holder's item view is the TextView built in onCreateViewHolder.
        TextView textView = (TextView) holder.itemView;
        switch (mLoadMoreStatus) {
            case LOAD_FAIL:
                textView.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                textView.setText("没有更多了");
                break;
            default:
                textView.setText("加载中...");
                break;
        }
        // Only DEFAULT triggers a request, and it turns into LOADING first so later rebinds don't
        // request again before a result is reported.
        if (mLoadMoreStatus == LOAD_DEFAULT && mNextLoadEnable && mRequestLoadMoreListener != null) {
            mLoadMoreStatus = LOAD_LOADING;
            if (mRecyclerView != null) {
                // Posting runs the listener after the current bind pass, so its data changes and
                // notify calls happen outside layout; without a RecyclerView it runs at once.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    //-------------------------------------------------------------------- recycler

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Setting the adapter again would reset the list, so it is skipped when already in place.
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemCount() {
        // Header row, data rows, footer row and load-more row, each fixed row counting 0 or 1.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        // For example, header 1, 3 items and footer 1 give 0 header, 1 to 3 data via
        // getDefItemViewType(0 to 2), 4 footer and 5 load-more.
        int adjPosition = position - headerCount;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        adjPosition -= mData.size();
        return adjPosition < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * Types that span the whole row in a grid.
     */
    public boolean isFixedViewType(int type) {
        // These types take a full row in grid and staggered layouts.
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                // One header layout serves every header holder, so it leaves any current parent
                // before a new holder takes it; the footer below works the same way.
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                holder = createBaseViewHolder(mFooterLayout);
                break;
            case LOADING_VIEW:
                TextView loading = new TextView(parent.getContext());
                loading.setGravity(Gravity.CENTER);
                // 12 dp of vertical padding in pixels; for example, density 2 gives 24 px.
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                loading.setPadding(0, padding, 0, padding);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap acts only after a failure: back to DEFAULT, and the rebind makes
                        // bindLoadMore request again.
                        if (mLoadMoreStatus == LOAD_FAIL) {
                            mLoadMoreStatus = LOAD_DEFAULT;
                            notifyItemChanged(getLoadMoreViewPosition());
                        }
                    }
                });
                holder = createBaseViewHolder(loading);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // Only data rows get click and long-click listeners.
                bindViewClickListener(holder);
                break;
        }
        // Header, footer and load-more holders get the adapter too when they are BaseNewViewHolder
        // instances.
        if (holder instanceof BaseNewViewHolder) {
            ((BaseNewViewHolder) holder).setAdapter(this);
        }
        return holder;
    }

    private void bindViewClickListener(final K holder) {
        if (holder == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout position minus the header row gives the data index; a negative value,
                // such as NO_POSITION (-1) while the holder is not laid out, is ignored.
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (position >= 0) {
                    setOnItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                // A negative index leaves the long click unconsumed.
                return position >= 0 && setOnItemLongClick(v, position);
            }
        });
    }

    /**
     * Empty hooks that subclasses override to handle taps on data rows by data index.
     */
    public void setOnItemClick(View v, int position) {
    }

    public boolean setOnItemLongClick(View v, int position) {
        return false;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, 0);
    }

    public K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Holder for the header, footer and load-more rows.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Wraps the view in a FixedHolder, whose convert does nothing, cast unchecked to K.
        return (K) new FixedHolder(view);
    }

    private static class FixedHolder extends BaseNewViewHolder<Object> {
        FixedHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void convert(Object data, int position) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                // Data rows get their item by removing the header offset; out of range the item is
                // null.
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids need the full-span flag per view; grids get the span lookup installed on
        // attach.
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Records the RecyclerView so load-more requests can be posted to it.
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set before the adapter attaches gets the lookup; one
        // set later keeps its own spans.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    // Other rows keep the previous lookup's answer, or 1 span when there was none.
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    /**
     * Binds one data item; item may be null when getItem's position is out of range.
     */
    protected abstract void convert(K helper, T item);
}
