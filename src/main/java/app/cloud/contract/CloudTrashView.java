/*
 * Extends LockPresenter with result callbacks for clear, restore and delete by id, plus empty and
 * loading states.
 */
package app.cloud.contract;

import app.club.contract.LockPresenter;

public interface CloudTrashView extends LockPresenter {
    void showClearResult();

    void showRestoreResult();

    void showDeleteResult(String id);

    void showTrashEmpty();

    void showTrashLoading();
}
