/*
 * Presenter contract that exposes one getData call, which takes no arguments and returns nothing.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface PretendAppPresenter extends IPresenter {

    void getData();
}
