/*
 * List-view contract extending IListView that also hands its RecyclerView and AllAppAdapter out to
 * callers.
 */
package presenter.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.IListView;
import com.alsano.club.module.my.adapter.AllAppAdapter;

public interface AllAppListView extends IListView {

    RecyclerView getRecyclerView();

    AllAppAdapter getAdapter();
}
