/*
 * Extends LockModel with enabling, disabling and PIN changes, each returning a Boolean
 * BaseHttpResult Observable.
 */
package app.club.contract;

import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface PinModel extends LockModel {

    Observable<BaseHttpResult<Boolean>> enableLock();

    Observable<BaseHttpResult<Boolean>> disableLock();

    Observable<BaseHttpResult<Boolean>> changePin(String pin);
}
