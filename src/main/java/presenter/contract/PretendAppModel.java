/*
 * Model contract whose getData emits a PretendAppBean list directly, with no BaseHttpResult
 * wrapper.
 */
package presenter.contract;

import com.base.bean.PretendAppBean;
import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PretendAppModel extends IModel {

    Observable<List<PretendAppBean>> getData();
}
