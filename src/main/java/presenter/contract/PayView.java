/*
 * List-view contract that shows a user, toasts and a pay result with amount and inner-code
 * strings. It also takes logout and pay-start signals and supplies a Context.
 */
package presenter.contract;

import android.content.Context;

import com.base.base.IListView;
import com.base.bean.PayBean;
import com.base.bean.UserBean;

public interface PayView extends IListView {

    void showUser(UserBean bean);

    void showToast(String msg);

    void showPayResult(PayBean bean, String amount, String innerCode);

    void onLogout();

    Context getContext();

    void onPayStart();
}
