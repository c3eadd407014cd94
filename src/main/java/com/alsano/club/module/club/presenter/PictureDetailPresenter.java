/*
 * Picture detail presenter backed by PictureDescModel that adds editing a picture's description to
 * the shared detail behaviour. updatePicture sends the new text through the model and, on success,
 * passes the returned bean together with the originating dialog and holder to the view's
 * onInputConfirm, so the view knows which input and row the result belongs to.
 */
package com.alsano.club.module.club.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.bean.PictureBean;

import app.club.contract.PictureDetailPresenter2;
import app.club.contract.PictureDetailView;
import app.club.model.PictureDescModel;

public class PictureDetailPresenter extends PictureDetailBasePresenter<PictureDetailView, PictureDescModel>
        implements PictureDetailPresenter2 {

    @Override
    public PictureDescModel initModel() {
        return new PictureDescModel();
    }

    @Override
    public boolean isEmpty() {
        return getModel().isFetching();
    }

    public void updatePicture(final InputConfirmDialog dialog, final PictureDetailBaseHolder holder, PictureBean bean, String text) {
        getModel().updateDesc(bean, text)
                .compose(RxSchedulers.<BaseHttpResult<PictureBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PictureBean>(getView(), true) {

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PictureBean> data) {
                        // Both the wrapper and its payload must be present; otherwise a
                        // ServerException with the UNKNOWN code and the generic error text goes to
                        // onFailure, which shows its message as a toast.
                        if (data != null && data.getData() != null) {
                            getView().onInputConfirm(dialog, holder, data.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
