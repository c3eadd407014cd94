/*
 * List-view contract for the folder screen: it opens a folder's detail with its list data,
 * refreshes, shows page and folder counts, hands out its adapter and updates a folder's lock mark.
 */
package app.melvebex.contract;

import com.base.base.IListView;
import com.base.bean.ListData;
import com.alsano.club.module.removable.adapter.RPictureFolderAdapter;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import java.util.List;

public interface PictureFolderView extends IListView {
    /**
     * 跳转到相册详情
     */
    void openFolderDetail(RPictureFolderBean bean,  List<ListData> list);

    /**
     * 刷新
     */
    void refresh();

    void showPageCount(int count);

    RPictureFolderAdapter getAdapter();

    void showFolderInfo(int count, String uri1, String uri2);

    void updateFolderLock(RPictureFolderBean bean, boolean Lock);
}
