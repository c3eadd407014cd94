/*
 * List view contract for pictures. It hands the presenter a Context, a RecyclerView and the
 * CloudPictureAdapter. It takes callbacks that show a folder, mark a position as selected, refresh
 * the list, report a chosen picture, delete a position and open a rename dialog.
 */
package app.cloud.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.IListView;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.UserFolderBean;
import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.cloud.adapter.CloudPictureAdapter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

public interface CloudPictureListAdapterView extends IListView {
    Context getContext();

    RecyclerView getRecyclerView2();

    void showFolder(UserFolderBean folderBean);

    void showSelection(boolean isSelect, int position);

    void refreshList();

    void onPictureSelected(CloudPictureBean cloudPictureBean);

    void delete(int position);

    void showRenameDialog(InputConfirmDialog confirmDialog, BaseNewViewHolder holder, CloudPictureBean pictureBean);

    CloudPictureAdapter getAdapter();
}
