/*
 * Concrete presenter for a tag's file list that plugs a PictureFolderModel into the shared loading
 * and submitting logic of FolderSortTagBasePresenter.
 */
package com.alsano.club.module.club.presenter;

import app.club.contract.AdapterListView;
import app.club.contract.FileRepository;
import app.club.contract.ListQueryPresenter;
import app.club.model.PictureFolderModel;

public class FolderSortTagPresenter extends FolderSortTagBasePresenter<AdapterListView, FileRepository>
        implements ListQueryPresenter {
    @Override
    public FileRepository initModel() {
        return new PictureFolderModel();
    }
}
