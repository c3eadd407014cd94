/*
 * List-view contract that hands out its RecyclerView and PretendAdapter alongside the members
 * inherited from IListView.
 */
package presenter.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.IListView;
import com.alsano.club.module.my.adapter.PretendAdapter;

public interface PretendListView extends IListView {

    RecyclerView getRecyclerView();

    PretendAdapter getAdapter();
}
