/*
 * Presenter for a trash picture detail screen. It hands restore and delete actions for a single
 * picture to a CloudPictureManager that it creates lazily. onDestroy drops that manager, so any
 * later call builds a new one.
 */
package com.alsano.club.module.cloud.detail.presenter;

import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;
import com.alsano.club.module.club.detail.presenter.PictureDetailViewBasePresenter;

import app.cloud.presenter.CloudTrashModelImpl;
import app.cloud.view.CloudTrashActionView;
import app.cloud.view.CloudTrashView;
import app.picture.contract.PictureView;
import app.upload.convert.CloudPictureManager;

public class CloudTrashPictureDetailPresenter
        extends PictureDetailViewBasePresenter<PictureView, CloudTrashView, CloudTrashPictureBean>
        implements CloudTrashActionView {

    /**
     * Null until getHelper first runs and again after onDestroy.
     */
    public CloudPictureManager helper;

    @Override
    public void onRestore(CloudPictureBean bean, int pos) {
        // onRestore calls restoreSinglePicture and onDelete calls deleteSinglePicture; keep this
        // pairing in mind when changing either side.
        getHelper().restoreSinglePicture(bean, pos);
    }

    /**
     * On first use the manager is built with the view attached at that moment, and later calls
     * reuse it.
     */
    public final CloudPictureManager getHelper() {
        if (helper == null) {
            helper = new CloudPictureManager(getView());
        }
        return helper;
    }

    @Override
    public CloudTrashView initModel() {
        return new CloudTrashModelImpl();
    }

    @Override
    public void onDelete(CloudPictureBean deleteIds, int pos) {
        getHelper().deleteSinglePicture(deleteIds, pos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the parent's teardown the manager is released, so a later getHelper builds a new
        // one instead of reusing the one tied to the old view.
        helper = null;
    }
}
