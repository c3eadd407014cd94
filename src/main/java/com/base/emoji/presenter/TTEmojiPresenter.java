/*
 * Loads the emoji list for the emoji view. getData asks the model from initModel for a stream of
 * emojis and applies the shared schedulers tied to the view's lifecycle. The result goes to the
 * view as list data, or as a list error on failure.
 */
package com.base.emoji.presenter;

import com.base.emoji.bean.Emoji;
import com.base.emoji.contract.ITTEmojiContract;
import com.base.emoji.model.TTEmojiModel;
import com.base.network.retrofit.MyObserver;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;

import java.util.List;

public class TTEmojiPresenter extends BasePresenter<ITTEmojiContract.View, ITTEmojiContract.Model> implements ITTEmojiContract.Presenter {

    @Override
    public void getData() {
        getModel().getData()
                .compose(RxSchedulers.<List<Emoji>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<Emoji>>(getView(), false) {
                    @Override
                    public void onSuccess(List<Emoji> data) {
                        getView().setListData(true, data, true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is wrapped in a ServerException with code 500, so
                        // the view's list error handling gets an exception rather than a bare
                        // string.
                        getView().onListError(new ServerException(msg, 500));
                    }
                });
    }

    @Override
    public ITTEmojiContract.Model initModel() {
        return new TTEmojiModel();
    }

}
