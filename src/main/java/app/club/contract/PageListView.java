/*
 * List view contract adding only a scrollToPosition call.
 */
package app.club.contract;

import com.base.base.IListView;

public interface PageListView extends IListView {

    /**
     * 滑动列表
     */
    void scrollToPosition(int position);
}
