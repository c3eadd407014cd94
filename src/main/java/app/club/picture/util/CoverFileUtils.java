/*
 * Handles the cover image stored at the path FileUtils.getCoverPath derives from a media file
 * path: deleting it, looking it up, or replacing it with a copy of another file.
 */
package app.club.picture.util;

import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;

import java.io.File;

public class CoverFileUtils {


    public static void deleteCover(String filePath){
        FileCommonUtils.deleteFile(FileUtils.getCoverPath(filePath));
    }



    /**
     * Returns the cover path only if that file exists; returns null when it is absent or when
     * deriving the path throws.
     */
    public static String getExistingCover(String filePath){
        String cover = null;
        try {
            String covPath = FileUtils.getCoverPath(filePath);
            File file = new File(covPath);
            if(file.exists()){
                cover = covPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cover;
    }

    /**
     * An existing cover is deleted before coverPath is copied over it; errors are printed and
     * swallowed, so the caller gets no failure signal.
     */
    public static void replaceCover(String filePath, String coverPath) {
        try {
            String cover = FileUtils.getCoverPath(filePath);
            File file = new File(cover);
            if (file.exists()) {
                FileCommonUtils.deleteFile(cover);
            }
            FileUtils.copyFile(coverPath, cover);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
