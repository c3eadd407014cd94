/*
 * Presenter contract with a void fetchUserId and a fetchUser that takes a forceRefresh flag.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface UserPresenter extends IPresenter {

    void fetchUserId();
    void fetchUser(boolean forceRefresh);
}
