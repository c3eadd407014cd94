/*
 * List-view contract that receives a VipConfigBean list, an empty signal, and a payVip call
 * carrying a BigDecimal amount, a PayBean and a VipConfigBean.
 */
package presenter.contract;

import com.base.base.IListView;
import com.base.bean.PayBean;
import com.alsano.club.module.my.bean.VipConfigBean;

import java.math.BigDecimal;
import java.util.List;

public interface VipListView extends IListView {

    void showVipList(List<VipConfigBean> dataList);

    void showVipEmpty();

    void payVip(BigDecimal amount, PayBean bean, VipConfigBean itemData);
}
