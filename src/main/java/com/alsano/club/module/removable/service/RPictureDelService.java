/*
 * Moves pictures from removable storage into its trash directory on a worker pool, and records
 * each moved picture in a trash database. startDelete parks the list in CacheTemporarySDK and
 * starts the service. onHandleIntent checks that storage is writable, reads the list back and
 * calls runDelete. runDelete submits one DeleteTask per item and blocks on a CountDownLatch sized
 * to the list. Each task writes its own slot of the shared progress array, and postProgress folds
 * all slots into one percentage. After the latch opens, the removable database is restored and
 * completion, position and label events go out on RxBus.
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
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.LogUtils;
import com.base.utils.ToastUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.stream.OnProgressListener;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.dao.RInAppDatabase;

import app.cloud.event.IndexHolder;
import app.cloud.event.LabelState;
import app.data.dao.PictureDao;
import app.club.dao.TrashPictureDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * IntentService that moves removable-storage pictures into the temporary dir, records them in the
 * trash database and reports progress on RxBus; the item list travels through CacheTemporarySDK
 * under a per-call key derived from LIST_KEY, not through the Intent.
 */
public class RPictureDelService extends IntentService {
    /**
     * Base of the per-call cache keys; startDelete appends an underscore and a random UUID.
     */
    public static final String LIST_KEY = RPictureDelService.class.getSimpleName() + "_list";
    public int progressSum = 0;
    /**
     * Holds one slot per list item, from 0 to 100, and only the task at that index writes it;
     * postProgress sums the slots.
     */
    public int[] progress;
    /**
     * Echoed back in the final IndexHolder event; any failed move sets it to -1, so a single
     * failure in a batch still yields -1.
     */
    public int movePosition;

    public PictureDao appDao;
    public TrashPictureDao inAppDao;

    public RPictureDelService() {
        super("RPictureDelService");
    }

    /**
     * Sized to the item count in runDelete; every DeleteTask counts it down once, and that is what
     * releases runDelete.
     */
    public CountDownLatch latch;
    /**
     * Lets pool threads show failure toasts on the main thread; removeCallbacksAndMessages in
     * onDestroy drops toasts still queued.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Paths that pickTargetPath has handed to tasks whose moves may not have created the file yet;
     * that method's lock guards it.
     */
    private final Set<String> reservedTargets = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Single-item delete that keeps the caller's position, so the final IndexHolder can point back
     * at it.
     */
    public static void deleteOne(RPictureBean bean, int movePosition) {
        List<RPictureBean> list = new ArrayList<>();
        list.add(bean);
        startDelete(list, movePosition);
    }

    /**
     * Batch delete; -1 means there is no single position to report.
     */
    public static void deleteList(List<RPictureBean> list) {
        startDelete(list, -1);
    }

    /**
     * The list goes into CacheTemporarySDK under a key unique to this call, so a second call
     * before onHandleIntent reads it keeps both lists.
     */
    public static void startDelete(List<RPictureBean> list, int movePosition) {
        Intent intent = new Intent(BaseApplication.getContext(), RPictureDelService.class);
        intent.putExtra("movePosition", movePosition);
        String key = LIST_KEY + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, list);
        BaseApplication.getContext().startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // 存储是否可写
        if (!RemovableManager.ensureWritable()) {
            // When storage can't be written, no file is touched and the completion events are
            // posted at once, as a finished run would post them.
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
            RxBus.getDefault().post(new IndexHolder(movePosition));
            return;
        } else {
            RxBus.getDefault().post(new UpdateBus(0.0F, 0));
        }
        // The extras are read only after the writability check passes.
        movePosition = intent.getIntExtra("movePosition", -1);
        List<RPictureBean> list = CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class);
        runDelete(list);
    }

    public final void runDelete(List<RPictureBean> list) {
        // Runs on the IntentService worker thread and blocks until every task has counted down.
        // With an empty list the latch starts at zero and await returns at once, so only the final
        // events are posted.
        progress = new int[CollectionUtil.getSize(list)];
        long start = System.currentTimeMillis();
        latch = new CountDownLatch(CollectionUtil.getSize(list));
        appDao = RAppDatabase.getInstance().pictureDao();
        inAppDao = RInAppDatabase.getInstance().trashPictureDao();
        // Pool size is twice the core count; the pool is shut down once all tasks finish.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int k = 0; k < list.size(); k++) {
            RPictureBean bean = list.get(k);
            // While more than 100 tasks are queued, sleeps once for 300 ms before each submit;
            // this slows submission but does not wait for the queue to drain.
            if (executor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            executor.execute(new DeleteTask(bean, k));
        }
        try {
            // Must finish before the database restore below, so the restore sees every delete and
            // every trash insert.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        executor.shutdown();
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - start) / 1000);

        // Runs after all tasks finish; the 100% event that follows replaces the capped 99.5%
        // values from postProgress.
        RemovableDbRestorer.restoreDatabaseBlocking(true);

        RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        RxBus.getDefault().post(new IndexHolder(movePosition));
        RxBus.getDefault().post(new LabelState());
    }

    public class DeleteTask implements Runnable {
        public RPictureBean bean;
        public int position;

        public DeleteTask(RPictureBean bean, int position) {
            this.bean = bean;
            this.position = position;
        }

        @Override
        public void run() {
            try {
                String targetDir = RemovableManager.getTrashDir();
                String sourcePath = bean.getRealPath();
                String fileName = new File(sourcePath).getName();
                // If the name already exists in the temporary dir or is taken by another task, a
                // millis-based name is used instead.
                String targetPath = pickTargetPath(targetDir, fileName);
                // The callback writes this task's slot and republishes the total, so progress
                // events come from several pool threads at once.
                boolean result = DocumentsUtils.move(sourcePath, targetPath, true, new OnProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        RPictureDelService.this.progress[position] = progress;
                        postProgress();
                    }
                });
                if (result) {
                    // Only after a successful move is the picture dropped from the removable
                    // database by URL, and its folder passed to updatePictureFolder with -1.
                    appDao.delete(bean.getUrl());
                    PictureFolderScanner.updatePictureFolder(bean.getFolderId(), -1);
                    //插入到回收站的数据库中
                    TrashPictureBean trashPictureBean = new TrashPictureBean();
                    try {
                        CopyPropertiesUtils.copyProperties(bean, trashPictureBean);
                        trashPictureBean.setDelTime(System.currentTimeMillis());
                        // The copied URL is replaced with the new location, so the trash row
                        // points at the moved file rather than at the source.
                        trashPictureBean.setUrl(targetPath);
                        inAppDao.insert(trashPictureBean);
                    } catch (Exception e) {
                        // A failed trash insert is only logged; the file stays moved and the latch
                        // is still counted down below.
                        e.printStackTrace();
                    }
                } else {
                    movePosition = -1;
                    // Toasts must run on the main thread, so the failure message is posted through
                    // the main-looper handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("删除失败");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on both paths, and when a step throws; the latch depends on this.
            latch.countDown();
            postProgress();
        }
    }

    public final void postProgress() {
        // Recomputes the total from scratch on every call, and several pool threads can call it at
        // once. Example: three items at 100, 50 and 0 give 150 / 300 * 100 = 50.0.
        progressSum = 0;
        for (int item : progress) {
            progressSum = progressSum + item;
        }
        float totalProgress = ((float) progressSum / (progress.length * 100) * 100);
        // A fully finished set would read 100; it is held at 99.5 so that only runDelete's closing
        // event reports 100 with the final status.
        if (totalProgress >= 100f) {
            totalProgress = 99.5f;
        }
        RxBus.getDefault().post(new UpdateBus(totalProgress, 1));
    }

    /**
     * Synchronized so that two tasks with the same file name can't both pick it. A candidate is
     * rejected if it exists on disk or is already reserved; fallbacks are bare millisecond numbers
     * with no extension, counting up. Example: a.jpg exists and stamp is 5000, so 5000 is tried,
     * then 5001 if that is taken too. reservedTargets is never cleared, so a path stays reserved
     * for the life of this service instance.
     */
    private synchronized String pickTargetPath(String targetDir, String fileName) {
        File target = new File(targetDir, fileName);
        long stamp = System.currentTimeMillis();
        while (target.exists() || !reservedTargets.add(target.getAbsolutePath())) {
            target = new File(targetDir, (stamp++) + "");
        }
        return target.getAbsolutePath();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
