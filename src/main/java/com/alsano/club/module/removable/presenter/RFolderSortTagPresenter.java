/*
 * Tag page presenter for sorting folders whose behaviour all comes from
 * FolderSortTagBasePresenter; this class only supplies a PictureFolderModel as its
 * FileRepositoryAlias model.
 */
package com.alsano.club.module.removable.presenter;

import com.alsano.club.module.club.presenter.FolderSortTagBasePresenter;

import app.club.contract.AdapterListView;
import app.club.contract.FileRepositoryAlias;
import app.club.contract.SearchPresenterAlias;
import app.removable.model.PictureFolderModel;

public class RFolderSortTagPresenter extends FolderSortTagBasePresenter<AdapterListView, FileRepositoryAlias>
        implements SearchPresenterAlias {

    @Override
    public FileRepositoryAlias initModel() {
        return new PictureFolderModel();
    }
}
