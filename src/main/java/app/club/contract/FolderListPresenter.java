/*
 * Presenter contract to fetch data and report whether a fetch is still running.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface FolderListPresenter extends IPresenter {

    void getData();

    boolean isLoading();
}
