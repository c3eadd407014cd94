/*
 * Base presenter for the file list shown under one tag. It loads the files for a tag into the
 * adapter view and submits the adapter's current items back to the model, and isBusy reports the
 * model's isLoading flag.
 */
package com.alsano.club.module.club.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.club.contract.FileModel;
import app.club.contract.QueryPresenter;
import app.club.contract.AdapterListView;

import java.util.List;

public abstract class FolderSortTagBasePresenter<V extends AdapterListView, M extends FileModel> extends BasePresenter<V, M>
        implements QueryPresenter {

    @Override
    public boolean isBusy() {
        return getModel().isLoading();
    }

    /**
     * Loads the files for tag as a raw List and replaces the view's data; failures and null
     * results both end in onListError.
     */
    @Override
    public void getData(String tag) {
        getModel().getData(tag)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List>(getView(), false) {
                    @Override
                    public void onFailure(ServerException exception) {
                        FolderSortTagBasePresenter.this.getView().onListError(exception);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List> data) {
                        if (data != null) {
                            FolderSortTagBasePresenter.this.getView().setListData(true, data.getData(), true);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public void onQuery(String tag) {
        // Submits tag together with the list the adapter holds when onQuery runs. Success only
        // asks the view to refresh through notifyChanged, and failure shows the message as a
        // toast.
        getModel().submitFiles(tag, getView().getAdapter().getData())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        FolderSortTagBasePresenter.this.getView().notifyChanged();
                    }
                });
    }
}
