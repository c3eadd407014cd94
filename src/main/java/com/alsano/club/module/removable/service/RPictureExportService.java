/*
 * Copies or moves removable-storage pictures to a destination folder on a worker pool and reports
 * combined progress on RxBus. startExport parks the list in CacheTemporarySDK and passes the
 * options as extras. onHandleIntent checks writability, stores the options in fields and calls
 * runExport, which submits one ExportTask per item and blocks on a CountDownLatch. Tasks read the
 * shared option fields, write their own progress slot and, for moves, drop the picture from the
 * removable database. Once all tasks have counted down, the database is restored, completion
 * events are posted and the export folder is saved to CacheSDK.
 */
package com.alsano.club.module.removable.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.base.utils.ToastUtils;
import com.base.utils.stream.OnProgressListener;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.cloud.event.LabelState;
import app.cloud.event.PositionFlag;
import app.data.dao.PictureDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class RPictureExportService extends IntentService {
    public static final String LIST_KEY = RPictureExportService.class.getSimpleName() + "_list";
    /**
     * When true, files are copied and the source rows stay; when false, files are moved and each
     * source row is deleted after success.
     */
    public boolean isCopy;
    /**
     * When set, each item goes back to its own old parent path if it has one, instead of to
     * exportPath.
     */
    public boolean isOldPath;
    public int progressSum = 0;
    public int[] progress;
    public String exportPath;
    /**
     * Returned in the final PositionFlag; any failed item sets it to -1.
     */
    public int movePosition;

    public PictureDao appDao;
    public List<RPictureBean> resultList;

    public RPictureExportService() {
        super("RPictureExportService");
    }

    public CountDownLatch latch;
    public Handler handler = new Handler(Looper.getMainLooper());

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
     * exportPath travels under the "recoveryPath" extra; the list goes through CacheTemporarySDK
     * under a per-request key derived from LIST_KEY and passed in the "list_key" extra.
     */
    public static void startExport(Context context, List<RPictureBean> list, String exportPath, boolean isCopy, boolean isOldPath, int movePosition) {
        Intent intent = new Intent(context, RPictureExportService.class);
        intent.putExtra("is_copy", isCopy);
        intent.putExtra("recoveryPath", exportPath);
        intent.putExtra("movePosition", movePosition);
        intent.putExtra("is_old_path", isOldPath);
        String listKey = LIST_KEY + "_" + UUID.randomUUID().toString();
        intent.putExtra("list_key", listKey);
        CacheTemporarySDK.put(listKey, list);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // 存储是否可写
        if (!RemovableManager.ensureWritable()) {
            // On unwritable storage no task runs and the closing events are posted at once; isCopy
            // and movePosition still hold their old field values, because the extras are read only
            // after this check.
            RxBus.getDefault().post(new UpdateBus(100.0F, 2));
            RxBus.getDefault().post(new PositionFlag(movePosition, isCopy));
            return;
        } else {
            RxBus.getDefault().post(new UpdateBus(0.0F, 0));
        }
        // These fields must be set before runExport submits tasks, since ExportTask reads them on
        // pool threads.
        isCopy = intent.getBooleanExtra("is_copy", false);
        isOldPath = intent.getBooleanExtra("is_old_path", false);
        exportPath = intent.getStringExtra("recoveryPath");
        movePosition = intent.getIntExtra("movePosition", -1);
        List<RPictureBean> list = CacheTemporarySDK.getTemporary(intent.getStringExtra("list_key"), ArrayList.class);
        runExport(list);
    }

    public final void runExport(List<RPictureBean> list) {
        // Blocks the worker thread until every ExportTask has counted down; an empty list gives a
        // zero latch and goes straight to the closing events.
        progress = new int[CollectionUtil.getSize(list)];
        long start = System.currentTimeMillis();
        resultList = new CopyOnWriteArrayList<>();
        latch = new CountDownLatch(CollectionUtil.getSize(list));
        appDao = RAppDatabase.getInstance().pictureDao();
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int k = 0; k < list.size(); k++) {
            RPictureBean bean = list.get(k);
            // While more than 100 tasks are waiting, pauses once for 300 ms before each submit;
            // this is not a hard limit.
            if (executor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            executor.execute(new ExportTask(bean, k));
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        executor.shutdown();
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - start) / 1000);

        // Restored only after all tasks finish, so it reflects every deleted row.
        RemovableDbRestorer.restoreDatabaseBlocking(true);

        RxBus.getDefault().post(new UpdateBus(100.0F, 2));
        RxBus.getDefault().post(new PositionFlag(movePosition, isCopy));
        RxBus.getDefault().post(new LabelState());
        // Remembers the last export folder under this cache key once the run is over.
        CacheSDK.put("IClubpicture_export_folder", exportPath);
    }

    public class ExportTask implements Runnable {
        public RPictureBean bean;
        public int position;

        public ExportTask(RPictureBean bean, int position) {
            this.bean = bean;
            this.position = position;
        }

        @Override
        public void run() {
            // Example: with isOldPath true and an old parent of /a/b, the file goes to /a/b; with
            // isOldPath true and an empty old parent, or with isOldPath false, it goes to
            // exportPath.
            String moveFolderPath = isOldPath && !TextUtils.isEmpty(bean.getOldParentPath()) ? bean.getOldParentPath() : exportPath;
            boolean result = RemovableManager.copyOrMoveFile(bean.getRealPath(), bean.getUri(), moveFolderPath, bean.getName(), bean.isVideo(), isCopy, new OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    RPictureExportService.this.progress[position] = progress;
                    postProgress();
                }
            });
            if (result) {
                // A copy leaves the source picture in the removable database; only a move deletes
                // its row and passes its folder to updatePictureFolder with -1.
                if (!isCopy) {
                    appDao.delete(bean.getUrl());
                    PictureFolderScanner.updatePictureFolder(bean.getFolderId(), -1);
                }
            }
            if (!result) {
                // The failure toast goes through the main-looper handler because pool threads
                // can't show toasts.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(CollectionUtil.getSize(resultList) == 1 ? "导出失败" : "部分导出失败");
                    }
                });
                // Any single failure turns the position in the final PositionFlag into -1.
                movePosition = -1;
                // The failure return here and the success path below each count down once, which
                // lets the await in runExport finish.
                latch.countDown();
                postProgress();
                return;
            } else {
                // Called with the destination folder after a successful copy or move.
                FileCommonUtils.onNotice(new File(moveFolderPath));
            }
            latch.countDown();
            postProgress();
        }
    }

    public final void postProgress() {
        // Sums the slots and divides by length * 100, so two items at 100 and 30 give 130 / 200 *
        // 100 = 65.0; a full 100 is capped at 99.5 until runExport posts its own 100.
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
