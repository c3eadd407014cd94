/*
 * Empty account model on BaseModel, implementing the marker AccountModel contract.
 */
package app.settings.model;

import com.module.frame.base.mvp.BaseModel;

import app.settings.contract.AccountModel;

public class AccountModelImpl extends BaseModel implements AccountModel {
}
