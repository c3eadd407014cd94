/*
 * Loads the app list from AppListModel and hands it to an AllAppListView. Two map steps sit before
 * the scheduler compose, so they run on whichever thread the model emits on. The first posts a
 * task to the view's RecyclerView that derives a column width and refreshes the adapter. The
 * second finds the entry matching the choice cached under "screen_out" and passes its index to the
 * adapter. Both call getView() inside the stream, so the view must still be attached when data
 * arrives.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import android.text.TextUtils;

import com.base.bean.AppInfo;
import com.base.bean.ScreenOutBean;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;

import presenter.contract.AllAppListView;
import presenter.contract.AppInfoModel;
import presenter.contract.AppInfoPresenter;
import app.club.model2.AppListModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class AllAppPresenter extends BasePresenter<AllAppListView, AppInfoModel> implements AppInfoPresenter {
    @Override
    public AppInfoModel initModel() {
        return new AppListModel();
    }

    @Override
    public void getData() {
        getModel().getData()
                .map(new Function<List<AppInfo>, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(@NonNull List<AppInfo> list) throws Exception {
                        // three columns: item width is the list's inner width divided by 3
                        getView().getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a width of 1080 with 30 of padding on each side
                                // gives (1080 - 60) / 3 = 340 px.
                                int width = (getView().getRecyclerView().getWidth()
                                        - getView().getRecyclerView().getPaddingLeft()
                                        - getView().getRecyclerView().getPaddingRight()) / 3;
                                // The adapter's setSelectedIndex receives this column width, not a
                                // position.
                                getView().getAdapter().setSelectedIndex(width);
                                // Rows laid out before the width was known take it when bound again.
                                getView().getAdapter().notifyDataSetChanged();
                            }
                        });
                        return list;
                    }
                })
                .map(new Function<List<AppInfo>, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(@NonNull List<AppInfo> list) throws Exception {
                        // select the app that was saved as screen-out target
                        if (!CollectionUtil.isEmptyOrNull(list)) {
                            // With nothing cached, the list passes through unchanged and no index
                            // is set.
                            ScreenOutBean outBean = CacheSDK.get("screen_out", ScreenOutBean.class);
                            if (outBean == null) {
                                return list;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                Object object = list.get(i);
                                if (object instanceof AppInfo) {
                                    AppInfo cache = (AppInfo) object;

                                    // An entry without a package name matches on type. An entry
                                    // with one matches on an equal package name. The break means
                                    // only the first match counts.
                                    if (TextUtils.isEmpty(cache.getPackageName()) && cache.getType() == outBean.getType()) {
                                        // setPageSize receives the matched entry's list position.
                                        getView().getAdapter().setPageSize(i);
                                        break;
                                    } else if (cache.getPackageName() != null && outBean.getPackageName() != null && cache.getPackageName().equals(outBean.getPackageName())) {
                                        getView().getAdapter().setPageSize(i);
                                        break;
                                    }
                                }
                            }
                        }
                        return list;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {
                    @Override
                    public void onFailure(String message) {
                        // Every failure here reaches the view with code 500.
                        AllAppPresenter.this.getView().onListError(new ServerException(message, 500));
                    }

                    @Override
                    public void onSuccess(List list) {
                        if (list != null) {
                            AllAppPresenter.this.getView().setListData(true, list, true);
                        } else {
                            // A null list goes through onFailure, so the view sees it as an
                            // ordinary list error.
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
