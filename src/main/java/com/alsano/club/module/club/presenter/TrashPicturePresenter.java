/*
 * Runs the trash screen's batch actions. Both showTrashList, which restores through
 * TrashPictureRecoveryService, and showRestoredList, which deletes through TrashPictureDelService,
 * follow the same steps. They filter the given beans down to the selected ones and collect them in
 * onSuccess. On completion they show a batch progress dialog for more than one item or a plain
 * loading state otherwise, then start the service with the collected list. count asks the model
 * for a number and scrolls the view to it.
 */
package com.alsano.club.module.club.presenter;

import android.view.Gravity;

import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ScreenOutUtils;
import com.base.widget.dialog.UpdateDialog;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.alsano.club.module.club.service.TrashPictureRecoveryService;

import app.club.contract.PictureSelectView;
import app.club.contract.TrashPresenter2;
import app.club.contract.PictureListContextView;
import app.club.model.TrashRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class TrashPicturePresenter
    extends TrashPictureBasePresenter<PictureListContextView, PictureSelectView>
    implements TrashPresenter2
{

    /**
     * Set by each showBatchProgressDialog call, which replaces any earlier dialog. Nothing in this
     * class dismisses it.
     */
    public UpdateDialog progressDialog;

    @Override
    public PictureSelectView initModel()
    {
        return new TrashRepository();
    }

    /**
     * 显示批量操作的进度
     * */
    public void showBatchProgressDialog(String op)
    {
        // The op label is inserted into both title and body. When ScreenOutUtils.isOpen() is true,
        // the body gains a second numbered point and is left-aligned; otherwise it is one centered
        // paragraph.
        String description;
        int gravity = 0;
        if (ScreenOutUtils.isOpen())
        {
            gravity = Gravity.LEFT;
            description = "1、数量过多或文件过大，请耐心等待；请勿杀进程,"
                + "避免" + op + "过程出现问题"
                + "\n2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，"
                + "避免" + op + "功能中断";
        } else {
            gravity = Gravity.CENTER;
            description = "数量过多或文件过大，请耐心等待；请勿杀进程,"
                + "避免" + op + "过程出现问题";
        }

        // The dialog turns off auto-dismiss, outside touches and cancel, so only code holding
        // progressDialog can close it.
        progressDialog =
            new UpdateDialog.Builder(getView().getContext())
                .setTitle("批量" + op)
                .setContentGravity(gravity)
                .setContent(description)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        progressDialog.show();
    }

    @Override
    public void showTrashList(List<TrashPictureBean> models)
    {
        List<TrashPictureBean> temps = new ArrayList<>();
        // temps is filled one selected bean at a time in onSuccess and read only in onComplete,
        // after every bean has passed the filter.
        Observable.fromIterable(models)
            .filter(new Predicate<TrashPictureBean>()
            {
                @Override
                public boolean test(TrashPictureBean beans) throws Exception
                {
                    return beans.isSelect();
                }
            })
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<TrashPictureBean>(getView(), true)
            {
                // Errors are swallowed here. In RxJava an error ends the stream without
                // onComplete, so no service is started.
                @Override
                public void onFailure(String msg)
                {
                }

                @Override
                public void onSuccess(TrashPictureBean trashPictureBeans)
                {
                    temps.add(trashPictureBeans);
                }

                @Override
                public void onComplete()
                {
                    super.onComplete();
                    // Example: two selected beans open the batch dialog labelled with the recovery
                    // string, while one bean uses showLoading. startAll runs in both branches,
                    // even when temps is empty.
                    if (CollectionUtil.getSize(temps) > 1)
                    {
                        showBatchProgressDialog(CommonUtils.getString(R.string.club_trash_recovery));
                    } else {
                        getView().showLoading();
                    }
                    //回到原位置
                    TrashPictureRecoveryService.startAll(temps);
                }
            });
    }

    @Override
    public void count()
    {
        getModel().count()
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<Integer>(getView(), false)
            {
                @Override
                public void onSuccess(Integer integer)
                {
                    // Only a positive count moves the list, so zero or a failure leaves the scroll
                    // position as it is.
                    if (integer > 0)
                    {
                        getView().scrollTo(integer);
                    }
                }

                @Override
                public void onFailure(String msg)
                {
                }
            });
    }



    @Override
    public void showRestoredList(List<TrashPictureBean> models)
    {
        List<TrashPictureBean> temps = new ArrayList<>();
        Observable.fromIterable(models)
            .filter(new Predicate<TrashPictureBean>()
            {
                @Override
                public boolean test(TrashPictureBean beans) throws Exception
                {
                    return beans.isSelect();
                }
            })
            .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
            .subscribe(new MyObserver<TrashPictureBean>(getView(), true)
            {
                @Override
                public void onFailure(String msg)
                {

                }

                @Override
                public void onSuccess(TrashPictureBean trashPictureBeans)
                {
                    temps.add(trashPictureBeans);
                }

                @Override
                public void onComplete()
                {
                    super.onComplete();
                    // Same split as in showTrashList but labelled with the delete string. Example:
                    // three selected beans give the batch dialog, and deleteAll then gets all
                    // three.
                    if (CollectionUtil.getSize(temps) > 1)
                    {
                        showBatchProgressDialog(CommonUtils.getString(R.string.del));
                    } else {
                        getView().showLoading();
                    }
                    TrashPictureDelService.deleteAll(temps);
                }
            });
    }
}
