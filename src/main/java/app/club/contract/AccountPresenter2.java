/*
 * Presenter contract with a validity check and a callback that receives an AccountBean.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.club.bean.AccountBean;

public interface AccountPresenter2 extends IPresenter {
    boolean isValid();

    void onAccountSaved(AccountBean bean);
}
