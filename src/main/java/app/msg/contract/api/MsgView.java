/*
 * View contract that adds one callback, refreshView, to IView.
 */
package app.msg.contract.api;

import com.module.frame.base.mvp.IView;

public interface MsgView extends IView {

    void refreshView();
}
