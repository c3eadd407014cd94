/*
 * Imports selected media into a picture folder by copying or moving each file under an encoded
 * name, inserting a picture row for each file that succeeds and posting progress on RxBus.
 * startImport puts the selection into CacheTemporarySDK and starts the service. onHandleIntent
 * reads it back and calls importMedia. importMedia resets the shared fields, runs one
 * ImportMediaTask per item on a fixed pool and waits on a CountDownLatch that each task counts
 * down once. Only after that wait does it post the completion event and the list of imported rows.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.cloud.event.GenericListHolder;
import app.cloud.event.LabelState;
import app.club.dao.PictureDao;
import app.club.picture.util.PictureBeanFactory;
import app.club.picture.util.PictureFolderUtils;
import app.club.picture.util.TemporaryTagManager;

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

public class PictureImportService extends IntentService {
    /**
     * Prefix only; startImport appends a random UUID, so two imports started close together never
     * read each other's list.
     */
    public static final String LIST_CACHE_KEY = PictureImportService.class.getSimpleName() + "_list";
    /**
     * These public fields are set per job by onHandleIntent and importMedia and read by every
     * ImportMediaTask. IntentService handles one intent at a time, so one job's fields are not
     * replaced while its tasks run.
     */
    public CountDownLatch latch;
    public PictureFolderBean folder;
    public boolean copyMode;
    public int totalCount;
    public PictureDao pictureDao;


    public PictureImportService() {
        super("PictureImportService");
    }

    /**
     * Does nothing for a null folder or an empty list. The list goes through CacheTemporarySDK
     * rather than in the intent, under a key unique to this call that the intent carries.
     */
    public static void startImport(Context context, PictureFolderBean folderBean,
                                   ArrayList<LocalMedia> selectList, boolean isCopy) {
        if (folderBean == null) return;
        if (CollectionUtil.isEmptyOrNull(selectList)) return;

        Intent intent = new Intent(context, PictureImportService.class);
        intent.putExtra("data", folderBean);
        intent.putExtra("is_copy", isCopy);
        String key = LIST_CACHE_KEY + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, selectList);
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
        // Start-of-job event, sent before the cached list is even read.
        RxBus.getDefault().post(new UpdateBus(0f, 0));
        boolean isCopy = intent.getBooleanExtra("is_copy", false);
        PictureFolderBean bean = (PictureFolderBean) intent.getSerializableExtra("data");
        // Reads back the list stored by startImport under this intent's key. The extras "data",
        // "is_copy" and "listKey" must match the names used there.
        List<LocalMedia> selectList = CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class);
        this.folder = bean;
        this.copyMode = isCopy;
        importMedia(selectList);
    }

    public final void importMedia(List<LocalMedia> selectList) {
        // totalCount is the divisor for every progress percentage the tasks post, so it must be
        // set before any task starts.
        totalCount = CollectionUtil.getSize(selectList);
        long currentTimeMillis = System.currentTimeMillis();
        importedPictures = new CopyOnWriteArrayList<>();
        claimedPaths = new HashSet<>();
        latch = new CountDownLatch(CollectionUtil.getSize(selectList));
        pictureDao = AppDatabase.getInstance().getPictureDao();
        int coreNum = Runtime.getRuntime().availableProcessors();
        // Twice the core count, e.g. 4 cores give 8 worker threads.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(coreNum * 2);
        // Each task gets num + i as its file time, so imported rows keep selection order: with num
        // 1000, items 0, 1 and 2 get 1000, 1001 and 1002.
        long num = System.currentTimeMillis();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            // Throttles submission. Once more than 100 tasks are queued, the loop pauses 300 ms
            // before each further submission, then submits anyway.
            if (threadPoolExecutor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPoolExecutor.execute(new ImportMediaTask(localMedia, i, num + i));
        }
        try {
            // Blocks this worker thread until every item has counted down, whether imported or
            // failed, so the events below describe the finished batch.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        threadPoolExecutor.shutdown();
        long usedTime = (System.currentTimeMillis() - currentTimeMillis) / 1000;
        LogUtils.e("总耗时：" + usedTime);

        RxBus.getDefault().post(new UpdateBus(100f, 2));
        // importedPictures holds only the items whose copy or move succeeded.
        RxBus.getDefault().post(new GenericListHolder(importedPictures));
        RxBus.getDefault().post(new LabelState());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class ImportMediaTask implements Runnable {
        public LocalMedia localMedia;
        public int position;
        public long time;

        public ImportMediaTask(LocalMedia localMedia, int position, long time) {
            this.localMedia = localMedia;
            this.position = position;
            this.time = time;
        }


        @Override
        public void run() {
            // A RuntimeException from importOne still counts the item down, so the await in
            // importMedia can return.
            try {
                importOne();
            } catch (RuntimeException e) {
                e.printStackTrace();
                latch.countDown();
                RxBus.getDefault().post(new UpdateBus((float) (totalCount - latch.getCount()) / totalCount * 100f, 1));
            }
        }

        private void importOne() {
            String fileName;
            try {
                // Keeps the text before the first dot: "a.b.jpg" gives "a". A name made only of
                // dots splits to an empty array, and the catch then falls back to the raw name.
                fileName = localMedia.getFileName().split("\\.")[0];
            } catch (Exception e) {
                fileName = localMedia.getFileName();
            }
            String realName = EncodeNameUtils.encode(fileName);
            String newFilePath = resolvePath(folder, realName);
            // On a name clash in the target folder or with a path already taken in this batch,
            // switches to an encoded "time_position" name. The second name is not checked again.
            synchronized (claimedPaths) {
                // add returning false means another task in this batch already claimed the path.
                // The check and the claim share one lock, so two tasks cannot both take the same
                // name.
                if (new File(newFilePath).exists() || !claimedPaths.add(newFilePath)) {
                    realName = EncodeNameUtils.encode(System.currentTimeMillis() + "_" + position);
                    newFilePath = resolvePath(folder, realName);
                    claimedPaths.add(newFilePath);
                }
            }
            boolean flag;
            // Both branches put the file at newFilePath; flag reports whether that step succeeded.
            if (copyMode) {
                flag = FileUtils.copyFile(localMedia.getRealPath(), newFilePath);
            } else {
                flag = FileUtils.moveFile(localMedia.getRealPath(), newFilePath);
                FileCommonUtils.onNotice(new File(localMedia.getRealPath()));
            }
            if (!flag) {
                latch.countDown();
                RxBus.getDefault().post(new UpdateBus((float) (totalCount - latch.getCount()) / totalCount * 100f, 1));
                return;
            }
            // This is the source file's path, not a folder; its parent directory is recorded on
            // the new row.
            File oldFolder = new File(localMedia.getRealPath());
            FileCommonUtils.onNotice(oldFolder);
            PictureBean pictureBean = PictureBeanFactory.createPictureBeanWithOldParent(newFilePath, oldFolder.getParent());
            pictureBean.setFileTime(time);
            TemporaryTagManager.createNewTag(pictureBean.getUrl());
            // Maps the folder's sort type to the row's item type; 0 and 1 share a type, and any
            // other value leaves the type the factory set.
            switch (folder.getSortType()) {
                case -1:
                    pictureBean.setItemType(1005);
                    break;
                case 0:
                case 1:
                    pictureBean.setItemType(1002);
                    break;
                case 2:
                    pictureBean.setItemType(1003);
                    break;
                case 3:
                    pictureBean.setItemType(1000);
                    break;
                case 4:
                    pictureBean.setItemType(1004);
                    break;
                default:
            }
            // The row is added to importedPictures before countDown, so it is already in the list
            // when the latch releases importMedia.
            pictureDao.insert(pictureBean);
            importedPictures.add(pictureBean);
            PictureFolderUtils.updateFolderType(folder.getPath(), 1);
            latch.countDown();
            // Progress after this item, e.g. totalCount 4 with latch count 1 left gives (4 - 1) /
            // 4 * 100 = 75.
            RxBus.getDefault().post(new UpdateBus((float) (totalCount - latch.getCount()) / totalCount * 100f, 1));
        }


    }

    /**
     * Joins the folder's real path with the encoded name; no extension is added.
     */
    public final String resolvePath(PictureFolderBean folderBean, String encodeName) {
        return new File(folderBean.getRealPath(), encodeName).getAbsolutePath();
    }

    /**
     * Written by several worker threads at once, hence the copy-on-write list created in
     * importMedia.
     */
    public List<PictureBean> importedPictures;

    /**
     * A plain HashSet, so every access goes through synchronized (claimedPaths) in importOne.
     */
    private Set<String> claimedPaths;


}
