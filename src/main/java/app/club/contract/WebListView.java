/*
 * List view contract for changing displayed WebBean rows: add one, remove by position, or replace
 * at a position.
 */
package app.club.contract;

import com.base.base.IListView;
import com.alsano.club.module.club.bean.WebBean;

public interface WebListView extends IListView {

    void addItem(WebBean bean);

    void removeItem(int position);

    void updateItem(int position, WebBean bean);
}
