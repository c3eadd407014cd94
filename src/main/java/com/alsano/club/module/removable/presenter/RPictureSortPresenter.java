/*
 * Sorting presenter for pictures that imports the chosen pictures through the model and tells the
 * view when that finishes. uploadItems sends the list to importPictures and runs it through the
 * shared scheduler transformer. It calls notifySorted only when the model returns a non-empty
 * list; anything else becomes a toast. showTip forwards its text to the model's showMessage.
 */
package com.alsano.club.module.removable.presenter;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.presenter.PictureSortBasePresenter;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.melvebex.contract.ActivityHost;
import app.melvebex.contract.PictureDetailPresenter2;
import app.melvebex.contract.PictureView;
import app.removable.model.PictureSortModel;

import java.util.List;

public class RPictureSortPresenter extends PictureSortBasePresenter<ActivityHost, PictureView>
        implements PictureDetailPresenter2 {

    @Override
    public PictureView initModel() {
        return new PictureSortModel();
    }

    @Override
    public void uploadItems(List<PictureBaseBean> listAll) {
        getModel().importPictures(listAll)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<RPictureBean>>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<RPictureBean>> httpResult) {
                        // A null result or an empty imported list is routed into onFailure with
                        // the unknown-error string, so the view is notified only after at least
                        // one picture has come back.
                        if (httpResult == null
                                || CollectionUtil.isEmptyOrNull(httpResult.getData())) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                            return;
                        }

                        getView().notifySorted();
                    }
                });
    }

    @Override
    public void showTip(String text) {
        getModel().showMessage(text);
    }

}
