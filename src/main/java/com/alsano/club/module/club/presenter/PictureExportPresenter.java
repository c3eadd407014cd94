/*
 * Concrete export presenter that lists folders through FileSortModel and starts the actual picture
 * export. startExport shows a blocking progress dialog and hands the pictures, target path and
 * options either to the removable service looked up through ArouterUtils or to
 * PictureExportService.
 */
package com.alsano.club.module.club.presenter;

import android.view.Gravity;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IRemovableService;
import com.base.utils.ScreenOutUtils;
import com.base.widget.dialog.UpdateDialog;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.service.PictureExportService;

import app.club.contract.ContextView;
import app.club.contract.ExportPresenter;
import app.club.contract.FileModelExt;
import app.club.model.FileSortModel;

import java.util.List;

public class PictureExportPresenter extends PictureExportBasePresenter<ContextView, FileModelExt>
        implements ExportPresenter {

    /**
     * The dialog from the most recent showExportProgressDialog call, or null before the first one;
     * each call replaces it with a new instance.
     */
    public UpdateDialog exportDialog;

    @Override
    public FileModelExt initModel() {
        return new FileSortModel();
    }

    public final void showExportProgressDialog() {
        int gravity = Gravity.CENTER;
        String text = "数量过多或文件过大，请耐心等待；请勿杀进程,避免导出过程对图片造成损坏";
        // When ScreenOutUtils reports its screen-off feature as on, the text becomes two numbered
        // points, left-aligned, adding a reminder to keep the screen on so the export is not
        // interrupted.
        if (ScreenOutUtils.isOpen()) {
            gravity = Gravity.LEFT;
            text = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免导出过程对图片造成损坏；\n" +
                    "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导出功能中断";
        }
        // The dialog cannot be cancelled by back press or an outside touch and does not dismiss
        // itself, so it stays up until closed through exportDialog.
        exportDialog = new UpdateDialog.Builder(getView().getContext())
                .setTitle("批量导出")
                .setContentGravity(gravity)
                .setContent(text)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        exportDialog.show();
    }

    public void startExport(List<PictureBean> list, String path, boolean deleteOriginal, boolean secret, boolean operate, int operatePassword) {
        // The dialog is shown only when an export is actually started.
        // Secret exports go through the removable service from ArouterUtils; others use
        // PictureExportService directly.
        if (secret) {
            IRemovableService service = ArouterUtils.getRemovableService();
            if (service != null) {
                showExportProgressDialog();
                service.startPictureExportService(getView().getContext(), list, path, deleteOriginal, operate, operatePassword);
            }
        } else {
            showExportProgressDialog();
            PictureExportService.startExport(getView().getContext(), list, path, deleteOriginal, operate, operatePassword);
        }
    }
}
