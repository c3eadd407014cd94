/*
 * Presenter for the detail screen of local pictures, built on the shared detail presenter with a
 * PictureModelImpl. It adds saving a picture to a file path and renaming it through a dialog. Each
 * request runs the model's observable on the schedulers tied to the view's lifecycle. Results are
 * shown as toasts or handed to the view.
 */
package com.alsano.club.module.club.detail.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PictureBean;

import app.picture.contract.PictureDialogView;
import app.picture.contract.PicturePresenter2;
import app.picture.impl.PictureModelImpl;

/**
 * 说明: 图片详情Presenter
 */
public class LocalPictureDetailViewPresenter extends PictureDetailViewBasePresenter<PictureDialogView, PictureModelImpl, PictureBean> implements PicturePresenter2<PictureBean> {
    @Override
    public PictureModelImpl initModel() {
        // The base presenter's calls such as loadTemporary and findPosition run against this model
        // through getModel().
        return new PictureModelImpl();
    }

    /**
     * recoverFile emits a Boolean. true shows the saved path in a toast, while false is sent to
     * onFailure with the generic unknown-error text, so both failure kinds end in the same short
     * toast.
     */
    public void savePicture(PictureBean bean, String filePath) {
        getModel().recoverFile(bean, filePath)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(Boolean bln) {
                        if (bln) {
                            ToastUtils.showLong("已保存至：" + filePath);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The dialog is not used here; it is handed back unchanged with the updated bean to the view's
     * onDialogConfirm, so the view knows which dialog the result belongs to.
     */
    public void renamePicture(InputConfirmDialog dialog, PictureBean bean, String description) {
        getModel().updateDescription(bean, description)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PictureBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PictureBean> baseHttpResult) {
                        // A missing result or missing data becomes a ServerException with code
                        // UNKNOWN, so it shows the same error toast as a real server failure.
                        if (baseHttpResult != null && baseHttpResult.getData() != null) {
                           PictureBean bean = baseHttpResult.getData();
                            LocalPictureDetailViewPresenter.this.getView().onDialogConfirm(dialog, bean);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public boolean isHidden() {
        // The hidden flag comes from the model on each call and is not cached by the presenter.
        return getModel().isHidden();
    }
}
