/*
 * Empty IListView extension; implementers add nothing through this interface.
 */
package presenter.contract;

import com.base.base.IListView;

public interface PlainListView extends IListView {

}
