/*
 * Presenter contract for paged loading with a pull-to-refresh flag, page number and size,
 * counting, and refresh state.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface SelectPresenter extends IPresenter {


    void loadPage(boolean isPullToRefresh, int pageNo, int pageSize);

    void count();

    void setRefreshing(boolean refreshing);
}
