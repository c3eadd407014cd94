/*
 * Marker model contract that adds no methods to IModel.
 */
package app.msg.contract.api;

import com.module.frame.base.mvp.IModel;

public interface MsgBaseModel extends IModel {
}
