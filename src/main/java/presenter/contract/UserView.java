/*
 * View contract with hooks to show and hide progress, plus a callback that takes a long user id.
 */
package presenter.contract;

import com.module.frame.base.mvp.IView;

public interface UserView extends IView {

    void showProgress();

    void hideProgress();

    void showUserId(long userId);
}
