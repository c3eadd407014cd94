/*
 * List view contract for picture folders: besides refresh and its PictureFolderAdapter, it shows a
 * count and a typed result, and sets a folder's selected state or its ListData.
 */
package app.club.contract;

import com.base.base.IListView;
import com.base.bean.ListData;
import com.alsano.club.module.club.adapter.PictureFolderAdapter;
import com.alsano.club.module.club.bean.PictureFolderBean;

import java.util.List;

public interface FolderListView extends IListView {


    void refresh();

    PictureFolderAdapter getAdapter();

    void showCount(int size);

    /**
     * The count arrives here as a String, unlike showCount, which takes an int size.
     */
    void showResult(int type, String key, String count);

    void setFolderSelected(PictureFolderBean bean, boolean selected);

    void setFolderData(PictureFolderBean bean, List<ListData> data);
}
