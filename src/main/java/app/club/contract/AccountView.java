/*
 * View contract that receives one AccountBean to display through showAccount.
 */
package app.club.contract;

import com.module.frame.base.mvp.IView;
import com.alsano.club.module.club.bean.AccountBean;

public interface AccountView extends IView {
    void showAccount(AccountBean bean);


}
