/*
 * Imports picked media files into a removable-storage folder by copying or moving them, then adds
 * each imported file to the removable picture database. startImport passes the target folder and
 * the copy flag as extras and parks the media list in CacheTemporarySDK; onHandleIntent stores
 * them in fields and calls runImport. runImport submits one ImportTask per item, each with a
 * distinct timestamp, and waits on a CountDownLatch. Each task picks a unique target path and
 * transfers the file, writing progress into its own slot. It then builds a picture bean for the
 * new path, stores it and adds it to importedList. When all tasks are done, the database is
 * restored and importedList is posted on RxBus.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.stream.OnProgressListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.cloud.event.GenericListHolder;
import app.cloud.event.LabelState;
import app.club.picture.util.TemporaryTagManager;
import app.data.dao.PictureDao;
import app.media.scan.PathPictureInfo;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;
import app.media.scan.UriPictureInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class RPictureImportService extends IntentService {
    public static final String LIST_KEY = RPictureImportService.class.getSimpleName() + "_list";
    /**
     * Every ImportTask reads this field, so onHandleIntent assigns it before runImport submits
     * tasks.
     */
    public RPictureFolderBean targetFolder;
    public boolean isCopy;
    public int progressSum = 0;
    public int[] progress;

    public PictureDao appDao;
    /**
     * Thread-safe list that pool threads append to; it is posted whole in GenericListHolder at the
     * end.
     */
    public List<RPictureBean> importedList;

    public RPictureImportService() {
        super("RPictureImportService");
    }

    public CountDownLatch latch;

    /**
     * Target paths taken in the current batch; runImport recreates it, and tasks lock it while
     * choosing a name.
     */
    private Set<String> claimedPaths;

    /**
     * The folder travels as a Serializable extra and the media list through CacheTemporarySDK,
     * under a key unique to this call.
     */
    public static void startImport(Context context, RPictureFolderBean folderBean, ArrayList<LocalMedia> list, boolean isCopy) {
        Intent intent = new Intent(context, RPictureImportService.class);
        intent.putExtra("data", folderBean);
        intent.putExtra("is_copy", isCopy);
        String key = LIST_KEY + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, list);
        context.startService(intent);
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
        // 存储是否可写
        if (!RemovableManager.ensureWritable()) {
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
            // Skips all file work; importedList here is whatever the field already holds, which is
            // null if runImport has not run in this instance.
            RxBus.getDefault().post(new GenericListHolder(importedList));
            return;
        } else {
            RxBus.getDefault().post(new UpdateBus(0.0F, 0));
        }
        boolean isCopy = intent.getBooleanExtra("is_copy", false);
        RPictureFolderBean targetFolder = (RPictureFolderBean) intent.getSerializableExtra("data");
        List<LocalMedia> list = CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class);
        // The fields are set only here, after the writability check and before any task reads
        // them.
        this.targetFolder = targetFolder;
        this.isCopy = isCopy;
        runImport(list);
    }

    public final void runImport(List<LocalMedia> list) {
        progress = new int[CollectionUtil.getSize(list)];
        long start = System.currentTimeMillis();
        importedList = new CopyOnWriteArrayList<>();
        claimedPaths = new HashSet<>();
        // The latch and the progress array are both sized to the list; an empty list means no
        // tasks, and await returns at once.
        latch = new CountDownLatch(CollectionUtil.getSize(list));
        appDao = RAppDatabase.getInstance().pictureDao();
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        // Each item gets timeStamp + k as its file time, so a base of 1000 gives 1000, 1001 and
        // 1002 for three items, keeping the times distinct and in list order.
        long timeStamp = System.currentTimeMillis();
        for (int k = 0; k < list.size(); k++) {
            LocalMedia media = list.get(k);
            // While more than 100 tasks are waiting, pauses once for 300 ms before each submit;
            // this is not a hard limit.
            if (executor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            executor.execute(new ImportTask(media, k, timeStamp + k));
        }
        // shutdown still lets queued tasks run; the latch, not the executor, tells when they are
        // done.
        executor.shutdown();
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - start) / 1000);
        // Runs after all tasks finish, so the restore sees every inserted row.
        RemovableDbRestorer.restoreDatabaseBlocking(true);
        RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        RxBus.getDefault().post(new GenericListHolder(importedList));
        RxBus.getDefault().post(new LabelState());
    }

    public class ImportTask implements Runnable {
        public LocalMedia media;
        public int position;
        public long timestamp;

        public ImportTask(LocalMedia media, int position, long timestamp) {
            this.media = media;
            this.position = position;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            // importOne counts the latch down on each of its own returns, and this catch counts it
            // down when importOne throws a RuntimeException, so a crashing item still releases
            // runImport.
            try {
                importOne();
            } catch (RuntimeException e) {
                e.printStackTrace();
                latch.countDown();
                postProgress();
            }
        }

        private void importOne() {
            // The bean is built from the source file before the transfer; buildUriBean later
            // derives the stored bean from it and the new path.
            RPictureBean bean = PathPictureInfo.buildPictureBean(media.getRealPath(), new File(media.getRealPath()).getParent());
            String name = null;
            try {
                // Keeps the text before the first dot, so a.b.jpg becomes a; a name made only of
                // dots splits to an empty array, and the catch keeps the full name.
                name = media.getFileName().split("\\.")[0];
            } catch (Exception e) {
                name = media.getFileName();
            }
            name = EncodeNameUtils.encode(name);
            // The target path gets the encoded base name with no extension added.
            String targetPath = buildTargetPath(targetFolder, name);
            // On collision, in the folder or with a path already taken in this batch, a
            // millis_position name is used; the position keeps names unique within one batch.
            synchronized (claimedPaths) {
                // Locked so that two tasks with the same base name can't both claim one path.
                if (DocumentsUtils.exists(targetPath) || !claimedPaths.add(targetPath)) {
                    name = EncodeNameUtils.encode(System.currentTimeMillis() + "_" + position);
                    targetPath = buildTargetPath(targetFolder, name);
                    claimedPaths.add(targetPath);
                }
            }
            boolean result = false;
            // A copy leaves the source in place; otherwise the file is moved and the source path
            // is passed to onNotice.
            if (isCopy) {
                result = DocumentsUtils.copy(media.getRealPath(), targetPath, true, new OnProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        RPictureImportService.this.progress[position] = progress;
                        postProgress();
                    }
                });
            } else {
                result = DocumentsUtils.move(media.getRealPath(), targetPath, true, new OnProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        RPictureImportService.this.progress[position] = progress;
                        postProgress();
                    }
                });
                FileCommonUtils.onNotice(new File(media.getRealPath()));
            }
            // A failed transfer adds nothing to the database or to importedList, but still counts
            // as finished.
            if (!result) {
                latch.countDown();
                postProgress();
                return;
            }
            // Runs again for the source path after a successful transfer, for both copy and move.
            FileCommonUtils.onNotice(new File(media.getRealPath()));
            RPictureBean picBean = UriPictureInfo.buildUriBean(bean, targetPath);
            // If no bean is built for the new path, the file is transferred but not recorded.
            if (picBean == null) {
                latch.countDown();
                postProgress();
                return;
            }
            picBean.setFileTime(timestamp);
            TemporaryTagManager.createNewTag(picBean.getUrl());
            // 按文件夹的排序方式设置条目类型
            switch (targetFolder.getSortType()) {
                // Sort types outside -1 to 4 leave the item type unchanged by this switch.
                case -1:
                    picBean.setItemType(1005);
                    break;
                case 0:
                case 1:
                    picBean.setItemType(1002);
                    break;
                case 2:
                    picBean.setItemType(1003);
                    break;
                case 3:
                    picBean.setItemType(1000);
                    break;
                case 4:
                    picBean.setItemType(1004);
                    break;
            }
            // The insert, the list add and the +1 folder update all come before the count-down, so
            // all are done by the time runImport posts importedList.
            appDao.insert(picBean);
            importedList.add(picBean);
            PictureFolderScanner.updatePictureFolder(targetFolder.getPath(), 1);
            latch.countDown();
            postProgress();
        }
    }

    /**
     * 指定要导入到的文件夹
     */
    public final String buildTargetPath(RPictureFolderBean targetFolder, String fileName) {
        // Example: folder real path /m/Pics and name n give /m/Pics/n. Files use the folder's real
        // path, while the folder update in importOne uses getPath.
        String folderPath = targetFolder.getRealPath();
        return new File(folderPath, fileName).getAbsolutePath();
    }

    public final void postProgress() {
        // Example: four items at 100, 100, 50 and 50 give 300 / 400 * 100 = 75.0; a full 100 is
        // capped at 99.5, so only the closing event from runImport reports 100.
        progressSum = 0;
        for (int item : progress) {
            progressSum = progressSum + item;
        }
        float totalProgress = ((float) progressSum / (progress.length * 100) * 100);
        if (totalProgress >= 100f) {
            totalProgress = 99.5f;
        }
        RxBus.getDefault().post(new UpdateBus(totalProgress, 1));
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
