/*
 * Presenter contract for a picture list: it starts and refreshes loading, searches by string or by
 * tagged page with sort and order, tracks a running flag through isRunning and setRunning, and
 * uploads PictureBaseBean lists.
 */
package app.club.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.base.mvp.IPresenter;

import java.util.List;

public interface PictureListPresenter extends IPresenter {

    /**
     * 开始加载图片
     */
    void startLoad();

    /**
     * 查询数据
     */
    void onSearch(String str);

    void refreshPage();

    /**
     * 分页查询
     */
    void searchPage(String tag, int page, boolean isLoadMore, int sort, int isAsc);

    /**
     * 是否正在更新图片数据
     */
    boolean isRunning();

    /**
     * 设置是否在更新图片
     */
    void setRunning(boolean isRunning);

    /**
     * 上传图片
     */
    void uploadItems(List<PictureBaseBean> beans);
}
