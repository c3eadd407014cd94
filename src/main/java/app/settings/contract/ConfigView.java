/*
 * View contract told through showConfigResult when the config request finishes.
 */
package app.settings.contract;

import com.module.frame.base.mvp.IView;

public interface ConfigView extends IView {

    void showConfigResult();
}
