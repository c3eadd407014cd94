/*
 * Model contract whose getData emits a raw, untyped List through RxJava.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface DataListModel extends IModel {

    Observable<List> getData();
}
