/*
 * Empty MsgBaseModel implementation that carries only what BaseModel provides.
 */
package app.msg.contract.impl;

import com.module.frame.base.mvp.BaseModel;

import app.msg.contract.api.MsgBaseModel;

public class MsgBaseModelImpl extends BaseModel implements MsgBaseModel {
}
