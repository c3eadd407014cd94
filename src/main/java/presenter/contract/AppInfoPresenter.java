/*
 * Presenter contract with a single getData trigger that takes no arguments and returns nothing.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface AppInfoPresenter extends IPresenter {

    void getData();
}
