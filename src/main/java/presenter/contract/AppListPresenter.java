/*
 * Presenter contract that declares only getData, which takes no arguments and returns nothing.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface AppListPresenter extends IPresenter {

    void getData();
}
