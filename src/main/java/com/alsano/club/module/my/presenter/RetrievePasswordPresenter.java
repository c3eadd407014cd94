/*
 * Adds nothing to BasePresenter except supplying a PlaceholderModel as its EmptyModel, so it makes
 * no requests of its own.
 */
package com.alsano.club.module.my.presenter;

import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IView;

import presenter.contract.EmptyModel;
import presenter.contract.EmptyPresenter;
import app.club.model2.PlaceholderModel;

public class RetrievePasswordPresenter extends BasePresenter<IView, EmptyModel> implements EmptyPresenter {
    @Override
    public EmptyModel initModel() {
        return new PlaceholderModel();
    }

}
