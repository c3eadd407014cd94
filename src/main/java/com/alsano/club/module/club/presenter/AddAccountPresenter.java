/*
 * Saves an edited account through AccountUpdateModelImpl and shows the account the server returns.
 * Errors appear as a toast. isValid reports the model's isUpdating state.
 */
package com.alsano.club.module.club.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.AccountBean;

import app.club.contract.AccountPresenter2;
import app.club.contract.AccountUpdateModel;
import app.club.contract.AccountView;
import app.club.model.AccountUpdateModelImpl;

public class AddAccountPresenter extends BasePresenter<AccountView, AccountUpdateModel> implements AccountPresenter2 {
    @Override
    public AccountUpdateModel initModel() {
        return new AccountUpdateModelImpl();
    }

    @Override
    public void onAccountSaved(AccountBean bean) {
        getModel().updateAccount(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<AccountBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<AccountBean> t) {
                        // The view receives the account returned by the server, not the bean that
                        // was sent. A null result becomes an unknown-error ServerException routed
                        // through onFailure, so both kinds of failure end in the same toast.
                        if (t != null) {
                            getView().showAccount(t.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public boolean isValid() {
        return getModel().isUpdating();
    }
}
