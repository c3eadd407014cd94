/*
 * Shared presenter logic for picture detail screens, generic over the view, model and bean types.
 * Each operation asks the model for an observable, applies the lifecycle-bound schedulers and
 * passes the result to the view. loadTemporary and findPosition return a fixed empty answer when
 * the adapter or its data is empty, without calling the model. updateSize reports nothing to the
 * view and publishes the updated bean on RxBus. Subclasses supply the concrete model by overriding
 * initModel.
 */
package com.alsano.club.module.club.detail.presenter;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.view.BaseViewPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.detail.Temporary;

import app.cloud.event.BaseItemHolder;
import app.picture.contract.PictureModel;
import app.picture.contract.PicturePresenter2;
import app.picture.contract.PictureView;

/**
 * 说明: 图片详情Presenter
 */
public abstract class PictureDetailViewBasePresenter<V extends PictureView, M extends PictureModel, B extends PictureBaseBean>
        extends BaseViewPresenter<V, M> implements PicturePresenter2<B> {

    @Override
    public void loadTemporary(BaseNewAdapter adapter, String targetObjectId) {
        // An empty or missing list gives showTemporary(null) at once, so the view always gets an
        // answer even when there is nothing to search.
        if (adapter == null || CollectionUtil.isEmptyOrNull(adapter.getData())) {
            getView().showTemporary(null);
            return;
        }
        getModel().loadTemporary(adapter, targetObjectId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Temporary>(getView(), true) {
                    @Override
                    public void onSuccess(Temporary temporary) {
                        PictureDetailViewBasePresenter.this.getView().showTemporary(temporary);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void updateSize(B bean, int width, int height) {
        // Size updates run in the background: the observer's failure handler is empty, so errors
        // are dropped without a toast.
        getModel().updateSize(bean, width, height)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<B>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<B> baseHttpResult) {
                        if (baseHttpResult != null && baseHttpResult.getData() != null) {
                            // The updated bean is posted on the default RxBus wrapped in a
                            // BaseItemHolder, so subscribers outside this screen receive the new
                            // size.
                            RxBus.getDefault().post(new BaseItemHolder(baseHttpResult.getData()));
                        } else {
                            // Missing data is sent to the empty onFailure above, so it is dropped
                            // as well.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public boolean isHidden() {
        return getModel().isHidden();
    }

    @Override
    public void findPosition(BaseNewAdapter adapter, String objectId) {
        if (adapter == null || CollectionUtil.isEmptyOrNull(adapter.getData())) {
            // -1 is the not-found answer when there is no list to search.
            getView().showPosition(-1);
            return;
        }
        getModel().findPosition(adapter, objectId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Integer>(getView(), false) {
                    @Override
                    public void onSuccess(Integer integer) {
                        PictureDetailViewBasePresenter.this.getView().showPosition(integer);
                    }

                    // On failure showPosition is not called, so the view gets no position at all,
                    // not even -1.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
