/*
 * Backs the phone book list. getData fetches the contacts from the model, keeps the full list in
 * allData and shows it. search then filters that cached copy locally and never goes back to the
 * model. call hands a number to the system dialer. delete sends the contact to the model and, on
 * success, drops it from the cache so later searches no longer show it. Before getData succeeds,
 * search shows an empty list.
 */
package com.alsano.club.module.club.presenter;

import android.content.Intent;
import android.net.Uri;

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

import app.club.contract.ContextListView;
import app.club.contract.PhoneListModel;
import app.club.model.PhoneListModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone book presenter: loads the contacts, filters them by name or number, dials and deletes.
 */
public class PhonePresenter extends BasePresenter<ContextListView, PhoneListModel> implements IPresenter {
    /**
     * Holds the full, unfiltered list from the last successful load; search reads it and delete
     * removes from it. It is null until getData succeeds.
     */
    public List<PhoneBean> allData;

    @Override
    public PhoneListModel initModel() {
        return new PhoneListModelImpl();
    }

    public boolean isPretendMode() {
        return getModel().isPhoneLoaded();
    }

    public void setAllData(List<PhoneBean> allData) {
        this.allData = allData;
    }

    public void getData() {
        getModel().getData().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<PhoneBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<PhoneBean>> t) {
                        // A null result is routed through onFailure, so the view gets the same
                        // unknown-error path as a server failure.
                        if (t != null) {
                            // The list is cached before it is shown, so a search typed right after
                            // the load filters the new list.
                            setAllData(t.getData());
                            getView().setListData(true, t.getData(), true);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    public void search(String keyword) {
        // Matching is a case-sensitive substring test on name or number. An empty keyword matches
        // every bean whose name or phone is non-null, which restores the full list.
        List<PhoneBean> result = new ArrayList<>();
        if (allData != null) {
            for (PhoneBean bean : allData) {
                if ((bean.getName() != null && bean.getName().contains(keyword))
                        || (bean.getPhone() != null && bean.getPhone().contains(keyword))) {
                    result.add(bean);
                }
            }
        }
        getView().setListData(true, result, true);
    }

    public void call(PhoneBean bean) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place a call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()));
        // NEW_TASK is added because the view's context is not guaranteed to be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getView().getContext().startActivity(intent);
    }

    public void delete(PhoneBean bean, int position) {
        getModel().updatePhone(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        // Only a true result counts as deleted; false goes to the failure toast.
                        if (t != null && t.getData()) {
                            ToastUtils.showShort(R.string.del_suc);
                            getView().setPageIndex(position);
                            if (allData != null) {
                                // Removing the bean by object keeps the cached list in step, so
                                // later searches stop returning it.
                                allData.remove(bean);
                            }
                        } else {
                            ToastUtils.showShort(R.string.del_fail);
                        }
                    }
                });
    }
}
