/*
 * Saves the media shown in the picture preview into the app's directory, choosing between a
 * network download and a local copy. save validates the preview's url and sends web URLs to
 * download and everything else to saveLocalFile. download shows a non-cancellable progress dialog
 * and reports progress over RxBus as UpdateBus events. saveLocalFile delegates to the model's
 * Observable. Both paths name the saved file after the current time in milliseconds and toast the
 * destination on success.
 */
package com.base.picture.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.bean.MimeType;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.base.picture.bean.PicturePreview;
import com.base.picture.contract.IPicturePreviewContract;
import com.base.picture.model.PicturePreviewModel;
import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.base.view.BaseViewPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.talrevia.call.Call;

import java.io.File;

/**
 * <pre>
 *     desc   : 图片预览Presenter
 * </pre>
 */
public class PicturePreviewPresenter extends BaseViewPresenter<IPicturePreviewContract.View, IPicturePreviewContract.Model> implements IPicturePreviewContract.Presenter {

    /**
     * 获取文件名的后缀
     */
    private String getSuffix(String fileName) {
        // Takes the text after the last dot and keeps it only if MimeType.isSuffix accepts it;
        // with no dot, lastIndexOf gives -1, so the whole name is tested. For example,
        // "a/clip.mp4" yields "mp4" when that suffix is accepted, otherwise an empty string.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String substring = "";
        boolean suffix;
        try {
            substring = fileName.substring(fileName.lastIndexOf(".") + 1);
            suffix = MimeType.isSuffix(substring);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (!suffix) {
            return "";
        }
        return substring;
    }

    @Override
    public void download(String url, boolean isVideo, String savePath) {
        String title = isVideo ? "视频下载" : "图片下载";
        // The dialog is built on whichever activity AppManager reports as current, not on the
        // view's own context.
        Activity currentActivity = AppManager.getInstance().currentActivity();
        Dialog dialog = new UpdateDialog.Builder(currentActivity)
                .setTitle(title)
                .setContent("正在下载中，请耐心等待。")
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        dialog.show();
        String suffix = getSuffix(url);
        // An empty result falls back by media type: a video is saved as mp4 and anything else as
        // jpg.
        if (TextUtils.isEmpty(suffix)) {
            suffix = isVideo ? "mp4" : "jpg";
        }
        // Example: savePath "/x", time 1000 and suffix jpg give "/x/1000.jpg".
        String filePath = savePath + File.separator + System.currentTimeMillis() + "." + suffix;
        RetrofitUtils.getCommonService().download(url, filePath)
                .enqueue(new MyProgressCallBack<String>() {
                    @Override
                    public void onStart(Call<String> call) {
                        super.onStart(call);
                        // Progress goes out on RxBus rather than directly to the dialog; the
                        // second UpdateBus argument is 0 at start, 1 while downloading and 2 once
                        // finished or failed.
                        RxBus.getDefault().post(new UpdateBus(0.0F, 0));
                    }

                    @Override
                    public void success(String successBean) {
                        try {
                            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
                            // successBean is treated as the written file's path; the toast and the
                            // media notice use its parent directory, and a null parent ends in the
                            // catch.
                            File targetFile = new File(successBean);
                            File parentFile = targetFile.getParentFile();
                            ToastUtils.showLong("已保存至：" + parentFile.getAbsolutePath());
                            FileCommonUtils.onNotice(parentFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(ServerException exception) {
                        // Failure posts the same final event as success, 100 with 2, so listeners
                        // see the download end either way.
                        RxBus.getDefault().post(new UpdateBus(100.0F, 2));
                        ToastUtils.showShortSafe("下载异常");
                    }

                    @Override
                    public void onProgress(float progress) {
                        RxBus.getDefault().post(new UpdateBus(progress, 1));
                    }
                });
    }

    @Override
    public void save(PicturePreview picturePreview) {
        if (picturePreview == null) {
            ToastUtils.showShort(R.string.error_unknow);
            return;
        }
        Object url = picturePreview.getUrl();
        // Only a String url can be saved; any other type, or null, shows the unknown-error toast.
        if (!(url instanceof String)) {
            ToastUtils.showShort(R.string.error_unknow);
            return;
        }
        String urlString = (String) url;
        // Both checks must pass for a download: URLUtil.isValidUrl requires a recognised scheme
        // prefix and Patterns.WEB_URL must match the whole string, so a plain file path fails and
        // is copied locally.
        boolean isUrl = URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches();

        String recoveryPath = FileUtils.getAppPath();
        boolean isVideo = picturePreview.isVideo();
        if (isUrl) {
            download(urlString, isVideo, recoveryPath);
        } else {
            saveLocalFile(urlString, isVideo, recoveryPath);
        }
    }

    @Override
    public void saveLocalFile(final String url, final boolean isVideo, final String recoveryPath) {
        // Unlike download, no suffix is added here; the bare timestamp is passed to recoveryFile
        // as the name.
        String name = String.valueOf(System.currentTimeMillis());
        getModel().saveFile(url, isVideo, recoveryPath, name)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // A false emission is routed through onFailure so both failure cases show
                        // a toast the same way.
                        if (result) {
                            ToastUtils.showLong("已保存至：" + recoveryPath);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }

    @Override
    public IPicturePreviewContract.Model initModel() {
        return new PicturePreviewModel();
    }
}
