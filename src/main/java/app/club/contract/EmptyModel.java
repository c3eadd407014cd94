/*
 * Model contract that adds no methods to IModel.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;

public interface EmptyModel extends IModel {

}
