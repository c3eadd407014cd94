/*
 * Marker model contract that adds nothing beyond the members it inherits from IModel.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;

public interface EmptyModel extends IModel {

}
