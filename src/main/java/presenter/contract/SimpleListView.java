/*
 * Extension of IListView that adds no methods or constants.
 */
package presenter.contract;

import com.base.base.IListView;

public interface SimpleListView extends IListView {

}
