/*
 * List view contract keyed by long ids: selectItem, showItem and removeItem each take an id, and
 * the ClubAdapter and RecyclerView are exposed.
 */
package app.club.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.IListView;
import com.alsano.club.module.club.adapter.ClubAdapter;

public interface ClubListView extends IListView {
    void selectItem(long id);

    ClubAdapter getAdapter();

    void showItem(long id);

    RecyclerView getRecyclerView();

    void removeItem(long id);
}
