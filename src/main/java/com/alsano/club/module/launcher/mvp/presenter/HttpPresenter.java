/*
 * Loads home info through HomeModelImpl for a test list screen and reports the result to the
 * view's list callbacks. The request goes through RxSchedulers.apply(this), and success and
 * failure are each forwarded to a single view method.
 */
package com.alsano.club.module.launcher.mvp.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;

import app.home.contract.HomeModel;
import app.home.contract.HomeView;
import app.home.impl.HomeModelImpl;

public class HttpPresenter extends BasePresenter<HomeView,HomeModel> implements IPresenter {

    @Override
    public HomeModel initModel() {
        return new HomeModelImpl();
    }

    /**
     * 请求数据
     */
    public void requestData(){
        getModel().getHomeInfo()
                .as(RxSchedulers.apply(this))
                .subscribe(new MyBaseObserver(getView(),false){

                    @Override
                    public void onSuccess(BaseHttpResult result) {
                        // The response body is not used; the view always receives a null list with
                        // these fixed flags.
                        HttpPresenter.this.getView().setListData(true,null,false);
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        // A server error goes to onListError, so the list screen shows its error
                        // state.
                        HttpPresenter.this.getView().onListError(e);
                    }
                });
    }

}
