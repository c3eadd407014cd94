package app.club.contract;

import com.base.widget.keyboard.InputConfirmDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;

import java.util.ArrayList;

/**
 * Generic presenter contract for choosing folders of type F and editing items of type B. It tracks
 * selected folders, takes picked or changed LocalMedia lists, updates an item at a position, and
 * controls paging and sort order. A selecting flag is read and written through isSelecting and
 * setSelecting.
 */
public interface PictureSelectPresenter<F extends PictureFolderBean, B extends PictureBean> extends IPresenter {

    void initSelection();

    /**
     * 选中了文件夹
     */
    void selectFolder(F bean);

    /**
     * 清空选择
     */
    void clearSelection();

    void removeSelectedFolder(F folder);

    /**
     * 新增媒体文件
     */
    void onMediaPicked(ArrayList<LocalMedia> result);

    /**
     * Receives a BaseViewHolder and an InputConfirmDialog together with the item and a key string.
     */
    void onItemInput(BaseViewHolder holder, InputConfirmDialog inputDialog, B bean, String key);

    /**
     * 媒体文件有变动
     */
    void onMediaChanged(ArrayList<LocalMedia> localMedias);

    /**
     * 更新文件item
     */
    void updateItem(int position, B bean);

    boolean isSelecting();

    void setSelecting(boolean selecting);

    /**
     * 刷新当前页
     */
    void refreshPage();

    /**
     * 切换分页，或者排序
     */
    void setPagination(boolean isTimeMode, int timeType, int sortType);

    /**
     * 是否有选中的文件夹
     */
    boolean isSelectionEmpty();
}
