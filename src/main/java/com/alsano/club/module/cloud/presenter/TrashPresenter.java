/*
 * Backs a trash picture list. It loads pages of trashed pictures, keeps the select-all state in
 * step with the adapter, and passes single or batch deletions to a CloudPictureManager made on
 * demand for the view. Selection changes run through setSelectAll, which sets the flag on every
 * PictureBaseBean in the adapter, posts a MarkerHolder on RxBus, then recounts through
 * updateSelectionState. updateSelectionState reports whether all items are selected, plus the
 * count, through showUserList. renamePicture fetches and shows user info unless type is 2, and
 * onDestroy releases the model before the base presenter.
 */
package com.alsano.club.module.cloud.presenter;

import android.util.Pair;

import com.base.bean.PictureBaseBean;
import com.base.bean.UserBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import app.cloud.contract.CloudTrashDataModel;
import app.cloud.contract.CloudPicturePresenterActions;
import app.cloud.contract.CloudMemberView;
import app.cloud.model.CloudTrashModel;
import app.upload.convert.CloudPictureManager;
import app.cloud.event.MarkerHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TrashPresenter extends BasePresenter<CloudMemberView, CloudTrashDataModel> implements
        CloudPicturePresenterActions {

    @Override
    public CloudTrashDataModel initModel() {
        return new CloudTrashModel();
    }

    /**
     * A page shorter than pageSize marks the list as finished; null data is shown as an empty
     * final page, and request errors go to onListError.
     */
    @Override
    public void loadPictureList(boolean all, String userId, final boolean isRefresh, int againPage, final int pageSize, int type) {
        getModel().queryTrashPictures(all, userId, againPage, pageSize, type)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudTrashPictureBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        TrashPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudTrashPictureBean>> response) {
                        if (response != null && response.getData() != null) {
                            List<CloudTrashPictureBean> list = response.getData();
                            boolean isOver = list.size() < pageSize;
                            TrashPresenter.this.getView().setListData(isRefresh, list, isOver);
                        } else {
                            TrashPresenter.this.getView().setListData(isRefresh, null, true);
                        }
                    }
                });
    }

    /**
     * Created on the first getTrashHelper call; reading the public field directly before that
     * gives null.
     */
    public CloudPictureManager trashHelper;

    public final CloudPictureManager getTrashHelper() {
        if (trashHelper == null) {
            trashHelper = new CloudPictureManager(getView());
        }
        return trashHelper;
    }

    /**
     * Observable.create with no scheduler runs on the calling thread. Only PictureBaseBean items
     * are counted, and any unselected one or an empty adapter makes isSelectAll false. Example:
     * three pictures with two selected report (false, 2). A list holding no PictureBaseBean at all
     * reports (true, 0).
     */
    public void updateSelectionState() {
        Observable.create(new ObservableOnSubscribe<Pair<Boolean, Integer>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Pair<Boolean, Integer>> emitter) throws Exception {
                int count = 0;
                boolean isSelectAll = true;
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
                    for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
                        Object object = getView().getAdapter().getData().get(i);
                        if (object instanceof PictureBaseBean) {
                            PictureBaseBean bean = (PictureBaseBean) object;
                            if (bean.isSelect()) {
                                count++;
                            } else {
                                isSelectAll = false;
                            }
                        }
                    }
                } else {
                    isSelectAll = false;
                }
                emitter.onNext(new Pair<>(isSelectAll, count));
                emitter.onComplete();
            }
        }).subscribe(new Consumer<Pair<Boolean, Integer>>() {
            @Override
            public void accept(Pair<Boolean, Integer> result) throws Exception {
                getView().showUserList(result.first, result.second);
            }
        });
    }

    @Override
    public void onPictureClicked(CloudPictureBean pictureBean, int position) {
        getTrashHelper().deleteSinglePicture(pictureBean, position);
    }


    /**
     * Order matters: flags are set first, then MarkerHolder is posted, then updateSelectionState
     * recounts, so the reported state reflects the new flags.
     */
    @Override
    public void setSelectAll(final boolean isSelectAll) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
                    for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
                        Object object = getView().getAdapter().getData().get(i);
                        if (object instanceof PictureBaseBean) {
                            PictureBaseBean bean = (PictureBaseBean) object;
                            bean.setSelect(isSelectAll);
                        }
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                RxBus.getDefault().post(new MarkerHolder());
                updateSelectionState();
            }
        });

    }

    @Override
    public void deletePictures(List<CloudPictureBean> data) {
        getTrashHelper().deletePictures(data);
    }

    /**
     * Type 2 does nothing. Other types fetch user info for pictureId and show it, with null data
     * sent to onListError as an unknown error.
     */
    @Override
    public void renamePicture(String pictureId, int type) {
        if (type != 2) {
            getModel().fetchUserInfo(pictureId).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new MyBaseObserver<UserBean>(getView(), false) {
                        @Override
                        public void onFailure(ServerException e) {
                            TrashPresenter.this.getView().onListError(e);
                        }

                        @Override
                        public void onSuccess(BaseHttpResult<UserBean> response) {
                            if (response != null && response.getData() != null) {
                                TrashPresenter.this.getView().showUserInfo(response.getData());
                            } else {
                                onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // The model is released before the base presenter's own teardown runs.
        getModel().onDestroy();
        super.onDestroy();
    }
}
