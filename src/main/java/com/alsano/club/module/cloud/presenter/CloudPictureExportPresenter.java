/*
 * Downloads a batch of cloud pictures into local folders and reports one combined percentage while
 * they run. exportPictures starts one download per picture and a timer. Each callback writes that
 * picture's progress, 0 to 100, into progressMap under its id, and the timer sums the map on every
 * tick and posts the percentage on the RxBus as UpdateBus events. A download never reaches 100 by
 * itself: 100 is set only after the follow-up step, after a failure, or directly when needDelete
 * is true. Once the sum reaches 100 percent, finishExport stops the timer and writes the folder's
 * remaining count back. onCreate must run before exportPictures, because it creates progressMap.
 */
package com.alsano.club.module.cloud.presenter;

import android.text.TextUtils;

import com.base.bean.UserFolderBean;
import com.base.bus.UpdateBus;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.presenter.PictureExportBasePresenter;
import com.talrevia.call.Call;

import app.cloud.contract.CloudPictureDetailContext;
import app.cloud.contract.CloudPictureFavoriteModel;
import app.cloud.model.CloudPictureDeleteModel;
import app.club.contract.ExportPresenter;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class CloudPictureExportPresenter extends PictureExportBasePresenter<CloudPictureDetailContext, CloudPictureFavoriteModel> implements ExportPresenter {

    /**
     * Progress per picture id, from 0 to 100. It is a concurrent map because download and model
     * callbacks write it while the timer sums it.
     */
    public Map<String, Float> progressMap;
    public UserFolderBean currentFolder;
    /**
     * Number of pictures in the current batch and the divisor of the percentage; each picture can
     * add at most 100 to the sum.
     */
    public int totalCount;
    /**
     * Starts at the folder's count and drops by one for each picture whose copyPicture step
     * succeeds. finishExport stores it and resets it to 0.
     */
    public long remainingCount;
    /**
     * Subscription of the progress timer; finishExport disposes it.
     */
    public Disposable progressTimer;

    @Override
    public CloudPictureFavoriteModel initModel() {
        return new CloudPictureDeleteModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and not at field declaration, so exportPictures and the timer depend on
        // onCreate having run.
        progressMap = new ConcurrentHashMap<>();
    }

    public void exportPictures(List<CloudPictureBean> mList, String parentPath, boolean needDelete, boolean useRemotePath) {
        // An empty or null list returns before the timer starts, so totalCount is never 0 while
        // the timer divides by it.
        if (CollectionUtil.isEmptyOrNull(mList)) {
            return;
        }
        // The folder is taken from the first picture only when none is held already. finishExport
        // clears it, so the next export resolves it again.
        if (currentFolder == null) {
            currentFolder = UserUtils.getFolder(mList.get(0).getFolderId());
        }
        remainingCount = currentFolder.getCount();
        // 记录总数
        totalCount = mList.size();
        // Clearing drops entries from an earlier batch, which would otherwise add to this batch's
        // sum.
        progressMap.clear();
        // 启动进度管理器
        startProgressTimer();

        for (int i = 0; i < mList.size(); i++) {
            CloudPictureBean pictureBean = mList.get(i);
            String localRoot = parentPath;
            // With useRemotePath, a picture that carries a non-empty original parent path is saved
            // there; all others use parentPath.
            if (useRemotePath && !TextUtils.isEmpty(pictureBean.getOldParentPath())) {
                // 优先使用原选择目录
                localRoot = pictureBean.getOldParentPath();
            }
            // new File(name).getName() keeps only the last path part, so a/b/c becomes c. An empty
            // name, "." or ".." is replaced with the current time in milliseconds.
            String fileName = TextUtils.isEmpty(pictureBean.getName()) ? "" : new File(pictureBean.getName()).getName();
            if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = System.currentTimeMillis() + "";
            }

            // The extension comes from the MIME type, so for the name photo and the type image/png
            // the path is localRoot/photo.png.
            String localFilePath = localRoot + File.separator + fileName + "." + getFileExtension(pictureBean.getMimeType());
            // If a file already exists at that path, the current time and the loop index i are
            // inserted before the extension, as in photo_<millis>_2.png for the third picture.
            if (new File(localFilePath).exists()) {
                localFilePath = localRoot + File.separator + fileName + "_" + System.currentTimeMillis() + "_" + i + "." + getFileExtension(pictureBean.getMimeType());
            }
            // A separate final copy is needed because localRoot is reassigned above, and the
            // anonymous callback can only capture effectively final locals.
            String finalLocalRoot = localRoot;
            RetrofitUtils.getCommonService().download(pictureBean.getRealUrl(), localFilePath)
                    .enqueue(new MyProgressCallBack<String>() {
                        @Override
                        public void fail(ServerException exception) {
                            // A failed download counts as finished (100), so it cannot keep the
                            // total below 100 and stop the timer from ending.
                            progressMap.put(pictureBean.getId(), 100.f);
                            ToastUtils.showShortSafe("下载异常");
                        }

                        @Override
                        public void onProgress(float progress) {
                            // Progress is capped at 99 so a download alone never marks its picture
                            // done; the final 100 is written only by the steps in success.
                            progressMap.put(pictureBean.getId(), progress >= 99 ? 99.0f : progress);
                        }

                        @Override
                        public void onStart(Call<String> call) {
                            super.onStart(call);
                            // Registers the picture at 0 as soon as its call starts, so it is in
                            // the map before its first progress report.
                            progressMap.put(pictureBean.getId(), 0.0f);
                        }

                        @Override
                        public void success(String s) {
                            // 通知刷新媒体库
                            FileCommonUtils.onNotice(new File(finalLocalRoot));
                            // 更新当前文件导出路径
                            if (parentPath.equals(finalLocalRoot)) {
                                // The export folder is cached only for pictures saved under
                                // parentPath itself, not under an original path chosen through
                                // useRemotePath.
                                CacheSDK.put("IClubpicture_export_folder", parentPath);
                            }
                            // Without needDelete the picture goes through copyPicture, which sets
                            // 100 when its model call ends; with needDelete it is marked done
                            // here.
                            if (!needDelete) {
                                copyPicture(pictureBean);
                            } else {
                                progressMap.put(pictureBean.getId(), 100.0f);
                            }
                        }
                    });
        }
    }

    /**
     * Returns the part after the first slash of a MIME type, so image/jpeg gives jpeg. A null or
     * empty type gives an empty string, and so does a type without a slash, through the caught
     * index exception.
     */
    public final String getFileExtension(String type) {
        String extension = "";
        if (TextUtils.isEmpty(type)) {
            return extension;
        }
        String[] split = type.split("/");
        try {
            extension = split[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extension;
    }

    /**
     * 导出成功后的远端处理
     */
    public final void copyPicture(CloudPictureBean pictureBean) {
        // Calls the model's checkFavorite for a downloaded picture. Success and failure both set
        // its progress to 100, but only success lowers remainingCount.
        getModel().checkFavorite(pictureBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), false) {

                    @Override
                    public void onFailure(String errorMsg) {
                        progressMap.put(pictureBean.getId(), 100.0f);
                        ToastUtils.showShort("有部分目录导出失败");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Boolean deleteBack) {
                        remainingCount--;
                        progressMap.put(pictureBean.getId(), 100.0f);
                    }
                });
    }

    /**
     * 启动进度管理器
     */
    public final void startProgressTimer() {
        // The view's onSaveData is called before the timer starts, and finishExport calls
        // onResumeData when the export ends. An UpdateBus with 0 percent and state 0 is then
        // posted.
        getView().onSaveData();
        // 发送初始化进度数据
        RxBus.getDefault().post(new UpdateBus(0f, 0));
        // intervalRange(1, Integer.MAX_VALUE, 1000, 400, milliseconds) ticks first after one
        // second and then every 400 ms. The tick value is ignored; only progressMap is read.
        progressTimer = Flowable.intervalRange(1, Integer.MAX_VALUE, 1000, 400, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Float>() {
                    @Override
                    public Float apply(@NonNull Long aLong) throws Exception {
                        float totalNumber = 0.0f;
                        for (Map.Entry<String, Float> entry : progressMap.entrySet()) {
                            totalNumber += entry.getValue();
                        }
                        // The sum of all entries over totalCount × 100, as a percentage. With 4
                        // pictures at 100, 100, 50 and 0 the sum is 250, and 250 / 400 × 100 =
                        // 62.5; pictures whose call has not started count as 0.
                        return (totalNumber / (totalCount * 100)) * 100;
                    }
                })
                .compose(RxSchedulers.applyFlowableSchedulers(getLifecycleProvider()))
                .doOnNext(new Consumer<Float>() {
                    @Override
                    public void accept(Float aLong) throws Exception {
                        // At 100 or more the export is finished; below that, an UpdateBus with the
                        // value and state 1 is posted.
                        if (aLong >= 100) {
                            // 导出完成处理
                            finishExport();
                        } else {
                            // 发送执行中进度条数据
                            RxBus.getDefault().post(new UpdateBus(aLong, 1));
                        }
                    }
                }).subscribe();
    }


    /**
     * 导出完成处理
     */
    public final void finishExport() {
        // State 2 with 100 percent is posted first, then the view is resumed only if it is still
        // attached.
        RxBus.getDefault().post(new UpdateBus(100f, 2));
        if (getView() != null) {
            getView().onResumeData();
        }
        // Disposing here stops further ticks from the timer created in startProgressTimer.
        if (!progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
        // The remaining count is written back through UserUtils.setUseCapacity only when a folder
        // was resolved; both fields are then reset for the next export.
        if (currentFolder != null) {
            UserUtils.setUseCapacity(currentFolder, remainingCount);
            currentFolder = null;
            remainingCount = 0;
        }
    }

}
