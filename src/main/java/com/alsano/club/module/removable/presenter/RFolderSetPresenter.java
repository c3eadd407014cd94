/*
 * Presenter for a folder's lock settings. It builds a TagFolderModel and turns each user change
 * into a model request whose result updates the LockStatusView. Lock-state and picture-lock
 * changes echo the requested boolean back to the view after the server answers. The picture-lock
 * change also posts a ValueHolder(2) event on RxBus. The lock count is fetched with the observer's
 * second flag set to false, unlike the other requests, and is shown as text.
 */
package com.alsano.club.module.removable.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.cloud.event.ValueHolder;
import app.melvebex.contract.LockStatusModel;
import app.melvebex.contract.LockStatusPresenter;
import app.melvebex.contract.LockStatusView;
import app.removable.model.TagFolderModel;

public class RFolderSetPresenter extends BasePresenter<LockStatusView, LockStatusModel> implements LockStatusPresenter {
    @Override
    public LockStatusModel initModel() {
        return new TagFolderModel();
    }

    @Override
    public void changeLockState(final boolean lockState) {
        // The view receives the requested lockState, not a value read from the response; a null
        // response goes to the generic failure toast.
        getModel().setLockState(lockState).compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        if (response != null) {
                            getView().showLockState(lockState);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public void loadLockCount() {
        // The view receives text on both paths: the count as a string on success, or a fixed
        // placeholder on failure instead of a toast.
        getModel().getLockCount().compose(RxSchedulers.<Integer>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Integer>(getView(), false) {
                    @Override
                    public void onSuccess(Integer response) {
                        getView().showCount(String.valueOf(response));
                    }

                    @Override
                    public void onFailure(String error) {
                        getView().showCount("未知");
                    }
                });
    }

    @Override
    public void changePictureLock(final boolean pictureLock) {
        // Unlike changeLockState, every outcome goes to showLockResult with a success flag, the
        // requested value and an error message that is null on success.
        getModel().setPictureLock(pictureLock).compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        getView().showLockResult(false, pictureLock, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        if (response != null) {
                            // The event is posted before the view update, and only when the
                            // response is non-null.
                            RxBus.getDefault().post(new ValueHolder(2));
                            getView().showLockResult(true, pictureLock, null);
                        } else {
                            getView().showLockResult(false, pictureLock, CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
