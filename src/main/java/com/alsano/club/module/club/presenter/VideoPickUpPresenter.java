/*
 * Loads the video pick-up screen. loadPickUpList chains two model requests, the explanation list
 * and then the pick-up list, and shows the pick-up data together with explanations read from
 * CacheSDK. loadPickUpExplain fetches one text for a pick-up id and shows it as a message. Both
 * requests go through the lifecycle-bound schedulers, and failures surface as onError or a toast.
 */
package com.alsano.club.module.club.presenter;

import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.VideoPickUp;
import com.alsano.club.module.club.bean.VideoPickUpExplain;

import app.club.contract.VideoPickUpModel;
import app.club.contract.VideoPickUpPresenter2;
import app.club.contract.VideoPickUpView;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class VideoPickUpPresenter
    extends BasePresenter<VideoPickUpView, VideoPickUpModel>
    implements VideoPickUpPresenter2
{
    @Override
    public VideoPickUpModel initModel()
    {
        return new app.club.model.VideoPickUpModel();
    }

    @Override
    public void loadPickUpList()
    {
        getModel().getPickUpExplainList()
            .flatMap(new Function<BaseHttpResult<List<VideoPickUpExplain>>, ObservableSource<BaseHttpResult<List<VideoPickUp>>>>()
            {
                @Override
                public ObservableSource<BaseHttpResult<List<VideoPickUp>>> apply(@NonNull BaseHttpResult<List<VideoPickUpExplain>> listBaseHttpResult)
                    throws Exception
                {
                    // The explanation response body is never read here. Any emission from the
                    // first request starts the second, and an error in the first skips the second
                    // and goes to onFailure.
                    return getModel().getPickUpList();
                }
            })
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyBaseObserver<List<VideoPickUp>>(getView(), false)
            {
                @Override
                public void onFailure(ServerException e)
                {
                    getView().onError(e.getMessage());
                }

                @Override
                public void onSuccess(BaseHttpResult<List<VideoPickUp>> listBaseHttpResult)
                {
                    List<VideoPickUpExplain> explainList = null;
                    try
                    {
                        // A failed cache read is only logged and explainList stays null, so the
                        // list still shows without explanations. The cached value is cast to List
                        // without checking its element type.
                        explainList = CacheSDK.get("IClubvideo_pick_up_explain", List.class);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    getView().showPickUpList(explainList, listBaseHttpResult.getData());
                }
            });
    }

    /**
     * 获取提取码的解释
     * */
    @Override
    public void loadPickUpExplain(String pickUpId)
    {
        getModel().getPickUpExplain(pickUpId)
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<String>(getView(), true)
            {
                @Override
                public void onSuccess(String s)
                {
                    // A null string is routed to onFailure, which shows the generic error toast.
                    if (s != null)
                    {
                        getView().showMessage(s);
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
}
