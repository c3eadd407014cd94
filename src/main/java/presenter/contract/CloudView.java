/*
 * View contract that receives cloud results. These are four CloudConfigBean values in one call, a
 * PayBean with a BigDecimal price and a type string, or a ServerException.
 */
package presenter.contract;

import com.base.bean.PayBean;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.alsano.club.module.my.bean.CloudConfigBean;

import java.math.BigDecimal;

public interface CloudView extends IView {

    void showCloudConfigs(CloudConfigBean cloudConfigBean, CloudConfigBean cloudConfigBean1, CloudConfigBean cloudConfigBean2, CloudConfigBean cloudConfigBean3);

    void showCloudPayResult(PayBean bean, BigDecimal price, String type);

    void onError(ServerException e);
}
