/*
 * Extends TagFolderModel and redeclares delete to return an Observable of a BaseHttpResult holding
 * a Boolean.
 */
package app.cloud.contract;

import com.module.frame.retrofit.BaseHttpResult;

import app.club.contract.TagFolderModel;

import io.reactivex.Observable;

public interface CloudRecordRemoteModel extends TagFolderModel {
    @Override
    Observable<BaseHttpResult<Boolean>> delete(String id);
}
