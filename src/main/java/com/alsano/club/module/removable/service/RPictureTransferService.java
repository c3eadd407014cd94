/*
 * Brings the removable-storage picture database in line with the folders and files found on the
 * card. onHandleIntent first calls syncFoldersIfChanged, which lists album folders under the
 * picture root, upserts folder rows when the count differs or a refresh is forced, and stores the
 * folder list in scannedPaths. syncPicturesIfChanged then lists the files in those folders and
 * upserts picture rows when there are more files than rows or the cache flag is set. Each upsert
 * stamps its rows with the stored transfer version plus one and keeps user-set fields from a
 * matching old row. It then passes that version to the DAO delete. If either pass made changes,
 * the database is restored and a sticky SentinelHolder is posted.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.LogUtils;
import com.base.utils.ThreadPoolManager;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.documents.UriUtils;
import com.google.common.collect.Lists;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.pop.TransferPicturePop;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.cloud.event.SentinelHolder;
import app.club.picture.util.FilePathUtils;
import app.data.dao.PictureDao;
import app.data.dao.PictureFolderDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;
import app.media.scan.UriPictureInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * @Description:外部卡-图片保险箱同步数据库服务
 */

public class RPictureTransferService extends IntentService {


    /**
     * Folder paths found by the last syncFoldersIfChanged call. syncPicturesIfChanged lists files
     * only in these, so the folder pass has to run first. Until then the field is null, and
     * collectFiles returns an empty list.
     */
    public List<String> scannedPaths;

    /**
     * Returns album folders one level below parentPath. parentPath comes first if it directly
     * holds at least one file, followed by each direct subfolder with its Uri turned into a file
     * path. Deeper levels are not visited: a root holding a.jpg with subfolders X and Y gives
     * root, X, Y.
     */
    public final List<String> collectFolders(String parentPath) {
        List<String> scanResultList = Lists.newArrayList();
        List<Object> foldersList = DocumentsUtils.listFiles(parentPath);
        //当前目录下直接有文件时，也作为一个相册目录
        boolean hasPictures = false;
        if (!CollectionUtil.isEmptyOrNull(foldersList)) {
            for (Object object : foldersList) {
                // Entries that are not DocumentFile are ignored, and the check stops at the first
                // file.
                if (object instanceof DocumentFile && ((DocumentFile) object).isFile()) {
                    hasPictures = true;
                    break;
                }
            }
        }
        if (hasPictures) {
            scanResultList.add(parentPath);
        }
        if (!CollectionUtil.isEmptyOrNull(foldersList)) {
            for (Object object : foldersList) {
                if (!(object instanceof DocumentFile)) continue;
                DocumentFile documentFile = (DocumentFile) object;
                if (documentFile.isDirectory()) {
                    String abPath = UriUtils.getFilePathByUri(BaseApplication.getContext(),
                            documentFile.getUri());
                    scanResultList.add(abPath);
                }
            }
        }
        return scanResultList;
    }

    /**
     * Lists only the files directly inside each given folder, as paths resolved from their Uris.
     * Subfolders and entries that are not DocumentFile are skipped, and null or empty input gives
     * an empty list.
     */
    public final List<String> collectFiles(List<String> scannedPaths) {
        List<String> scanResultList = Lists.newArrayList();
        if (CollectionUtil.isEmptyOrNull(scannedPaths)) {
            return scanResultList;
        }
        for (String parent : scannedPaths) {
            List<Object> files = DocumentsUtils.listFiles(parent);
            if (CollectionUtil.isEmptyOrNull(files)) {
                continue;
            }
            for (Object object : files) {
                if (!(object instanceof DocumentFile)) continue;
                DocumentFile documentFile = (DocumentFile) object;
                if (documentFile.isFile()) {
                    String abPath = UriUtils.getFilePathByUri(BaseApplication.getContext(),
                            documentFile.getUri());
                    scanResultList.add(abPath);
                }
            }
        }
        return scanResultList;
    }


    /**
     * Inserts and updates every scanned picture with the next version, then passes that same
     * version to the DAO delete. Any exception is logged, and the sticky kind 2 event is still
     * posted, so listeners get a finish event either way.
     */
    public final void syncPictures(List<String> scanResultList, boolean over) {
        try {
            RxBus.getDefault().postSticky(new UpdateBus(0, 0));
            int transferVersion = RAppDatabase.getDatabase().getPictureDao().getTransferVersion();
            // Example: a stored version of 4 makes this pass write 5 into each inserted or updated
            // row and pass 5 to delete.
            int newVersion = transferVersion + 1;
            upsertPictures(scanResultList, newVersion, over);
            RAppDatabase.getDatabase().getPictureDao().delete(newVersion);
            LogUtils.e("数据处理完成");
            RxBus.getDefault().postSticky(new UpdateBus(100, 2));
        } catch (Exception e) {
            LogUtils.e("数据处理失败：" + e.getMessage());
            RxBus.getDefault().postSticky(new UpdateBus(100, 2));
        }
    }

    /**
     * Builds one bean per path on ThreadPoolManager, sorts each into the insert or update list,
     * and waits for all tasks. It then writes the updates and the inserts in two batch calls. Both
     * lists are copy-on-write because tasks add to them from several threads.
     */
    public final void upsertPictures(List<String> paths, int transferVersion, boolean over) {
        int countSize = CollectionUtil.getSize(paths);
        // Counts down once per path, also when buildPictureBean returns null or the task throws.
        CountDownLatch latch = new CountDownLatch(countSize);
        List<RPictureBean> insert = new CopyOnWriteArrayList<>();
        List<RPictureBean> update = new CopyOnWriteArrayList<>();
        PictureDao pictureDao = RAppDatabase.getDatabase().getPictureDao();
        long startTime = System.currentTimeMillis();
        // With no paths the latch starts at zero, await returns at once, and both batch calls
        // receive empty arrays.
        if (!CollectionUtil.isEmptyOrNull(paths)) {
            for (String path : paths) {
                File file = new File(path);
                FutureTask<Object> futureTask = new FutureTask<Object>(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RPictureBean oldBean;
                            // With over set, the old row is found by the last three path parts, so
                            // a stored url ending in /Pics/Trip/a.jpg matches whatever comes
                            // before it. Otherwise only the exact absolute path matches. A path
                            // with fewer than two parent levels throws here, and the catch below
                            // skips it.
                            if (over) {
                                String tail = File.separator + file.getParentFile().getParentFile().getName() + File.separator +
                                        file.getParentFile().getName() + File.separator +
                                        file.getName();
                                oldBean = pictureDao.findByUrlLike(tail);
                            } else {
                                oldBean = pictureDao.getByUrl(file.getAbsolutePath());
                            }
                            RPictureBean newBean = UriPictureInfo.buildPictureBean(file.getAbsolutePath(), null);
                            // A null bean means no picture info was built for the file; the path
                            // is counted down and left out of both lists, with no progress post.
                            if (newBean == null) {
                                latch.countDown();
                                return;
                            }
                            newBean.setTransferVersion(transferVersion);
                            if (oldBean == null) {
                                insert.add(newBean);
                            } else {
                                // The update keeps the old row id along with its description,
                                // sort, title and lock, so user-set fields survive while the data
                                // read from the file is refreshed.
                                newBean._id = oldBean._id;
                                newBean.setDesc(oldBean.getDesc());
                                newBean.setSort(oldBean.getSort());
                                newBean.setTitle(oldBean.getTitle());
                                newBean.setLock(oldBean.isRealLock());
                                update.add(newBean);
                            }
                        } catch (Exception e) {
                            LogUtils.e("数据处理失败：" + e.getMessage());
                        }
                        latch.countDown();
                        // Progress is the share of finished paths: 8 paths with 6 still counted
                        // gives (8 - 6) / 8 * 100 = 25.
                        RxBus.getDefault().post(new UpdateBus((float) (paths.size() - latch.getCount()) / paths.size() * 100, 1));
                    }
                }, null);
                ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance(true);
                threadPoolManager.execute(futureTask, 0L);

            }
        }
        try {
            //等待所有子线程执行完
            latch.await();
        } catch (InterruptedException e) {
            // If interrupted, the batch writes below use only the results of tasks that have
            // finished so far.
            e.printStackTrace();
        }
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - startTime) / 1000);
        pictureDao.update(update.toArray(new RPictureBean[update.size()]));
        pictureDao.insert(insert.toArray(new RPictureBean[insert.size()]));
    }

    /**
     * Uses the same version scheme as syncPictures for folder rows. It posts only the sticky start
     * event, and a failure is only logged.
     */
    public final void syncFolders(List<String> scanResultList, boolean over) {
        try {
            RxBus.getDefault().postSticky(new UpdateBus(0, 0));
            int transferVersion = RAppDatabase.getDatabase().getPictureFolderDao().getTransferVersion();
            int newVersion = transferVersion + 1;
            upsertFolders(scanResultList, newVersion, over);
            RAppDatabase.getDatabase().getPictureFolderDao().delete(newVersion);
            LogUtils.e("文件目录转移处理完成");
        } catch (Exception e) {
            LogUtils.e("文件目录转移处理失败");
        }
    }

    /**
     * Runs one folder after another on the calling thread, with one lookup and one write each.
     * With over set, a folder is matched by its last two path parts, parent and name. Otherwise it
     * is matched by the relative path from FilePathUtils.toRelativePath.
     */
    public final void upsertFolders(List<String> paths, int transferVersion, boolean over) {
        if (!CollectionUtil.isEmptyOrNull(paths)) {
            for (String path : paths) {
                PictureFolderDao pictureFolderDao = RAppDatabase.getDatabase().getPictureFolderDao();
                File file = new File(path);
                PictureFolderBean oldBean;
                if (over) {
                    String tail = File.separator + file.getParentFile().getName() + File.separator +
                            file.getName();
                    oldBean = pictureFolderDao.findByPathLike(tail);
                } else {
                    String folderRelativePath = FilePathUtils.toRelativePath(path);
                    oldBean = pictureFolderDao.getByPath(folderRelativePath);
                }
                // The new bean is built from the folder on disk. The old row supplies id, folder
                // type, sort, lock, tag and sort type, so those settings survive a rescan.
                RPictureFolderBean newBean = PictureFolderScanner.scanPictureFolder(file);
                newBean.setTransferVersion(transferVersion);
                if (oldBean == null) {
                    pictureFolderDao.insert(newBean);
                } else {
                    newBean.id = oldBean.id;
                    newBean.setFolderType(oldBean.getFolderType());
                    newBean.setSort(oldBean.getSort());
                    newBean.setLock(oldBean.isRealLock());
                    newBean.setTagId(oldBean.getTagId());
                    newBean.setSortType(oldBean.getSortType());
                    pictureFolderDao.update(newBean);
                }
                paths.size();
            }
        }
    }

    /**
     * Decides from counts alone. A pass runs when the card holds more files than the table has
     * rows, or when the refresh flag is set. Example: 120 files against 118 rows syncs, while 100
     * against 118 does not unless the flag is set.
     */
    public boolean syncPicturesIfChanged(boolean showDialog, boolean over) {
        boolean changed = false;
        List<String> scanResultList = Lists.newArrayList();
        List<String> scanCollectList = collectFiles(scannedPaths);
        scanResultList.addAll(scanCollectList);
        int imageCount = RAppDatabase.getDatabase().getPictureDao().count();
        // A missing cache entry reads as false.
        boolean forceRefresh = CacheSDK.get("IRemovable_refresh_picture_db", Boolean.class);
        LogUtils.e("本地数据：" + scanResultList.size() + "   数据库数量：" + imageCount);
        if (scanResultList.size() > imageCount || forceRefresh) {
            changed = true;
            // The flag is cleared once it is used, so later runs go back to the count test.
            CacheSDK.put("IRemovable_refresh_picture_db", false);
        }
        if (changed) {
            if (showDialog) {
                // 在当前界面显示转移弹窗
                AppManager.getInstance().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TransferPicturePop.show(AppManager.getInstance().currentActivity());
                    }
                });
            }
            syncPictures(scanResultList, over);

        }
        return changed;
    }

    /**
     * Here any difference in count triggers a sync, in either direction. scannedPaths is updated
     * whether or not a sync ran.
     */
    public boolean syncFoldersIfChanged(boolean forceRefresh, boolean over) {
        boolean changed = false;
        List<String> scanResultList = Lists.newArrayList();
        // Starts from the removable picture root given by RemovableManager.
        List<String> scanCollectList = collectFolders(RemovableManager.getPicturePath());
        scanResultList.addAll(scanCollectList);
        int imageCount = RAppDatabase.getDatabase().getPictureFolderDao().count();
        if ((scanResultList != null && scanResultList.size() != imageCount) || forceRefresh) {
            changed = true;
        }
        if (changed) {
            syncFolders(scanResultList, over);
        }
        scannedPaths = scanResultList;
        return changed;
    }


    public RPictureTransferService() {
        super("RPictureTransferService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the refresh flag before syncPicturesIfChanged clears it, so the folder pass sees the
     * same value. equalsName selects tail matching, and showPop defaults to true. Any exception is
     * printed and the remaining steps are skipped.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (!RemovableManager.ensureWritable()) {
            return;
        }
        try {
            boolean over = intent.getBooleanExtra("equalsName", false);
            boolean showDialog = intent.getBooleanExtra("showPop", true);
            boolean forceRefresh = CacheSDK.get("IRemovable_refresh_picture_db", Boolean.class);
            boolean folderChanged = syncFoldersIfChanged(forceRefresh, over);
            boolean fileChanged = syncPicturesIfChanged(showDialog, over);
            if (folderChanged || fileChanged) {
                // A single restore covers both passes, and it runs only when at least one of them
                // changed data.
                RemovableDbRestorer.restoreDatabaseBlocking(true);
                RxBus.getDefault().postSticky(new SentinelHolder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


}
