package com.alsano.club.module.club.presenter;

import app.kit.core.module.main.contract.IFolderSortTagBaseView;
import app.kit.core.module.main.contract.IFolderSortTagModel;
import app.kit.core.module.main.contract.IFolderSortTagPresenter;
import app.kit.core.module.main.model.FolderSortTagModel;

/**
 * Concrete tag presenter; all behavior lives in the base class, and this class only supplies the
 * model.
 */
public class FolderSortTagPresenter extends FolderSortTagBasePresenter<IFolderSortTagBaseView, IFolderSortTagModel>
        implements IFolderSortTagPresenter {
    @Override
    public IFolderSortTagModel initModel() {
        return new FolderSortTagModel();
    }
}
