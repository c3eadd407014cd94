/*
 * Presenter for the publish screen. It sends a new message through the MsgModelImpl model and runs
 * the request under the lifecycle-bound schedulers. It shows the outcome in a toast and, on
 * success, asks the MsgView to refresh.
 */
package com.alsano.club.module.msg.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.msg.bean.MsgBean;

import app.msg.contract.api.MsgModel;
import app.msg.contract.api.MsgView;
import app.msg.contract.impl.MsgModelImpl;

public class AddMsgPresenter extends BasePresenter<MsgView, MsgModel> implements IPresenter {

    @Override
    public MsgModel initModel() {
        return new MsgModelImpl();
    }

    /**
     * Passes the four fields to publishMsg unchanged. Nothing is checked here, so empty strings
     * from the form are sent as they are.
     */
    public void submitMsg(String title, String content, String url, boolean isVideo) {
        getModel().publishMsg(title, content, url, isVideo)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<MsgBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<MsgBean> result) {
                        ToastUtils.showLong("提交成功");
                        // Refreshes the outer view, not the observer; in AddMsgActivity this posts
                        // a bus event and closes the screen.
                        AddMsgPresenter.this.getView().refreshView();
                    }
                });
    }
}
