/*
 * Base presenter for the trash picture list. It pages items from the model into the view and keeps
 * select-all and selection counts in step with the adapter. Selection is stored on each
 * PictureBaseBean in the adapter's data. setRefreshing writes the same value to all of them, posts
 * MarkerHolder on RxBus, then calls notifySelectionState to recount and update the footer. Both
 * selection methods apply no scheduler and run synchronously on the caller's thread. loadPage goes
 * through the lifecycle-bound schedulers and hands each page to setListData or onListError.
 */
package com.alsano.club.module.club.presenter;

import android.util.Pair;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import app.cloud.event.MarkerHolder;
import app.club.contract.PictureListModel;
import app.club.contract.SelectPresenter;
import app.club.contract.PictureListView2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class TrashPictureBasePresenter
    <V extends PictureListView2, M extends PictureListModel>
    extends BasePresenter<V, M>
    implements SelectPresenter
{

    /**
     * Counts the selected pictures and computes hasAll. hasAll is true only for a non-empty list
     * with no unselected picture, and non-picture rows are ignored. Example: three pictures with
     * two selected give (false, 2) to showFooter, and an empty list gives (false, 0).
     */
    public void notifySelectionState()
    {
        Observable.create(new ObservableOnSubscribe<Pair<Boolean,
            Integer>>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Pair<Boolean, Integer>> emitter)
                throws Exception
            {
                //更新数量
                int mCount = 0;
                boolean hasAll = false;
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData()))
                {
                    hasAll = true;
                    for (int i = 0;
                         i < getView().getAdapter()
                             .getData()
                             .size();
                         i++)
                    {
                        Object object = getView()
                            .getAdapter()
                            .getData()
                            .get(i);
                        if (object instanceof PictureBaseBean)
                        {
                            PictureBaseBean item = (PictureBaseBean) object;
                            //先获取当前选择的数量
                            if (item.isSelect())
                            {
                                mCount++;
                            } else {
                                hasAll = false;
                            }
                        }
                    }
                }
                emitter.onNext(new Pair<>(hasAll, mCount));
                emitter.onComplete();
            }
        }).subscribe(new Consumer<Pair<Boolean, Integer>>()
        {
            @Override
            public void accept(Pair<Boolean, Integer> booleanIntegerPair)
                throws Exception
            {
                getView().showFooter(
                    booleanIntegerPair.first,
                    booleanIntegerPair.second);
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing)
    {
        Observable.create(new ObservableOnSubscribe<Boolean>()
            {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter)
                    throws Exception
                {
                    // Title or other non-picture rows are skipped, and only PictureBaseBean items
                    // get the new select value.
                    if (!CollectionUtil
                        .isEmptyOrNull(getView().getAdapter().getData()))
                    {
                        for (int i = 0;
                             i < getView().getAdapter()
                                 .getData()
                                 .size();
                             i++)
                        {
                            Object object = getView().getAdapter()
                                .getData()
                                .get(i);
                            if (object instanceof PictureBaseBean)
                            {
                                ((PictureBaseBean) object).setSelect(
                                    refreshing);
                            }
                        }
                    }
                    // Emits even for an empty list, so the bus post and the footer update still
                    // run.
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            })
            .subscribe(new Consumer<Boolean>()
            {
                @Override
                public void accept(Boolean aBoolean)
                    throws Exception
                {
                    //刷新列表小圆点的状态
                    RxBus.getDefault()
                        .post(new MarkerHolder());
                    //调整底部显示的状态
                    notifySelectionState();
                }
            });
    }

    /**
     * 分页获取数据
     * */
    @Override
    public void loadPage(final boolean isRefresh,
        final int currentPage, final int pageSize)
    {
        getModel().loadPage(currentPage, pageSize)
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyBaseObserver<List>(getView(), false)
            {
                @Override
                public void onSuccess(BaseHttpResult<List> listBaseHttpResult)
                {
                    if (listBaseHttpResult != null)
                    {
                        // The flag is true when the page is shorter than pageSize. Example: 8
                        // items for a pageSize of 20 gives true, while exactly 20 gives false.
                        boolean hasMore = CollectionUtil.getSize(listBaseHttpResult.getData()) < pageSize;
                        getView().setListData(isRefresh, listBaseHttpResult.getData(), hasMore);
                    } else {
                        // A null envelope reaches the view as onListError with
                        // ServerException.UNKNOWN and the generic error text.
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                    }
                }

                @Override
                public void onFailure(ServerException e)
                {
                    getView().onListError(e);
                }
            });
    }
}
