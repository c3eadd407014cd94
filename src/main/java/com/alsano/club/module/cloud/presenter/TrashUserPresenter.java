/*
 * Connects the trash-user view to a TrashRepository model through three requests, each run with
 * RxSchedulers.applySchedulers bound to the view's lifecycle. loadTrashUsers pages the user list
 * into the view. restoreTrashUser sums a user's capacity records before passing the user to
 * showTrashUser. deleteTrashUser sends the user to updateUser and shows the empty state only when
 * the server answers true. Failures of the last two become short toasts, while list failures go to
 * onListError.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.bean.CloudCapacity;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.TrashUserBean;

import app.cloud.contract.CloudCapacityModel;
import app.cloud.contract.CloudTrashPresenter;
import app.cloud.contract.CloudTrashUserView;
import app.cloud.model.TrashRepository;

import java.util.List;

/**
 * Trash users: pages of users without VIP who still use capacity; one user's capacity is looked
 * up before it is shown, and deleting a user marks its cloud pictures deleted.
 */
public class TrashUserPresenter extends BasePresenter<CloudTrashUserView, CloudCapacityModel> implements CloudTrashPresenter {

    @Override
    public CloudCapacityModel initModel() {
        return new TrashRepository();
    }

    @Override
    public void loadTrashUsers(boolean isLoadMore, int pageCode, int pageSize) {
        getModel().queryTrashUsers(pageCode, pageSize)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<TrashUserBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<TrashUserBean>> response) {
                        if (response != null && response.getData() != null) {
                            List<TrashUserBean> list = response.getData();
                            // The first argument is true when this is not a load-more. The last is
                            // true when fewer than pageSize rows came back; for example, 7 rows
                            // with pageSize 20.
                            getView().setListData(!isLoadMore, list, list.size() < pageSize);
                        } else {
                            // A missing body is handled like an empty final page.
                            getView().setListData(!isLoadMore, null, true);
                        }
                    }
                });
    }

    @Override
    public void restoreTrashUser(TrashUserBean trashUserBean) {
        getModel().queryCapacity(trashUserBean.getObjectId())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudCapacity>>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudCapacity>> response) {
                        // Capacity is the sum of getCount over all records. With no data it stays
                        // 0, and the user is still shown.
                        long capacity = 0;
                        if (response != null && response.getData() != null) {
                            for (CloudCapacity cloudCapacity : response.getData()) {
                                capacity += cloudCapacity.getCount();
                            }
                        }
                        // The bean is updated in place before the view receives it.
                        trashUserBean.setCapacity(capacity);
                        getView().showTrashUser(trashUserBean);
                    }
                });
    }

    @Override
    public void deleteTrashUser(TrashUserBean trashUserBean) {
        getModel().updateUser(trashUserBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        // Only an explicit true counts as success. False or null data goes through
                        // onFailure with the unknown-error string, so it is toasted like a server
                        // failure.
                        if (response != null && Boolean.TRUE.equals(response.getData())) {
                            getView().showNoUsers();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
