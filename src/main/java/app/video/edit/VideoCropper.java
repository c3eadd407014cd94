/*
 * Runs the region-crop tool: pick media, crop a video with FFmpeg, and save the result into the
 * toolbox picture folder. pickMediaForCrop first asks ToolUsageLimiter whether the daily quota
 * allows a crop, then opens the picker. An image is moved into the folder and treated as already
 * finished, while a video goes through VideoCropActivity, buildCropCommand and an RxFFmpeg run
 * observed by CropSubscriber. Both branches end in saveCroppedResult, which consumes one use,
 * renames the file, inserts a database row on a background thread and offers to open the folder.
 * The latest subscriber is kept in a static field, one per crop run.
 */
package app.video.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import com.base.bus.UpdateBus;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileTypeUtils;
import com.base.utils.FileUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.ToastUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.videocrop.VideoCropActivity;
import com.base.widget.dialog.UpdateDialog;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.club.view.PictureDetailBaseActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;

import app.cloud.event.LabelState;
import app.club.picture.util.PictureFolderUtils;
import app.club.picture.util.PictureBeanFactory;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class VideoCropper {

    /**
     * Replaced on every crop run by setSubscriber. It holds only the latest subscriber.
     */
    public static CropSubscriber currentCropSubscriber;

    /**
     * 裁剪视频
     */
    public static void cropSelectedVideo(Activity activity) {
        pickMediaForCrop(activity);
    }

    /**
     * 执行裁剪
     *
     * @param media
     */
    public static void cropSelectedMedia(Context context, LocalMedia media) {
        cropMedia(context, media);
    }

    /**
     * 裁剪完成
     *
     * @param clipPath
     * @param isVideo
     */
    public static void onCropFinished(Context context, String clipPath, boolean isVideo) {
        saveCroppedResult(context, clipPath, isVideo);
    }

    /**
     * 收集裁剪命令
     *
     * @param path
     * @param rect
     * @param scale
     * @param output
     * @return
     */
    public static String[] prepareCropCommand(String path, RectF rect, float scale, String output) {
        return buildCropCommand(path, rect, scale, output);
    }

    public static CropSubscriber getSubscriber() {
        return currentCropSubscriber;
    }

    public static CropSubscriber setSubscriber(CropSubscriber subscriber) {
        currentCropSubscriber = subscriber;
        return currentCropSubscriber;
    }

    /**
     * 开启 dialog
     *
     * @param context
     */
    public static void showCropProgress(Context context) {
        displayCropProgressDialog(context);
    }

    /**
     * 检查权限
     */
    public static void checkStoragePermissionAndPickCrop(Activity activity) {
        // 检查读取存储权限
        if (!XXPermissions.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            // When the permission is missing, this popup only explains the need. Its confirm goes
            // straight to the picker, the same path as the granted branch.
            new CommonPop.Builder(activity)
                    .setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cropSelectedVideo(activity);
                        }
                    }).show();
        } else {
            pickMediaForCrop(activity);
        }
    }

    /**
     * 裁剪视频
     *
     * @param context
     * @param videoPath
     */
    public static void cropVideo(Context context,
                                 String videoPath) {
        //打开裁剪
        VideoCropActivity.start(context, videoPath, new VideoCropActivity.Listener() {
            @Override
            public void onComplete(String path, RectF rect, float scale) {

                // The output name is the current time in milliseconds inside the toolbox folder.
                // The extension is appended next.
                String pathName = PictureFolderUtils.createFolder(2, "工具箱") + File.separator + System.currentTimeMillis();
                //保持原文件后缀
                String suffix = !FileCommonUtils.judgeTypeSuffix(path) ? FileTypeUtils.getVideoSuffix(path) : FileCommonUtils.getSuffixName(path);
                // The extension comes from FileTypeUtils.getVideoSuffix when judgeTypeSuffix
                // rejects the path, and from the path's own suffix name otherwise.
                pathName += "." + suffix;
                String[] cropCommand = prepareCropCommand(path, rect, scale, pathName);
                // Constructing the subscriber opens the progress dialog, so the dialog appears
                // before FFmpeg starts.
                setSubscriber(new CropSubscriber(context, pathName));
                // FFmpeg runs on the io scheduler, while subscriber callbacks arrive on the main
                // thread because they touch dialogs and toasts.
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(cropCommand)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getSubscriber());
            }
        });
    }

    /**
     * 选择 视频或图片
     */
    public static void pickMediaForCrop(Activity activity) {
        // A true result means the quota is used up and the prompt has been shown, so no picker
        // opens.
        if (ToolUsageLimiter.checkLimitAndPrompt(ToolUsageLimiter.FEATURE_VIDEO_CROP, true)) {
            return;
        }
        CommonImagePickerUtils.showCrop(activity, PictureMimeType.ofAll(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (CollectionUtil.isEmptyOrNull(result)) {
                    ToastUtils.showShort(R.string.unknown);
                    return;
                }
                // Only the first selected item is used. An empty or null result shows a toast and
                // stops.
                LocalMedia localMedia = result.get(0);
                boolean isVideo = PictureMimeType.isHasVideo(localMedia.getMimeType());
                if (isVideo) {
                    cropSelectedMedia(activity, localMedia);
                } else {
                    // The image branch uses the cut path and moves it to a timestamp name without
                    // an extension. It then calls the finish step directly, so it still consumes a
                    // use and gets a database entry.
                    String clipPath = PictureFolderUtils.createFolder(2, "工具箱") + File.separator + System.currentTimeMillis();
                    //不是视频，是图片直接当做裁剪完成后回调
                    FileUtils.moveFile(localMedia.getCutPath(), clipPath);//移动文件
                    onCropFinished(activity, clipPath, false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 创建裁剪命令
     *
     * @param path
     * @param rect
     * @param scale
     * @param output
     * @return
     */
    public static String[] buildCropCommand(String path, RectF rect, float scale, String output) {
        // A null rect yields a null command array instead of a crop.
        if (rect == null) {
            return null;
        }
        //区域裁剪参数
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(path);
        cmdlist.append("-vf");
        // The rect is in preview coordinates, and dividing by scale maps it to source pixels,
        // truncated by the int casts. Example: left 100, top 50, right 500, bottom 350 with scale
        // 0.5 gives width 800, height 600, x 200, y 100.
        int outWidth = (int) ((rect.right - rect.left) / scale); //计算裁剪的实际宽度
        int outHeigth = (int) ((rect.bottom - rect.top) / scale); //计算裁剪的实际高度
        int outX = (int) (rect.left / scale);				   //计算裁剪区域的实际X轴
        int outY = (int) (rect.top / scale);				   //计算裁剪区域的实际Y轴
        // FFmpeg's crop filter takes width:height:x:y in that order, so the example becomes
        // crop=800:600:200:100.
        cmdlist.append(String.format("crop=%d:%d:%d:%d", outWidth, outHeigth, outX, outY));
        cmdlist.append("-preset");
        cmdlist.append("veryfast");
        cmdlist.append(output);
        return cmdlist.build();
    }


    public static void displayCropProgressDialog(Context context) {
        //初始化等待dialog
        int mCurrentGravity;
        String mCurrentContent;
        // When the screen-off jump setting is on, a longer left-aligned warning asks the user to
        // keep the screen lit during the crop.
        if (ScreenOutUtils.isOpen()) {
            mCurrentGravity = Gravity.LEFT;
            mCurrentContent = "正在裁剪中，请稍后...\n【注意】您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免转化裁剪中断";
        } else {
            mCurrentGravity = Gravity.CENTER;
            mCurrentContent = "正在裁剪中，请稍后...";
        }
        // The dialog cannot be cancelled or closed by touch. It has no dismiss call here, and its
        // closing depends on listeners of the UpdateBus events.
        new UpdateDialog.Builder(context)
                .setTitle("区域裁剪")
                .setContentGravity(mCurrentGravity)
                .setContent(mCurrentContent)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create()
                .show();
    }


    public static void saveCroppedResult(Context context, String cropPath, boolean isVideo) {
        // Each saved crop, image or video, costs one use here, and the final UpdateBus event with
        // 100 and type 2 is posted right after.
        ToolUsageLimiter.consumeUsage(ToolUsageLimiter.FEATURE_VIDEO_CROP);
        RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        // The file gets an encoded timestamp name with no extension. If that name already exists,
        // the rename is skipped and the original path is kept.
        String endcodeName = EncodeNameUtils.encode(System.currentTimeMillis() + "");
        File outFile = new File(cropPath);
        File target = new File(outFile.getParent(), endcodeName);
        if (!target.exists()) {
            outFile.renameTo(target);
            cropPath = target.getAbsolutePath();
        }
        //保存裁剪数据
        String finalCropPath = cropPath;
        // The database insert and folder-type update run on a plain background thread, and
        // LabelState is posted only after both finish. The popup below does not wait for them.
        new Thread() {
            @Override
            public void run() {
                AppDatabase.getInstance().getPictureDao().insert(PictureBeanFactory.createPictureBean(finalCropPath));
                PictureFolderUtils.updateFolderType(target.getParent(), 1);
                //发送通知
                RxBus.getDefault().post(new LabelState());
            }
        }.start();
        // The context must still be a live activity for this popup. In the video path it may come
        // from a WeakReference and can be null; the crop is saved and no popup is shown then.
        if (null == context) {
            return;
        }
        new CommonPop.Builder(context)
                .setTitle("裁剪完成")
                .setContent(String.format("已存放至 %s-> %s", CommonUtils.getString(R.string.club_img_title), "工具箱"))
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.go_to_look)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Existing picture screens are finished before the folder screens are
                        // reopened on the saved file's folder.
                        AppManager.getInstance().finishActivity(PictureFolderActivity.class);
                        AppManager.getInstance().finishActivity(PictureActivity.class);
                        AppManager.getInstance().finishActivity(PictureDetailBaseActivity.class);
                        PictureFolderActivity.start(context);
                        PictureActivity.openFolderById(context, new File(finalCropPath).getParent(), "工具箱");
                    }
                }).show();
    }

    public static void cropMedia(Context context, LocalMedia media) {
        // The crop works on the media's real file path, not its content URI.
        cropVideo(context, media.getRealPath());
    }

    //静态内部类，用弱引用持有上下文
    public static class CropSubscriber extends RxFFmpegSubscriber {
        /**
         * Set once in the constructor and passed to saveCroppedResult when FFmpeg finishes.
         */
        public String outputPath;

        /**
         * A weak reference lets the activity be collected during a long FFmpeg run; the reference
         * itself is never null after construction.
         */
        public WeakReference<Context> contextRef;

        /**
         * The constructor has the side effect of showing the progress dialog on the given context.
         */
        public CropSubscriber(Context context, String outputPath) {
            //显示 dialog 提示
            VideoCropper.showCropProgress(context);

            this.outputPath = outputPath;
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("裁剪取消");

            // Cancel and error post the same final event as success, with no database entry and no
            // quota use.
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        }

        @Override
        public void onError(String message) {
            ToastUtils.showShort("裁剪失败");
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        }

        @Override
        public void onFinish() {
            //保存裁剪数据
            if (null == contextRef) {
                return;
            }
            // The context may already be gone here. The existing null check in saveCroppedResult
            // then skips only the popup.
            saveCroppedResult(contextRef.get(), outputPath, true);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Negative progress values are clamped to 0 before being posted as type 1 progress
            // events.
            if (progress < 0) {
                progress = 0;
            }
            RxBus.getDefault().post(new UpdateBus(progress, 1));
        }
    }
}
