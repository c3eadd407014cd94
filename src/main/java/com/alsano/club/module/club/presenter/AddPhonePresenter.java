/*
 * Saves a phone entry through app.club.model.PhoneModel and shows the entry the server returns.
 * Failures appear as a toast. hasLocalData reports the model's isPhoneValid result.
 */
package com.alsano.club.module.club.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PhoneBean;

import app.club.contract.PhoneModel;
import app.club.contract.PhoneView;

public class AddPhonePresenter extends BasePresenter<PhoneView, PhoneModel> implements IPresenter {
    @Override
    public PhoneModel initModel() {
        return new app.club.model.PhoneModel();
    }

    public void addPhone(PhoneBean number){
        getModel().savePhone(number).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PhoneBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PhoneBean> t) {
                        // Only the server's returned entry is shown. A null result becomes an
                        // unknown-error ServerException passed to onFailure, giving the same toast
                        // as a request error.
                        if (t != null) {
                            getView().showPhone(t.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    public boolean hasLocalData(){
        // Returns the model's isPhoneValid answer unchanged.
        return getModel().isPhoneValid();
    }
}
