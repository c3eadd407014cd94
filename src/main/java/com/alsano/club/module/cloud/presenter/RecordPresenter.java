/*
 * Loads pages of records for a list view and handles a selected record. loadRecords tags each
 * record with an item type, taken from its image count, inside the stream before the scheduler
 * transformer, and paging ends once a page returns fewer than pageSize records. onRecordSelected
 * sends the record through the model's saveRecordInfo and, on a true result, tells the view which
 * position changed. isSelectionMode simply returns the model's hasMore.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.club.R;

import app.cloud.contract.CloudRecordModel;
import app.cloud.contract.CloudRecordPresenterBase;
import app.cloud.contract.CloudRecordListBase;
import app.cloud.model.RecordModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class RecordPresenter extends BasePresenter<CloudRecordListBase, CloudRecordModel> implements CloudRecordPresenterBase {

    @Override
    public CloudRecordModel initModel() {
        return new RecordModel();
    }

    /**
     * True response data shows the success toast and calls onPageChanged with position; false or
     * null data shows the failure toast; a request error sets the record's status to 0 before
     * showing the error message.
     */
    @Override
    public void onRecordSelected(RecordBean record, int position) {
        getModel().saveRecordInfo(record)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        if (response != null && Boolean.TRUE.equals(response.getData())) {
                            ToastUtils.showShort(R.string.del_suc);
                            RecordPresenter.this.getView().onPageChanged(position);
                        } else {
                            ToastUtils.showShort(R.string.del_fail);
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        record.setStatus(0);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }


    @Override
    public boolean isSelectionMode() {
        return getModel().hasMore();
    }

    @Override
    public void loadRecords(boolean isRefresh, int index, int pageSize) {
        getModel().queryRecords(index, pageSize)
                .map(new Function() {
                    @Override
                    public BaseHttpResult<List<RecordBean>> apply(@NonNull Object o) throws Exception {
                        BaseHttpResult<List<RecordBean>> response = (BaseHttpResult<List<RecordBean>>) o;
                        assignItemTypes(response);
                        return response;
                    }

                    private void assignItemTypes(@NonNull BaseHttpResult<List<RecordBean>> objects) {
                        if(objects == null || CollectionUtil.isEmptyOrNull(objects.getData())) {
                            return;
                        }
                        List<RecordBean> data = objects.getData();
                        for (RecordBean model : data) {
                            int size = CollectionUtil.getSize(model.getImageList());
                            // Item types by image count: 0 gives 5, 1 gives 1 or 2 by shape,
                            // exactly 4 gives 3, and any other count (2, 3, 5 or more) gives 4.
                            if (size == 0) {
                                model.setItemType(5);
                            } else if (size == 1) {
                                try {
                                    PictureBaseBean item = model.getImageList().get(0);
                                    // 高度明显大于宽度时按竖图展示
                                    if (Integer.parseInt(item.getWidth()) * 1.3f < Integer.parseInt(item.getHeight())) {
                                        model.setItemType(1);
                                    } else {
                                        model.setItemType(2);
                                    }
                                } catch (Exception e) {
                                    // A width or height that fails Integer.parseInt, or a null
                                    // item, falls back to type 1.
                                    model.setItemType(1);
                                }
                            } else if (size == 4) {
                                model.setItemType(3);
                            } else {
                                model.setItemType(4);
                            }
                        }
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<RecordBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        RecordPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<RecordBean>> response) {
                        if (response != null && response.getData() != null) {
                            List<RecordBean> list = response.getData();
                            // Example: pageSize 20 and 13 records gives isOver true, ending
                            // paging.
                            boolean isOver = list.size() < pageSize;
                            RecordPresenter.this.getView().setListData(isRefresh, list, isOver);
                        } else {
                            // A null response or null data is shown as an empty final page rather
                            // than an error.
                            RecordPresenter.this.getView().setListData(isRefresh, null, true);
                        }
                    }
                });
    }
}
