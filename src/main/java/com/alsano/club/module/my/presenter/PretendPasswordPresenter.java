/*
 * Loads a list through PretendPasswordModel and hands it to the view as one complete page.
 * setListData gets true for both its first and last flags, and failures reach onListError as a
 * ServerException.
 */
package com.alsano.club.module.my.presenter;

import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;

import presenter.contract.AppListPresenter;
import presenter.contract.AppsListView;
import presenter.contract.DataListModel;
import app.club.model2.PretendPasswordModel;

import java.util.List;

public class PretendPasswordPresenter extends BasePresenter<AppsListView, DataListModel> implements AppListPresenter {
    @Override
    public DataListModel initModel() {
        return new PretendPasswordModel();
    }

    @Override
    public void getData() {
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {
                    @Override
                    public void onFailure(String e) {
                        // onListError takes a ServerException, so the string message is wrapped
                        // with code 500.
                        PretendPasswordPresenter.this.getView().onListError(new ServerException(e, 500));
                    }

                    @Override
                    public void onSuccess(List data) {
                        // A null list is turned into the unknown-error text and takes the same
                        // failure path as a request error.
                        if (data == null) {
                            onFailure(CommonUtils.getString(com.alsano.club.module.my.R.string.error_unknow));
                            return;
                        }
                        PretendPasswordPresenter.this.getView().setListData(true, data, true);
                    }
                });
    }
}
