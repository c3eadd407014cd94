package dev.kit.app.core.album.util;

import com.base.utils.FileUtils;

import java.io.File;

/**
 * Tells whether shared storage can be listed yet after the storage permissions were granted.
 */
public class MediaScanHelper {

    public static boolean isReady() {
        File root = FileUtils.getSDPath();
        return root != null && root.canRead() && root.listFiles() != null;
    }
}
