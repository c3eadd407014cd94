/*
 * Folder sort edit presenter that keeps all inherited behaviour and only supplies a
 * TagFolderModel2 as its model.
 */
package com.alsano.club.module.removable.presenter;

import com.alsano.club.module.club.presenter.FolderSortEditPresenter;

import app.club.contract.TagFolderModel;
import app.removable.model.TagFolderModel2;

public class RFolderSortEditPresenter extends FolderSortEditPresenter {
    @Override
    public TagFolderModel initModel() {
        return new TagFolderModel2();
    }
}
