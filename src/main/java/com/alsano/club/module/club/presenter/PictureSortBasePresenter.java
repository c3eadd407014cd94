/*
 * Drives a sortable picture list. It loads pictures page by page, groups them under title rows,
 * tracks which pictures are selected, and moves the selected pictures under a chosen title. The
 * shared state is the view adapter's data list. searchPage fills it through setListData,
 * setRunning flips selection on every picture in it, startLoad counts that selection, and onSearch
 * reorders it. refreshPage sends the whole list to the model's loadMedia and passes the result to
 * uploadItems. The network and reorder chains go through the lifecycle-bound schedulers.
 * setRunning and startLoad apply no scheduler, so they run synchronously on the calling thread.
 */
package com.alsano.club.module.club.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.title.PictureCustomTitle;

import app.cloud.event.MarkerHolder;
import app.club.contract.MediaModel;
import app.club.contract.PictureListPresenter;
import app.club.contract.SortListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * V must be a SortListView and M a MediaModel. Subclasses supply the model through initModel and
 * the upload step through uploadItems, which refreshPage calls.
 */
public abstract class PictureSortBasePresenter<V extends SortListView, M extends MediaModel>
    extends BasePresenter<V, M>
    implements PictureListPresenter
{

    /**
     * 更新所有的排序
     *
     * */
    @Override
    public void refreshPage()
    {
        // Sends the adapter's current rows, title rows included, to loadMedia. Whatever the model
        // returns is what gets uploaded.
        getModel().loadMedia(getView().getAdapter().getData())
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<List<PictureBaseBean>>(getView(), false)
            {
                @Override
                public void onFailure(String msg)
                {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onSuccess(List<PictureBaseBean> list)
                {
                    // A null or empty result is treated as a failure and shows the generic error
                    // toast, so uploadItems only ever receives at least one picture.
                    if (!CollectionUtil.isEmptyOrNull(list))
                    {
                        uploadItems(list);
                    } else {
                        onFailure(CommonUtils.getString(R.string.error_unknow));
                    }
                }
            });
    }


    @Override
    public boolean isRunning()
    {
        // The running flag lives in the model's isMediaLoaded, not in any field of this presenter.
        return getModel().isMediaLoaded();
    }

    @Override
    public void setRunning(boolean running)
    {
        // Sets select to the given value on every PictureBaseBean in the adapter, and the
        // instanceof check skips title rows. With no scheduler applied, the loop, the MarkerHolder
        // post and startLoad all finish before this method returns.
        Observable.create(new ObservableOnSubscribe<Boolean>()
            {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter)
                    throws Exception
                {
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
                                    running);
                            }
                        }
                    }
                    // Emits even when the list is empty, so the bus post and the recount in
                    // startLoad still happen.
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
                    startLoad();
                }
            });
    }

    @Override
    public void searchPage(String title, final int currentPage, final boolean isRefresh, final int pos, final int pageSize)
    {
        // The raw page is turned into display rows inside map, before it reaches the observer.
        // When isRefresh is false, insertTitles also reads the adapter's current rows at that
        // point.
        getModel().queryPage(title, currentPage, pos, pageSize)
            .map(new Function<BaseHttpResult<List>, Pair<List, Integer>>()
            {
                @Override
                public Pair<List, Integer> apply(@NonNull
                    BaseHttpResult<List> listBaseHttpResult) throws Exception
                {
                    List list = null;
                    if (listBaseHttpResult != null)
                    {
                        list = listBaseHttpResult.getData();
                    }
                    // insertTitles returns null for an empty page, so it is replaced with an empty
                    // list and the pair's first value is never null.
                    List pictureBeans = insertTitles(isRefresh, list);
                    if (pictureBeans == null)
                    {
                        pictureBeans = new ArrayList();
                    }
                    // The second value counts only the pictures from the server, not the inserted
                    // title rows. Example: pageSize 20 with 20 pictures in 3 groups gives first =
                    // 23 rows and second = 20.
                    int listSize = CollectionUtil.getSize(list);
                    return new Pair<>(pictureBeans, listSize);
                }
            })
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<Pair<List, Integer>>(getView(), false)
            {
                @Override
                public void onSuccess(Pair<List, Integer> integerPair)
                {
                    if (integerPair != null && integerPair.first != null)
                    {
                        // In that example 20 >= 20, so setListData gets false as its third
                        // argument. A short page of 12 pictures gives true.
                        boolean isEmpty = integerPair.second >= pageSize;
                        List data = integerPair.first;
                        getView().setListData(isRefresh, data, !isEmpty);
                    } else {
                        getView().setListData(isRefresh, null, true);
                    }
                }

                @Override
                public void onFailure(String msg)
                {
                    // Every query failure reaches the list as a ServerException with code 500,
                    // whatever its real cause.
                    getView().onListError(
                        new ServerException(msg, 500));
                }
            });
    }

    /**
     * Returns null for a null or empty page. Otherwise it builds a new row list, putting a
     * PictureCustomTitle before each picture whose non-null title differs from the previous
     * picture's title. Example on refresh, titles A, A, B, null, B: header A, p1, p2, header B,
     * p3, p4, header B, p5. The null title resets lastTitle, so the second B gets its own header
     * again.
     */
    public final List insertTitles(boolean isRefresh, List<PictureBaseBean> list)
    {
        if (CollectionUtil.isEmptyOrNull(list))
        {
            return null;
        }
        List<MultiItemEntity> data = new ArrayList<>();
        if (!CollectionUtil.isEmptyOrNull(list))
        {
            String lastTitle = null;
            if (!isRefresh)
            {
                // On a load-more, the last shown row seeds lastTitle only if it is a picture. If
                // it is a title row, lastTitle stays null and the first new titled picture gets a
                // header.
                List shown = getView().getAdapter().getData();
                if (!CollectionUtil.isEmptyOrNull(shown)
                    && shown.get(shown.size() - 1) instanceof PictureBaseBean)
                {
                    lastTitle = ((PictureBaseBean) shown.get(shown.size() - 1)).getTitle();
                }
            }
            for (PictureBaseBean bean : list)
            {
                //这里要把类型设置为多布局下的子图
                String tempTitle = bean.getTitle();
                // The beans passed in are changed in place, so the caller's list also ends up with
                // item type 1005.
                bean.setItemType(1005);

                if (lastTitle == null && tempTitle != null)
                {
                    data.add(new PictureCustomTitle(tempTitle));
                } else if (lastTitle != null
                    && tempTitle != null
                    && !lastTitle.equals(tempTitle))
                {
                    data.add(new PictureCustomTitle(tempTitle));
                }
                data.add(bean);
                lastTitle = bean.getTitle();
            }
        } else {
            data.addAll(list);
        }
        return data;
    }

    @Override
    public void onSearch(String id)
    {
        // A null or empty id returns before any work, leaving order and selection unchanged.
        if (TextUtils.isEmpty(id)) return;
        // The map step works on a copy, so it can strip the selected pictures without touching the
        // live adapter list.
        Observable.just(new ArrayList<MultiItemEntity>(getView().getAdapter().getData()))
            .map(new Function<List<MultiItemEntity>,
                Pair<Integer, List<PictureBaseBean>>>()
            {
                @Override
                public Pair<Integer, List<PictureBaseBean>> apply(@NonNull List<MultiItemEntity> multiItemEntities)
                    throws Exception
                {
                    //先选出所有的来处理
                    List<PictureBaseBean> tempList = Lists.newArrayList();
                    // Walks backwards so remove(i) does not shift the indexes still to be visited;
                    // the removal changes only a copy of the adapter's list.
                    for (int i = multiItemEntities.size() - 1; i >= 0; i--)
                    {
                        MultiItemEntity entity = multiItemEntities.get(i);

                        if (entity instanceof PictureBaseBean)
                        {
                            PictureBaseBean baseBean = (PictureBaseBean) entity;
                            if (baseBean.isSelect())
                            {
                                tempList.add(baseBean);
                                multiItemEntities.remove(i);
                            }
                        }
                    }


                    //从后往前找对应的标题
                    int pos = -1;
                    // This search runs on the copy with the selected pictures already removed. pos
                    // is therefore the title's index in the list as it will be after removeAll.
                    // Example: rows [T1, a*, b, T2, c*] with a and c selected become [T1, b, T2],
                    // so T2's id gives pos 2.
                    for (int i = multiItemEntities.size() - 1; i >=0; i--)
                    {
                        MultiItemEntity entity = multiItemEntities.get(i);
                        if (entity instanceof PictureCustomTitle)
                        {
                            if (((PictureCustomTitle) entity).getId().equals(id))
                            {
                                pos = i;
                                break;
                            }
                        }
                    }
                    //数组重新排序
                    Collections.reverse(tempList);
                    return new Pair<>(pos, tempList);
                }
            })
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<Pair<Integer, List<PictureBaseBean>>>(getView(), true)
            {
                @Override
                public void onSuccess(Pair<Integer, List<PictureBaseBean>> integerListPair)
                {
                    // When no title matches, the adapter's list is left untouched and only the
                    // error toast is shown.
                    if (integerListPair != null && integerListPair.first >= 0)
                    {
                        // The selected pictures are removed from the adapter's list here on the UI
                        // thread, and the adapter is notified before they are inserted after the
                        // title row.
                        getView().getAdapter().getData().removeAll(integerListPair.second);
                        // The moved pictures are cleared so they come back unselected.
                        for (PictureBaseBean bean : integerListPair.second)
                        {
                            bean.setSelect(false);
                        }
                        getView().getAdapter().notifyDataSetChanged();
                        // Inserting at pos + 1 puts the moved pictures right after the title row,
                        // ahead of the pictures already under it. In the example the live list
                        // [T1, b, T2] becomes [T1, b, T2, a, c].
                        getView().getAdapter().addData(
                            integerListPair.first + 1, integerListPair.second);
                        //调整排序界面的状态
                        getView().resetSort();
                    } else {
                        onFailure(CommonUtils.getString(R.string.error_unknow));
                    }
                }

                @Override
                public void onFailure(String msg)
                {
                    ToastUtils.showShort(msg);
                }
            });

    }

    /**
     * 检查当前的选择状态
     * */
    @Override
    public void startLoad()
    {
        // hasAll starts true only for a non-empty list and turns false at the first unselected
        // picture. Title rows change neither value. Examples: [T, a*, b*] gives (true, 2), [T, a*,
        // b] gives (false, 1), and a list holding only titles gives (true, 0). Like setRunning,
        // this runs synchronously, and the pair goes straight to setSortOrder.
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
                // 1.设置选择的文本信息
                // 2.设置全选按钮的数量
                getView().setSortOrder(booleanIntegerPair.first,
                    booleanIntegerPair.second);
            }
        });
    }
}
