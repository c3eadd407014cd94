/*
 * Moves a batch of picture records on removable storage into one destination folder, on the
 * IntentService worker thread. start() puts the list in the temporary cache under a unique key and
 * passes only that key, the destination and a position in the Intent. onHandleIntent reads them
 * back and calls moveAll. moveAll runs one MoveTask per picture on a fixed pool and waits on a
 * shared CountDownLatch. Each task moves its file, rewrites the record and folder counts, and
 * writes its progress into the shared progresses array that updateProgress sums; when the latch
 * opens, the database is restored and completion events are posted on RxBus.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.stream.OnProgressListener;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.cloud.event.LabelState;
import app.cloud.event.SelectionHolder;
import app.club.picture.util.TemporaryTagManager;
import app.data.dao.PictureDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * @Description:外部卡-移动图片保险箱
 */

public class RPictureMoveService extends IntentService {

    /**
     * Prefix of the key under which the list to move is parked in the temporary cache between
     * start() and onHandleIntent(), so the list never travels inside the Intent.
     */
    public static final String cacheKey = RPictureMoveService.class.getSimpleName() + "_list";

    /**
     * Destination folder used by every MoveTask; it is set from the Intent before moveAll runs.
     */
    public String destPath;
    /**
     * Carried back in the SelectionHolder events; it is -1 when the Intent has no position.
     */
    public int movePosition;
    /**
     * Sum of all entries of progresses, recomputed from zero on each updateProgress call.
     */
    public int totalProgress = 0;
    /**
     * One slot per picture, indexed by MoveTask.index, so its length equals the list size.
     */
    public int[] progresses;
    /**
     * Counted down once per task in MoveTask's finally block.
     */
    public CountDownLatch latch;
    /**
     * Bound to the main looper; onDestroy removes its pending callbacks and sets it to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * The list is cached before startService, so it is already there when onHandleIntent reads it
     * on the worker thread. Each start caches it under its own key, so a second start before the
     * first one runs keeps both lists.
     */
    public static void start(Context context, List<RPictureBean> list, String destPath, int movePosition) {
        Intent intent = new Intent(context, RPictureMoveService.class);
        intent.putExtra("Path", destPath);
        intent.putExtra("movePosition", movePosition);
        String key = cacheKey + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, list);
        context.startService(intent);
    }


    /**
     * Blocks the worker thread until every task has counted the latch down, then refreshes the
     * database and posts the finish events. progresses and latch are sized from the same list, so
     * a list of 3 gives three progress slots and a latch count of 3.
     */
    public final void moveAll(List<RPictureBean> list) {
        progresses = new int[CollectionUtil.getSize(list)];
        long startTime = System.currentTimeMillis();
        latch = new CountDownLatch(CollectionUtil.getSize(list));
        // The DAO is assigned before any task is submitted, because each MoveTask reads it on a
        // pool thread.
        pictureDao = RAppDatabase.getDatabase().getPictureDao();
        // The pool has twice as many threads as there are cores. It is shut down once every task
        // is submitted, so its threads end when the queued work is done.
        final ThreadPoolExecutor threadPoolExecutors = (ThreadPoolExecutor)
                Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int i = 0; i < list.size(); i++) {
            RPictureBean bean = list.get(i);
            //队列积压过多时稍作等待
            if (threadPoolExecutors.getQueue().size() > 100) {
                // When more than 100 tasks are waiting, the loop pauses 300 ms once before
                // submitting this task; it does not wait for the queue to drain.
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPoolExecutors.execute(new MoveTask(bean, i));
        }
        threadPoolExecutors.shutdown();
        try {
            //等待所有子线程执行完
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, so the restore and the events below can run while
            // tasks are still moving files.
            e.printStackTrace();
        }
        // Integer division logs whole seconds: 2,500 ms logs as 2.
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - startTime) / 1000);
        //刷新数据库
        RemovableDbRestorer.restoreDatabaseBlocking(true);
        //完成通知
        RxBus.getDefault().post(new UpdateBus(100, 2));
        // The code uses kind 0 at start, 1 for progress and 2 at the end; after the kind 2 event,
        // the selection and label events follow.
        RxBus.getDefault().post(new SelectionHolder(movePosition));
        RxBus.getDefault().post(new LabelState());
    }

    /**
     * Set in moveAll and shared by every MoveTask.
     */
    public PictureDao pictureDao;


    /**
     * Moves one picture, and only when the move succeeds points its record at the new path and
     * adjusts the counts of both folders.
     */
    public class MoveTask implements Runnable {
        public RPictureBean bean;
        public int index;//子线程执行的顺序

        public MoveTask(RPictureBean bean, int index) {
            this.bean = bean;
            this.index = index;
        }

        @Override
        public void run() {
            try {
            String fileName = FileUtils.getFileName(bean.getRealPath());
            // The file keeps its name and only the parent changes: A/x.jpg with destPath B becomes
            // B/x.jpg.
            String destFile = destPath + File.separator + fileName;
            File oldFolderFile = new File(bean.getRealPath());
            // The old parent is taken before the move so that its count can be lowered afterwards.
            String oldParentPath = oldFolderFile.getParent();
            // Each progress callback writes only this task's slot and then recomputes the overall
            // figure.
            boolean moveResult = DocumentsUtils.move(bean.getRealPath(), destFile, false, new OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    progresses[index] = progress;
                    updateProgress();
                }
            });
            if (moveResult) {
                //移动成功
                bean.setUrl(destFile);
                // The folder id is set to the destination path string itself.
                bean.setFolderId(destPath);
                TemporaryTagManager.createMoveTag(bean.getUrl());
                pictureDao.update(bean);
                //更新文件夹内的数目
                PictureFolderScanner.updatePictureFolder(destPath, 1);
                PictureFolderScanner.updatePictureFolder(oldParentPath, -1);
            }
            } finally {
                // Counting down in finally lets moveAll's await return even when the move or the
                // database update throws.
                latch.countDown();
            }
            // This last progress post runs only when the try block completed; an exception leaves
            // run after the finally block.
            updateProgress();
        }
    }

    /**
     * Turns the slots into a percentage of the maximum, which is 100 per picture. A result of 100
     * or more is held at 99.5, so the value 100 comes only from the completion event that moveAll
     * posts.
     */
    public final void updateProgress() {
        totalProgress = 0;
        for (int progress : progresses) {
            totalProgress += progress;
        }
        // Example: two pictures at 100 and 50 give 150 / 200 * 100 = 75.
        float currentProgress = (float) totalProgress / (progresses.length * 100) * 100;
        if (currentProgress >= 100) currentProgress = 99.5f;
        RxBus.getDefault().post(new UpdateBus(currentProgress, 1));
    }


    /**
     * The name is given to the IntentService worker thread.
     */
    public RPictureMoveService() {
        super("RPictureMoveService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Runs on the worker thread, one Intent at a time. If removable storage is not writable, it
     * posts the completion events and moves nothing.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (!RemovableManager.ensureWritable()) {
            RxBus.getDefault().post(new UpdateBus(100, 2));
            RxBus.getDefault().post(new SelectionHolder(
                    movePosition));
            return;
        }
        // Kind 0 with value 0 starts progress reporting before any work.
        RxBus.getDefault().post(new UpdateBus(0, 0));
        destPath = intent.getStringExtra("Path");
        movePosition = intent.getIntExtra("movePosition", -1);
        // Reads the list stored by start() under the key from the Intent; the lookup uses the raw
        // ArrayList class.
        moveAll(CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class));
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


}
