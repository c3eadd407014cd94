/*
 * Marker presenter contract that declares no members beyond those inherited from IPresenter.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface EmptyPresenter extends IPresenter {

}
