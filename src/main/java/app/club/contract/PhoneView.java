/*
 * View contract that receives one PhoneBean to display.
 */
package app.club.contract;

import com.module.frame.base.mvp.IView;
import com.alsano.club.module.club.bean.PhoneBean;

public interface PhoneView extends IView {
    void showPhone(PhoneBean bean);

}
