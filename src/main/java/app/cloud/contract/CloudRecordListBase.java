/*
 * Extends IListView with a callback that receives a page code.
 */
package app.cloud.contract;

import com.base.base.IListView;

public interface CloudRecordListBase extends IListView {
    void onPageChanged(int pageCode);
}
