/*
 * Base presenter for folder tab lists; isLoading simply returns whatever the model's hasData
 * reports.
 */
package com.alsano.club.module.club.presenter;

import com.module.frame.base.mvp.BasePresenter;

import app.club.contract.FolderModel2;
import app.club.contract.FolderListPresenter;
import app.club.contract.TabView;

public abstract class FolderSortBasePresenter<V extends TabView, M extends FolderModel2> extends BasePresenter<V, M>
        implements FolderListPresenter{

    @Override
    public boolean isLoading() {
        return getModel().hasData();
    }
}
