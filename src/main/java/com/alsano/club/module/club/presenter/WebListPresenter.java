/*
 * Presents a list of web entries: getData loads them through the model and keeps the full list,
 * while search and filterAndShow narrow that list by keyword. addWeb, deleteWeb and editWeb send
 * single changes to the model and then patch the view at an item position. Each network call is
 * composed with RxSchedulers.applySchedulers and the lifecycle provider, and its result reaches
 * the view through MyBaseObserver callbacks. Searching relies on getData having stored the list
 * first, because until then the filter runs over an empty list; onDestroy cancels any search still
 * waiting on its delay.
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
import com.alsano.club.module.club.bean.WebBean;

import app.club.contract.WebListView;
import app.club.contract.WebModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WebListPresenter extends BasePresenter<WebListView, WebModel> implements IPresenter {

    /**
     * The search still waiting on its delay. Each search call replaces it, and onDestroy disposes
     * it so no filtering runs after the presenter is gone.
     */
    public Disposable searchDisposable;
    /**
     * Full, unfiltered list stored by getData. filterAndShow searches it and deleteWeb removes
     * from it; it stays null until the first successful load.
     */
    public List<WebBean> webList;

    public WebListPresenter() {
    }

    @Override
    public WebModel initModel() {
        return new app.club.model.WebModel();
    }

    /**
     * Debounces typing: each call cancels the previous pending timer before starting a new 300 ms
     * one. Typing "a", "ab" and "abc" within 300 ms therefore filters only once, for "abc".
     */
    public void search(String searchStr) {
        /** 延迟300毫秒后执行搜索，参数1为延迟时间，参数2为时间单位 */
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // The timer runs on the io scheduler, but the result is observed on the main thread
        // because filterAndShow calls the view straight away.
        searchDisposable = Observable.just("").delay(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
                    onDelayedSearch(searchStr, s);
                });
    }

    private void onDelayedSearch(String searchStr, String s) throws Exception {
        filterAndShow(searchStr);
    }

    /**
     * Keeps entries whose name or url contains the keyword, with case-sensitive String.contains.
     * An empty keyword matches every entry, so clearing the search box shows the whole list again.
     */
    public final void filterAndShow(String keyword) {
        getView().showLoading();
        final List<WebBean> searchList = new ArrayList<>();
        Observable.fromIterable(getWebList()).filter(new Predicate<WebBean>() {
            @Override
            public boolean test(@NonNull WebBean lists) throws Exception {
                if (lists.getName().contains(keyword)) {
                    return true;
                }
                if (lists.getUrl().contains(keyword)) {
                    return true;
                }
                return false;
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new Observer<WebBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull WebBean item) {
                // Matches are only collected here; the view receives the finished list at
                // completion rather than item by item.
                searchList.add(item);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Loading is hidden and the list replaced only after the whole stream has
                // completed, so the view never shows a half-filtered list.
                getView().hideLoading();
                getView().setListData(true, searchList, true);
            }
        });
    }

    /**
     * The answer comes straight from the model's isEditable flag; the presenter keeps no paging
     * state of its own.
     */
    public boolean hasMoreData() {
        return getModel().isEditable();
    }

    /**
     * Loads all entries and shows them, keeping the same list in webList so later keyword searches
     * have something to filter.
     */
    public void getData() {
        getModel().getData().compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<List<WebBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseHttpResult<List<WebBean>> baseHttpResult) {
                // A null result is turned into an unknown-error ServerException and passed to
                // onFailure. This way the view always gets either list data or onListError.
                if (baseHttpResult != null) {
                    setWebList(baseHttpResult.getData());
                    getView().setListData(true, baseHttpResult.getData(), true);
                } else {
                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                }
            }

            @Override
            public void onFailure(ServerException see) {
                getView().onListError(see);
            }
        });
    }

    /**
     * On success the returned entry is appended to the view. A missing result body counts as a
     * failed add and only shows a toast.
     */
    public void addWeb(String name, String url) {
        getModel().loadWeb(name, url).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyBaseObserver<WebBean>(getView(), true) {
            @Override
            public void onSuccess(BaseHttpResult<WebBean> baseHttpResult) {
                if (baseHttpResult != null && baseHttpResult.getData() != null) {
                    ToastUtils.showShort(R.string.add_suc);
                    getView().addItem(baseHttpResult.getData());
                } else {
                    ToastUtils.showShort(R.string.add_fail);
                }
            }

            @Override
            public void onFailure(ServerException see) {
                ToastUtils.showShort(see.getMessage());
            }
        });
    }

    /**
     * The position must be the item's index in the view's list. On success the item is removed
     * from the view by that index and from webList by List.remove(Object), which matches by
     * equals.
     */
    public void deleteWeb(WebBean webBean, final int position) {
        getModel().saveWeb(webBean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> baseHttpResult) {
                        // Only a true result counts as a deleted item; false shows the
                        // delete-failed toast.
                        if (baseHttpResult != null && baseHttpResult.getData()) {
                            ToastUtils.showShort(R.string.del_suc);
                            getView().removeItem(position);
                            getWebList().remove(webBean);
                        } else {
                            ToastUtils.showShort(R.string.del_fail);
                        }
                    }

                    @Override
                    public void onFailure(ServerException see) {
                        ToastUtils.showShort(see.getMessage());
                    }
                });
    }

    /**
     * The model gets both the old entry and the new name and url. The entry it returns replaces
     * the view item at position.
     */
    public void editWeb(final int position, WebBean webBean, String name, String url) {
        getModel().updateWeb(webBean, name, url).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<WebBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<WebBean> baseHttpResult) {
                        if (baseHttpResult != null && baseHttpResult.getData() != null) {
                            ToastUtils.showShort(R.string.edit_suc);
                            getView().updateItem(position, baseHttpResult.getData());
                        } else {
                            ToastUtils.showShort(R.string.edit_fail);
                        }
                    }

                    @Override
                    public void onFailure(ServerException see) {
                        ToastUtils.showShort(see.getMessage());
                    }
                });
    }


    public void setWebList(List<WebBean> webList) {
        this.webList = webList;
    }

    public List<WebBean> getWebList() {
        // Before getData stores a list, this returns a fresh empty list each time. Filtering then
        // finds nothing, and removals made on it are not kept.
        return webList == null ? new ArrayList<>() : webList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a search still waiting on its 300 ms delay, so onDelayedSearch cannot call a
        // destroyed view.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }
}
