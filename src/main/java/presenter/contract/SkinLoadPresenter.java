/*
 * Presenter contract with one loadSkin trigger that takes no arguments and returns nothing.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface SkinLoadPresenter extends IPresenter {

    void loadSkin();
}
