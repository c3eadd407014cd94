/*
 * Picture export screen that receives the pictures and their count through a PictureListHolder bus
 * event and lets the base class pick the destination. Tapping tv_export runs OnClickExport, which
 * checks that a destination is chosen, shows an extra notice for type 3 targets, and then calls
 * startExport. startExport exports at once when confirmed is set; otherwise it asks the user
 * first.
 */
package com.alsano.club.module.club.view;

import android.content.DialogInterface;
import android.view.View;

import butterknife.OnClick;

import com.base.pop.CommonPop;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.presenter.PictureExportPresenter;

import app.club.contract.ContextView;
import app.cloud.event.PictureListHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class PictureExportFragment extends PictureExportBaseFragment<PictureExportPresenter> implements ContextView {


    /**
     * Pictures to export, taken from the latest PictureListHolder event; null until one arrives.
     */
    public List<PictureBean> pictures;
    /**
     * Passed to the presenter unchanged; callers set it through setKeepShootTime.
     */
    public boolean keepShootTime;

    @OnClick(R2.id.tv_export)
    public void OnClickExport() {
        // With no destination chosen, a toast asks for a directory and nothing is exported.
        if (getPresenter().getExportFile() == null) {
            ToastUtils.showShort("请选择目录");
            return;
        } else {
            // For a type 3 target, a popup shows the chosen path with a note about going back to
            // each picture's original path, and the export starts from its dismiss listener rather
            // than from a confirm button.
            if (3 == getPresenter().getExportFile().getType()) {
                File file = getPresenter().getExportFile().getFile();
                String path = null;
                if (file != null) {
                    path = file.getAbsolutePath();
                }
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
    }

    public final void startExport() {
        File file = getPresenter().getExportFile().getFile();
        // A destination with no file gives a null path, and a type 3 destination also sets
        // copyAlbum.
        final String path = file != null ? file.getAbsolutePath() : null;
        final boolean copyAlbum = getPresenter().getExportFile().getType() == 3;
        // When confirmed is set the export starts at once; otherwise a notice with cancel and
        // confirm buttons is shown, and only confirm starts it.
        if (confirmed) {
            getPresenter().startExport(pictures, path, confirmed, keepShootTime, copyAlbum, totalCount);
        } else {
            new CommonPop.Builder(getContext())
                    .setContent("导出不会对图片做任何修改（特别是拍摄时间），所以导出后不会在系统相册排第一个，因为有的系统相册是按照拍摄时间排序的，我们导出后保留你们之前的拍摄时间。")
                    .setCancelButton(R.string.cancel).setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures path and copyAlbum, but it reads confirmed,
                            // keepShootTime, pictures and totalCount from the fields at the moment
                            // of the tap.
                            getPresenter().startExport(pictures, path, confirmed, keepShootTime, copyAlbum, totalCount);
                        }
                    })
                    .show();
        }
    }

    @Override
    public PictureExportPresenter initPresenter() {
        return new PictureExportPresenter();
    }

    public void setKeepShootTime(boolean keepShootTime) {
        this.keepShootTime = keepShootTime;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each event stores the pictures, takes totalCount from event.position, and then reloads
        // the directory list through refresh2.
        disposables.add(RxBus.getDefault().toObservable(PictureListHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureListHolder>() {
                    @Override
                    public void accept(PictureListHolder event) throws Exception {
                        if (event == null) {
                            return;
                        }
                        showSuccess();
                        totalCount = event.position;
                        pictures = event.pictures;
                        refresh2();
                    }
                }));
    }

}
