/*
 * Completes the sortable picture list for an ActivityListView backed by PictureRepository. After
 * refreshPage in the base class loads the current rows, uploadItems sends them through
 * uploadPictures, and a non-empty response tells the view through notifySorted. setFilter passes
 * the pid straight to the model's deleteMedia.
 */
package com.alsano.club.module.club.presenter;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PictureBean;

import app.club.contract.ActivityListView;
import app.club.contract.FilteredPicturePresenter;
import app.club.contract.PictureUploadModel;
import app.club.model.PictureRepository;

import java.util.List;

public class PictureSortPresenter
    extends PictureSortBasePresenter<ActivityListView, PictureUploadModel>
    implements FilteredPicturePresenter
{
    @Override
    public PictureUploadModel initModel()
    {
        return new PictureRepository();
    }

    @Override
    public void uploadItems(List<PictureBaseBean> baseBeans)
    {
        getModel().uploadPictures(baseBeans)
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyBaseObserver<List<PictureBean>>(
                getView(), true)
            {
                @Override
                public void onFailure(ServerException e)
                {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(BaseHttpResult<List<PictureBean>> result)
                {
                    // A null envelope or empty data is routed to onFailure with
                    // ServerException.UNKNOWN. The user then sees the generic error toast instead
                    // of notifySorted.
                    if (result != null && !CollectionUtil.isEmptyOrNull(result.getData()))
                    {
                        getView().notifySorted();
                    } else {
                        onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                    }
                }
            });
    }

    @Override
    public void setFilter(String pid)
    {
        getModel().deleteMedia(pid);
    }
}
