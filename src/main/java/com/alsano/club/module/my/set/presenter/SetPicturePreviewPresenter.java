/*
 * initModel returns null, so this presenter has no model. It adds nothing to BasePresenter beyond
 * the SettingsPresenter type.
 */
package com.alsano.club.module.my.set.presenter;

import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IView;

import app.settings.contract.SettingsModel;
import app.settings.contract.SettingsPresenter;

/**
 * Picture preview settings: everything is kept in the local cache by the view, so there is no model.
 */
public class SetPicturePreviewPresenter extends BasePresenter<IView, SettingsModel> implements SettingsPresenter {
    @Override
    public SettingsModel initModel() {
        return null;
    }
}
