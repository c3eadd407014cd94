/*
 * View contract for the agreement step, able to show an update prompt or a message.
 */
package app.launcher.config;

import com.module.frame.base.mvp.IView;

public interface AgreeView extends IView {

    void showUpdate();

    void showMessage(String message);
}
