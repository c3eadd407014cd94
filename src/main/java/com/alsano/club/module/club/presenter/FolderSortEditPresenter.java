/*
 * Edits the list of tag folders through a TagFolderModel: it loads the list, hides, renames and
 * deletes folders, fetches a single folder and saves the whole list. Each call subscribes on the
 * presenter's lifecycle. A change reaches the view only when the model confirms it, for the
 * boolean calls by a result whose data is true. Any other result is turned into an unknown-error
 * ServerException and handled by the same onFailure as a failed request.
 */
package com.alsano.club.module.club.presenter;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.cloud.event.SentinelHolder;
import app.club.contract.TagFolderModel;
import app.club.contract.TagFolderPresenter;
import app.club.contract.TagFolderListView;

import java.util.List;

/**
 * Presenter for editing tag folders; every successful change posts SentinelHolder so other
 * screens reload.
 */
public class FolderSortEditPresenter extends BasePresenter<TagFolderListView, TagFolderModel>
        implements TagFolderPresenter {

    /**
     * Sets the hidden flag of folder id. The view refreshes only when the result's data is true; a
     * false result shows the same unknown-error toast as a failed request.
     */
    @Override
    public void setTagLock(String id, boolean lock) {
        getModel().setFolderHidden(id, lock)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null && data.getData()) {
                            FolderSortEditPresenter.this.getView().refresh();
                            RxBus.getDefault().post(new SentinelHolder());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Fetches the folder for tag and adds it to the view; a result with no folder data counts as a
     * failure.
     */
    @Override
    public void selectTag(String tag) {
        getModel().getFolder(tag)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<TagFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<TagFolderBean> data) {
                        if (data != null && data.getData() != null) {
                            FolderSortEditPresenter.this.getView().addTag(data.getData());
                            RxBus.getDefault().post(new SentinelHolder());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * The fully qualified name is needed because the imported contract interface has the same
     * simple name, TagFolderModel, as this implementation class.
     */
    @Override
    public TagFolderModel initModel() {
        return new app.club.model.TagFolderModel();
    }

    /**
     * Removes tagId from the view only after the model confirms the delete, so a failed delete
     * leaves the entry on screen.
     */
    @Override
    public void delete(String tagId) {
        getModel().delete(tagId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null && data.getData()) {
                            FolderSortEditPresenter.this.getView().removeTag(tagId);
                            RxBus.getDefault().post(new SentinelHolder());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });

    }

    /**
     * Loads all folders and hands them to setListData; failures go to onListError rather than to a
     * toast.
     */
    @Override
    public void getData() {
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<TagFolderBean>>(getView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        FolderSortEditPresenter.this.getView().onListError(exception);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<TagFolderBean>> data) {
                        if (data != null) {
                            FolderSortEditPresenter.this.getView().setListData(true, data.getData(), true);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Renames oldId to newId and passes both ids to updateTag, so the view can find the entry by
     * its old id.
     */
    @Override
    public void renameTag(String oldId, String newId) {
        getModel().rename(oldId, newId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null && data.getData()) {
                            FolderSortEditPresenter.this.getView().updateTag(oldId, newId);
                            RxBus.getDefault().post(new SentinelHolder());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });

    }

    /**
     * Saves list as the new folder set, with an observer created with false instead of true; on a
     * confirmed save the view's clearTags is called.
     */
    @Override
    public void showTags(List<TagFolderBean> list) {
        getModel().updateFolders(list)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), false) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null && data.getData()) {
                            FolderSortEditPresenter.this.getView().clearTags();
                            RxBus.getDefault().post(new SentinelHolder());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });

    }
}
