/*
 * List view that shows one user's info and exposes its adapter. It also refreshes given a
 * load-more flag and an item count.
 */
package app.cloud.contract;

import com.base.base.IListView;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.UserBean;

public interface CloudMemberView extends IListView {
    void showUserInfo(UserBean userBean);

    BaseNewAdapter getAdapter();

    void showUserList(boolean isLoadMore, int itemCount);
}
