/*
 * Loads the favourite items from HomeCollectModel and wraps each one in a MultiItemBean tagged
 * with a row view type, then hands the whole list to the view. getData chains the model's
 * Observable, this mapping, schedulers bound to the lifecycle provider, and a MyObserver. A null
 * result or a failure reaches the view through onListError with code 500. getItemType picks the
 * view type from the item's cell type, video flag and cover mode, falling back to the no-image
 * type.
 */
package com.ad.module.dp.news.presenter;

import com.ad.module.resources.R;
import com.ad.module.dp.news.bean.IDpType;
import com.ad.module.dp.news.contract.IHomeCollectContract;
import com.ad.module.dp.news.model.HomeCollectModel;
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

public class HomeCollectPresenter extends BasePresenter<IHomeCollectContract.View, IHomeCollectContract.Model>
    implements IHomeCollectContract.Presenter {

    /**
     * A VIDEO cell type always gives draw video, and NEWS items split on isHasVideo and then on
     * cover mode. For example, a NEWS item with video and cover mode 3 gives small video (5), and
     * one without video and cover mode 2 gives three images (2). A video item with cover mode 0 or
     * 2, any unlisted cover mode, or any other cell type falls through to no-image (0).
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
                    // One bean is built per item in the model's order. An empty list maps to an
                    // empty list, which is still delivered to the view.
                    List<MultiItemBean> datas = new ArrayList<>();
                    for (IDPNativeData myIDPNativeData : iDPNativeData) {
                        MultiItemBean multiItemBean = new MultiItemBean();
                        multiItemBean.setData(myIDPNativeData);
                        multiItemBean.setItemType(getItemType(myIDPNativeData));
                        datas.add(multiItemBean);
                    }
                    return datas;
                }
            }).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<List<MultiItemBean>>(getView(), false) {
                @Override
                public void onFailure(String msg) {
                    // Every failure in this presenter is reported with code 500 and the message
                    // given here.
                    HomeCollectPresenter.this.getView().onListError(new ServerException(msg, 500));
                }

                @Override
                public void onSuccess(List<MultiItemBean> dpNativeData) {
                    if (dpNativeData != null) {
                        // The whole list is delivered in one call, with both boolean flags set to
                        // true.
                        HomeCollectPresenter.this.getView().setListData(true, dpNativeData, true);
                    } else {
                        // A null list is handled as an error through the same onFailure path,
                        // using the unknown-error string.
                        onFailure(CommonUtils.getString(R.string.error_unknow));
                    }
                }
            });
    }

    @Override
    public IHomeCollectContract.Model initModel() {
        return new HomeCollectModel();
    }
}
