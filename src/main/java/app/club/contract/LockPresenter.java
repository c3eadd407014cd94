/*
 * Presenter contract for a lock: synchronous getters report enabled, locked, count, time and PIN
 * values, while fetchCode, initLock, saveLock and verifyLock deliver results to an
 * OnSuccessListener.
 */
package app.club.contract;

import android.content.Context;

import com.base.bean.LockBean;
import com.base.listener.OnSuccessListener;
import com.module.frame.base.mvp.IPresenter;

public interface LockPresenter extends IPresenter {

    boolean isEnabled();

    int getLockCount();

    boolean isLocked();

    long getLockTime();

    String getPinCode();

    void fetchCode(OnSuccessListener<String> listener);

    void initLock(Context context, OnSuccessListener listener);

    void saveLock(LockBean bean, OnSuccessListener<Boolean> listener);

    void verifyLock(LockBean bean, OnSuccessListener<Boolean> listener);
}
