/*
 * Loads app entries from AppListModel, keeps them in apps and filters them locally for search.
 * search debounces input by 300 ms and disposes the previous wait each time. filterApps then
 * matches each app by its name or by the Pinyin form of that name. Both loaded and filtered lists
 * reach the view through setListData.
 */
package com.alsano.club.module.club.presenter;

import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.MyAppInfo;

import app.club.contract.AppInfoModel;
import app.club.contract.EmptyListView;
import app.club.model.AppListModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddAppPresenter extends BasePresenter<EmptyListView, AppInfoModel> implements IPresenter {

    /**
     * Loaded app list. It is null until getData finishes and becomes an empty list if loading
     * fails.
     */
    public List<MyAppInfo> apps;

    public Disposable searchDisposable;

    @Override
    public AppInfoModel initModel() {
        return new AppListModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null)
            searchDisposable.dispose();
    }

    public void search(final String keyword) {
        // Each new keyword cancels a search still waiting, so only the last keyword typed within
        // 300 ms is filtered. The result is delivered on the Android main thread.
        if (searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        searchDisposable = Observable.just("").delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSearchDelayed(keyword, s));
    }

    private void onSearchDelayed(String keyword, String s) throws Exception {
        filterApps(keyword);
    }

    public final void filterApps(final String keyword) {
        // Before getData has finished there is nothing to filter. The method returns without
        // touching the view, rather than sending it an empty list.
        if (apps == null)
            return;
        final List<MyAppInfo> models = new ArrayList<>();
        Observable.fromIterable(apps)
                .filter(new Predicate<MyAppInfo>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull MyAppInfo info) throws Exception {
                        if (info.getName().contains(keyword))
                            return true;

                        // The first test compares the raw name case-sensitively. This second test
                        // converts the name with Pinyin.toPinyin, joining the syllables with an
                        // empty separator, and compares it with the upper-cased keyword. A
                        // lower-case Latin keyword can therefore match a Chinese name by how it is
                        // pronounced.
                        if (Pinyin.toPinyin(info.getName(), "").contains(keyword.toUpperCase()))
                            return true;

                        return false;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Observer<MyAppInfo>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull MyAppInfo appInfoModel) {
                        models.add(appInfoModel);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Matches are sent in one call after the stream completes. When nothing
                        // matches, the view still receives an empty list.
                        getView().setListData(true, models, true);
                    }
                });
    }

    public void getData() {
        getModel().getData().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<MyAppInfo>>(getView(), false) {
                    @Override
                    public void onFailure(String s) {
                        // An empty list here means later searches run and show no results, instead
                        // of returning early on null. The code 500 is the same for every failure
                        // message.
                        apps = new ArrayList<>();
                        getView().onListError(new ServerException(s, 500));
                    }

                    @Override
                    public void onSuccess(List<MyAppInfo> list) {
                        if (list != null) {
                            // Stored before display, so search filters exactly the list that was
                            // shown. A null list goes through onFailure with the unknown-error
                            // text.
                            apps = list;
                            getView().setListData(true, list, true);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
