/*
 * View contract whose only addition to IView is a getter for an Android Context.
 */
package presenter.contract;

import android.content.Context;

import com.module.frame.base.mvp.IView;

public interface ContextView extends IView {

    Context getContext();
}
