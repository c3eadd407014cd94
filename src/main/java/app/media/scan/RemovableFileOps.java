/*
 * Helpers for files in the private-space cover directory, each addressed by bare file name. Every
 * method catches exceptions and reports failure as null or by doing nothing.
 */
package app.media.scan;

import android.net.Uri;
import android.text.TextUtils;

import com.base.utils.documents.DocumentsUtils;

import java.io.File;

public class RemovableFileOps {
    public static void deleteRemovableFile(String fileName) {
        try {
            if (!TextUtils.isEmpty(fileName)) {
                DocumentsUtils.delete(new File(RemovableManager.getCoverPath(), fileName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri getRemovableFileUri(String fileName) {
        String filePath = null;
        String file = null;
        try {
            file = RemovableManager.getCoverFilePath(fileName);
            if (DocumentsUtils.exists(file)) {
                filePath = file;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the existence check throws, the computed path is used without being checked. If
            // getCoverFilePath itself threw, file is still null.
            filePath = file;
        }
        return DocumentsUtils.getUri(filePath);
    }

    /**
     * Returns the cover file's full path only when the file exists; returns null when it is
     * missing or when any step throws.
     */
    public static String getExistingRemovableFile(String fileName) {
        String filePath = null;
        try {
            String file = RemovableManager.getCoverFilePath(fileName);
            if (DocumentsUtils.exists(file)) {
                filePath = file;
            }
        } catch (Exception e) {

        }
        return filePath;
    }

    /**
     * 复制文件到外置存储中
     */
    public static String copyIntoRemovable(String name, String oldPath) {
        try {
            // Any existing cover with this name is deleted first so the copy replaces it. Returns
            // the new path on success; returns null on failure, by which time the old cover is
            // already gone.
            deleteRemovableFile(name);
            String newPath = RemovableManager.getCoverFilePath(name);
            if (DocumentsUtils.copy(oldPath, newPath, true)) {
                return newPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
