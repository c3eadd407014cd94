/*
 * Marker presenter contract for account settings with no extra methods.
 */
package app.settings.contract;

import com.module.frame.base.mvp.IPresenter;

public interface AccountPresenter2 extends IPresenter {
}
