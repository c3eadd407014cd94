/*
 * Loads the liked items from HomePraiseModel and turns each into a MultiItemBean whose item type
 * picks the row layout, then gives the whole list to the view. getData runs the model's Observable
 * through this mapping and the lifecycle-bound schedulers into a MyObserver. That observer sends
 * either the list to setListData or an error with code 500 to onListError. getItemType repeats the
 * favourites presenter's rules, so changing one mapping without the other makes the two screens
 * lay out the same item differently.
 */
package com.ad.module.dp.news.presenter;

import com.ad.module.resources.R;
import com.ad.module.dp.news.bean.IDpType;
import com.ad.module.dp.news.contract.IHomePraiseContract;
import com.ad.module.dp.news.model.HomePraiseModel;
import com.base.bean.MultiItemBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.bytedance.sdk.dp.IDPNativeData;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HomePraisePresenter extends BasePresenter<IHomePraiseContract.View, IHomePraiseContract.Model>
    implements IHomePraiseContract.Presenter {

    /**
     * Cell type VIDEO gives draw video (6). A NEWS item with video maps cover mode 1 to news video
     * (4) and 3 to small video (5). A NEWS item without video maps 0, 1, 2 and 3 to no image, big
     * image, three images and small image. Everything else, such as a NEWS video item with cover
     * mode 2, returns no image (0).
     */
    @IDpType.INewItemType
    private int getItemType(IDPNativeData data) {
        if (data.getCellType() == IDpType.INewType.VIDEO) {
            return IDpType.INewItemType.ITEM_VIEW_DRAW_VIDEO;
        }
        if (data.getCellType() == IDpType.INewType.NEWS) {
            if (data.isHasVideo()) {
                if (data.getCoverMode() == 1) {
                    return IDpType.INewItemType.ITEM_VIEW_NEWS_VIDEO;
                } else if (data.getCoverMode() == 3) {
                    return IDpType.INewItemType.ITEM_VIEW_SMALL_VIDEO;
                }
            } else {
                if (data.getCoverMode() == 1) {
                    return IDpType.INewItemType.ITEM_VIEW_BIG_IMG;
                } else if (data.getCoverMode() == 3) {
                    return IDpType.INewItemType.ITEM_VIEW_SMALL_IMG;
                } else if (data.getCoverMode() == 0) {
                    return IDpType.INewItemType.ITEM_VIEW_NO_IMG;
                } else if (data.getCoverMode() == 2) {
                    return IDpType.INewItemType.ITEM_VIEW_THREE_IMAGE;
                }
            }
        }
        return IDpType.INewItemType.ITEM_VIEW_NO_IMG;
    }

    @Override
    public void getData() {
        getModel().getData()
            .map(new Function<List<IDPNativeData>, List<MultiItemBean>>() {
                @Override
                public List<MultiItemBean> apply(@NonNull List<IDPNativeData> iDPNativeData) throws Exception {
                    // Each item becomes one bean in the same order. An empty cache list yields an
                    // empty bean list, which still reaches setListData.
                    List<MultiItemBean> datas = new ArrayList<>();
                    for (IDPNativeData data : iDPNativeData) {
                        MultiItemBean multiItemBean = new MultiItemBean();
                        multiItemBean.setData(data);
                        multiItemBean.setItemType(getItemType(data));
                        datas.add(multiItemBean);
                    }
                    return datas;
                }
            }).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<List<MultiItemBean>>(getView(), false) {
                @Override
                public void onFailure(String msg) {
                    // Failures always reach the view as a ServerException with code 500, whatever
                    // the message.
                    HomePraisePresenter.this.getView().onListError(new ServerException(msg, 500));
                }

                @Override
                public void onSuccess(List<MultiItemBean> dpNativeData) {
                    if (dpNativeData != null) {
                        // Both boolean flags are true, and the entire list arrives in this single
                        // call.
                        HomePraisePresenter.this.getView().setListData(true, dpNativeData, true);
                    } else {
                        // A null list is routed into onFailure with the unknown-error string
                        // instead of being shown.
                        onFailure(CommonUtils.getString(R.string.error_unknow));
                    }
                }
            });
    }

    @Override
    public IHomePraiseContract.Model initModel() {
        return new HomePraiseModel();
    }
}
