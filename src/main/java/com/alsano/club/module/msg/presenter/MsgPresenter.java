/*
 * Bare presenter that only supplies a MsgBaseModelImpl model for a plain IView; it makes no
 * requests of its own.
 */
package com.alsano.club.module.msg.presenter;

import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;

import app.msg.contract.api.MsgBaseModel;
import app.msg.contract.impl.MsgBaseModelImpl;

public class MsgPresenter extends BasePresenter<IView, MsgBaseModel> implements IPresenter {

    @Override
    public MsgBaseModel initModel() {
        return new MsgBaseModelImpl();
    }
}
