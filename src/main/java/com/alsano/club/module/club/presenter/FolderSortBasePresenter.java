package com.alsano.club.module.club.presenter;

import com.module.frame.base.mvp.BasePresenter;

import app.kit.core.module.main.contract.IFolderSortBaseModel;
import app.kit.core.module.main.contract.IFolderSortBasePresenter;
import app.kit.core.module.main.contract.IFolderSortBaseView;

/**
 * Shared base for folder sort presenters; loading state comes from the model.
 */
public abstract class FolderSortBasePresenter<V extends IFolderSortBaseView, M extends IFolderSortBaseModel> extends BasePresenter<V, M>
        implements IFolderSortBasePresenter{

    @Override
    public boolean isLoading() {
        // Reports the model's hasData() as the loading flag.
        return getModel().hasData();
    }
}
