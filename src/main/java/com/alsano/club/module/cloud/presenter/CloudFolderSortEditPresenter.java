/*
 * Bridges the folder-tag editing screen and the remote record model. It loads the folder list and
 * runs lock, fetch, delete, batch update and rename requests, each as an Rx stream wrapped with
 * the lifecycle-bound schedulers and observed by a MyBaseObserver tied to the view. Each request
 * turns a null envelope into a ServerException with the UNKNOWN code and routes it through its own
 * onFailure, and all but the list load do the same for a false flag or missing data. Each write
 * that succeeds updates the view and then posts a SentinelHolder on the default RxBus, so other
 * subscribers learn that the folders changed.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;

import app.cloud.contract.CloudContextBase;
import app.cloud.contract.CloudPictureRemote;
import app.cloud.contract.CloudRecordRemoteModel;
import app.cloud.event.SentinelHolder;
import app.cloud.model.CloudRecordRemoteModelImpl;

import java.util.List;

public class CloudFolderSortEditPresenter extends BasePresenter<CloudContextBase, CloudRecordRemoteModel> implements CloudPictureRemote {

    @Override
    public CloudRecordRemoteModel initModel() {
        return new CloudRecordRemoteModelImpl();
    }

    @Override
    public void getData() {
        // Loads the whole folder list. Failures go to the view's onListError rather than to a
        // toast, unlike every other request in this presenter.
        getModel().getData().compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<List<TagFolderBean>>(getView(), false) {
            @Override
            public void onFailure(ServerException e) {
                getView().onListError(e);
            }

            @Override
            public void onSuccess(BaseHttpResult<List<TagFolderBean>> baseBack) {
                // Only the envelope is checked. Its data is handed to setListData as it is, so a
                // null or empty list reaches the view unchanged.
                if (baseBack != null) {
                    getView().setListData(true, baseBack.getData(), true);
                } else {
                    onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
                }
            }
        });
    }

    @Override
    public void setTagLock(String tagId, boolean isLock) {
        // Sets the hidden flag of one tag. This is the only request here whose observer is built
        // with true as its second argument.
        getModel().setFolderHidden(tagId, isLock).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<Boolean>(getView(), true) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<Boolean> baseBack) {
                // Success needs both a non-null envelope and a true flag. A false flag is treated
                // like a missing response and ends in a toast with the unknown-error text.
                if (baseBack == null || !baseBack.getData()) {
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    // Unlike the other writes, the view is asked to refresh as a whole instead of
                    // patching a single tag, and the bus event is posted after that refresh.
                    getView().refresh();
                    RxBus.getDefault().post(new SentinelHolder());
                }
            }
        });
    }

    @Override
    public void selectTag(String oldTitle) {
        // Fetches the folder for oldTitle and appends it to the view. A null envelope and null
        // data are both reported as unknown errors.
        getModel().getFolder(oldTitle).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<TagFolderBean>(getView(), false) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<TagFolderBean> baseBack) {
                if (baseBack == null || baseBack.getData() == null) {
                    onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    getView().addTag(baseBack.getData());
                    RxBus.getDefault().post(new SentinelHolder());
                }
            }
        });
    }

    @Override
    public void delete(String oldTitle) {
        // Deletes the folder keyed by oldTitle. On success the view's removeTag receives the same
        // title string that was sent to the model.
        getModel().delete(oldTitle).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<Boolean>(getView(), false) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<Boolean> baseBack) {
                if (baseBack == null || !baseBack.getData()) {
                    onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    getView().removeTag(oldTitle);
                    RxBus.getDefault().post(new SentinelHolder());
                }
            }
        });
    }


    @Override
    public void showTags(List<TagFolderBean> list) {
        // Sends the whole list in one updateFolders call. On success the view's clearTags runs,
        // not a per-item update.
        getModel().updateFolders(list).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<Boolean>(getView(), false) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<Boolean> baseBack) {
                if (baseBack == null || !baseBack.getData()) {
                    onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    getView().clearTags();
                    RxBus.getDefault().post(new SentinelHolder());
                }
            }
        });
    }

    @Override
    public void renameTag(String oldTitle, String newTitle) {
        // Renames a folder. The view gets both titles only after the model reports true; on any
        // failure updateTag is not called and only a toast is shown.
        getModel().rename(oldTitle, newTitle).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<Boolean>(getView(), false) {
            @Override
            public void onFailure(ServerException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(BaseHttpResult<Boolean> baseBack) {
                if (baseBack == null || !baseBack.getData()) {
                    onFailure(new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
                } else {
                    getView().updateTag(oldTitle, newTitle);
                    RxBus.getDefault().post(new SentinelHolder());
                }
            }
        });
    }

}
