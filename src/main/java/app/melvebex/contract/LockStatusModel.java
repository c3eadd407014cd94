/*
 * Model side of the lock-status screen, with two calls that send a lock flag and emit a wrapped
 * Boolean result, and one that emits the lock count.
 */
package app.melvebex.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface LockStatusModel extends IModel {
    Observable<BaseHttpResult<Boolean>> setPictureLock(boolean lock);

    Observable<BaseHttpResult<Boolean>> setLockState(boolean lock);

    Observable<Integer> getLockCount();
}
