/*
 * Fetches a material string from a HideAppModel and shows it through the view's showMessage.
 * loadMaterial subscribes with lifecycle-bound schedulers, so the result arrives after the call
 * returns; any failure, including an empty string, ends as a short toast.
 */
package com.alsano.club.module.club.presenter;

import android.text.TextUtils;

import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.club.contract.MaterialModel;
import app.club.contract.MessageView;
import app.club.model.HideAppModel;

public class MyAppHomePresenter extends BasePresenter<MessageView, MaterialModel> implements IPresenter {

    @Override
    public MaterialModel initModel() {
        return new HideAppModel();
    }

    public void loadMaterial() {
        getModel().getMaterial().compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyObserver<String>(getView(), true) {
            @Override
            public void onSuccess(String data) {
                // An empty or null string counts as failure: it goes to onFailure with the generic
                // unknown-error text, so the view never receives blank material.
                if (!TextUtils.isEmpty(data)) {
                    getView().showMessage(data);
                } else {
                    onFailure(CommonUtils.getString(R.string.error_unknow));
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }
}
