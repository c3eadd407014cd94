/*
 * Presenter for a cloud folder's settings screen. It loads the picture count and changes the lock
 * and favorite states through the FolderTagModel made in initModel. Each request runs with the
 * view's lifecycle and reports its result back to the CloudPictureView.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;

import app.cloud.contract.CloudPictureModel;
import app.cloud.contract.CloudPicturePresenter2;
import app.cloud.contract.CloudPictureView;
import app.cloud.event.ValueHolder;
import app.cloud.model.FolderTagModel;

public class CloudFolderSetPresenter extends BasePresenter<CloudPictureView, CloudPictureModel> implements CloudPicturePresenter2 {

    @Override
    public CloudPictureModel initModel() {
        return new FolderTagModel();
    }

    @Override
    public void loadPictureCount() {
        getModel().countPictures().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Integer>(getView(), false) {
                    @Override
                    public void onSuccess(Integer data) {
                        // The count reaches the view as text through showPictureError; on failure
                        // the same method gets "未知".
                        getView().showPictureError(String.valueOf(data));
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showPictureError("未知");
                    }
                });
    }

    @Override
    public void changeLockState(boolean lockState) {
        getModel().updateLockState(lockState)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        // showLockState gets whether the change succeeded and the state that was
                        // requested, so the view knows what was asked for even when it failed.
                        getView().showLockState(false, lockState);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null) {
                            // ValueHolder(1) is posted on RxBus only after a change that returned
                            // a non-null result.
                            RxBus.getDefault().post(new ValueHolder(1));
                            getView().showLockState(true, lockState);
                        } else {
                            getView().showLockState(false, lockState);
                        }
                    }
                });
    }

    @Override
    public void setFavoriteState(boolean favorite) {
        getModel().updateFavorite(favorite).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null) {
                            getView().showFavoriteState(favorite);
                        } else {
                            // A null result becomes the generic unknown-error failure, which shows
                            // its message as a toast.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
