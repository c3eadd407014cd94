/*
 * Central state and path layout for the removable-storage album mode. The user-granted root is
 * kept in the static removablePath, set through requestRemovablePath and requestDocPermission. The
 * private-space paths (cover, db, Picture) are derived from that root; their DocumentFile-based
 * getters create the directories on demand and return "" when the document cannot be resolved.
 * Working copies live in local app-cache directories (removable, temporary, temporary/db, trash).
 * It also gates entry on VIP status and a detected removable volume, shows the intro dialog, and
 * copies or moves media into a target directory while handling name clashes.
 */
package app.media.scan;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseApplication;
import com.base.bean.ConfigBean;
import com.base.bean.MsgObjectBean;
import com.base.bean.RemovableConfigBean;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileTypeUtils;
import com.base.utils.FileUtils;
import com.base.utils.JumpUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.documents.DocUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.documents.UriUtils;
import com.base.utils.stream.OnProgressListener;
import com.module.base.R;
import com.module.frame.app.AppManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RemovableManager {

    /**
     * Root chosen by the user. It is held only in memory, so it is null in a new process until
     * setRemovablePath runs.
     */
    public static String removablePath;
    public static final String privateSpaceDirName = (!TextUtils.isEmpty("") ? "" + File.separator : "") + ".PrivateSpace";

    /**
     * Creates the target directory if needed, builds a target name that does not clash, then
     * copies or moves with progress reporting. Returns false when the final target already exists
     * or the name contains forbidden characters.
     */
    public static boolean copyOrMoveFile(String oldPicturePath, Uri uri, String targetParentDir, String fileName, boolean isVideo, boolean isCopy, OnProgressListener listener) {
        File targetParentDirFile = new File(targetParentDir);
        if (!DocumentsUtils.exists(targetParentDirFile)) {
            DocumentsUtils.mkdirs(targetParentDirFile);
        }
        File oldPictureFile = new File(oldPicturePath);
        File newPictureFile = new File(targetParentDirFile.getAbsolutePath() + File.separator + fileName);
        // When the source path has no recognised type suffix, one is looked up by FileTypeUtils
        // (video or image, depending on isVideo) and appended. On a clash, a timestamp goes before
        // that suffix, e.g. IMG becomes IMG_<millis>.jpg.
        if (!FileCommonUtils.judgeTypeSuffix(oldPictureFile.getAbsolutePath())) {
            String suffix;
            if (isVideo) {
                suffix = FileTypeUtils.getVideoSuffix(oldPictureFile.getAbsolutePath());
            } else {
                suffix = FileTypeUtils.getImgSuffix(oldPictureFile.getAbsolutePath());
            }
            if (!TextUtils.isEmpty(suffix)) {
                newPictureFile = new File(newPictureFile.getAbsolutePath() + "." + suffix);
            }
            if (newPictureFile.exists()) {
                newPictureFile = new File(targetParentDirFile.getAbsolutePath() + File.separator + fileName + "_" + System.currentTimeMillis() + "." + suffix);
            }
        } else {
            // When the suffix is already present, a clash is resolved by prefixing the timestamp
            // instead, e.g. a.jpg becomes <millis>_a.jpg.
            if (newPictureFile.exists()) {
                newPictureFile = new File(targetParentDirFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + fileName);
            }
        }
        // The clash checks above use java.io.File.exists. This final check goes through
        // DocumentsUtils and can still find the file in a document tree, in which case the
        // operation is refused with a toast.
        if (DocumentsUtils.exists(newPictureFile)) {
            ToastUtils.showShortSafe("'" + oldPictureFile.getName() + "'    文件名已存在该目录，请重新修改名字后重新恢复，或者更换恢复目录");
            return false;
        }
        // fileName is checked against this pattern only after the target has been built. A match
        // aborts the operation before anything is written.
        if (FileCommonUtils.inputJudge(fileName, "[` " + "\\/" + " ]")) {
            ToastUtils.showShortSafe("文件名不能包含" + "\\/" + "特殊字符");
            return false;
        }

        // A copy first stamps the current time as the EXIF original date on the source URI, so the
        // copy carries that date. A move leaves EXIF untouched.
        if (isCopy) {
            setExifDate(uri, new Date());
            return DocumentsUtils.copy(oldPictureFile.getAbsolutePath(), newPictureFile.getAbsolutePath(), true, listener);
        } else {
            return DocumentsUtils.move(oldPictureFile.getAbsolutePath(), newPictureFile.getAbsolutePath(), true, listener);
        }
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one step.
     */
    public static String setRemovablePath(String removablePath) {
        return RemovableManager.removablePath = removablePath;
    }

    /**
     * Runs in three stages: the intro until the "read_doc_first" flag is set, then the VIP and
     * volume check, then either reuse of an already-permitted base path or a new grant. The
     * intro's callback sets the flag and calls this method again, so the intro shows once and the
     * flow then continues.
     */
    public static void requestRemovablePath(Activity activity, OnSuccessListener<String> onSuccessListener) {
        if (!CacheSDK.get("read_doc_first", Boolean.class)) {
            showExpandAlbumIntro(activity, new OnSuccessListener() {
                @Override
                public void onSuccess(Object obj) {
                    CacheSDK.put("read_doc_first", true);
                    requestRemovablePath(activity, onSuccessListener);
                }
            });
            return;
        }
        if (!checkVipAndRemovable(true)) {
            return;
        }
        // The latest detected removable path is passed to the picker as its starting location.
        String leastExternalPath = DocumentsUtils.getRemovableExternalPath();
        String basePath = getBasePath();
        // When a base path is already set and DocUtils.isPermission returns 1 for it, the user
        // chooses between entering with it and granting a new path.
        if (!TextUtils.isEmpty(basePath) && DocUtils.isPermission(basePath) == 1) {
            // The dialog is shown on the current foreground activity, not necessarily on the
            // activity argument.
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("检测到已经有授权过的路径，是否直接进入？")
                    .setConfirmButton("直接进入")
                    .setCancelButton("重新授权新路径")
                    .setOnConfirmListener(view -> {
                        if (null != onSuccessListener) {
                            onSuccessListener.onSuccess(basePath);
                        }
                    })
                    .setOnCancelListener(view -> requestDocPermission(activity, leastExternalPath, onSuccessListener))
                    .show();
        } else {
            requestDocPermission(activity, leastExternalPath, onSuccessListener);
        }
    }

    /**
     * The granted path is stored through setRemovablePath before the caller's listener runs, so
     * the listener can already use every path getter.
     */
    public static void requestDocPermission(Activity activity, String leastExternalPath, OnSuccessListener<String> onSuccessListener) {
        DocUtils.requestPermission2(activity, leastExternalPath, new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String obj) {
                setRemovablePath(obj);
                if (null != onSuccessListener) {
                    onSuccessListener.onSuccess(obj);
                }
            }
        });
        // The toast appears as soon as the request is launched, not after the user answers.
        ToastUtils.showLong("请授权U盘、硬盘路径，才能读写相关操作");
    }

    public static String getRemovablePath() {
        return removablePath;
    }

    /**
     * For callers that must abort: throws IllegalStateException with the no-write message when the
     * root cannot be written.
     */
    public static void checkWritable() {
        if (!canWrite()) {
            throw new IllegalStateException(CommonUtils.getString(com.alsano.club.module.removable.R.string.removable_no_write));
        }
    }

    public static boolean canWrite() {
        return DocumentsUtils.canWrite(new File(getRemovablePath()));
    }

    /**
     * For interactive callers: shows a long toast instead of throwing and returns whether writing
     * is possible.
     */
    public static boolean ensureWritable() {
        boolean canWrite = canWrite();
        if (!canWrite) {
            ToastUtils.showLongSafe(com.alsano.club.module.removable.R.string.removable_no_write);
        }
        return canWrite;
    }

    /**
     * Unlike getPrivateSpacePath, only checks that the private-space directory exists and never
     * creates it.
     */
    public static boolean privateSpaceExists() {
        boolean privateSpaceFileExist = DocumentsUtils.exists(new File(getBasePath(), privateSpaceDirName));
        if (privateSpaceFileExist) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves the cover directory inside the private space, creating it if absent, and converts
     * its URI to a file path. Returns "" when no DocumentFile is obtained. Nothing is cached, so
     * every call repeats the private-space lookup and this one.
     */
    public static String getCoverPath() {
        String coverPath = "";
        DocumentFile mDocumentFileCover = DocumentsUtils.getDocumentFile2(new File(getPrivateSpacePath(), "cover"), true);
        if (mDocumentFileCover != null) {
            coverPath = UriUtils.getFilePathByUri(BaseApplication.getContext(), mDocumentFileCover.getUri());
        }
        return coverPath;
    }

    public static String getCoverFilePath(String fileName) {
        return new File(getCoverPath(), fileName).getAbsolutePath();
    }

    /**
     * Same pattern for the db directory in the private space, which RemovableDbRestorer deletes
     * and copies over.
     */
    public static String getDbPath() {
        String dbPath = "";
        DocumentFile mDocumentFileDb = DocumentsUtils.getDocumentFile2(new File(getPrivateSpacePath(), "db"), true);
        if (mDocumentFileDb != null) {
            dbPath = UriUtils.getFilePathByUri(BaseApplication.getContext(), mDocumentFileDb.getUri());
        }
        return dbPath;
    }

    /**
     * Unlike getDbPath, this points into the local app-cache "removable/db" directory, not into
     * the private space on the drive.
     */
    public static String getDbFilePath(String fileName) {
        return new File(getRemovableCacheDir(), "db" + File.separator + fileName).getAbsolutePath();
    }

    /**
     * 获取用户私密目录
     */
    public static String getPrivateSpacePath() {
        return resolvePrivateSpacePath(true);
    }

    /**
     * With createIfAbsent false, getDocumentFile is used, so a missing directory gives "" instead
     * of being created.
     */
    public static String resolvePrivateSpacePath(boolean createIfAbsent) {
        File file = new File(getBasePath(), privateSpaceDirName);

        DocumentFile mDocumentFileDb = createIfAbsent
                ? DocumentsUtils.getDocumentFile2(file, true)
                : DocumentsUtils.getDocumentFile(file);
        String privateSpacePath = "";
        if (mDocumentFileDb != null) {
            privateSpacePath = UriUtils.getFilePathByUri(BaseApplication.getContext(), mDocumentFileDb.getUri());
        }
        return privateSpacePath;
    }

    /**
     * Same pattern for the Picture directory, which PictureFolderScanner uses as the parent of
     * album folders.
     */
    public static String getPicturePath() {
        String picturePath = "";
        DocumentFile mDocumentFilePicture = DocumentsUtils.getDocumentFile2(new File(getPrivateSpacePath(), "Picture"), true);
        if (mDocumentFilePicture != null) {
            picturePath = UriUtils.getFilePathByUri(BaseApplication.getContext(), mDocumentFilePicture.getUri());
        }
        return picturePath;
    }

    /**
     * 获取扩展相册文件路径
     */
    public static String getAbsoluteRootPath() {
        File mFile = TextUtils.isEmpty("") ? new File(getBasePath()) : new File(getBasePath(), "");
        String mPath = mFile.getAbsolutePath();
        if (TextUtils.isEmpty(mPath)
                || TextUtils.equals(mPath, File.separator)) {
            return "";
        }
        return mPath;
    }

    /**
     * The local app-cache "removable" directory, created with mkdirs when missing. The mkdirs
     * result is not checked.
     */
    public static String getRemovableCacheDir() {
        File path = FileUtils.getInAppCache(BaseApplication.getContext(), "removable");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    public static String getBasePath() {
        return getRemovablePath();
    }

    /**
     * Local "temporary/db" directory. RemovableDbRestorer copies the drive's db directory into
     * getTemporaryDir and reads it back from here, so the copy must land as this "db" child.
     */
    public static String getTempDbPath() {
        File file = new File(getTemporaryDir(), "db");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getTempDbFilePath(String fileName) {
        return new File(getTempDbPath(), fileName).getAbsolutePath();
    }

    public static String getTemporaryDir() {
        File file = new File(getRemovableCacheDir(), "temporary");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * mkdir creates only one level, which is enough because getRemovableCacheDir has already
     * created the parent.
     */
    public static String getTrashDir() {
        File path = new File(getRemovableCacheDir(), "trash");
        if (!path.exists()) {
            path.mkdir();
        }
        return path.getAbsolutePath();
    }


    /**
     * Shows the intro dialog of seven lines joined by newlines, with the question lines (1st, 3rd
     * and 5th) in bold. The continuation is attached to the dismiss listener, so it runs however
     * the dialog is closed. The confirm button jumps to the tutorial target from the remote
     * removable config, or shows a toast when that config is missing.
     */
    public static final void showExpandAlbumIntro(Activity activity, OnSuccessListener onSuccessListener) {
        String content1 = "是什么扩展相册?";
        String content2 = "就是我们以前的手机是支持SD卡插入的，也就是现在TF卡，现在大部分手机已经不支持了，但是华为有NM卡也是一样；";
        String content3 = "那不支持TF卡跟不是华为手机咋办？";
        String content4 = "如果是TF卡可以使用读卡器，U盘可以购买type-c插口的，移动硬盘可以购买OTG线，可以点击教学查看相关教学；";
        String content5 = "使用扩展相册好处？";
        String content6 = "1、解决手机存储不足的问题；";
        String content7 = "2、让我们的秘密更加安全，不用的时候收起来，要用的时候连接手机即可，支持任意安卓手机切换，且有自己的锁屏密码；";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content1);
        builder.append("\n");
        builder.append(content2);
        builder.append("\n");
        builder.append(content3);
        builder.append("\n");
        builder.append(content4);
        builder.append("\n");
        builder.append(content5);
        builder.append("\n");
        builder.append(content6);
        builder.append("\n");
        builder.append(content7);
        builder.append("\n");
        builder.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                content1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 加粗第二个问题
        int start3 = content1.length() + content2.length() + 2;
        int end3 = start3 + content3.length();
        builder.setSpan(new StyleSpan(Typeface.BOLD),
                start3,
                end3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 加粗第三个问题
        int start4 = content1.length() + content2.length() + content3.length() + content4.length() + 4;
        int end4 = start4 + content5.length();

        builder.setSpan(new StyleSpan(Typeface.BOLD),
                start4,
                end4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        new CommonPop.Builder(activity)
                .setTitle("扩展相册")
                .setContentGravity(Gravity.LEFT)
                .setContent(builder)
                .setConfirmButton("教学")
                .setCancelButton("进入")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (null != onSuccessListener) {
                            onSuccessListener.onSuccess(null);
                        }
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemovableConfigBean mRemovableConfig = ConfigBean.getInstance().getRemovableConfig();
                        if (null == mRemovableConfig) {
                            ToastUtils.showShort("暂无内容，可联系客服");
                            return;
                        }
                        JumpUtils.jump(activity, mRemovableConfig.getJump(), mRemovableConfig.getMsgObject(MsgObjectBean.class));
                    }
                })
                .show();

    }

    /**
     * Returns false for non-VIP users, with a dialog offering the VIP page when isShowToast is
     * true. For VIP users, returns whether a removable external path is detected, with a dialog on
     * failure when isShowToast is true.
     */
    public static boolean checkVipAndRemovable(boolean isShowToast) {
        boolean isVip = UserUtils.isVip();
        if (!isVip) {
            if (isShowToast) {
                new CommonPop.Builder(AppManager.getInstance().currentActivity())
                        .setContent("外置存储模式开通VIP才能使用")
                        .setConfirmButton(R.string.buy_vip)
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IMyService mMyService = ArouterUtils.getMyService();
                                if (null != mMyService) {
                                    mMyService.startVipActivity(AppManager.getInstance().currentActivity());
                                }
                            }
                        })
                        .show();
            }
            return false;
        }
        String removableExternalPath = DocumentsUtils.getRemovableExternalPath();
        boolean isRemovableEnable = !TextUtils.isEmpty(removableExternalPath);
        if (!isRemovableEnable && isShowToast) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("当前未检测到你有TF卡、U盘或者移动硬盘，请检测是否有放置好")
                    .show();
        }
        return isRemovableEnable;
    }

    /**
     * Writes the date to EXIF DateTimeOriginal in the EXIF "yyyy:MM:dd HH:mm:ss" form, using the
     * URI string as the file name. If any step throws, it instead sets the resolved file's
     * lastModified to the current time, not to date. Errors from that fallback are only printed.
     */
    public static void setExifDate(Uri uri, Date date) {
        try {
            ExifInterface exifInterface = new ExifInterface(uri.toString());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, sdf.format(date));
            exifInterface.saveAttributes();
        } catch (Exception e) {
            try {
                File file = new File(UriUtils.getFilePathByUri(BaseApplication.getContext(), uri));
                file.setLastModified(System.currentTimeMillis());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
