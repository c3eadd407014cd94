/*
 * Connects a folder settings screen to a VisibilityModel. One call changes public visibility and
 * shows the new mode, one loads a count of visible items as text, and one changes hidden state and
 * reports success, the requested flag and any message through showResult. Results arrive
 * asynchronously, bound to the presenter's lifecycle, and a successful hidden-state change also
 * posts ValueHolder(0) on RxBus.
 */
package com.alsano.club.module.club.presenter;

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
import app.club.contract.VisibilityModel;
import app.club.contract.FolderPresenter;
import app.club.contract.FolderView;
import app.club.model.TagModel;

public class FolderSetPresenter extends BasePresenter<FolderView, VisibilityModel>
        implements FolderPresenter {

    @Override
    public VisibilityModel initModel() {
        return new TagModel();
    }

    /**
     * Passes editMode to setPublic and shows it on the view only after a non-null result; a null
     * wrapper becomes an unknown-error toast.
     */
    @Override
    public void setEditMode(boolean editMode) {
        getModel().setPublic(editMode)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
                            FolderSetPresenter.this.getView().showEditMode(editMode);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Shows the count as decimal text, so 7 becomes "7"; any failure replaces it with a fixed
     * fallback label instead of an error toast.
     */
    @Override
    public void refresh() {
        getModel().countVisible()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Integer>(getView(), false) {

                    @Override
                    public void onSuccess(Integer data) {
                        FolderSetPresenter.this.getView().showCount(String.valueOf(data));
                    }

                    @Override
                    public void onFailure(String msg) {
                        FolderSetPresenter.this.getView().showCount("未知");
                    }
                });
    }

    /**
     * Unlike the other calls, errors here are not shown as toasts. They go to showResult with
     * false, so the view gets both the outcome and the selectAll value it asked for.
     */
    @Override
    public void setSelectAll(boolean selectAll) {
        getModel().setHidden(selectAll)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        FolderSetPresenter.this.getView().showResult(false, selectAll, exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
                            // Other subscribers are notified through RxBus before the view is told
                            // about the success.
                            RxBus.getDefault().post(new ValueHolder(0));
                            FolderSetPresenter.this.getView().showResult(true, selectAll, null);
                        } else {
                            FolderSetPresenter.this.getView().showResult(false, selectAll, CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });

    }
}
