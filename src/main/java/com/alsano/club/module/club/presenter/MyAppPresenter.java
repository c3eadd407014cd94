/*
 * Loads the installed-app list from InstalledAppModel and hands it to the list view as a full
 * refresh. On the way, a map step schedules the adapter's item height to be set from the
 * RecyclerView width, leaving the list itself unchanged. Failures, and a null list, reach the
 * view's onListError wrapped as a ServerException with code 500.
 */
package com.alsano.club.module.club.presenter;

import com.alsano.club.module.club.bean.MyAppInfo;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.club.contract.AppListModel;
import app.club.contract.AppListView;
import app.club.model.InstalledAppModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class MyAppPresenter extends BasePresenter<AppListView, AppListModel> implements IPresenter {

    @Override
    public AppListModel initModel() {
        return new InstalledAppModel();
    }

    public void getData() {
        getModel().getData()
                .map(new Function<List<MyAppInfo>, List<MyAppInfo>>() {
                    @Override
                    public List<MyAppInfo> apply(@NonNull List<MyAppInfo> appInfos) throws Exception {
                        setItemWidth(appInfos);
                        return appInfos;
                    }

                    private List<MyAppInfo> setItemWidth(@NonNull final List<MyAppInfo> appInfos) {
                        // The measurement is posted to the RecyclerView rather than run here, so
                        // it reads the width once the view has been laid out; the map step itself
                        // returns the list at once without waiting for it.
                        getView().getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                int widthPadding = getView().getRecyclerView().getPaddingLeft() +
                                        getView().getRecyclerView().getPaddingRight();
                                // Item height is one third of the content width: a 1080 px wide
                                // view with 30 px padding on each side gives (1080 - 60) / 3 =
                                // 340.
                                int width = (getView().getRecyclerView().getWidth() - widthPadding) / 3;
                                getView().getAdapter().setItemHeight(width);
                            }
                        });
                        return appInfos;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<MyAppInfo>>(getView(), false) {
                    @Override
                    public void onFailure(String s) {
                        getView().onListError(new ServerException(s, 500));
                    }

                    @Override
                    public void onSuccess(List<MyAppInfo> data) {
                        // A null list is turned into a failure with the generic unknown-error
                        // text, so the view gets onListError instead of a null data set.
                        if (data != null) {
                            getView().setListData(true, data, true);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
