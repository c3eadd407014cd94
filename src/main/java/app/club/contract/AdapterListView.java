/*
 * List view contract exposing its BaseNewAdapter and a change-notification hook.
 */
package app.club.contract;

import com.base.base.IListView;
import com.base.base.adapter.BaseNewAdapter;

public interface AdapterListView extends IListView {

    BaseNewAdapter getAdapter();

    void notifyChanged();
}
