/*
 * Adds setPin and result-less commands to reset, open, close and immediately lock to
 * LockPresenter.
 */
package app.club.contract;

public interface LockSettingsPresenter extends LockPresenter {

    void resetLock();

    void setPin(String pin);

    void openLock();

    void closeLock();

    void lockNow();
}
