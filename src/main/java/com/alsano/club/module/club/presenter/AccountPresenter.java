/*
 * Loads the account list through the model, keeps it in accounts, and serves keyword searches by
 * filtering that stored copy instead of reloading. getData fills the list, and deleteAccount
 * shrinks it after the server confirms a delete. search waits 300 ms before it calls
 * filterAccounts, so rapid typing runs only the last keyword. Server results and local filter
 * results both reach the view through setListData, and onDestroy disposes any search still
 * waiting.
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
import com.alsano.club.module.club.bean.AccountBean;

import app.club.contract.AccountModel;
import app.club.contract.PageListView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountPresenter extends BasePresenter<PageListView, AccountModel> implements IPresenter {
    /**
     * Last loaded account list, shared by getData, deleteAccount and filterAccounts. It stays null
     * until a load succeeds, and it is null again if the server answers with null data.
     */
    public List<AccountBean> accounts;

    /**
     * Handle to the pending delayed search. Each search call replaces it, and onDestroy disposes
     * it.
     */
    public Disposable searchDisposable;
    /**
     * A result whose data is true counts as deleted. False data or a null result only shows the
     * failure toast. On success the view drops the row at the given position and the account is
     * removed from the stored accounts list, so later searches do not show it again.
     */
    public void deleteAccount(final AccountBean model, final int position) {
        getModel().submitAccount(model).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null && t.getData()) {
                            ToastUtils.showShort(R.string.del_suc);
                            getView().scrollToPosition(position);
                            // List.remove matches by equals, so unless AccountBean overrides
                            // equals, only the very instance that was passed in is removed from
                            // the stored list.
                            if (accounts != null)
                                accounts.remove(model);
                        } else {
                            ToastUtils.showShort(R.string.del_fail);
                        }
                    }
                });
    }

    public List<AccountBean> getAccounts() {
        // A fresh empty list lets filterAccounts run before any load. The filter then finds
        // nothing, and the view is sent an empty list.
        if (accounts == null)
            return new ArrayList<>();

        return accounts;
    }

    @Override
    public AccountModel initModel() {
        return new app.club.model.AccountModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null)
            searchDisposable.dispose();
    }

    public void search(final String keyword) {
        // Cancels a search still inside its 300 ms wait. Typing "a", "ab", "abc" in quick
        // succession therefore filters only for "abc".
        if (searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        // Only the timing of this emission matters, because onSearchDelayed ignores the emitted
        // value. The delay runs on RxJava's computation scheduler by default, and observeOn moves
        // the callback to the Android main thread, where the filter touches the view.
        searchDisposable = Observable.just("").delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSearchDelayed(keyword, s));
    }

    private void onSearchDelayed(String keyword, String s) throws Exception {
        filterAccounts(keyword);
    }

    public final void filterAccounts(final String keyword) {
        // Paired with hideLoading in onComplete, which runs once every item has been tested.
        getView().showLoading();
        final List<AccountBean> models = new ArrayList<>();
        Observable.fromIterable(getAccounts())
                .filter(new Predicate<AccountBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull AccountBean itemBean) throws Exception {
                        // Each test is a case-sensitive substring check, on the name first and
                        // then on the account. The keyword "bo" does not match the name "Bob", but
                        // "ob" does. An empty keyword matches every item.
                        if (itemBean.getName().contains(keyword))
                            return true;
                        if (itemBean.getAccount().contains(keyword))
                            return true;

                        return false;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Observer<AccountBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull AccountBean appInfoModel) {
                        // Matches are collected here and handed over together at completion, so
                        // the view gets one list instead of one update per item.
                        models.add(appInfoModel);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                        // models is a new list, separate from accounts, so the view's copy of the
                        // search result does not share storage with the stored accounts.
                        getView().setListData(true, models, true);
                    }
                });
    }

    public void setAccounts(List<AccountBean> accounts) {
        this.accounts = accounts;
    }

    public boolean isLoaded() {
        return getModel().isLoaded();
    }

    public void getData() {
        getModel().getData().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<AccountBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<AccountBean>> t) {
                        // The data is stored before it is displayed, so later searches filter
                        // exactly what was shown.
                        if (t != null) {
                            setAccounts(t.getData());
                            getView().setListData(true, t.getData(), true);
                        } else {
                            // A null result becomes an unknown-error ServerException and goes
                            // through the same onFailure path, so the view reports it as a list
                            // error.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
