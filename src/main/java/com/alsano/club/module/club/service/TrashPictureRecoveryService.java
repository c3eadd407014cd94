/*
 * Restores pictures from the trash on the IntentService worker thread. The static starters store
 * the list in the temporary cache under a fresh key and start the service with that key and a
 * position; onHandleIntent reads the list back and hands it to recoverPictures. recoverPictures
 * sets the shared totalCount, latch and DAO fields, submits one RecoverTask per item to a thread
 * pool, and blocks until every task has counted the latch down. Each task moves one file out of
 * the trash, swaps its trash row for a picture row and posts a progress event. After the wait the
 * service posts the finishing events.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.dao.InAppDatabase;

import app.cloud.event.BlankHolder;
import app.cloud.event.LabelState;
import app.cloud.event.OffsetHolder;
import app.club.dao.PictureDao;
import app.club.dao.TrashPictureDao;
import app.club.picture.util.PictureFolderUtils;
import app.club.picture.util.TemporaryTagManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 从回收站恢复图片
 */
public class TrashPictureRecoveryService extends IntentService {

    /**
     * Prefix of the key under which enqueue stores the list in the temporary cache; the Intent
     * carries the full key and the position, and onHandleIntent reads the list back under that key.
     */
    public static final String CACHE_KEY = TrashPictureRecoveryService.class.getSimpleName() + "_" + "list";
    /**
     * Size of the batch being restored, and the denominator of the progress percentage each task
     * posts.
     */
    public int totalCount;

    public TrashPictureRecoveryService() {
        super("TrashPictureRecoveryService");
    }

    /**
     * Wraps one bean in a list; the position reaches the OffsetHolder event posted when the batch
     * finishes.
     */
    public static void startSingle(TrashPictureBean trashPictureBean, int position) {
        List<TrashPictureBean> trashPictureBeans = new ArrayList<>();
        trashPictureBeans.add(trashPictureBean);
        enqueue(trashPictureBeans, position);
    }

    /**
     * Restores the whole list and passes -1 as the position.
     */
    public static void startAll(List<TrashPictureBean> trashPictureBeans) {
        enqueue(trashPictureBeans, -1);
    }

    /**
     * The list goes through CacheTemporarySDK rather than the Intent extras. Each enqueue uses
     * its own key, so a second enqueue before the first intent is handled keeps both lists.
     */
    public static void enqueue(List<TrashPictureBean> trashPictureBeans, int position) {
        Intent intent = new Intent(BaseApplication.getContext(), TrashPictureRecoveryService.class);
        intent.putExtra("movePosition", position);
        String cacheKey = CACHE_KEY + "_" + UUID.randomUUID().toString();
        intent.putExtra("cacheKey", cacheKey);
        // The list is cached before startService, so it is already there when onHandleIntent looks
        // it up.
        CacheTemporarySDK.put(cacheKey, trashPictureBeans);
        BaseApplication.getContext().startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Set by recoverPictures before any task is submitted, and read by RecoverTask on the pool
     * threads.
     */
    public TrashPictureDao trashDao;
    public PictureDao pictureDao;
    /**
     * Holds one count per item. A task counts down on both the moved and the not-moved branch, so
     * await returns once all items were tried.
     */
    public CountDownLatch latch;
    /**
     * Read from the intent in onHandleIntent, -1 for startAll, and sent in the final OffsetHolder
     * event.
     */
    public int movePosition;

    /**
     * 恢复
     */
    public final void recoverPictures(List<TrashPictureBean> trashPictureBeans) {
        totalCount = CollectionUtil.getSize(trashPictureBeans);
        long startTimeMillis = System.currentTimeMillis();
        // An empty list gives a latch of zero, so no task runs, await returns at once and the
        // finishing events are still posted.
        latch = new CountDownLatch(CollectionUtil.getSize(trashPictureBeans));
        trashDao = InAppDatabase.getInstance().getTrashPictureDao();
        pictureDao = AppDatabase.getInstance().getPictureDao();
        // A pool of twice the core count. For example, 4 cores give 8 threads. It is shut down
        // once all tasks finish.
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        ThreadPoolExecutor threadPool = (ThreadPoolExecutor) executor;
        for (int i = 0; i < trashPictureBeans.size(); i++) {
            TrashPictureBean item = trashPictureBeans.get(i);
            // Simple backpressure: when more than 100 tasks are waiting, submission pauses once
            // for 300 ms before adding this item, so the queue can still grow past 100.
            if (threadPool.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPool.execute(new RecoverTask(item, i));
        }
        try {
            // Blocks the worker thread until all tasks have counted down, which keeps the
            // finishing events after every move.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Shut down only after the wait, when every task has counted down.
        threadPool.shutdown();
        // Whole seconds by integer division; 2500 ms logs 2.
        long diffM = (System.currentTimeMillis() - startTimeMillis) / 1000;
        LogUtils.e("总耗时：" + diffM);
        // The finishing value 100 is posted first, then three more events; OffsetHolder carries
        // the position given to the starter.
        RxBus.getDefault().post(new UpdateBus(100, 2));
        RxBus.getDefault().post(new BlankHolder());
        RxBus.getDefault().post(new LabelState());
        RxBus.getDefault().post(new OffsetHolder(movePosition));
    }

    /**
     * An inner class, so each task reads the service's DAOs, latch and totalCount.
     */
    public class RecoverTask implements Runnable {
        public TrashPictureBean bean;

        public RecoverTask(TrashPictureBean bean, int index) {
            this.bean = bean;
        }

        @Override
        public void run() {
            String folderId;
            // Keeps the recorded folder when the path is non-empty and exists on disk; otherwise a
            // folder is created synchronously and used instead.
            if (!TextUtils.isEmpty(bean.getFolderId()) && new File(bean.getFolderId()).exists()) {
                folderId = bean.getFolderId();
            } else {
                folderId = PictureFolderUtils.createFolderSync(3, "恢复");
            }
            TemporaryTagManager.createRestoreTag(folderId);
            // 判重命名
            String targetPath;
            // When a file of the same name already exists in the target folder, the restored file
            // gets a name encoded from the current time in milliseconds instead of its own name.
            if (new File(folderId, new File(bean.getRealPath()).getName()).exists()) {
                targetPath = new File(folderId, EncodeNameUtils.encode(
                        System.currentTimeMillis() + "")).getAbsolutePath();
            } else {
                targetPath = new File(folderId, new File(bean.getRealPath()).getName()).getAbsolutePath();
            }
            // Database rows change only when the move succeeded; a failed move leaves the trash
            // row as it was.
            boolean isSuc = FileUtils.moveFile(bean.getRealPath(), targetPath);
            if (isSuc) {
                // 数据库
                // 删除回收站数据
                trashDao.delete(bean.getUrl());
                // 加入图片库
                PictureBean pictureBean = new PictureBean();
                try {
                    // Copying comes first, so the url and folder set below override the copied
                    // values rather than being overwritten by them.
                    CopyPropertiesUtils.copyProperties(bean, pictureBean);
                    pictureBean.setUrl(targetPath);
                    // getRealPath derives from the url, so after setUrl above the parent is the
                    // folder the file was restored to.
                    String parentPath = new File(pictureBean.getRealPath()).getParent();
                    pictureBean.setFolderId(parentPath);
                    pictureDao.insert(pictureBean);
                    // 创建恢复图片标识
                    TemporaryTagManager.createRestoreTag(pictureBean.getUrl());
                    PictureFolderUtils.updateFolderType(parentPath, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counts down before computing progress so this item is included. For example,
                // with 4 items, after the third count the latch holds 1 and the event carries (4 -
                // 1) / 4 * 100 = 75.
                latch.countDown();
                RxBus.getDefault().post(new UpdateBus(
                        ((float) (totalCount - latch.getCount()) / (float) totalCount * 100), 1));
                return;
            }
            // The failed branch still counts down; without it latch.await would never return.
            latch.countDown();
            RxBus.getDefault().post(new UpdateBus(
                    ((float) (totalCount - latch.getCount()) / (float) totalCount * 100), 1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        RxBus.getDefault().post(new UpdateBus(0, 0));
        // Defaults to -1 when the extra is missing.
        movePosition = intent.getIntExtra("movePosition", -1);
        String cacheKey = intent.getStringExtra("cacheKey");
        // Uses the key from enqueue, or the bare prefix when the intent carries none.
        List<TrashPictureBean> trashPictureBeans = CacheTemporarySDK.getTemporary(
                cacheKey != null ? cacheKey : CACHE_KEY, ArrayList.class);
        recoverPictures(trashPictureBeans);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
