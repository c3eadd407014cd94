/*
 * Marker view contract that inherits IListView and adds no members of its own.
 */
package presenter.contract;

import com.base.base.IListView;

public interface AppsListView extends IListView {

}
