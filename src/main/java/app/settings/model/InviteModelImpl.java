/*
 * Empty invite model on BaseModel, implementing the marker InviteModel contract.
 */
package app.settings.model;

import com.module.frame.base.mvp.BaseModel;

import app.settings.contract.InviteModel;

public class InviteModelImpl extends BaseModel implements InviteModel {
}
