/*
 * Declares the same getData signature as AppInfoModel: an Observable emitting a MyAppInfo list.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.alsano.club.module.club.bean.MyAppInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AppListModel extends IModel {
    Observable<List<MyAppInfo>> getData();
}
