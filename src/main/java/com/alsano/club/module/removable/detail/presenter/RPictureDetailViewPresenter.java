/*
 * Drives the picture detail screen. It creates a PictureOperationImpl as its model, and each
 * action forwards to that model. The returned Observable runs through RxSchedulers tied to the
 * lifecycle provider, and the outcome goes either to the view or to a toast. Saving a description
 * hands the server's updated bean back to the view together with the dialog that collected it,
 * while exporting only toasts the destination path. When a call succeeds but has no usable result,
 * it goes through the same onFailure handler as a real error.
 */
package com.alsano.club.module.removable.detail.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.detail.presenter.PictureDetailViewBasePresenter;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.removable.picture.api.PictureDialogCallback;
import app.removable.picture.api.PictureInputCallback;
import app.removable.picture.api.PictureOperation;
import app.removable.picture.impl.PictureOperationImpl;

public class RPictureDetailViewPresenter
        extends PictureDetailViewBasePresenter<PictureDialogCallback, PictureOperation, RPictureBean>
        implements PictureInputCallback {
    /**
     * Called with the text typed into the input dialog; the dialog object is carried through so
     * the view receives it alongside the returned bean once the save succeeds.
     */
    @Override
    public void applyDialogInput(final InputConfirmDialog dialog, final RPictureBean bean, String content) {
        getModel().saveDescription(bean, content)
                .compose(RxSchedulers.<BaseHttpResult<RPictureBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RPictureBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RPictureBean> response) {
                        // A successful call with no data is treated as an error and passed to
                        // onFailure, so the user sees the generic unknown-error toast instead of
                        // the view getting a null bean.
                        if (response != null && response.getData() != null) {
                            getView().confirmDialogInput(dialog, response.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public PictureOperationImpl initModel() {
        return new PictureOperationImpl();
    }

    /**
     * destinationPath is captured only for the success toast; the model performs the export
     * itself.
     */
    @Override
    public void exportPicture(final RPictureBean bean, final String destinationPath) {
        getModel().exportPicture(bean, destinationPath)
                .compose(RxSchedulers.<Boolean>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // A false result from the model is reported through onFailure with the
                        // generic unknown-error text, the same way as a transport error.
                        if (response) {
                            ToastUtils.showLong("已保存至：" + destinationPath);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }

    /**
     * Delegates straight to the model; the presenter keeps no hidden state of its own.
     */
    @Override
    public boolean isHidden() {
        return getModel().isHidden();
    }
}
