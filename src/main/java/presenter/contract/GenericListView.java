/*
 * IListView subtype that declares no members of its own.
 */
package presenter.contract;

import com.base.base.IListView;

public interface GenericListView extends IListView {

}
