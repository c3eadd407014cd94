/*
 * Loads the list of pretend apps and passes it through two map steps before it reaches the view.
 * The first schedules a width calculation for the adapter on the RecyclerView. The second finds
 * the index of the saved pretend app and hands it to the adapter. Neither step changes the list,
 * which reaches setListData as one complete page; failures reach onListError with code 500.
 */
package com.alsano.club.module.my.presenter;

import android.text.TextUtils;

import com.base.bean.PretendAppBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.PretendAppUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;

import presenter.contract.PretendAppModel;
import presenter.contract.PretendAppPresenter;
import presenter.contract.PretendListView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class PretendPresenter extends BasePresenter<PretendListView, PretendAppModel> implements PretendAppPresenter {
    @Override
    public PretendAppModel initModel() {
        return new app.club.model2.PretendAppModel();
    }

    @Override
    public void getData() {
        //获取数据
        getModel().getData()
                .map(new Function<List<PretendAppBean>, List<PretendAppBean>>() {
                    @Override
                    public List<PretendAppBean> apply(@NonNull List<PretendAppBean> appBeans) throws Exception {
                        //按列表宽度计算每项宽度
                        getView().getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                final int width = (getView().getRecyclerView().getWidth() - getView().getRecyclerView().getPaddingLeft()
                                        - getView().getRecyclerView().getPaddingRight()) / 3;
                                getView().getAdapter().setSelectedIndex(width);
                                // Rows laid out before the width was known take it when bound again.
                                getView().getAdapter().notifyDataSetChanged();
                            }
                        });
                        return appBeans;
                    }
                }).map(new Function<List<PretendAppBean>, List<PretendAppBean>>() {
            @Override
            public List<PretendAppBean> apply(@NonNull List<PretendAppBean> appBeans) throws Exception {
                //标记选中的
                if (!CollectionUtil.isEmptyOrNull(appBeans)) {
                    // The saved app comes from PretendAppUtils; if none is saved, no index is
                    // passed to the adapter.
                    PretendAppBean appBean = PretendAppUtils.getPretendAppBean();
                    if (appBean == null) {
                        return appBeans;
                    }
                    // Only the first hit is used, since the loop returns right after setPageSize.
                    // Elements that are not a PretendAppBean are skipped.
                    for (int i = 0; i < appBeans.size(); i++) {
                        Object o = appBeans.get(i);
                        if (o instanceof PretendAppBean) {
                            PretendAppBean bean = (PretendAppBean) o;
                            // If the saved app has an empty package name, the index of the first
                            // PretendAppBean in the list is passed without any comparison.
                            if (TextUtils.isEmpty(appBean.getPackageName())) {
                                getView().getAdapter().setPageSize(i);
                                return appBeans;
                            }
                            // equals is called on the list item's package name, so each item
                            // reached here needs a non-null package name.
                            if (bean.getPackageName().equals(appBean.getPackageName())) {
                                getView().getAdapter().setPageSize(i);
                                return appBeans;
                            }
                        }
                    }
                }
                return appBeans;
            }
        })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {
            @Override
            public void onFailure(String e) {
                PretendPresenter.this.getView().onListError(new ServerException(e, 500));
            }

            @Override
            public void onSuccess(List data) {
                // A null list goes to onFailure with the unknown-error text.
                if (data == null) {
                    onFailure(CommonUtils.getString(R.string.error_unknow));
                    return;
                }
                PretendPresenter.this.getView().setListData(true, data, true);
            }
        });
    }
}
