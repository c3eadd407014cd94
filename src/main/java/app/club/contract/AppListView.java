/*
 * List view contract that exposes a MyAppAdapter and a RecyclerView through getters, beyond
 * IListView.
 */
package app.club.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.IListView;
import com.alsano.club.module.club.adapter.holder.MyAppAdapter;

public interface AppListView extends IListView {

    MyAppAdapter getAdapter();

    RecyclerView getRecyclerView();
}
