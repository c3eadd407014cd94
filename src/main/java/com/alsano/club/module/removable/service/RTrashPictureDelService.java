/*
 * Deletes trash pictures from removable storage on the IntentService worker thread. startDeleteAt
 * puts the list in the temporary cache under a unique key and starts the service with that key and
 * a position. onHandleIntent reads them back and calls deleteAll. deleteAll runs one DeleteTask
 * per picture on a fixed pool and waits on a shared latch. Each task deletes the file, removes the
 * trash row when deletion succeeds, and posts the share of tasks finished. At the end the
 * completion event and an OffsetHolder carrying movePosition are posted; a failed deletion sets
 * movePosition to -1.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.removable.dao.RInAppDatabase;

import app.cloud.event.OffsetHolder;
import app.club.dao.TrashPictureDao;
import app.media.scan.RemovableManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * @Description:外部卡-删除回收站图片服务
 */

public class RTrashPictureDelService extends IntentService {

    /**
     * Prefix of the key under which the list to delete is parked in the temporary cache between
     * startDeleteAt() and onHandleIntent(); each call adds a unique suffix.
     */
    public static final String cacheKey = RTrashPictureDelService.class.getSimpleName() + "_list";
    /**
     * Sent in the final OffsetHolder. Any DeleteTask whose delete fails sets it to -1.
     */
    public int movePosition;
    /**
     * List size, used as the denominator of each progress value.
     */
    public int total;
    /**
     * Counted down once per task on both the success and the failure path.
     */
    public CountDownLatch latch;
    /**
     * Main-thread handler that shows the failure toast for pool threads.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in deleteAll before tasks start, and read by each DeleteTask.
     */
    public TrashPictureDao trashDao;

    /**
     * Starts a deletion with position -1.
     */
    public static void startDelete(List<TrashPictureBean> list) {
        startDeleteAt(list, -1);
    }

    /**
     * Uses the application context, so no Activity is needed. The list is stored before
     * startService, so it is present when onHandleIntent reads it.
     */
    public static void startDeleteAt(List<TrashPictureBean> list, int movePosition) {
        Intent intent = new Intent(BaseApplication.getContext(), RTrashPictureDelService.class);
        intent.putExtra("movePosition", movePosition);
        String key = cacheKey + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, list);
        BaseApplication.getContext().startService(intent);
    }

    /**
     * When CollectionUtil reports the list empty or null, no pool is created, but the completion
     * and OffsetHolder events are still posted.
     */
    public final void deleteAll(List<TrashPictureBean> list) {
        if (!CollectionUtil.isEmptyOrNull(list)) {
            total = CollectionUtil.getSize(list);
            long startTime = System.currentTimeMillis();
            latch = new CountDownLatch(CollectionUtil.getSize(list));
            trashDao = RInAppDatabase.getInstance().getTrashPictureDao();
            // A fresh pool is created per call and shut down after the wait returns.
            final ThreadPoolExecutor threadPoolExecutors = (ThreadPoolExecutor)
                    Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
            for (int i = 0; i < list.size(); i++) {
                TrashPictureBean bean = list.get(i);
                //队列积压过多时稍作等待
                if (threadPoolExecutors.getQueue().size() > 100) {
                    // When more than 100 tasks are waiting, the loop pauses 300 ms once before
                    // submitting this task.
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                threadPoolExecutors.execute(new DeleteTask(bean, i));
            }
            try {
                //等待所有子线程执行完
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            threadPoolExecutors.shutdown();
            LogUtils.e("总耗时：" + (System.currentTimeMillis() - startTime) / 1000);
        }
        RxBus.getDefault().post(new UpdateBus(100, 2));
        RxBus.getDefault().post(new OffsetHolder(movePosition));
    }

    /**
     * Deletes one trash entry through FileCommonUtils.deleteFolder on its url. The trash row is
     * removed only when that call returns true.
     */
    public class DeleteTask implements Runnable {
        public TrashPictureBean picture;

        public DeleteTask(TrashPictureBean picture, int index) {
            this.picture = picture;
        }

        @Override
        public void run() {
            boolean delete = FileCommonUtils.deleteFolder(picture.getUrl());
            if (delete) {
                trashDao.delete(picture.getUrl());
            }
            if (!delete) {
                // The toast goes through the main-thread handler because this runs on a pool
                // thread. movePosition is set to -1 before the count-down, so deleteAll sees the
                // change once its wait returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("删除失败");
                    }
                });
                movePosition = -1;
                latch.countDown();
                // Example: total 4 with 1 count left after this count-down gives (4 - 1) / 4 * 100
                // = 75.
                RxBus.getDefault().post(new UpdateBus((float) (total - latch.getCount()) / total * 100, 1));
                return;
            }
            latch.countDown();
            RxBus.getDefault().post(new UpdateBus((float) (total - latch.getCount()) / total * 100, 1));
        }
    }


    public RTrashPictureDelService() {
        super("RTrashPictureDelService");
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
     * If storage is not writable, it posts the completion events and deletes nothing.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (!RemovableManager.ensureWritable()) {
            RxBus.getDefault().post(new UpdateBus(100, 2));
            RxBus.getDefault().post(new OffsetHolder(
                    movePosition));
            return;
        }
        RxBus.getDefault().post(new UpdateBus(0, 0));
        // Defaults to -1 when the Intent has no position.
        movePosition = intent.getIntExtra("movePosition", -1);
        // Reads the list stored by startDeleteAt under the key from the Intent.
        deleteAll(CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class));
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
