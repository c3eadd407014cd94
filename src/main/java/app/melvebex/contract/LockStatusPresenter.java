/*
 * Presenter actions for the lock-status screen: toggle the picture lock, toggle the lock state,
 * and load the lock count.
 */
package app.melvebex.contract;

import com.module.frame.base.mvp.IPresenter;

public interface LockStatusPresenter extends IPresenter {
    void changePictureLock(boolean isLock);

    void loadLockCount();

    void changeLockState(boolean lock);
}
