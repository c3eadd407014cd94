/*
 * Empty launcher model whose behavior comes entirely from BaseModel.
 */
package app.launcher.config.impl;

import com.module.frame.base.mvp.BaseModel;

import app.launcher.config.LauncherModel;

public class LauncherModelImpl extends BaseModel implements LauncherModel {

}
