/*
 * Creates picture folders on disk, records them in the PictureFolderDao, and builds
 * PictureFolderBean views of existing folders. Folder names are encoded with EncodeNameUtils
 * before becoming directory names under the picture path. The listing methods count only the
 * regular files directly inside a folder, use the first one as the background, and mark paths
 * found in FolderCommonCache as type 2. createFolderInfo also applies sort values from
 * FolderSortStore. updateFolderType updates the database row by relative path and may pick a cover
 * from the folder's files.
 */
package app.club.picture.util;

import android.text.TextUtils;

import com.base.bean.IType;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.dao.PictureFolderDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 照片目录工具
 */
public class PictureFolderUtils {


    /**
     *  创建文件夹,
     *
     * @param folderType
     * @param name
     */

    public static String createFolder(@IType.IFolderType int folderType, String name) {
        String encode = EncodeNameUtils.encode(name);
        String folderPath = FileUtils.getPicturePath();

        File f = new File(folderPath, encode);
        // The database row is added only when the directory did not exist, so calling again with
        // the same name returns the same path without a second insert.
        if (!f.exists()) {
            f.mkdir();
            // The insert runs through RxSchedulers, so this method can return the path before the
            // row is written; createFolderSync inserts on the calling thread instead.
            Observable.just(buildFolderBean(f, folderType))
                    .map(new Function<PictureFolderBean, Boolean>() {
                        @Override
                        public Boolean apply(PictureFolderBean folderBean) throws Exception {
                            AppDatabase.getInstance().getPictureFolderDao().insert(folderBean);
                            return true;
                        }
                    })
                    .compose(RxSchedulers.applySchedulers(null))
                    .subscribe();
        }
        return f.getAbsolutePath();
    }

    public static String createFolderSync(@IType.IFolderType int folderType, String name) {
        String encode = EncodeNameUtils.encode(name);
        String folderPath = FileUtils.getPicturePath();

        File f = new File(folderPath, encode);
        if (!f.exists()) {
            f.mkdir();
            PictureFolderBean folderBean = buildFolderBean(f, folderType);
            AppDatabase.getInstance().getPictureFolderDao().insert(folderBean);
        }
        return f.getAbsolutePath();
    }

    @Deprecated
    public static List<PictureFolderBean> listFolders(String path, boolean hasRoot) {
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname.isFile()) {
                    return true;
                }
                return false;
            }
        };
        File folderPath = new File(path);
        File[] files = folderPath.listFiles();
        List<PictureFolderBean> list = new ArrayList<PictureFolderBean>();
        List commonFolders = FolderCommonCache.getCommonFolders();
        if (!CollectionUtil.isEmptyOrNull(files)) {
            for (File file : files) {
                if (file.isDirectory()) {
                    PictureFolderBean data = buildFolderBean(file, 3);
                    File[] files1 = file.listFiles(filter);
                    // Only regular files directly in the folder count; the filter leaves out
                    // subfolders.
                    data.setCount(files1.length);
                    if (files1.length > 0) {
                        // A cover is recorded only when none exists yet, while the background is
                        // always set to the first listed file.
                        String existCover = CoverFileUtils.getExistingCover(data.getEncodeName());
                        if (null == existCover) {
                            CoverFileUtils.replaceCover(data.getEncodeName(), files1[0].getAbsolutePath());
                        }
                        data.setBgUrl(files1[0].getAbsolutePath());
                    }
                    if (!CollectionUtil.isEmptyOrNull(commonFolders)) {
                        for (Object commFolder : commonFolders) {
                            // A match with a stored common-folder path changes the default type 3
                            // to type 2.
                            if (data.getPath().equals(commFolder)) {
                                data.setFolderType(2);
                                break;
                            }
                        }
                    }
                    list.add(data);
                }
            }
        }
        if (hasRoot) {
            FileFilter fileFilter = new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (pathname.isFile()) {
                        return true;
                    }
                    return false;
                }
            };
            File[] file2 = new File(path).listFiles(fileFilter);
            // The root entry is added only when the root itself holds files, and it is placed
            // first, as type 1, ahead of the subfolder entries.
            if (!CollectionUtil.isEmptyOrNull(file2)) {
                PictureFolderBean data = new PictureFolderBean();
                data.setPath(path);
                data.setName("根目录");
                data.setFolderType(1);
                data.setCount(file2.length);
                data.setBgUrl(file2[0].getAbsolutePath());
                File file3 = new File(path);
                long time = file3.lastModified();
                data.setTime(time);
                list.add(0, data);
            }
        }
        return list;
    }

    /**
     * 将根目录也纳入到集合中展示
     * @param hasRoot
     * @return
     */
    @Deprecated
    public static List<PictureFolderBean> listAllFolders(boolean hasRoot) {
        String pictureFolder = FileUtils.getPicturePath();
        List<PictureFolderBean> list = new ArrayList<>();
        // Picture folders come first, then video folders, each in its own listing order.
        list.addAll(listFolders(pictureFolder, hasRoot));

        String videoFolder = FileUtils.getVideoPath();
        list.addAll(listFolders(videoFolder, hasRoot));
        return list;
    }

    public static PictureFolderBean buildFolderBean(File file, @IType.IFolderType int folderType) {
        PictureFolderBean data = new PictureFolderBean();
        data.setPath(file.getAbsolutePath());
        data.setName(file.getName());
        data.setTime(file.lastModified());
        data.setFolderType(folderType);
        return data;
    }


    /**
     * 更新类型
     * @param path
     * @param folderType
     */
    public static void updateFolderType(String path, int folderType) {


        PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
        String relativePath = FilePathUtils.toRelativePath(path);
        // The DAO is keyed by the relative path from FilePathUtils, while the file checks below
        // use the absolute form.
        pictureFolderDao.incrementCount(relativePath, folderType);
        // A type of 0 or less only updates the row; a cover is considered only for positive types.
        if (folderType > 0) {
            String existCover = CoverFileUtils.getExistingCover(new File(path).getName());
            if (TextUtils.isEmpty(existCover)) {
                FileFilter filter = new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        if (pathname.isFile()) {
                            return true;
                        }
                        return false;
                    }
                };
                File folderPath = new File(FilePathUtils.toAbsolutePath(path));
                File[] files1 = folderPath.listFiles(filter);
                if (files1.length > 0) {
                    double v = FileCommonUtils.FormetFileSize(files1[0].length(), 2);
                    // When the size value from FileCommonUtils.FormetFileSize for the first file
                    // exceeds 1, the method returns without setting a cover, and no later file is
                    // tried.
                    if (v > 1) {
                        return;
                    }
                    CoverFileUtils.replaceCover(folderPath.getName(), files1[0].getAbsolutePath());
                    //更新封面
                    pictureFolderDao.setBgUrl(relativePath, files1[0].getAbsolutePath());
                }
            }
        }
    }


    /**
     * 创建文件夹信息
     *
     * @param file
     * @return
     */
    public static PictureFolderBean createFolderInfo(File file) {
        PictureFolderBean folderBean = new PictureFolderBean();
        folderBean.setPath(file.getAbsolutePath());
        folderBean.setName(file.getName());
        folderBean.setTime(file.lastModified());
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile();
            }
        };
        File[] files = file.listFiles(fileFilter);
        // An empty folder gets a null background and a count of 0.
        folderBean.setBgUrl(files.length > 0 ? files[0].getAbsolutePath() : null);
        folderBean.setCount(files.length);
        //标记常用文件夹
        List commonFolders = FolderCommonCache.getCommonFolders();
        // The type is set only for common folders; any other folder keeps the bean's default type.
        if (null != commonFolders && commonFolders.contains(file.getAbsolutePath())) {
            folderBean.setFolderType(2);
        }

        //读取文件夹排序信息
        Map<String, Long> map = FolderSortStore.loadFolderSort();
        // Sort values are keyed by absolute path, and folders missing from the map keep their
        // default sort.
        if (null != map && map.containsKey(folderBean.getPath())) {
            long sort = map.get(folderBean.getPath());
            folderBean.setSort(sort);
        }
        return folderBean;
    }


}
