/*
 * View contract for verification that only adds a loading indicator call.
 */
package app.login.contract;

import com.module.frame.base.mvp.IView;

public interface VerifyView extends IView{

    void showVerifyLoading();

}
