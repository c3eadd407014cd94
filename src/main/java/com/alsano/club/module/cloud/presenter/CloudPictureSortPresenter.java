/*
 * Presenter for a cloud picture sort screen: uploadItems sends the given pictures through the
 * CloudPictureListModel's queryPictureList call and calls notifySorted on the view when the server
 * returns a non-empty list. Errors surface as toasts.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.presenter.PictureSortBasePresenter;

import app.cloud.contract.ActivityContextView;
import app.cloud.contract.CloudFolderBaseView;
import app.cloud.contract.CloudPictureRecordModel;
import app.cloud.model.CloudPictureListModel;

import java.util.List;

public class CloudPictureSortPresenter extends PictureSortBasePresenter<ActivityContextView, CloudPictureRecordModel> implements CloudFolderBaseView {
    @Override
    public CloudPictureRecordModel initModel() {
        return new CloudPictureListModel();
    }

    /**
     * Overrides the base presenter's upload hook; the returned pictures are only checked for being
     * non-empty, never read.
     */
    @Override
    public void uploadItems(List<PictureBaseBean> items) {
        getModel().queryPictureList(items)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudPictureBean>>(getView(), true) {
                    @Override
                    public void onFailure(ServerException se) {
                        ToastUtils.showShort(se.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudPictureBean>> httpResult) {
                        // A missing or empty list counts as failure and becomes an UNKNOWN
                        // ServerException with the shared error string, so the user sees the same
                        // toast as for a server error.
                        if (httpResult != null && !CollectionUtil.isEmptyOrNull(httpResult.getData())) {
                            CloudPictureSortPresenter.this.getView().notifySorted();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });

    }
}
