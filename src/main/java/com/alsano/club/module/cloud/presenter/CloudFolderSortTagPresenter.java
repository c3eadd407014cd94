/*
 * Binds the shared folder-sort tag presenter logic to the cloud module by supplying
 * FolderListModel as its model; all behaviour comes from FolderSortTagBasePresenter.
 */
package com.alsano.club.module.cloud.presenter;

import com.alsano.club.module.club.presenter.FolderSortTagBasePresenter;

import app.club.contract.AdapterListView;
import app.cloud.contract.CloudPictureTask;
import app.cloud.contract.CloudPictureTaskBase;
import app.cloud.model.FolderListModel;

public class CloudFolderSortTagPresenter extends FolderSortTagBasePresenter<AdapterListView, CloudPictureTask> implements CloudPictureTaskBase {

    @Override
    public CloudPictureTask initModel() {
        return new FolderListModel();
    }

}
