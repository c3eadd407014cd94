/*
 * Lets the user pick one local video, choose a reverse mode in VideoInvertedPop, and write a
 * reversed copy with FFmpeg into a folder created with the name "工具箱". The flow runs pickVideo,
 * then openVideoPicker, which checks the usage limit for tool 4, then onPicked, then reverseVideo.
 * The popup's callback builds arguments with getReverseCommand and runs them on an IO thread, with
 * ReverseSubscriber observing on the main thread. ReverseSubscriber posts UpdateBus progress over
 * RxBus, and on finish renames the output, stores a database record and offers to open the folder.
 */
package app.video.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import com.base.widget.dialog.UpdateDialog;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.pop.VideoInvertedPop;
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

public class VideoReverseHelper {

    /**
     * Observer for one reverse run; path is the planned output file until onFinish replaces it
     * with the renamed file's path.
     */
    private static class ReverseSubscriber extends RxFFmpegSubscriber {
        private String path;
        private WeakReference<Context> contextRef;

        /**
         * Built inside the popup callback just before subscribe, so the progress dialog appears
         * before any FFmpeg output.
         */
        public ReverseSubscriber(Context context, String path) {
            //添加了一个进度弹窗
            showProcessing(context);
            this.path = path;
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onFinish() {
            // Usage of tool 4 is counted only after a successful run, matching the check in
            // openVideoPicker.
            ToolUsageLimiter.consumeUsage(4);
            // Progress posts carry second argument 1; finish, cancel and error post 100 with
            // second argument 2.
            RxBus.getDefault().post(new UpdateBus(100f, 2));
            String newEncodeName = EncodeNameUtils.encode(System.currentTimeMillis() + "");
            //判断是否更改名称
            File file = new File(path);
            // Renames the output to the encoded current time in the same folder unless that name
            // is taken, in which case the timestamp name and the old path stay.
            File dest = new File(file.getParent(), newEncodeName);
            if (!dest.exists()) {
                file.renameTo(dest);
                path = dest.getAbsolutePath();
            }
            // The record insert, folder update and LabelState post run on a separate thread
            // started after path is final.
            new Thread() {
                public void run() {
                    AppDatabase.getInstance().getPictureDao().insert(PictureBeanFactory.createPictureBean(path));
                    PictureFolderUtils.updateFolderType(dest.getParent(), 1);

                    RxBus.getDefault().post(new LabelState());
                }
            }.start();

            // With no live context the popup is skipped, but the file and its record are already
            // handled above.
            if (contextRef == null || contextRef.get() == null) {
                return;
            }
            new CommonPop.Builder(contextRef.get())
                    .setTitle("视频倒放完成")
                    .setContent(String.format("已存放至 %s-> %s", CommonUtils.getString(R.string.club_img_title), "工具箱"))
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to_look)
                    .setOnConfirmListener(v -> {
                        if (contextRef == null) {
                            return;
                        }
                        // Any open folder, list and detail screens are closed before the folder
                        // list and the output folder are opened again.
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
            // Negative progress is posted as 0.
            if (progress < 0) {
                progress = 0;
            }
            RxBus.getDefault().post(new UpdateBus(progress, 1));
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("视频倒放取消");
            RxBus.getDefault().post(new UpdateBus(100f, 2));
        }

        @Override
        public void onError(String message) {
            ToastUtils.showShort("视频倒放失败");
            RxBus.getDefault().post(new UpdateBus(100f, 2));
        }

    }

    /**
     * The subscriber of the most recent run; each new reverse replaces it.
     */
    private static ReverseSubscriber current;

    public static void pickVideo(Activity activity) {
        // Without storage read permission an explanatory popup comes first; confirming it proceeds
        // to the picker path.
        if (!XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new CommonPop.Builder(activity).setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(v -> openVideoPicker(activity)).show();
        } else {
            openVideoPicker(activity);
        }
    }

    private static void openVideoPicker(Activity activity) {
        // True means tool 4 is at its limit; the limiter prompts the user and the picker is not
        // shown.
        boolean limit = ToolUsageLimiter.checkLimitAndPrompt(4, true);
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
        // A null or empty pick shows the generic unknown-error toast; otherwise only the first
        // item is used.
        if (CollectionUtil.isEmptyOrNull(result)) {
            ToastUtils.showShort(R.string.unknown);
            return;
        }
        reverseVideo(activity, result.get(0).getRealPath());
    }

    public static void reverseVideo(Context context, String path) {
        // Nothing runs until the user picks a mode in the popup; bean.getType() selects the FFmpeg
        // filters.
        VideoInvertedPop.showPop(context, bean -> {
            String migratePath = PictureFolderUtils.createFolder(2, "工具箱");
            // Uses the source's own suffix when recognised, else a video suffix from
            // FileTypeUtils, giving "<folder>/<millis>.<suffix>".
            String suffix = FileCommonUtils.judgeTypeSuffix(path) ? FileCommonUtils.getSuffixName(path) : FileTypeUtils.getVideoSuffix(path);
            String destination = migratePath + File.separator + System.currentTimeMillis() + "." + suffix;
            String[] commands = VideoReverseHelper.getReverseCommand(path, destination, bean.getType());
            current = new ReverseSubscriber(context, destination);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(current);
        });
    }

    private static String[] getReverseCommand(String source, String destination, int type) {
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-i");
        cmd.append(source);
        // Type 1 reverses video only, 2 keeps video frames and reverses audio, and 3 reverses
        // both; any other value adds no filter, so the output is a straight re-encode.
        switch (type) {
            case 1:
                // 倒放画面
                cmd.append("-vf");
                cmd.append("reverse");
                break;
            case 2:
                // 保留画面，倒放声音
                cmd.append("-map");
                cmd.append("0");
                cmd.append("-c:v");
                cmd.append("copy");
                cmd.append("-af");
                cmd.append("areverse");
                break;
            case 3:
                // 画面和声音都倒放
                cmd.append("-vf");
                cmd.append("reverse");
                cmd.append("-af");
                cmd.append("areverse");
                break;
        }

        // 优化编码
        cmd.append("-preset");
        cmd.append("veryfast");
        // The output path must be the final argument.
        cmd.append(destination);
        return cmd.build();
    }


    private static void showProcessing(Context context) {
        int contentGravity;
        String content;
        // With the screen-off jump feature on, a note about keeping the screen lit is appended and
        // the text is left-aligned; both variants warn that progress may pause near 99%.
        if (ScreenOutUtils.isOpen()) {
            contentGravity = Gravity.LEFT;
            content = "正在视频倒放中，进度可能卡在99%，属于正常现象，请耐心等等...\n【注意】您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免转化功能中断";
        } else {
            content = "正在视频倒放中，进度可能卡在99%，属于正常现象，请耐心等等...";
            contentGravity = Gravity.CENTER;
        }
        // The dialog is non-cancellable and does not auto-dismiss; nothing in this class closes
        // it.
        new UpdateDialog.Builder(context)
                .setTitle("视频倒放")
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
