/*
 * Adds the cloud-specific parts to the shared picture detail presenter: renaming a picture through
 * CloudPictureDescModel and reporting the model's fetching state. On a successful rename, the bean
 * returned by the server goes back to the view, not the bean passed in, together with the dialog
 * and holder that started the request.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.presenter.PictureDetailBasePresenter;

import app.cloud.contract.CloudPictureDetailAction;
import app.cloud.contract.CloudPictureDetailModel;
import app.cloud.contract.CloudPictureDetailView2;
import app.cloud.model.CloudPictureDescModel;

public class CloudPictureDetailPresenter extends PictureDetailBasePresenter<CloudPictureDetailAction, CloudPictureDetailModel> implements
        CloudPictureDetailView2 {

    @Override
    public CloudPictureDetailModel initModel() {
        return new CloudPictureDescModel();
    }

    @Override
    public void showCommentDialog(InputConfirmDialog dialog, PictureDetailBaseHolder holder, CloudPictureBean bean, String name) {
        // Sends the new name for bean. The observer is built with true as its second argument, and
        // errors only show a toast; the view is not called.
        getModel().updatePictureName(bean, name).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<CloudPictureBean>(getView(), true) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<CloudPictureBean> pictureBeanList) {
                if (pictureBeanList == null || pictureBeanList.getData() == null) {
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    // The dialog and holder captured from the call are passed straight through
                    // with the server's updated bean, so the view gets back the exact objects that
                    // started the request.
                    getView().showDeleteDialog(dialog, holder, pictureBeanList.getData());
                }
            }
        });
    }

    @Override
    public boolean isEmpty() {
        // Returns the model's isFetching flag unchanged; the presenter keeps no state of its own
        // for this.
        return getModel().isFetching();
    }
}
