/*
 * Maps a stored path to an absolute one on the removable root: a path that already starts with the
 * base path is returned unchanged, and any other path is appended to the base.
 */
package app.media.scan;

import app.club.picture.util.FilePathUtils;

import java.io.File;

public class RemovablePathResolver extends FilePathUtils {
    /**
     * 获取真实路径
     */
    public static String toAbsolutePath(String path) {
        if (path.startsWith(RemovableManager.getBasePath())) {
            return path;
        } else {
            return new File(RemovableManager.getBasePath(), path).getAbsolutePath();
        }
    }
}
