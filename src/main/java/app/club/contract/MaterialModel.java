/*
 * Model contract that emits material as an Observable of String.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

public interface MaterialModel extends IModel {

    Observable<String> getMaterial();
}
