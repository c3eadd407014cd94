/*
 * Builds and creates the app's folders on storage, and copies, moves, renames and restores files
 * between them. Many folder getters start from getPath, which resolves Android/.PrivateSpace under
 * the external storage root, then add one fixed child name and create it with a single-level mkdir
 * if it is absent, so each parent must already exist. Folders inside the app's internal files dir
 * go through getInAppFile instead. recoveryFile and rename build a target path, reject unusable
 * names with a toast, and then hand off to moveFile or copyFile. Those two pick java.nio or older
 * stream and rename calls by API level.
 */
package com.base.utils;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.base.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    public static final String TAG = "yxw";

    /**
     * Used to build FILE and by getPrefixPath; if it were empty, getPrefixPath would fall back to
     * the bare storage root.
     */
    public static final String PREFIX = "Android";
    private static final String NAME = ".PrivateSpace";
    /**
     * Folder directly under the storage root used by getAppPath, outside the FILE tree.
     */
    private static final String FILE2 = "私人空间";
    /**
     * 应用的目录例子/Android/.PrivateSpace
     */
    public static final String FILE = PREFIX + File.separator + NAME;
    /**
     * PICTURE, VIDEO, CACHE, DB, TRASH and SKIN are child folder names added by the getters below.
     */
    public static final String PICTURE = "Picture";
    public static final String VIDEO = "Video";
    public static final String DOWNLOAD = "下载";
    public static final String CACHE = "cache";
    public static final String DB = "db";
    public static final String RECOVERY = "恢复";
    public static final String TRASH = "trash";
    public static final String OLD_FILE = ".club";
    public static final String SKIN = "skin";
    public static final String TOOL = "工具箱";

    /**
     * @return /storage/emulated/0
     */
    public static File getSDPath() {
        // Every external path in this class is resolved against this root.
        return Environment.getExternalStorageDirectory();
    }

    /**
     * @return /storage/emulated/0/Android/.PrivateSpace
     */
    public static String getPath() {
        return getPath(true);
    }

    /**
     * @return /storage/emulated/0/Android/.PrivateSpace
     */
    public static String getPath(boolean createFile) {
        File file = new File(getSDPath(), FILE);
        // With createFile false nothing is touched on disk; only the absolute path is computed.
        if (createFile) {
            if (!file.exists()) {
                // mkdir creates only the last level, so it works only when the Android folder
                // already exists; its result is ignored and the path is returned either way.
                file.mkdir();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the root joined with PREFIX, or the bare root when PREFIX is empty, and returns an
     * empty string instead of "/" or an empty path, so callers never receive the filesystem root.
     */
    public static String getPrefixPath() {
        File file;
        if (TextUtils.isEmpty(FileUtils.PREFIX)) {
            file = getSDPath();
        } else {
            file = new File(getSDPath(), FileUtils.PREFIX);
        }
        String savePath = file.getAbsolutePath();
        if (!TextUtils.isEmpty(savePath) && !TextUtils.equals(savePath, File.separator)) {
            return savePath;
        } else {
            return "";
        }
    }

    /**
     * Top-level folder for getApkPath and getTemporaryPath; calling either of them creates this
     * folder first.
     */
    public static String getAppPath() {
        File file = new File(getSDPath(), FILE2);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getApkPath() {
        File file = new File(getAppPath(), "apk");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getAppBgPath() {
        // Nested two levels, as background/app; getBgPath runs first and creates background, so
        // the single-level mkdir here can succeed.
        File file = new File(FileUtils.getBgPath(), "app");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Joins fileName under db without creating the file itself, though db is still created if
     * needed; the picture, video, cover, head and head2 overloads follow the same pattern.
     */
    public static String getDBPath(String fileName) {
        return new File(getDBPath(), fileName).getAbsolutePath();
    }

    public static String getDBPath() {
        File file = new File(getPath(), DB);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getInAppDB(Context context) {
        // getFilesDir is created by the platform for the app, so one mkdir is enough here.
        File file = getInAppFile(context, DB);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getCachePath() {
        File file = new File(getPath(), CACHE);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getCache() {
        // "Cache" has a capital C and differs from CACHE as used by getCachePath, so on
        // case-sensitive storage the two methods return separate folders.
        File file = new File(getPath(), "Cache");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getBgPath() {
        File file = new File(getPath(), "background");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * 应用内部的回收站目录
     */
    public static String getTrash(Context context) {
        File file = getInAppFile(context, TRASH);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getPicturePath() {
        File file = new File(getPath(), PICTURE);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getPicturePath(String fileName) {
        return new File(getPicturePath(), fileName).getAbsolutePath();
    }

    public static String getVideoPath() {
        File file = new File(getPath(), VIDEO);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getVideoPath(String fileName) {
        return new File(getVideoPath(), fileName).getAbsolutePath();
    }

    public static String getCoverPath() {
        File file = new File(getPath(), "cover");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getCoverPath(String fileName) {
        return new File(getCoverPath(), fileName).getAbsolutePath();
    }

    public static String getHeadPath() {
        File file = new File(getPath(), "head");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getHeadPath(String fileName) {
        return new File(getHeadPath(), fileName).getAbsolutePath();
    }

    public static String getHead2Path() {
        File file = new File(getPath(), "head2");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getHead2Path(String fileName) {
        return new File(getHead2Path(), fileName).getAbsolutePath();
    }

    /**
     * Only builds the File and creates nothing, so getTrash, getInAppDB and getSkinPath call mkdir
     * themselves.
     */
    public static File getInAppFile(Context context, String name) {
        String filePath = context.getFilesDir().getPath() + File.separator + name;
        return new File(filePath);
    }

    public static File getInAppCache(Context context, String name) {
        // Like getInAppFile, but under the app's cache dir, and it also creates nothing.
        String filePath = context.getCacheDir().getPath() + File.separator + name;
        return new File(filePath);
    }

    public static String getTemporaryPath() {
        File file = new File(FileUtils.getAppPath(), "temporary");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getCoverHeadPath() {
        // The name is derived from a fixed seed string through EncodeNameUtils.encode, not from
        // caller input.
        String fileName = EncodeNameUtils.encode("~!@#$%" + "head");
        return new File(FileUtils.getCoverPath(), fileName).getAbsolutePath();
    }

    public static String getFileName(String path) {
        String fileName = "";
        if (TextUtils.isEmpty(path)) {
            return fileName;
        }

        try {
            // With no slash, lastIndexOf gives -1 and start becomes 0, so "a.jpg" is returned
            // whole; "/x/y/a.jpg" gives "a.jpg", and a path ending in "/" gives "".
            int start = path.lastIndexOf("/") + 1;
            fileName = path.substring(start, path.length());
            return fileName;
        } catch (Exception e) {
            return fileName;
        }
    }

    public static String getSkinPath() {
        return getSkinPath(true);
    }

    public static String getSkinPath(boolean hasPath) {
        // Uses the application context from BaseApplication; with hasPath false the path is
        // returned without creating the folder.
        File file = getInAppFile(BaseApplication.getContext(), SKIN);
        if (!file.exists() && hasPath) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static Uri getUriForFile(Context context, File file) {
        // A null context or file fails fast before either branch runs.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a content URI is built with the authority from InstallUtil.getAuthority;
            // that authority must match a FileProvider declared for the app, and the file must lie
            // in one of its configured paths, or FileProvider throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context.getApplicationContext(), InstallUtil.getAuthority(context), file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * 修改文件时间
     */
    public static void modifyTime(String path, Date date) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // EXIF dates are text in the "yyyy:MM:dd HH:mm:ss" form, with colons in the date part
            // as well.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, simpleDateFormat.format(date));
            // saveAttributes rewrites the file on disk; without it the tag change stays only in
            // memory.
            exifInterface.saveAttributes();
        } catch (Exception e) {
            try {
                File file = new File(path);
                file.setLastModified(System.currentTimeMillis());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns false, without throwing, when the source is missing, is a directory, is unreadable,
     * or hits any I/O error.
     */
    public static boolean copyFile(String from, String to) {
        try {
            File file = new File(from);
            if (!file.exists()) {
                return false;
            }
            if (!file.isFile()) {
                return false;
            }
            if (!file.canRead()) {
                return false;
            }
            // Below API 26 the bytes are streamed and an existing target is truncated and
            // overwritten. From API 26 Files.copy keeps attributes such as the modification time,
            // but without REPLACE_EXISTING it throws when the target exists, and the catch turns
            // that into false.
            if (Build.VERSION.SDK_INT < 26) {
                FileInputStream fosfrom = new FileInputStream(from);
                FileOutputStream fosto = new FileOutputStream(to);
                byte[] bt = new byte[1024];
                int c;
                // read returns -1 at end of stream, and only the c bytes actually read are
                // written; for example, a 2500-byte file is written as 1024, 1024, then 452.
                while ((c = fosfrom.read(bt)) != -1) {
                    fosto.write(bt, 0, c);
                }
                fosfrom.close();
                fosto.flush();
                fosto.close();
                return true;
            }
            Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.COPY_ATTRIBUTES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean moveFile(String oldPath, String newPath) {
        boolean hasMove = false;
        File file = new File(oldPath);
        // Unlike copyFile, this does not reject directories, but a directory can move only through
        // the direct move, because the copy fallback refuses it.
        if (!file.exists()) {
            return false;
        }
        if (!file.canRead()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // ATOMIC_MOVE either moves in one step or throws, for example across storage
                // volumes; the catch then copies and deletes the source only if the copy
                // succeeded, so a failed copy leaves the original in place.
                Files.move(Paths.get(oldPath), Paths.get(newPath), StandardCopyOption.ATOMIC_MOVE);
                hasMove = true;
            } catch (Exception e) {
                hasMove = copyFile(oldPath, newPath);
                if (hasMove) {
                    FileCommonUtils.deleteFile(oldPath);
                }
            }
        } else {
            // renameTo can fail across mount points; the same copy-then-delete fallback applies.
            boolean isMove = file.renameTo(new File(newPath));
            if (isMove) {
                hasMove = true;
            } else {
                hasMove = copyFile(oldPath, newPath);
                if (hasMove) {
                    FileCommonUtils.deleteFile(oldPath);
                }
            }
        }
        // Both paths are passed to FileCommonUtils.onNotice whatever the outcome.
        FileCommonUtils.onNotice(file);
        FileCommonUtils.onNotice(new File(newPath));
        return hasMove;
    }

    /**
     * Returns false with a toast when the final name still collides, contains a slash, or the
     * transfer fails; isCopy keeps the source, otherwise it is moved.
     */
    public static boolean recoveryFile(String oldPath, String newPath, String fileName, boolean isVideo, boolean isCopy) {
        boolean hasMove = false;
        File newFilePath = new File(newPath);
        if (!newFilePath.exists()) {
            // Single-level mkdir, so the parent of newPath must already exist.
            newFilePath.mkdir();
        }
        File file = new File(oldPath);
        File newFile = new File(newFilePath.getAbsolutePath() + File.separator + fileName);
        // When judgeTypeSuffix rejects fileName, a suffix is read from the source through the
        // video or image helper chosen by isVideo; for example, "trip" with "mp4" becomes
        // "trip.mp4", and if that exists, "trip_<millis>.mp4".
        if (!FileCommonUtils.judgeTypeSuffix(fileName)) {
            boolean isSave = false;
            String suffix = isVideo ? FileTypeUtils.getVideoSuffix(file.getAbsolutePath()) :
                    FileTypeUtils.getImgSuffix(file.getAbsolutePath());

            if (!TextUtils.isEmpty(suffix)) {
                newFile = new File(newFile.getAbsolutePath() + "." + suffix);
            }
            isSave = newFile.exists();
            if (isSave) {
                newFile = new File(newFilePath.getAbsolutePath() + File.separator + fileName + "_" + System.currentTimeMillis() + "." + suffix);
            }
        } else if (newFile.exists()) {
            // A clash on a name that already has a suffix gets a timestamp prefix instead, as
            // "<millis>_trip.jpg", which keeps the extension last.
            newFile = new File(newFilePath.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + fileName);
        }
        // Checked again because even a timestamped name can exist; the source is left untouched.
        if (newFile.exists()) {
            ToastUtils.showShortSafe("'"+ file.getName() + "' " + "   文件名已存在该目录，请重新修改名字后重新恢复，或者更换恢复目录");
            return hasMove;
        }

        // This runs after the collision check, so a clash is reported before a bad name.
        if (FileCommonUtils.inputJudge(fileName, "\\/")) {
            ToastUtils.showShortSafe("文件名不能包含" + "\\/" + "特殊字符");
            return hasMove;
        }

        if (isCopy) {
            //免删除源文件
            boolean isCopySuccess = FileUtils.copyFile(file.getAbsolutePath(), newFile.getAbsolutePath());
            if (isCopySuccess) {
                hasMove = true;
                // The copy gets the current date written into its EXIF tag by modifyTime; the move
                // branch leaves the file's data as it was.
                FileUtils.modifyTime(newFile.getAbsolutePath(), new Date());
            }
        } else {
            hasMove = FileUtils.moveFile(file.getAbsolutePath(), newFile.getAbsolutePath());
        }
        if (!hasMove) {
            ToastUtils.showShortSafe("文件恢复失败");
        }
        return hasMove;
    }


    /**
     * 文件修改操作
     */
    public static String rename(String oldPath, String fileName){
        // Returns the new full path, or null when inputJudge flags fileName against the
        // special-character pattern or when moveFile fails.
        File newFile = new File(oldPath);
        if (FileCommonUtils.inputJudge(fileName, "[` " + "/\\:*?<>|" + " ]")) {
            ToastUtils.showShortSafe("文件名不能包含" + "/\\:*?<>|" + "特殊字符");
            return null;
        }
        // The file stays in the same parent folder; fileName now holds the full target path that
        // is returned on success.
        fileName = newFile.getParent() + File.separator + fileName;
        boolean hasMove = FileUtils.moveFile(oldPath, fileName);
        if (hasMove) {
            return fileName;
        }
        return null;
    }
}
