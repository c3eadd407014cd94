/*
 * Creates picture folders in the removable drive's private "Picture" directory, records them
 * through the picture-folder DAO, keeps their item counts and cover image up to date, and builds
 * folder beans from a directory listing. getOrCreatePictureFolder encodes the display name, makes
 * the directory when it is absent and inserts a bean from buildPictureFolderBean. The static lock,
 * with a second existence check inside it, means concurrent callers create and insert a given
 * folder once. updatePictureFolder and scanPictureFolder read the directory through
 * DocumentsUtils. updatePictureFolder can also copy the first listed file into the cover directory
 * through RemovableFileOps.
 */
package app.media.scan;

import androidx.annotation.WorkerThread;
import androidx.documentfile.provider.DocumentFile;

import app.club.picture.util.FilePathUtils;
import app.data.dao.PictureFolderDao;

import com.base.base.BaseApplication;
import com.base.bean.IType;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.documents.UriUtils;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import java.io.File;
import java.util.List;

public class PictureFolderScanner {
    /**
     * Guards the check-then-create sequence in getOrCreatePictureFolder. The outer exists test
     * lets callers skip the lock when the folder is already there.
     */
    public static Object lock = new Object();

    /**
     * 新建文件夹
     */
    @WorkerThread
    public static String getOrCreatePictureFolder(@IType.IFolderType int folderType, String name) {
        // The encoded name becomes the directory name, so the bean records this encoded form
        // (mNewFolder.getName()), not the raw display name.
        String encodeName = EncodeNameUtils.encode(name);
        String openParent = RemovableManager.getPicturePath();
        File mNewFolder = new File(openParent, encodeName);
        if (!DocumentsUtils.exists(mNewFolder)) {
            synchronized (lock) {
                // Second check under the lock: a thread that passed the outer test while another
                // thread was creating the folder now finds it and skips both mkdirs and the
                // insert, so only one row is written.
                if (!DocumentsUtils.exists(mNewFolder)) {
                    boolean ret = DocumentsUtils.mkdirs(mNewFolder);
                    LogUtils.e(name + "创建" + ret);
                    // A row is inserted only when mkdirs reports success. On failure no row is
                    // written, but the path is still returned.
                    if (ret) {
                        RPictureFolderBean mPictureFolder = buildPictureFolderBean(mNewFolder, folderType);
                        RAppDatabase.getDatabase().getPictureFolderDao().insert(mPictureFolder);
                    }
                }
            }
        }
        // The same absolute path is returned whether the folder was created now, already existed,
        // or could not be created.
        return mNewFolder.getAbsolutePath();
    }

    /**
     * Path and name come from the File and the time from lastModified, which java.io.File reports
     * as 0 when the file does not exist.
     */
    public static RPictureFolderBean buildPictureFolderBean(File mNewFolder, @IType.IFolderType int folderType) {
        RPictureFolderBean mPictureFolder = new RPictureFolderBean();
        mPictureFolder.setPath(mNewFolder.getAbsolutePath());
        mPictureFolder.setName(mNewFolder.getName());
        mPictureFolder.setTime(mNewFolder.lastModified());
        mPictureFolder.setFolderType(folderType);
        return mPictureFolder;
    }

    @WorkerThread
    public static void updatePictureFolder(String path, int count) {
        PictureFolderDao mPictureFolderDao = RAppDatabase.getDatabase().getPictureFolderDao();
        // The DAO row is keyed by the path made relative, so callers can pass either form as long
        // as toRelativePath maps both to the same key.
        mPictureFolderDao.incrementFolderCount(FilePathUtils.toRelativePath(path), count);
        // A cover is handled only when items were added and the cover directory has no file yet
        // named after this folder's last path segment.
        if (count > 0
                && RemovableFileOps.getExistingRemovableFile(new File(path).getName()) == null) {
            // 把封面设置上去，且该封面文件不能过大
            // 创建个文件夹不用设置封面，因为肯定是没内容的
            File mMediaFile = new File(RemovablePathResolver.toAbsolutePath(path));
            // No DocumentFile means the folder cannot be read, so the method ends after the count
            // update, with no cover.
            DocumentFile documentFile = DocumentsUtils.getDocumentFile(mMediaFile);
            if (documentFile == null) {
                return;
            }
            DocumentFile[] files = documentFile.listFiles();
            // Only the first entry of the listing is a candidate. If its size, as formatted by
            // FormetFileSize, exceeds 1, no cover is set.
            if (files.length > 0) {
                if (FileCommonUtils.FormetFileSize(files[0].length(), 2) > 1) {
                    return;
                }
                // 复制到U盘中去
                RemovableFileOps.copyIntoRemovable(mMediaFile.getName(),
                        UriUtils.getFilePathByUri(BaseApplication.getContext(), files[0].getUri()));
                // bgUrl stores the document URI of the source file, not the path of the copy in
                // the cover directory.
                mPictureFolderDao.setBgUrl(FilePathUtils.toRelativePath(path), files[0].getUri().toString());
            }
        }
    }

    /**
     * Builds a bean of folder type 3 for an existing directory, then fills in its count and cover
     * from the directory listing.
     */
    public static RPictureFolderBean scanPictureFolder(File mFile) {
        RPictureFolderBean mPictureFolder = buildPictureFolderBean(mFile, 3);
        // 扫
        List mMediaDocumentFile = DocumentsUtils.listFiles(mFile.getAbsolutePath());
        String coverPath = null;
        if (!CollectionUtil.isEmptyOrNull(mMediaDocumentFile)) {
            // Each DocumentFile overwrites coverPath, so the cover is the last one listed. For
            // entries a, b, c the result is c's path.
            for (Object object : mMediaDocumentFile) {
                if (!(object instanceof DocumentFile)) {
                    continue;
                }
                DocumentFile mediaDocumentFile = (DocumentFile) object;
                if (mediaDocumentFile == null) {
                    coverPath = null;
                    continue;
                }
                coverPath = UriUtils.getFilePathByUri(BaseApplication.getContext(), mediaDocumentFile.getUri());
            }
        }
        mPictureFolder.setBgUrl(coverPath);
        // The count is the size of the raw listing, not the number of entries the loop accepted.
        mPictureFolder.setCount(CollectionUtil.getSize(mMediaDocumentFile));
        return mPictureFolder;
    }
}
