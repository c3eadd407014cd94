/*
 * Converts a chosen video clip into a GIF in the toolbox picture folder. pickVideo first checks
 * the daily quota through ToolUsageLimiter, then the picker's result reaches convertVideoToGif,
 * which reads the duration and frame size and opens VideoEditActivity to choose a time range.
 * ConvertGifPop then supplies the GIF settings, buildGifCommand turns them into FFmpeg arguments,
 * and GifConvertSubscriber observes the run. On finish the subscriber consumes a use, renames the
 * file, stores it in the database on a background thread and offers to open the folder. The latest
 * subscriber is kept in a static field so disposeSubscriber can stop a running conversion.
 */
package app.video.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.View;

import com.base.bus.UpdateBus;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.ToastUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.videoedit.VideoEditActivity;
import com.base.widget.dialog.UpdateDialog;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.ffmpeg.ConvertGifBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.pop.ConvertGifPop;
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

public class VideoGifConverter {

    /**
     * Replaced on every conversion, and disposeSubscriber acts only on this latest one.
     */
    public static GifConvertSubscriber currentSubscriber;

    /**
     * 授权后回调
     * checkStoragePermission 权限回调
     *
     * @param activity
     */
    public static void pickVideoAfterPermission(Activity activity) {
        pickVideo(activity);
    }


    //视频选择完成后回调
    public static void onVideoSelected(Context context, List<LocalMedia> result) {
        handleSelectedVideos(context, result);
    }

    /**
     * 收集 gif 转化命令
     *
     * @param gifBean
     */
    public static String[] prepareGifCommand(ConvertGifBean gifBean, float startSecond, float videoDuration, String output) {
        return buildGifCommand(gifBean, startSecond, videoDuration, output);
    }

    public static GifConvertSubscriber getSubscriber() {
        return currentSubscriber;
    }

    public static GifConvertSubscriber setSubscriber(GifConvertSubscriber subscriber) {
        currentSubscriber = subscriber;
        return currentSubscriber;
    }

    /**
     * 开启 dialog
     *
     * @param context
     */
    public static void showConvertDialog(Context context) {
        showConvertProgressDialog(context);
    }

    /**
     * 检查存储权限后选择视频
     *
     * @param activity
     */
    public static void checkStoragePermissionAndPick(Activity activity) {
        // 检查读取存储权限
        if (!XXPermissions.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            // When the permission is missing, the popup confirm leads directly to pickVideo, the
            // same path as the granted branch.
            new CommonPop.Builder(activity)
                    .setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickVideoAfterPermission(activity);
                        }
                    }).show();
        } else {
            pickVideo(activity);
        }
    }

    /**
     * 编辑视频后转为 gif
     *
     * @param context
     * @param videoPath 地址
     */
    public static void convertVideoToGif(Context context,
                                         String videoPath) {
        // Any failure to open the file or parse the duration, including a missing duration value,
        // shows a toast and ends the flow before the editor opens.
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        long videoDurationMills;
        try {
            metadataRetriever.setDataSource(videoPath);
            /************************ 获取视频总时长 ***************************/
            String videoDuation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoDurationMills = Long.parseLong(videoDuation);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.unknown);
            return;
        }

        /************************ 获取视频宽高 ***************************/
        Bitmap bitmap = metadataRetriever.getFrameAtTime();
        // Width and height stay 0 when no frame can be read, and those zeros are passed on to the
        // GIF settings popup.
        int width = 0;
        int height = 0;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // The frame is needed only for its size, so it is recycled at once.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        //转化gif
        int finalWidth = width;
        int finalHeight = height;
        // The editor gets the duration in milliseconds and reports the chosen start and end in
        // milliseconds.
        VideoEditActivity.start(context, videoPath, videoDurationMills, new VideoEditActivity.Listener() {
            @Override
            public void onComplete(String editedVideoPath, long startMilms, long endMilms) {
                //显示 gif 设置弹窗
                ConvertGifPop.show(context, editedVideoPath, finalWidth, finalHeight, new ConvertGifPop.OnGifSelectListener() {
                    @Override
                    public void onSelected(ConvertGifBean gifBean) {
                        //截取视频
                        String pathName = PictureFolderUtils.createFolder(2, "工具箱") + File.separator + System.currentTimeMillis() + ".gif";
                        // Millisecond bounds become float seconds. Example: start 2500 and end
                        // 7500 give a start of 2.5 and a length of 5.0, which become -ss 2.5 -t
                        // 5.0.
                        String[] cmd = prepareGifCommand(gifBean, startMilms / 1000f, (endMilms - startMilms) / 1000f, pathName);
                        // The constructor shows the progress dialog before the command is
                        // subscribed.
                        setSubscriber(new GifConvertSubscriber(context, pathName));
                        RxFFmpegInvoke.getInstance()
                                .runCommandRxJava(cmd)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(getSubscriber());
                    }
                });
            }
        });
    }

    /**
     * 选择 视频
     */
    public static void pickVideo(Activity activity) {
        // A true result means the quota is spent and the prompt was shown, so the picker is not
        // opened.
        if (ToolUsageLimiter.checkLimitAndPrompt(ToolUsageLimiter.FEATURE_VIDEO_2GIF, true)) {
            return;
        }
        CommonImagePickerUtils.showSingle(activity, PictureMimeType.ofVideo(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                onVideoSelected(activity, result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Does nothing when no conversion has started since the class was loaded.
     */
    public static void disposeSubscriber() {
        if (currentSubscriber != null) {
            currentSubscriber.dispose();
        }
    }

    /**
     * 生成 gif
     *
     * @param gifBean
     * @param startMilms
     * @param videoDurationMills
     * @return
     */
    public static String[] buildGifCommand(ConvertGifBean gifBean, float startMilms, float videoDurationMills, String outPath) {
        //截取视频
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // Despite the parameter names, the values arrive in seconds. Placing -ss and -t before -i
        // applies them to the input, so only that span is read.
        cmdlist.append("-ss");
        cmdlist.append(startMilms + "");
        cmdlist.append("-t");
        cmdlist.append(videoDurationMills + "");
        cmdlist.append("-i");
        // The input is the path carried by the settings bean, which the popup received as the
        // edited video path, not the original picked path.
        cmdlist.append(gifBean.getPath());
        cmdlist.append("-s");
        // Output size is set as WIDTHxHEIGHT from the bean, for example 320x240.
        cmdlist.append(gifBean.getWidth() + "x" + gifBean.getHeight());
        cmdlist.append("-r");
        // The -r value sets the GIF frame rate from the bean's frame setting.
        cmdlist.append(gifBean.getFrame());
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(outPath);
        return cmdlist.build();
    }

    /**
     * 显示对话框
     */
    public static void showConvertProgressDialog(Context context) {
        int mCurrentGravity;
        String mCurrentContent;
        // With the screen-off jump setting on, a longer left-aligned warning asks the user to keep
        // the screen lit while converting.
        if (ScreenOutUtils.isOpen()) {
            mCurrentGravity = Gravity.LEFT;
            mCurrentContent = "正在转化中，请稍后...\n【注意】您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免转化功能中断";
        } else {
            mCurrentGravity = Gravity.CENTER;
            mCurrentContent = "正在转化中，请稍后...";
        }
        new UpdateDialog.Builder(context)
                .setTitle("视频转GIF")
                .setContentGravity(mCurrentGravity)
                .setContent(mCurrentContent)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create().show();
    }

    public static void handleSelectedVideos(Context context, List<LocalMedia> result) {
        // An empty or null selection shows a toast; otherwise only the first item's real path is
        // converted.
        if (CollectionUtil.isEmptyOrNull(result)) {
            ToastUtils.showShort(R.string.unknown);
            return;
        }
        String realPath = result.get(0).getRealPath();
        convertVideoToGif(context, realPath);
    }

    //静态内部类，用弱引用持有上下文
    public static class GifConvertSubscriber extends RxFFmpegSubscriber {
        public String outputPath;
        public WeakReference<Context> contextRef;

        /**
         * Creating the subscriber shows the non-cancellable progress dialog on the given context.
         */
        public GifConvertSubscriber(Context context, String gifPath) {
            //显示 dialog 提示
            VideoGifConverter.showConvertDialog(context);
            this.outputPath = gifPath;
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("转化取消");
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        }

        @Override
        public void onError(String message) {
            ToastUtils.showShort("转化失败");
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        }

        @Override
        public void onFinish() {
            //使用一次
            ToolUsageLimiter.consumeUsage(ToolUsageLimiter.FEATURE_VIDEO_2GIF);

            // Unlike the crop tool, the use is counted inside the subscriber, only after FFmpeg
            // finishes; cancel and error cost nothing.
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
            //加密文件名
            String endcodeName = EncodeNameUtils.encode(System.currentTimeMillis() + "");
            File outFile = new File(outputPath);
            File target = new File(outFile.getParent(), endcodeName);
            // The GIF gets an encoded timestamp name with no extension. If that name already
            // exists, the rename is skipped and outputPath keeps the original path.
            if (!target.exists()) {
                outFile.renameTo(target);
                outputPath = target.getAbsolutePath();
            }
            //保存数据库
            new Thread() {
                @Override
                public void run() {
                    // The background thread reads the updated outputPath field, and LabelState is
                    // posted only after the insert and folder update complete.
                    AppDatabase.getInstance().getPictureDao().insert(PictureBeanFactory.createPictureBean(outputPath));
                    PictureFolderUtils.updateFolderType(target.getParent(), 1);

                    //发送通知
                    RxBus.getDefault().post(new LabelState());
                }
            }.start();
            // If the activity has been collected, the file is still saved, and only the completion
            // popup is skipped.
            if (contextRef == null || contextRef.get() == null) {
                return;
            }
            new CommonPop.Builder(contextRef.get())
                    .setTitle("转化完成")
                    .setContent(String.format("已存放至 %s-> %s", CommonUtils.getString(R.string.club_img_title), "工具箱"))
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to_look)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click handler reads the weak reference again when it opens the
                            // folder screens.
                            if (contextRef == null) {
                                return;
                            }
                            AppManager.getInstance().finishActivity(PictureFolderActivity.class);
                            AppManager.getInstance().finishActivity(PictureActivity.class);
                            AppManager.getInstance().finishActivity(PictureDetailBaseActivity.class);

                            PictureFolderActivity.start(contextRef.get());
                            PictureActivity.openFolderById(contextRef.get(), new File(outputPath).getParent(), "工具箱");
                        }
                    }).show();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Negative progress is clamped to 0 before each type 1 progress event is posted.
            if (progress < 0) {
                progress = 0;
            }
            RxBus.getDefault().post(new UpdateBus(progress, 1));
        }
    }
}
