/*
 * View contract with a single callback that displays a message string.
 */
package app.club.contract;

import com.module.frame.base.mvp.IView;

public interface MessageView extends IView {

    void showMessage(String message);
}
