/*
 * Implements drag-only reordering for the adapters that pass themselves as both list owner and
 * Host. Each decision asks the Host at call time: editing turns long-press dragging on or off, and
 * fixed positions get no movement flags and cannot be drop targets. onMove shifts the item inside
 * the adapter's data list, correcting for the header row, then notifies the adapter with raw
 * positions. The Host hooks receive the start of a drag, its end and the per-frame offsets while
 * it runs.
 */
package com.base.adapter.drag;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.base.adapter.BaseNewAdapter;

import java.util.Collections;
import java.util.List;

/**
 * ItemTouchHelper callback shared by the drag adapters: rows move by long press while editing.
 */
class DragCallback extends ItemTouchHelper.Callback {

    interface Host {
        boolean isEditing();

        boolean isNotDragPosition(int position);

        void onStarDrag(RecyclerView.ViewHolder holder);

        void onEndDrag(RecyclerView.ViewHolder holder);

        void onEndOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag);
    }

    private final BaseNewAdapter<?> adapter;
    private final Host host;

    DragCallback(BaseNewAdapter<?> adapter, Host host) {
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Read on each long press, so closeEdit takes effect on the next touch without rebuilding
        // the helper.
        return host.isEditing();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags stop ItemTouchHelper from starting a drag for this holder, so fixed rows stay
        // put even while editing.
        if (!host.isEditing() || host.isNotDragPosition(viewHolder.getAdapterPosition())) {
            return 0;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grids move in four directions because neighbours also sit sideways; other layout
        // managers move only up and down. Swipe flags are always 0.
        int dragFlags = manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A fixed row cannot be a drop target, so dragging onto it is refused instead of
        // displacing it.
        if (host.isNotDragPosition(to)) {
            return false;
        }
        // Adapter positions count the header row (0 or 1) while data indices don't; for example,
        // with a header, dragging position 3 to 1 moves data index 2 to 0.
        int header = adapter.getHeaderLayoutCount();
        List<?> data = adapter.getData();
        int fromIndex = from - header;
        int toIndex = to - header;
        // The header, footer and load-more positions fall outside the data range and are refused.
        if (fromIndex < 0 || toIndex < 0 || fromIndex >= data.size() || toIndex >= data.size()) {
            return false;
        }
        // Adjacent swaps shift every item between the two indices by one, matching what
        // notifyItemMoved shows; for example, moving index 0 to 2 in [a, b, c] gives [b, a, c]
        // then [b, c, a].
        if (fromIndex < toIndex) {
            for (int i = fromIndex; i < toIndex; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromIndex; i > toIndex; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Notified with raw positions because RecyclerView counts the header; returning true lets
        // the drag continue from the new slot.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A null holder or any non-drag state is ignored; the end of a drag is reported from
        // clearView.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            host.onStarDrag(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the interaction is over, so each onStarDrag is followed by one
        // onEndDrag.
        host.onEndDrag(viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Passes the translation dX and dY and the view's x and y after super has drawn it;
            // isCurrentlyActive is false while the released item animates back.
            host.onEndOffset(viewHolder, dX, dY, viewHolder.itemView.getX(), viewHolder.itemView.getY(), isCurrentlyActive);
        }
    }
}
