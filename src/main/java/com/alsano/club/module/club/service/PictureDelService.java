/*
 * Moves a batch of pictures into the app's trash folder on a background worker. Each moved file is
 * recorded in the trash database and dropped from the picture database. Callers use deleteOne,
 * deleteAll or startDelete, which park the list in the temporary cache under a fresh key and start
 * the service; onHandleIntent reads the list back and doDelete hands each picture to a DeleteTask
 * on a thread pool. The tasks share the DAOs, the latch, totalCount and the reserved-path set
 * through the service instance. doDelete waits on the latch before posting the final progress,
 * position and label events on RxBus.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.dao.InAppDatabase;

import app.cloud.event.IndexHolder;
import app.cloud.event.LabelState;
import app.club.dao.PictureDao;
import app.club.dao.TrashPictureDao;
import app.club.picture.util.PictureFolderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

// todo 目录已有文件，删除的文件临时解决方案
public class PictureDelService extends IntentService {

    /**
     * Key prefix for handing the list over through the temporary cache rather than the Intent; each
     * start adds a unique suffix so starts do not share an entry.
     */
    public static final String listCacheKey = PictureDelService.class.getSimpleName() + "_list";

    public PictureDao pictureDao;
    /**
     * Counts down once per picture. doDelete blocks on it, so every DeleteTask path must count
     * down or the worker would wait forever.
     */
    public CountDownLatch doneLatch;
    /**
     * Position passed in by the caller, -1 for deleteAll. It is posted back as IndexHolder after
     * the batch.
     */
    public int movePosition;
    public TrashPictureDao trashDao;
    /**
     * Size of the current batch, used as the denominator of the progress percentage.
     */
    public int totalCount;
    /**
     * Target paths already handed out in this service instance. Two tasks with the same file name
     * therefore never get the same trash path, even before either file exists on disk.
     */
    private final Set<String> reservedTargets = new HashSet<>();

    public PictureDelService() {
        super("PictureDelService");
    }

    /**
     * Wraps a single picture in a list so one-item and batch deletes share the same path.
     */
    public static void deleteOne(PictureBean pictureFolderBean, int position) {
        List<PictureBean> pictureFolderBeanList = new ArrayList<>();
        pictureFolderBeanList.add(pictureFolderBean);
        startDelete(pictureFolderBeanList, position);
    }

    public static void deleteAll(List<PictureBean> pictureFolderBeanList) {
        startDelete(pictureFolderBeanList, -1);
    }

    /**
     * Only the cache key and position travel in the Intent; the list itself goes through
     * CacheTemporarySDK.
     */
    public static void startDelete(List<PictureBean> pictureFolderBeanList, int position) {
        Intent intent = new Intent(BaseApplication.getContext(), PictureDelService.class);
        intent.putExtra("movePosition", position);
        String key = listCacheKey + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, pictureFolderBeanList);
        BaseApplication.getContext().startService(intent);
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
        // The UpdateBus(0, 0) start event goes out before any work. Tasks later post
        // UpdateBus(percent, 1), and doDelete ends with UpdateBus(100, 2).
        RxBus.getDefault().post(new UpdateBus(0, 0));
        movePosition = intent.getIntExtra("movePosition", -1);
        List<PictureBean> pictureFolderBeanList = CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class);
        doDelete(pictureFolderBeanList);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    // 执行全部的删除
    public final void doDelete(List<PictureBean> pictureFolderBeanList) {
        totalCount = CollectionUtil.getSize(pictureFolderBeanList);
        long start = System.currentTimeMillis();
        // With an empty list the count is 0, so await returns at once and the completion events
        // are posted without any task running.
        doneLatch = new CountDownLatch(CollectionUtil.getSize(pictureFolderBeanList)); // latch 给与需要完成时间计数
        // 删除文件线程池
        pictureDao = AppDatabase.getInstance().getPictureDao();
        trashDao = InAppDatabase.getInstance().getTrashPictureDao();
        // Pool of twice the core count; for example 8 cores give 16 threads. It is shut down once
        // all tasks finish.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int i = 0; i < pictureFolderBeanList.size(); i++) {
            PictureBean pictureBean = pictureFolderBeanList.get(i);
            // A simple throttle: while more than 100 tasks wait in the queue, the loop pauses 300
            // ms once before submitting the next one. This slows the loop rather than capping the
            // queue.
            if (threadPoolExecutor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPoolExecutor.execute(new DeleteTask(pictureBean, i));
        }
        try {
            // Blocks the IntentService worker until every task has counted down. Only then are the
            // final events posted and the pool shut down.
            doneLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        threadPoolExecutor.shutdown();
        // The elapsed time is logged in whole seconds, because long division truncates; 2500 ms
        // logs as 2.
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - start) / 1000);
        RxBus.getDefault().post(new UpdateBus(100, 2));
        // Events go out in this order: 100 percent progress, then the caller's position, then a
        // label refresh.
        RxBus.getDefault().post(new IndexHolder(movePosition));
        RxBus.getDefault().post(new LabelState());
    }

    // 删除线程
    public class DeleteTask implements Runnable {

        public PictureBean pictureFolderBean;

        public DeleteTask(PictureBean pictureFolderBean, int index) {
            this.pictureFolderBean = pictureFolderBean;
        }

        @Override
        public void run() {
            boolean isRecoverySuc = false;
            try {
                String recyclePath = FileUtils.getTrash(BaseApplication.getContext());
                // On a name clash in the trash folder or with a name taken by another task the file
                // is saved under a millisecond-time name instead, so it is not overwritten.
                String saveFilePath = pickTargetPath(recyclePath, new File(pictureFolderBean.getRealPath()).getName());
                isRecoverySuc = FileUtils.moveFile(pictureFolderBean.getRealPath(), saveFilePath);
                if (isRecoverySuc) {
                    pictureDao.delete(pictureFolderBean.getUrl());
                    // Lowers the folder's count by one for the file's original parent directory,
                    // which is computed from the same real path as before the move.
                    PictureFolderUtils.updateFolderType(new File(pictureFolderBean.getRealPath()).getParent(), -1);
                    TrashPictureBean trashPictureBean = new TrashPictureBean();
                    try {
                        // The trash record copies the picture's properties but stores the new
                        // trash path as its url and the current time as its delete time. A failure
                        // here is logged and does not undo the completed move.
                        CopyPropertiesUtils.copyProperties(pictureFolderBean, trashPictureBean);
                        trashPictureBean.setDelTime(System.currentTimeMillis());
                        trashPictureBean.setUrl(saveFilePath);
                        trashDao.insert(trashPictureBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both outcomes count down and post progress. For example, with totalCount 4 and a
            // remaining count of 1 after this task, the posted value is (4 - 1) / 4 * 100 = 75.
            if (!isRecoverySuc) {
                doneLatch.countDown();
                RxBus.getDefault().post(new UpdateBus((float) (totalCount - doneLatch.getCount()) / totalCount * 100, 1));
                return;
            }
            doneLatch.countDown();
            RxBus.getDefault().post(new UpdateBus((float) (totalCount - doneLatch.getCount()) / totalCount * 100, 1));
        }

    }

    /**
     * Synchronized so that the exists check and the reservation happen as one step across pool
     * threads. The original name is tried first; if it exists or is reserved, names made of the
     * current millisecond time are tried, counting up from stamp T to T+1 and so on. These
     * fallback names carry no file extension.
     */
    private synchronized String pickTargetPath(String targetDir, String fileName) {
        File target = new File(targetDir, fileName);
        long stamp = System.currentTimeMillis();
        while (target.exists() || !reservedTargets.add(target.getAbsolutePath())) {
            target = new File(targetDir, (stamp++) + "");
        }
        return target.getAbsolutePath();
    }

}
