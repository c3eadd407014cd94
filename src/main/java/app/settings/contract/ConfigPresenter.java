/*
 * Presenter contract forwarding a password to the config save.
 */
package app.settings.contract;

import com.module.frame.base.mvp.IPresenter;

public interface ConfigPresenter extends IPresenter {
    void fetchConfig(String password);
}
