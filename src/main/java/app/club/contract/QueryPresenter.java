/*
 * Presenter contract taking a key for getData and a string for onQuery, plus a busy flag.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface QueryPresenter extends IPresenter {

    /**
     * 获取数据
     */
    void getData(String key);

    void onQuery(String str);


    boolean isBusy();
}
