/*
 * Model contract that counts visible items and sets hidden or public state; every call returns an
 * Observable, the two setters wrapping Boolean results in BaseHttpResult.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

//隐藏/公开
public interface VisibilityModel extends IModel {

    Observable<Integer> countVisible();

    Observable<BaseHttpResult<Boolean>> setHidden(boolean hidden);

    Observable<BaseHttpResult<Boolean>> setPublic(boolean isPublic);
}
