/*
 * Extends LockModel with three trash calls: clear, restore, and delete one entry by id. Each
 * returns a BaseHttpResult holding a Boolean.
 */
package app.cloud.contract;

import com.module.frame.retrofit.BaseHttpResult;

import app.club.contract.LockModel;

import io.reactivex.Observable;

public interface CloudTrashModel extends LockModel {
    Observable<BaseHttpResult<Boolean>> clearTrash();

    Observable<BaseHttpResult<Boolean>> restoreTrash();

    Observable<BaseHttpResult<Boolean>> deleteTrash(String id);
}
