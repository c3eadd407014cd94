/*
 * Moves pictures from the in-app trash back to removable storage on a worker thread, and reports
 * progress over RxBus. The static starters put the selection in the temporary cache under a fresh
 * key and start the service. onHandleIntent checks that the volume is writable, reads the list
 * back and passes it to recoverPictures. recoverPictures submits each item as a PictureMoveTask to
 * a fixed pool and blocks on a latch sized to the list. Each task writes its own percentage into
 * progressArray and calls refreshProgress, which averages every slot. After the latch opens, the
 * removable database is restored and the completion events are posted.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.base.BaseApplication;
import com.base.bus.UpdateBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.LogUtils;
import com.base.utils.ToastUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.stream.OnProgressListener;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.dao.RInAppDatabase;

import app.cloud.event.BlankHolder;
import app.cloud.event.LabelState;
import app.cloud.event.OffsetHolder;
import app.club.picture.util.TemporaryTagManager;
import app.data.dao.PictureDao;
import app.club.dao.TrashPictureDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;
import app.media.scan.RemovablePathResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 *
 * 恢复图片到外置存储
 */
public class RTrashPictureRecoveryService extends IntentService {
    /**
     * Both DAOs are shared by every task and are assigned in recoverPictures before the first task
     * is submitted.
     */
    TrashPictureDao inAppPictureDao;//内置图片
    PictureDao appPictureDao;//外置图片

    //临时缓存
    public static final String listCacheKey = RTrashPictureRecoveryService.class.getSimpleName() + "_list";
    /**
     * Sent back in OffsetHolder when the run ends; it is read from the intent, and any task whose
     * move fails sets it to -1.
     */
    private int movePosition;
    private int progressSum = 0;
    /**
     * One slot per item, indexed by the task's list position and holding that item's 0–100
     * progress; each task writes only its own slot.
     */
    private int[] progressArray;
    /**
     * Counted down once per task on both the success and the failure branch, so recoverPictures
     * continues only after every item has been attempted.
     */
    private CountDownLatch finishLatch;
    /**
     * Lets worker threads show toasts on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public RTrashPictureRecoveryService() {
        super("RTrashPictureRecoveryService");
    }

    /**
     * Passes -1 as movePosition, the same value that a failed move sets.
     */
    public static void startRecovery(List<TrashPictureBean> selectedPictures) {
        startRecoveryAt(selectedPictures, -1);
    }

    /**
     * The list goes through the temporary cache rather than the Intent, so it has no parcel size
     * limit; each call uses its own key, so a second call before the service reads it keeps both
     * lists.
     */
    public static void startRecoveryAt(List<TrashPictureBean> selectedPictures, int movePosition) {
        Intent intent = new Intent(BaseApplication.getContext(), RTrashPictureRecoveryService.class);
        intent.putExtra("movePosition", movePosition);
        String key = listCacheKey + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, selectedPictures);
        BaseApplication.getContext().startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // 外置存储不可用时直接结束
        if (!RemovableManager.ensureWritable()) {
            // State 2 at 100 is the same pair posted after a completed run, so listeners see an
            // unwritable volume as a finished run.
            RxBus.getDefault().post(new UpdateBus(100, 2));
            RxBus.getDefault().post(new OffsetHolder(movePosition));
            return;
        }

        // State 0 at 0 marks the start, before any task posts state 1 updates.
        RxBus.getDefault().post(new UpdateBus(0, 0));

        movePosition = intent.getIntExtra("movePosition", -1);
        recoverPictures(CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class));
    }

    private void recoverPictures(List<TrashPictureBean> items) {
        // The array and the latch are both sized to the item count, so each index gets exactly one
        // progress slot and one countDown.
        progressArray = new int[CollectionUtil.getSize(items)];
        long start = System.currentTimeMillis();
        finishLatch = new CountDownLatch(CollectionUtil.getSize(items));
        inAppPictureDao = RInAppDatabase.getInstance().getTrashPictureDao();
        appPictureDao = RAppDatabase.getDatabase().getPictureDao();

        //可根据需求分配线程
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int i = 0; i < items.size(); i++) {
            TrashPictureBean item = items.get(i);
            // When more than 100 tasks are queued, the loop pauses once for 300 ms and then
            // submits anyway, which slows submission without stopping it.
            if (threadPoolExecutor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPoolExecutor.execute(new PictureMoveTask(item, i));
        }

        try {
            // Blocks this worker until every task has counted down; IntentService handles intents
            // one at a time, so a queued recovery waits as well.
            finishLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        threadPoolExecutor.shutdown();
        long end = System.currentTimeMillis();
        // Integer division logs the duration in whole seconds.
        LogUtils.e("总耗时：" + (end - start) / 1000);

        // Runs after every move, so the removable database holds all inserted records before
        // listeners are notified.
        RemovableDbRestorer.restoreDatabaseBlocking(true);

        RxBus.getDefault().post(new UpdateBus(100, 2));
        RxBus.getDefault().post(new BlankHolder());
        RxBus.getDefault().post(new LabelState());
        RxBus.getDefault().post(new OffsetHolder(movePosition));

    }

    /**
     * Moves one picture and updates both databases; index ties the task to its slot in
     * progressArray.
     */
    class PictureMoveTask implements Runnable {
        private TrashPictureBean bean;
        private int index;

        public PictureMoveTask(TrashPictureBean bean, int index) {
            this.bean = bean;
            this.index = index;
        }

        @Override
        public void run() {
            // 根据文件夹id取得路径
            String baseFolder = RemovablePathResolver.toAbsolutePath(bean.getFolderId());
            // 判断文件夹是否存在
            if (TextUtils.isEmpty(baseFolder) || !DocumentsUtils.exists(baseFolder)) {
                // 没有就使用恢复文件夹
                baseFolder = PictureFolderScanner.getOrCreatePictureFolder(3,
                        "恢复");
            }
            TemporaryTagManager.createRestoreTag(baseFolder);
            // The source file name is kept unless a file with that name already exists in the
            // folder; in that case the new name is built only from an encoded timestamp.
            File outFile = new File(baseFolder, new File(bean.getUrl()).getName());
            String outPath;
            if (DocumentsUtils.exists(outFile)) {
                outPath = new File(baseFolder, EncodeNameUtils.encode(System.currentTimeMillis()
                        + "")).getAbsolutePath();
            } else {
                outPath = outFile.getAbsolutePath();
            }
            // Each progress callback writes this item's slot and recomputes the overall figure.
            boolean move = DocumentsUtils.move(bean.getUrl(), outPath, true, new OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    progressArray[index] = progress;
                    refreshProgress();
                }
            });
            // On success, the trash record is deleted by its old url, and a copy of the bean is
            // inserted into the removable database with the new path as url and its parent folder
            // as folderId.
            if (move) {
                //内置数据库删除记录
                inAppPictureDao.delete(bean.getUrl());

                // 将外置恢复的文件添加到外置数据库的记录
                RPictureBean rPictureBean = new RPictureBean();
                // Exceptions from copying or inserting are only logged; by then the file has
                // already moved and the trash record is gone.
                try {
                    CopyPropertiesUtils.copyProperties(bean, rPictureBean);
                    rPictureBean.setUrl(outPath);
                    String folderPath = new File(outPath).getParent();
                    rPictureBean.setFolderId(folderPath);
                    appPictureDao.insert(rPictureBean);
                    TemporaryTagManager.createRestoreTag(rPictureBean.getUrl());
                    PictureFolderScanner.updatePictureFolder(folderPath, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("恢复失败");
                    }
                });
                // One failed item sets -1 for the whole run.
                movePosition = -1;
            }
            finishLatch.countDown();

            refreshProgress();

        }
    }

    /**
     * Adds every slot and divides by length × 100, so items at 100, 50 and 0 give 150 / 300 = 50%.
     * The value is capped at 99.5, so 100 only ever comes from the completion post in
     * recoverPictures.
     */
    private void refreshProgress() {
        progressSum = 0;
        for (int i : progressArray) {
            progressSum += i;
        }
        float progress = ((float) progressSum / (progressArray.length * 100)) * 100;
        if (progress >= 100) {
            progress = 99.5f;
        }
        RxBus.getDefault().post(new UpdateBus(progress, 1));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops toast posts that are still pending once the service ends.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
