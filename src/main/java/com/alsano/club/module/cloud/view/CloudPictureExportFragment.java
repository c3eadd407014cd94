/*
 * Fragment for exporting a set of cloud pictures to a chosen target. The list and count arrive by
 * RxBus as a CloudPictureGroup, which fills selectedPictures and totalCount and refreshes the
 * view. Tapping export checks that the presenter has an export target. Target type 3 first shows a
 * popup naming the path and only starts the export when it is dismissed, while other types start
 * at once. startExport passes the pictures, path, confirmed count and a flag for type 3 to the
 * presenter. onSaveData shows a progress dialog the user cannot close.
 */
package com.alsano.club.module.cloud.view;

import android.content.DialogInterface;
import android.view.Gravity;

import butterknife.OnClick;

import com.base.pop.CommonPop;
import com.base.utils.ScreenOutUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.presenter.CloudPictureExportPresenter;
import com.alsano.club.module.club.view.PictureExportBaseFragment;

import app.cloud.contract.CloudPictureDetailContext;
import cloud.melvozo.records.CloudPictureGroup;
import app.cloud.event.PositionFlag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class CloudPictureExportFragment extends PictureExportBaseFragment<CloudPictureExportPresenter>
        implements CloudPictureDetailContext {

    /**
     * Stays null until the first CloudPictureGroup event arrives, and each later event replaces
     * it.
     */
    public List<CloudPictureBean> selectedPictures;

    @Override
    public void onResumeData() {
        // Each time the fragment resumes, it broadcasts the inherited totalCount and confirmed
        // values.
        RxBus.getDefault().post(new PositionFlag(totalCount, confirmed));
    }

    @OnClick(R2.id.tv_export)
    public void OnClickExport() {
        // Without an export target the export stops here with a toast asking the user to choose a
        // directory. This check also keeps startExport from dereferencing a null target.
        if (getPresenter().getExportFile() == null) {
            ToastUtils.showShort("请选择目录");
            return;
        }
        // Type 3 is the target whose popup text speaks of exporting to each picture's original
        // path. The same comparison becomes useOriginPic in startExport.
        boolean showDialog = 3 == getPresenter().getExportFile().getType();
        if (showDialog) {
            File exportFile = getPresenter().getExportFile().getFile();
            String path = exportFile != null ? exportFile.getAbsolutePath() : null;

            new CommonPop.Builder(getContext())
                    .setContent("导出到图片的原路径，如果没有则导出到指定目录:" + path)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            startExport();
                        }
                    }).show();
        } else {
            startExport();
        }
    }

    @Override
    public void onSaveData() {
        int gravity;
        String content;
        // With screen-off jumping enabled, a left-aligned two-point message is shown instead of
        // the single centred line.
        if (ScreenOutUtils.isOpen()) {
            gravity = Gravity.LEFT;
            content = "1、正在导出中，请耐心等待。" + "\n2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断";
        } else {
            gravity = Gravity.CENTER;
            content = "正在导出中，请耐心等待";
        }
        // The dialog has autoDismiss off and cannot be cancelled by touch or back. This method
        // keeps no reference to it for closing later.
        new UpdateDialog.Builder(getView().getContext())
                .setTitle("云相册导出")
                .setContentGravity(gravity)
                .setContent(content)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create().show();
    }

    /**
     * Requires getExportFile() to be non-null, which OnClickExport checks before calling. A target
     * with no File passes a null path to the presenter.
     */
    public final void startExport() {
        File exportFile = getPresenter().getExportFile().getFile();
        String path = exportFile != null ? exportFile.getAbsolutePath() : null;
        boolean useOriginPic = getPresenter().getExportFile().getType() == 3;
        getPresenter().exportPictures(selectedPictures, path, confirmed, useOriginPic);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is held in disposables, and results are observed on the main thread
        // because the handler updates the UI.
        disposables.add(RxBus.getDefault().toObservable(CloudPictureGroup.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CloudPictureGroup>() {
                    @Override
                    public void accept(CloudPictureGroup holer) throws Exception {
                        if (holer == null) {
                            return;
                        }
                        // Content is shown before the count and list are replaced, and refresh2
                        // then redraws using the new values.
                        showSuccess();
                        totalCount = holer.position;
                        selectedPictures = holer.pictures;
                        refresh2();
                    }
                }));
    }

    @Override
    public CloudPictureExportPresenter initPresenter() {
        return new CloudPictureExportPresenter();
    }
}
