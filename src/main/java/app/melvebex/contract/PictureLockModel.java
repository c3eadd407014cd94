/*
 * Lock model extended with password calls; each returns an observable of a wrapped Boolean, and
 * only checkPassword takes an argument.
 */
package app.melvebex.contract;

import com.module.frame.retrofit.BaseHttpResult;

import app.club.contract.LockModel;

import io.reactivex.Observable;

public interface PictureLockModel extends LockModel {
    /**
     * @param password 密码
     */
    Observable<BaseHttpResult<Boolean>> checkPassword(String password);

    Observable<BaseHttpResult<Boolean>> verifyPassword();

    Observable<BaseHttpResult<Boolean>> resetPassword();
}
