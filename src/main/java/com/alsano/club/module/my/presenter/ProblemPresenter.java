/*
 * Loads one page of problem entries from ProblemModel and passes it to the list view. The page
 * size decides whether the list is complete. pull goes through to setListData untouched, and
 * request errors go to onListError.
 */
package com.alsano.club.module.my.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.ProblemBean;

import presenter.contract.GenericListView;
import presenter.contract.ProblemModel;
import presenter.contract.ProblemPresenter2;

import java.util.List;

public class ProblemPresenter extends BasePresenter<GenericListView, ProblemModel> implements ProblemPresenter2 {
    @Override
    public ProblemModel initModel() {
        return new app.club.model2.ProblemModel();
    }

    @Override
    public void loadProblems(final boolean pull, int page, final int limit) {
        getModel().getProblems(page, limit)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<ProblemBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        ProblemPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<ProblemBean>> t) {
                        // A missing result or list is still treated as success. setListData gets a
                        // null list with the all-loaded flag true, instead of an error.
                        if (t == null || t.getData() == null) {
                            ProblemPresenter.this.getView().setListData(pull, null, true);
                        } else {
                            List<ProblemBean> list = t.getData();
                            // A page shorter than limit means no more pages. With limit 20, a page
                            // of 20 items gives isAll false and a page of 7 gives true; a limit of
                            // 0 always gives false.
                            boolean isAll = !(list.size() >= limit);
                            ProblemPresenter.this.getView().setListData(pull, list, isAll);
                        }
                    }
                });

    }
}
