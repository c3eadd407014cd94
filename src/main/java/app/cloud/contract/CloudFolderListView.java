/*
 * List view contract for a folder screen. It extends IListView with callbacks that show a folder's
 * name with a colour, its child list, a picture count, an empty state and an edit state, and it
 * gives access to its adapter.
 */
package app.cloud.contract;

import com.base.base.IListView;
import com.base.bean.ListData;
import com.base.bean.UserFolderBean;
import com.alsano.club.module.cloud.adapter.CloudPictureFolderAdapter;

import java.util.List;

public interface CloudFolderListView extends IListView {

    void showFolderName(int color, String desc);

    void showFolderList(UserFolderBean userFolderBean, List<ListData> folders);

    CloudPictureFolderAdapter getAdapter();

    void showFolderCount(int pictures);

    void showFolderEmpty();

    void showFolderEditState(UserFolderBean userFolderBean, boolean isEditState);

}
