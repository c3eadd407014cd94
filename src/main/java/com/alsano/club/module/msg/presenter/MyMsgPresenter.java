/*
 * Fetches a message list from ListMsgModelImpl and passes it to a HotMsgListView. It follows the
 * same load path as HotMsgPresenter but has no filtering step. Results arrive through the
 * lifecycle-bound schedulers, and failures or a null result end up in the view's onListError.
 */
package com.alsano.club.module.msg.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.bean.MsgBean;

import app.msg.contract.api.HotMsgListView;
import app.msg.contract.api.ListMsgModel;
import app.msg.contract.impl.ListMsgModelImpl;

import java.util.List;

public class MyMsgPresenter extends BasePresenter<HotMsgListView, ListMsgModel> implements IPresenter {

    @Override
    public ListMsgModel initModel() {
        return new ListMsgModelImpl();
    }

    public void getData() {
        // The whole list is requested at once, and setListData always gets clear and hasNextPage
        // as true.
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<MsgBean>>(getView(), false) {

                    @Override
                    public void onFailure(ServerException e) {
                        MyMsgPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<MsgBean>> result) {
                        if (result != null) {
                            MyMsgPresenter.this.getView().setListData(true, result.getData(), true);
                        } else {
                            // A null result becomes an unknown-code ServerException, so it is
                            // handled like a failed request.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
