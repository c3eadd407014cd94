/*
 * Deletes everything inside a folder tree and reports whether every single delete succeeded.
 */
package com.cynolor.app.base.bsnl_share.Utils;

import java.io.File;

/**
 * File helpers of the share module.
 */
public class FileUtils {

    /**
     * Deletes the files under the folder and its subfolders; the folder itself stays. False when a
     * file could not be deleted.
     */
    public static boolean deleteFolder(String path) {
        File[] files = new File(path).listFiles();
        // listFiles returns null for a missing path or a plain file, and that case counts as
        // success.
        if (files == null) {
            return true;
        }
        boolean deleted = true;
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied before it is deleted, because File.delete cannot remove a
                // non-empty folder. Any failure makes the result false, but the loop keeps going.
                deleted &= deleteFolder(file.getAbsolutePath());
            }
            deleted &= file.delete();
        }
        return deleted;
    }
}
