package app.club.contract;

import com.module.frame.base.mvp.IView;

/**
 * View that shows the remaining lock time in milliseconds or reports a saved password.
 */
public interface ItemView extends IView {

    void showLockTime(long time);

    void onPasswordSaved();
}
