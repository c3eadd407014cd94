/*
 * Empty model contract for the launcher that only inherits from IModel.
 */
package app.launcher.config;

import com.module.frame.base.mvp.IModel;

public interface LauncherModel extends IModel {

}
