/*
 * Rescans the picture and video directories on disk and brings the folder and picture tables in
 * line with them, posting progress on RxBus. onHandleIntent runs refreshFolders and then
 * refreshPictures on the service's worker thread. Each pass compares counts on disk against row
 * counts and, when they differ or a sync is forced, runs an upgrade. An upgrade stamps every row
 * it writes with the next transfer version and then passes that version to the DAO's delete. Both
 * passes read the cache flag "IClubrefresh_picture_db", and refreshPictures resets it to false.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.base.utils.ThreadPoolManager;
import com.google.common.collect.Lists;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.pop.TransferPicturePop;

import app.cloud.event.SentinelHolder;
import app.club.dao.PictureDao;
import app.club.dao.PictureFolderDao;
import app.club.picture.util.FilePathUtils;
import app.club.picture.util.PictureBeanFactory;
import app.club.picture.util.PictureFolderUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * 说明：修改图片模块、本地数据
 */
public class PictureTransferService extends IntentService {
    public PictureTransferService() {
        super("PictureTransferService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        try {
            // Selects name-based ("link") lookup of existing rows instead of lookup by relative
            // path, in both passes.
            boolean equalsName = intent.getBooleanExtra("equalsName", false);
            boolean showPop = intent.getBooleanExtra("showPop", true);
            // A missing cache entry reads as false.
            boolean isComplex = CacheSDK.get("IClubrefresh_picture_db", Boolean.class);
            // Folders go first because refreshPictures resets the cache flag; the flag read here
            // is the value before that reset.
            boolean isUpdateSuccess = refreshFolders(isComplex, equalsName);
            boolean isUpdate = refreshPictures(showPop, equalsName);
            if (isUpdateSuccess || isUpdate) {
                // Posted only when at least one of the two passes ran a sync.
                RxBus.getDefault().postSticky(new SentinelHolder());
            }
        } catch (Exception e) {
            // Any failure in either pass ends the job here. This includes a scan root that cannot
            // be listed, which makes listFiles return null.
            e.printStackTrace();
        }


    }


    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 说明：处理文件数据
     */
    public final List<File> findFiles(String path) {
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile();
            }
        };
        FileFilter folderFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        };
        // The result is the root itself if it directly holds at least one file, plus each
        // immediate subdirectory. Deeper levels are not listed.
        List<File> list = Lists.newArrayList();
        File source = new File(path);
        File[] sourceFiles = source.listFiles(fileFilter);
        // listFiles returns null when the path is not a listable directory, and reading length
        // then throws.
        if (sourceFiles.length != 0) {
            list.add(source);
        }
        File[] files = source.listFiles(folderFilter);
        list.addAll(Arrays.asList(files));
        return list;
    }

    /**
     * 说明：处理文件数据
     */
    public final List<File> findPictureFiles(String path) {
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile();
            }
        };
        FileFilter folderFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        };
        // Collects files in the root and in each direct subfolder only. For Pictures/a.jpg,
        // Pictures/Trip/b.jpg and Pictures/Trip/Day1/c.jpg it returns a.jpg and b.jpg.
        List<File> list = Lists.newArrayList();
        File source = new File(path);
        File[] sourceFiles = source.listFiles(fileFilter);
        list.addAll(Arrays.asList(sourceFiles));
        LogUtils.e("根目录数量：" + sourceFiles.length);
        File[] files = source.listFiles(folderFilter);
        if (files != null && files.length > 0) {
            for (File folder : files) {
                File[] sourceImage = folder.listFiles(fileFilter);
                list.addAll(Arrays.asList(sourceImage));
            }
        }
        return list;
    }

    /**
     * 说明：同步数据
     */
    public final void upgradeDB(List<File> list, boolean isLink) {
        try {
            RxBus.getDefault().postSticky(new UpdateBus(0f, 0));
            // The next transfer version is one more than the highest stored, e.g. 7 becomes 8.
            // Every row written by insertDB carries it.
            int lastTransferId = AppDatabase.getInstance().getPictureDao().getTransferVersion();
            int currentId = lastTransferId + 1;

            insertDB(list, currentId, isLink);
            //按transferId删除数据
            AppDatabase.getInstance().getPictureDao().delete(currentId);
            LogUtils.e("数据处理完成");
            // The completion event is posted on both the success path and the failure path, so the
            // progress display always receives 100%.
            RxBus.getDefault().postSticky(new UpdateBus(100f, 2));//处理完成
        } catch (Exception e) {
            LogUtils.e("数据处理失败：" + e.getMessage());
            RxBus.getDefault().postSticky(new UpdateBus(100f, 2));//处理完成
        }

    }

    /**
     * 插入数据；
     */
    public final void insertDB(List<File> list, final int currentId, final boolean isLink) {
        int totalCount = CollectionUtil.getSize(list);
        // With an empty list the latch starts at zero, await returns at once and both DAO calls
        // get empty arrays.
        final CountDownLatch latch = new CountDownLatch(totalCount);
        final List<PictureBean> allItems = new CopyOnWriteArrayList<>();
        final List<PictureBean> everyItems = new CopyOnWriteArrayList<>();
        final PictureDao pictureDao = AppDatabase.getInstance().getPictureDao();
        long num = System.currentTimeMillis();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            for (final File file : list) {
                ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance(true);
                // Each file is looked up and turned into a bean on the shared ThreadPoolManager.
                // Only the two result lists are shared, and both are copy-on-write.
                FutureTask task = new FutureTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        PictureBean pictureBean;
                        if (isLink) {
                            // Matches on the last three path segments, e.g.
                            // .../Pictures/Trip/b.jpg gives "/Pictures/Trip/b.jpg". The file must
                            // therefore sit at least two directories deep.
                            String linkUrl = File.separator + file.getParentFile().getParentFile().getName() + File.separator + file.getParentFile().getName() + File.separator + file.getName();
                            pictureBean = pictureDao.findByNameLike(linkUrl);
                        } else {
                            String url = FilePathUtils.toRelativePath(file.getAbsolutePath());
                            pictureBean = pictureDao.findByUrl(url);
                        }

                        PictureBean curBean = PictureBeanFactory.createPictureBean(file.getAbsolutePath());
                        curBean.setTransferVersion(currentId);
                        // A new file goes to the insert batch. For a known file, the fresh bean
                        // keeps the stored id, description, sort, title and lock, and goes to the
                        // update batch.
                        if (pictureBean == null) {
                            everyItems.add(curBean);
                        } else {
                            curBean._id = pictureBean._id;
                            curBean.setDesc(pictureBean.getDesc());
                            curBean.setSort(pictureBean.getSort());
                            curBean.setTitle(pictureBean.getTitle());
                            curBean.setLock(pictureBean.isRealLock());
                            allItems.add(curBean);
                        }
                        } finally {
                        // Counting down in finally means a failing lookup still releases
                        // insertDB's await.
                        latch.countDown();
                        RxBus.getDefault().post(new UpdateBus((float) (list.size() - latch.getCount()) / list.size() * 100f, 1));
                        }
                    }
                }, null);
                threadPoolManager.execute(task, 0L);
            }
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long num2 = (System.currentTimeMillis() - num) / 1000;
        LogUtils.e("总耗时：" + num2);
        // The writes happen once, as one update batch followed by one insert batch, after all
        // lookups are done.
        pictureDao.update(allItems.toArray(new PictureBean[allItems.size()]));
        pictureDao.insert(everyItems.toArray(new PictureBean[everyItems.size()]));
    }


    /**
     * 说明：同步数据
     */
    public final void upgradeFolderDB(List<File> list, boolean isLink) {
        try {
            RxBus.getDefault().postSticky(new UpdateBus(0f, 0));
            // Same versioning as upgradeDB, applied to the folder table. Only the start event is
            // posted here.
            int lastTransferId = AppDatabase.getInstance().getPictureFolderDao().getTransferVersion();
            int currentId = lastTransferId + 1;
            insertFolderDB(list, currentId, isLink);
            AppDatabase.getInstance().getPictureFolderDao().delete(currentId);
            LogUtils.e("文件目录转移处理完成");
        } catch (Exception e) {
            LogUtils.e("文件目录转移处理失败");
        }

    }


    /**
     * 插入数据；
     */
    public final void insertFolderDB(List<File> list, final int currentId, final boolean isLink) {
        // Unlike insertDB, this runs one folder at a time on the calling thread, writing each row
        // as soon as it is built.
        if (!CollectionUtil.isEmptyOrNull(list)) {
            for (File file : list) {
                final PictureFolderDao dao = AppDatabase.getInstance().getPictureFolderDao();
                PictureFolderBean folderBean;
                if (isLink) {
                    // Matches on the last two segments, e.g. .../Pictures/Trip gives
                    // "/Pictures/Trip".
                    String linkUrl = File.separator + file.getParentFile().getName() + File.separator + file.getName();
                    folderBean = dao.findByNameLike(linkUrl);
                } else {
                    String url = FilePathUtils.toRelativePath(file.getAbsolutePath());
                    folderBean = dao.findByPath(url);
                }
                final PictureFolderBean curBean = PictureFolderUtils.createFolderInfo(file);
                curBean.setTransferVersion(currentId);
                if (folderBean == null) {
                    dao.insert(curBean);
                } else {
                    // An existing folder keeps its id and its user-set fields (type, sort, lock,
                    // tag, sort type) while taking the rescanned info.
                    curBean.id = folderBean.id;
                    curBean.setFolderType(folderBean.getFolderType());
                    curBean.setSort(folderBean.getSort());
                    curBean.setLock(folderBean.isRealLock());
                    curBean.setTagId(folderBean.getTagId());
                    curBean.setSortType(folderBean.getSortType());
                    dao.update(curBean);
                }
                list.size();
            }
        }
    }

    /**
     * 说明：同步图片
     */
    public boolean refreshPictures(final boolean showPop, boolean equalsName) {
        List<File> localFolders = Lists.newArrayList();
        List<File> imageTemps = findPictureFiles(FileUtils.getPicturePath());
        localFolders.addAll(imageTemps);
        List<File> videoTemp = findPictureFiles(FileUtils.getVideoPath());
        localFolders.addAll(videoTemp);
        //验证数据
        int dbSize = AppDatabase.getInstance().getPictureDao().count();
        // The same flag onHandleIntent passed to refreshFolders; it forces a picture sync even
        // when the counts match.
        boolean forced = CacheSDK.get("IClubrefresh_picture_db", Boolean.class);
        LogUtils.e("本地数据：" + localFolders.size() + "   数据库数量：" + dbSize);
        boolean flag = false;
        // Only growth triggers a sync: 120 files against 118 rows syncs, while 100 against 118
        // does not, unless forced.
        if (localFolders.size() > dbSize || forced) {
            flag = true;
            // Cleared before the sync runs, so the force applies to this one pass.
            CacheSDK.put("IClubrefresh_picture_db", Boolean.FALSE);
        }
        if (flag) {
            if (showPop) {
                // The popup is a UI call, so it is posted to the current activity's UI thread
                // while the sync continues here.
                AppManager.getInstance().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TransferPicturePop.show(AppManager.getInstance().currentActivity());
                    }
                });
            }
            upgradeDB(localFolders, equalsName);
        }
        return flag;
    }


    /**
     * 说明：同步文件目录
     */
    public boolean refreshFolders(boolean clear, boolean isComplex) {
        List<File> localFolders = Lists.newArrayList();
        List<File> imageTemps = findFiles(FileUtils.getPicturePath());
        localFolders.addAll(imageTemps);
        List<File> videoTemp = findFiles(FileUtils.getVideoPath());
        localFolders.addAll(videoTemp);
        //验证数据
        int dbSize = AppDatabase.getInstance().getPictureFolderDao().count();
        boolean flag = false;
        // Parsed as (non-null and size differs) or clear. Any difference syncs, e.g. 5 entries
        // against 6 rows, while 5 against 5 syncs only when clear is true.
        if (localFolders != null && localFolders.size() != dbSize || clear) {
            upgradeFolderDB(localFolders, isComplex);
            flag = true;
        }
        return flag;
    }
}
