/*
 * Copies or moves a batch of pictures out to a target folder on a background worker and reports
 * progress on RxBus. startExport parks the list in the temporary cache under a fresh key, puts the
 * options in the Intent and starts the service. onHandleIntent copies those options into fields,
 * and doExport runs one ExportTask per picture on a thread pool, waiting on a latch until every
 * task has counted down. The tasks read the shared option fields and may reset movePosition, which
 * doExport posts together with isCopy once all work is done.
 */
package com.alsano.club.module.club.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.bus.UpdateBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.LogUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.cloud.event.LabelState;
import app.cloud.event.PositionFlag;
import app.club.dao.PictureDao;
import app.club.picture.util.PictureFolderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class PictureExportService extends IntentService {

    /**
     * Key prefix for passing the list through the temporary cache; each export adds a unique
     * suffix, so a newer export started before this one reads it keeps both lists.
     */
    public static final String listCacheKey = PictureExportService.class.getSimpleName() + "_list";

    public PictureDao pictureDao;
    public CountDownLatch doneLatch;
    /**
     * Caller's position, posted back in PositionFlag. Any failed export sets it to -1.
     */
    public int movePosition;
    /**
     * Target folder for pictures without a usable original folder. After the batch it is also
     * saved to CacheSDK.
     */
    public String recoveryPath;
    // 是否复制到目录
    public boolean isCopy;
    // 是否恢复到原始路径
    public boolean isOldPath;
    public int totalCount;

    public PictureExportService() {
        super("PictureExportService");
    }

    /**
     * A null or empty list returns early, so no service start and no progress events happen for
     * it.
     */
    public static void startExport(Context context, List<PictureBean> pictureFolderBeanList, String recoveryPath, boolean isCopy, boolean isOldPath, int movePosition) {
        if (CollectionUtil.isEmptyOrNull(pictureFolderBeanList)) {
            return;
        }
        Intent intent = new Intent(context, PictureExportService.class);
        intent.putExtra("is_copy", isCopy);
        intent.putExtra("recoveryPath", recoveryPath);
        intent.putExtra("movePosition", movePosition);
        intent.putExtra("is_old_path", isOldPath);
        String key = listCacheKey + "_" + UUID.randomUUID();
        intent.putExtra("listKey", key);
        CacheTemporarySDK.put(key, pictureFolderBeanList);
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
        // Signals the start of the batch before the options are read. The tasks then post
        // percentages and doExport posts the final UpdateBus(100, 2).
        RxBus.getDefault().post(new UpdateBus(0, 0));
        isCopy = intent.getBooleanExtra("is_copy", false);
        isOldPath = intent.getBooleanExtra("is_old_path", false);
        recoveryPath = intent.getStringExtra("recoveryPath");
        movePosition = intent.getIntExtra("movePosition", -1);
        List<PictureBean> pictureFolderBeanList = CacheTemporarySDK.getTemporary(intent.getStringExtra("listKey"), ArrayList.class);
        doExport(pictureFolderBeanList);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    // 执行全部的导出
    public final void doExport(List<PictureBean> pictureFolderBeanList) {
        totalCount = CollectionUtil.getSize(pictureFolderBeanList);
        long start = System.currentTimeMillis();
        List<PictureBean> removeList = new CopyOnWriteArrayList<>();
        // One count per picture. Every ExportTask path counts down, so the await below returns
        // once all have finished.
        doneLatch = new CountDownLatch(CollectionUtil.getSize(pictureFolderBeanList)); // latch 给与需要完成时间计数
        // 导出文件线程池
        pictureDao = AppDatabase.getInstance().getPictureDao();
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        for (int i = 0; i < pictureFolderBeanList.size(); i++) {
            PictureBean pictureBean = pictureFolderBeanList.get(i);
            // Pauses the submit loop 300 ms once whenever more than 100 tasks are already queued.
            if (threadPoolExecutor.getQueue().size() > 100) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            threadPoolExecutor.execute(new ExportTask(pictureBean, i));
        }
        try {
            doneLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        threadPoolExecutor.shutdown();
        LogUtils.e("总耗时：" + (System.currentTimeMillis() - start) / 1000);
        RxBus.getDefault().post(new UpdateBus(100, 2));
        // Because a failing task writes -1 before counting down, and await follows all the
        // countdowns, the movePosition read here includes any reset made by a task.
        RxBus.getDefault().post(new PositionFlag(movePosition, isCopy));
        RxBus.getDefault().post(new LabelState());
        // Stores this batch's recoveryPath under a fixed cache key after the export finishes.
        CacheSDK.put("IClubpicture_export_folder", recoveryPath);
    }

    // 导出线程
    public class ExportTask implements Runnable {

        public PictureBean pictureFolderBean;

        public ExportTask(PictureBean pictureFolderBean, int index) {
            this.pictureFolderBean = pictureFolderBean;
        }

        @Override
        public void run() {
            String oldParentPath;
            // 输出到原始目录地址
            if (isOldPath && !TextUtils.isEmpty(pictureFolderBean.getOldParentPath())) {
                oldParentPath = pictureFolderBean.getOldParentPath();
            } else {
                oldParentPath = recoveryPath;
            }
            boolean isRecoverySuc = FileUtils.recoveryFile(pictureFolderBean.getRealPath(), oldParentPath,
                    pictureFolderBean.getName(), pictureFolderBean.isVideo(), isCopy);
            if (isRecoverySuc) {
                // A copy leaves the source in place, so only a move deletes the picture row and
                // lowers the source folder's count by one.
                if (!isCopy) {
                    pictureDao.delete(pictureFolderBean.getUrl());
                    PictureFolderUtils.updateFolderType(new File(pictureFolderBean.getRealPath()).getParent(), -1);
                }
            }
            if (!isRecoverySuc) {
                // Any single failure clears the position for the whole batch, since the field is
                // shared by all tasks.
                movePosition = -1;
                doneLatch.countDown();
                RxBus.getDefault().post(new UpdateBus((float) (totalCount - doneLatch.getCount()) / totalCount * 100, 1));
                return;
            }
            //更新图库
            FileCommonUtils.onNotice(new File(oldParentPath));
            doneLatch.countDown();
            // Progress is the share of finished tasks. For example, with totalCount 5 and 2
            // remaining after this task, it posts (5 - 2) / 5 * 100 = 60.
            RxBus.getDefault().post(new UpdateBus((float) (totalCount - doneLatch.getCount()) / totalCount * 100, 1));
        }

    }

}
