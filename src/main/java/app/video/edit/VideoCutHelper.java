/*
 * Lets the user pick one local video, trim it in VideoEditActivity, and cut the chosen range with
 * FFmpeg into a folder created with the name "工具箱". The flow runs pickVideo, then openVideoPicker,
 * which checks the usage limit for tool 3, then onPicked, then cutVideo. The editor callback
 * builds the command with getCutCommand and runs it through RxFFmpegInvoke on an IO thread, with
 * CutSubscriber observing on the main thread. CutSubscriber reports progress over RxBus as
 * UpdateBus events, and on finish renames the file, records it in the database and offers to open
 * its folder.
 */
package app.video.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;

import com.base.bus.UpdateBus;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileTypeUtils;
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
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.club.view.PictureDetailBaseActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;

import app.cloud.event.LabelState;
import app.club.picture.util.PictureBeanFactory;
import app.club.picture.util.PictureFolderUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class VideoCutHelper {

    /**
     * Observer for one FFmpeg run; path starts as the planned output file and is replaced by the
     * renamed file's path once onFinish renames it.
     */
    private static class CutSubscriber extends RxFFmpegSubscriber {
        private String path;
        private WeakReference<Context> contextRef;

        /**
         * Runs inside the editor callback before subscribe, so the blocking progress dialog is up
         * before FFmpeg reports anything.
         */
        public CutSubscriber(Context context, String path) {
            //添加了一个进度弹窗
            showProcessing(context);
            this.path = path;
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onFinish() {
            // Usage of tool 3 is counted only on success; cancelled or failed runs leave the quota
            // that openVideoPicker checked untouched.
            ToolUsageLimiter.consumeUsage(3);
            // Progress events use second argument 1; finish, cancel and error all post 100 with
            // second argument 2.
            RxBus.getDefault().post(new UpdateBus(100f, 2));
            String newEncodeName = EncodeNameUtils.encode(System.currentTimeMillis() + "");
            //判断是否更改名称
            File file = new File(path);
            // The new name is the encoded current time, placed in the same folder as the FFmpeg
            // output; if a file with that name already exists, the output keeps its timestamp name
            // and path is left as is.
            File dest = new File(file.getParent(), newEncodeName);
            if (!dest.exists()) {
                file.renameTo(dest);
                path = dest.getAbsolutePath();
            }
            // The database insert and the folder update run off the main thread; the thread starts
            // after path is reassigned, so the record uses the final file name.
            new Thread() {
                public void run() {
                    AppDatabase.getInstance().getPictureDao().insert(PictureBeanFactory.createPictureBean(path));
                    PictureFolderUtils.updateFolderType(dest.getParent(), 1);

                    RxBus.getDefault().post(new LabelState());
                }
            }.start();

            // The context is held weakly so a finished job does not keep the screen alive; if it
            // is gone, only the popup is skipped, and the file is still saved and recorded.
            if (contextRef.get() == null) {
                return;
            }

            new CommonPop.Builder(contextRef.get())
                    .setTitle("剪切完成")
                    .setContent(String.format("已存放至 %s-> %s", CommonUtils.getString(R.string.club_img_title), "工具箱"))
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to_look)
                    .setOnConfirmListener(v -> {
                        if (contextRef == null) {
                            return;
                        }
                        // Closes any open picture folder, list and detail screens first, so that
                        // reopening them leaves one fresh stack pointing at the output folder.
                        AppManager.getInstance().finishActivity(PictureFolderActivity.class);
                        AppManager.getInstance().finishActivity(PictureActivity.class);
                        AppManager.getInstance().finishActivity(PictureDetailBaseActivity.class);
                        PictureFolderActivity.start(contextRef.get());
                        PictureActivity.openFolderById(contextRef.get(), new File(path).getParent(), "工具箱");
                    })
                    .show();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Negative progress values are clamped to 0 before being posted.
            if (progress < 0) {
                progress = 0;
            }
            RxBus.getDefault().post(new UpdateBus(progress, 1));
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("剪切取消");
            RxBus.getDefault().post(new UpdateBus(100f, 2));
        }

        @Override
        public void onError(String message) {
            ToastUtils.showShort("剪切失败");
            RxBus.getDefault().post(new UpdateBus(100f, 2));
        }

    }

    /**
     * Holds the subscriber of the latest run; each new cut replaces it.
     */
    private static CutSubscriber current;

    public static void pickVideo(Activity activity) {
        // Without storage read permission an explanatory popup is shown first, and confirming it
        // continues into the same picker path.
        if (!XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new CommonPop.Builder(activity).setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(v -> openVideoPicker(activity)).show();
        } else {
            openVideoPicker(activity);
        }
    }

    private static void openVideoPicker(Activity activity) {
        // A true result means tool 3 has hit its limit; the limiter is asked to prompt the user,
        // and the picker is not opened.
        boolean limit = ToolUsageLimiter.checkLimitAndPrompt(3, true);
        if (limit) {
            return;
        }
        CommonImagePickerUtils.showSingle(activity, PictureMimeType.ofVideo(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                onPicked(activity, result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private static void onPicked(Context activity, List<LocalMedia> result) {
        // A null or empty result shows the generic unknown-error toast.
        if (CollectionUtil.isEmptyOrNull(result)) {
            ToastUtils.showShort(R.string.unknown);
            return;
        }
        try {
            // Only the first picked item is used; any exception while reading metadata or starting
            // the editor becomes the same toast.
            cutVideo(activity, result.get(0).getRealPath());
        } catch (Exception e) {
            ToastUtils.showShort(R.string.unknown);
        }
    }

    public static void cutVideo(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();//创建获取音视频信息的类
        retriever.setDataSource(path); //设置音视频地址
        // Duration is in milliseconds; if the key is missing, extractMetadata returns null and
        // parseLong throws, which onPicked catches.
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//取得视频总长度

        VideoEditActivity.start(context, path, duration, (editedPath, startPoint, endPoint) -> {
            String migratePath = PictureFolderUtils.createFolder(2, "工具箱");
            // Keeps the edited file's own suffix when it is recognised, otherwise asks
            // FileTypeUtils for a video suffix, e.g. "<folder>/<millis>.mp4".
            String suffix = FileCommonUtils.judgeTypeSuffix(editedPath) ? FileCommonUtils.getSuffixName(editedPath) : FileTypeUtils.getVideoSuffix(editedPath);
            String destination = migratePath + File.separator + System.currentTimeMillis() + "." + suffix;
            // The editor's points are divided by 1000 into seconds, e.g. startPoint 1500 and
            // endPoint 4000 give -ss 1.5 and -t 2.5.
            String[] commands = VideoCutHelper.getCutCommand(editedPath, startPoint / 1000f, (endPoint - startPoint) / 1000f, destination);
            current = new CutSubscriber(context, destination);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(current);

        });
    }

    private static String[] getCutCommand(String source, float start, float duration, String destination) {
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-i");
        cmd.append(source);
        // 指定裁剪的起始位置
        cmd.append("-ss");
        cmd.append("" + start);
        // 指定裁剪的持续时间
        cmd.append("-t");
        cmd.append("" + duration);
        // 优化编码
        cmd.append("-preset");
        cmd.append("veryfast");
        // The output path must be the last argument.
        cmd.append(destination);
        return cmd.build();
    }


    private static void showProcessing(Context context) {
        int contentGravity;
        String content;
        // With the screen-off jump feature on, the text gains a second line asking the user to
        // keep the screen lit, and is left-aligned.
        if (ScreenOutUtils.isOpen()) {
            contentGravity = Gravity.LEFT;
            content = "正在剪切中，请稍后...\n【注意】您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免转化功能中断";
        } else {
            content = "正在剪切中，请稍后...";
            contentGravity = Gravity.CENTER;
        }
        // The dialog cannot be cancelled or dismissed by touch and does not auto-dismiss; nothing
        // here closes it.
        new UpdateDialog.Builder(context)
                .setTitle("视频剪切")
                .setContentGravity(contentGravity)
                .setContent(content)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create()
                .show();
    }


}
