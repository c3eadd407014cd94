/*
 * Presenter for a cloud trash list backed by a RecycleBinModel. The CloudPictureListView callbacks
 * hand pictures to a lazily built CloudPictureManager: showRecentPictures calls restorePictures
 * and showSearchPictures calls deletePictures. count() asks the model for a number and scrolls the
 * view when it is positive, and onDestroy drops the manager reference.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.network.retrofit.MyObserver;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.presenter.TrashPictureBasePresenter;

import app.cloud.contract.CloudContextHolder;
import app.cloud.contract.CloudPictureBaseView;
import app.cloud.contract.CloudPictureListView;
import app.cloud.model.RecycleBinModel;
import app.upload.convert.CloudPictureManager;

import java.util.List;

public class CloudTrashPicturePresenter extends TrashPictureBasePresenter<CloudContextHolder, CloudPictureBaseView>
        implements CloudPictureListView {
    public CloudPictureManager trashOperator;

    /**
     * Builds the manager on first use with the current view; after onDestroy clears the field, a
     * later call builds a fresh one.
     */
    public final CloudPictureManager getTrashOperator() {
        if (trashOperator == null) {
            trashOperator = new CloudPictureManager(getView());
        }
        return trashOperator;
    }

    @Override
    public CloudPictureBaseView initModel() {
        return new RecycleBinModel();
    }

    @Override
    public void showRecentPictures(List<CloudPictureBean> data) {
        getTrashOperator().restorePictures(data);
    }

    @Override
    public void count() {
        getModel().count()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Integer>(getView(), false) {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(Integer result) {
                        // Only a positive count calls scrollTo; zero leaves the view as is, and
                        // failures produce no toast or view call.
                        if (result > 0) {
                            CloudTrashPicturePresenter.this.getView().scrollTo(result);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so this presenter no longer references the manager built
        // with the view.
        trashOperator = null;
    }

    @Override
    public void showSearchPictures(List<CloudPictureBean> data) {
        getTrashOperator().deletePictures(data);
    }
}
