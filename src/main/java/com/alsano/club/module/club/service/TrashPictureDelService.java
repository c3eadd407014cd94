/*
 * Deletes trash items from disk and removes their rows from the trash table, posting progress on
 * RxBus. deleteSingle and deleteAll call enqueueDeletion, which parks the list in
 * CacheTemporarySDK and starts the service. onHandleIntent reads the list back and runs
 * deleteFiles, which gives each item a DeleteTrashTask on a fixed pool. It waits on a latch that
 * each task counts down once, then posts completion and the removal position.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.InAppDatabase;

import app.cloud.event.OffsetHolder;
import app.club.dao.TrashPictureDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 说明：从垃圾桶删除图片
 */
public class TrashPictureDelService extends  IntentService {
    public static final String LIST_CACHE_KEY = TrashPictureDelService.class.getSimpleName()+"_list";
    /**
     * Gives each enqueued job its own cache key: 1, 2, 3 and so on for the life of the process.
     */
    private static final AtomicLong LIST_KEY_SEQ = new AtomicLong();

    public TrashPictureDelService() {
        super("TrashPictureDelService");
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
        RxBus.getDefault().post(new UpdateBus(0f, 0));
        // -1 when absent; deleteAll also sends -1, and deleteSingle sends the caller's position.
        movePosition = intent.getIntExtra("movePosition", -1);
        String listKey = intent.getStringExtra("listKey");
        // An intent without "listKey" falls back to the bare prefix key.
        List<TrashPictureBean> selectList = CacheTemporarySDK.getTemporary(listKey != null ? listKey : LIST_CACHE_KEY, ArrayList.class);
        deleteFiles(selectList);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public CountDownLatch latch;
    public int movePosition;    //移除位置
    public int totalCount;
    public TrashPictureDao pictureDao;

    public final void deleteFiles(List<TrashPictureBean> list) {
        // An empty or null list skips the pool entirely, but the completion and offset events
        // below are still posted.
        if (!CollectionUtil.isEmptyOrNull(list)) {
            totalCount = CollectionUtil.getSize(list);
            long currentTimeMillis = System.currentTimeMillis();
            latch = new CountDownLatch(CollectionUtil.getSize(list));
            pictureDao = InAppDatabase.getInstance().getTrashPictureDao();
            int coreNum = Runtime.getRuntime().availableProcessors();
            // Same sizing and throttling as the import service: twice the core count, with a 300
            // ms pause per submission while more than 100 tasks are queued.
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(coreNum * 2);
            for (int i = 0; i < list.size(); i++) {
                TrashPictureBean trashPictureBean = list.get(i);
                if (threadPoolExecutor.getQueue().size() > 100) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                threadPoolExecutor.execute(new DeleteTrashTask(trashPictureBean, i));
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            threadPoolExecutor.shutdown();
            long usedTime =  (System.currentTimeMillis()-currentTimeMillis)/1000;
            LogUtils.e("总耗时："+ usedTime);
        }
        // Posted after the latch releases, so every deletion has been attempted by then.
        RxBus.getDefault().post(new UpdateBus(100f, 2));
        RxBus.getDefault().post(new OffsetHolder(movePosition));
    }

    public class DeleteTrashTask implements Runnable {
        public TrashPictureBean trashBean;

        public DeleteTrashTask(TrashPictureBean trashBean, int position) {
            this.trashBean = trashBean;
        }


        @Override
        public void run() {
            // The row is removed only when the file deletion reports success. The item counts down
            // either way, so the batch always completes.
            boolean flag = FileCommonUtils.deleteFolder(trashBean.getRealPath());
            if(flag){
                pictureDao.delete(trashBean.getUrl());
            }
            if (!flag) {
                latch.countDown();
                // Progress percentage, e.g. totalCount 2 with latch count 1 left gives 50.
                RxBus.getDefault().post(new UpdateBus((float) (totalCount - latch.getCount()) / totalCount * 100f, 1));
                return;
            }
            latch.countDown();
            RxBus.getDefault().post(new UpdateBus((float) (totalCount - latch.getCount()) / totalCount * 100f, 1));
        }


    }


    /**
     * 说明：删除单个图片
     */
    public static void deleteSingle(TrashPictureBean trashBean, int movePosition) {
        List<TrashPictureBean> list = new ArrayList<>();
        list.add(trashBean);
        // Passes the item's position so subscribers to OffsetHolder can drop that one entry.
        enqueueDeletion(list, movePosition);
    }

    /**
     * 说明：删除列表中的图片
     */
    public static void deleteAll(List<TrashPictureBean> list) {
        // -1 marks a whole-list deletion with no single position.
        enqueueDeletion(list, -1);
    }

    /**
     * 说明：入队执行
     */
    public static void enqueueDeletion(List<TrashPictureBean> list, int movePosition) {
        Intent intent = new Intent(BaseApplication.getContext(), TrashPictureDelService.class);
        intent.putExtra("movePosition", movePosition);
        // The list passes through the temporary cache under a key unique to this enqueue, so
        // each job reads its own list.
        String listKey = LIST_CACHE_KEY + "_" + LIST_KEY_SEQ.incrementAndGet();
        intent.putExtra("listKey", listKey);
        CacheTemporarySDK.put(listKey, list);
        BaseApplication.getContext().startService(intent);
    }
}
