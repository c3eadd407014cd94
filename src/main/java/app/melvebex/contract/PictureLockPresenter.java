/*
 * Adds lock start, unlock, pause, resume and password checking to the base lock presenter.
 */
package app.melvebex.contract;

/**
 * 加锁功能
 */
public interface PictureLockPresenter extends app.club.contract.LockPresenter {
    void startLock();

    void startUnlock();

    void checkPassword(String password);

    void pauseLock();

    void resumeLock();
}
