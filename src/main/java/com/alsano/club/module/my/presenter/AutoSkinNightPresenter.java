/*
 * The presenter fetches skin info from SkinModel and starts its download. loadSkin requests a
 * SkinBean and shows any failure, including a null result or null data, as a toast. downloadSkin
 * builds a progress dialog and asks XXPermissions for MANAGE_EXTERNAL_STORAGE. It hands the dialog
 * and the bean to SkinDownloadPermission, which shows the dialog and starts the download only when
 * the request is fully granted.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import com.base.bean.SkinBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.hjq.permissions.XXPermissions;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;

import presenter.contract.ContextView;
import presenter.contract.SkinModel;
import presenter.contract.SkinPresenter2;

public class AutoSkinNightPresenter extends BasePresenter<ContextView, SkinModel> implements SkinPresenter2 {
    @Override
    public SkinModel initModel() {
        return new app.club.model2.SkinModel();
    }

    @Override
    public void loadSkin() {
        getModel().loadSkin().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<SkinBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<SkinBean> result) {
                        if (result == null || result.getData() == null) {
                            // A missing payload is reported through the same toast path as a
                            // server error, with ServerException.UNKNOWN as its code.
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                            return;
                        }
                        downloadSkin(result.getData());
                    }
                });
    }

    public void downloadSkin(SkinBean data) {
        if (data == null) {
            return;
        }
        // The dialog is only built here and is shown later by the permission callback. With
        // auto-dismiss, outside touch and cancel all off, the user cannot close it while the
        // download runs.
        UpdateDialog dialog = new UpdateDialog.Builder(getView().getContext())
                .setTitle("皮肤下载")
                .setContent("正在下载皮肤包，请稍后...")
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        // The request is asynchronous, so downloadSkin returns before the user answers the
        // permission prompt.
        XXPermissions.with(getView().getContext())
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new SkinDownloadPermission(this, dialog, data));
    }
}
