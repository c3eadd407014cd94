/*
 * List view callbacks that show one trash user or a no-users state.
 */
package app.cloud.contract;

import com.base.base.IListView;
import com.alsano.club.module.cloud.bean.TrashUserBean;

public interface CloudTrashUserView extends IListView {
    void showTrashUser(TrashUserBean trashUserBean);

    void showNoUsers();
}
