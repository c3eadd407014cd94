package com.cynolor.app.base.bsnl_share.Utils;

import java.io.File;

/**
 * File helpers of the share module.
 */
public class FileUtils {

    /**
     * Deletes the files under the folder and its subfolders; the folder itself stays.
     */
    public static void deleteFolder(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFolder(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
