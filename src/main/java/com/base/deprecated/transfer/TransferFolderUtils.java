/*
 * Moves an old ".club" folder under the SD path to the folder given by FileUtils.getPath(false),
 * and reports progress as sticky TransferBus events on RxBus. transfer() first checks local
 * permission, then probes the folder's top-level entries in an Observable. If they look like a
 * full data set, the map step posts start and tries one whole-folder move, falling back to a
 * recursive file-by-file move. The observer then posts done and asks the club service for its
 * follow-up steps, or posts close when nothing was moved or the chain failed.
 */
package com.base.deprecated.transfer;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.LocalConfigUtils;
import com.google.common.collect.Lists;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class TransferFolderUtils {

    /**
     * Returns without doing anything for a null argument or a source that is missing or
     * unreadable. Otherwise it passes both absolute paths as the fixed root pair for the recursive
     * move.
     */
    private static void batchMove(File oldFile, File newFile) {
        if (oldFile == null || newFile == null) {
            return;
        }

        if (!oldFile.exists()) {
            return;
        }

        if (!oldFile.canRead()) {
            return;
        }

        move(oldFile.getAbsolutePath(), newFile.getAbsolutePath(), oldFile);
    }

    /**
     * Works out each target path by swapping the old root for the new one in the child's absolute
     * path. For example, with roots /sd/.club and /data/app, the file /sd/.club/db/a.db goes to
     * /data/app/db/a.db. When the target already exists, the source copy is deleted and the
     * existing file is kept. Unreadable files are skipped and stay behind.
     */
    private static void move(String oldFilePath, String newFilePath, File oldFile) {
        File[] childFiles = oldFile.listFiles();
        // A directory with no listing, or an empty one, has nothing to move, so it is deleted at
        // once.
        if (CollectionUtil.isEmptyOrNull(childFiles)) {
            FileCommonUtils.deleteDirectory(oldFile.getAbsolutePath());
            return;
        }

        for (File childFile : childFiles) {
            if (childFile.isFile()) {
                if (!childFile.canRead()) {
                    continue;
                }

                File newTempFile = new File(childFile.getAbsolutePath().replace(oldFilePath, newFilePath));
                if (newTempFile.exists()) {
                    FileCommonUtils.deleteFile(childFile.getAbsolutePath());
                } else {
                    // Missing parent folders are created before the move, because the target tree
                    // may not exist yet.
                    if (newTempFile.getParentFile() != null && !newTempFile.getParentFile().exists()) {
                        newTempFile.getParentFile().mkdirs();
                    }
                    FileUtils.moveFile(childFile.getAbsolutePath(), newTempFile.getAbsolutePath());
                }
            } else if (childFile.isDirectory()) {
                // Subfolders recurse with the same root pair, so every path is still rewritten
                // relative to the top-level folder.
                move(oldFilePath, newFilePath, childFile);
            }
        }

        // Deletes the directory only if it is empty now; skipped unreadable files keep it on disk.
        if (oldFile != null && CollectionUtil.isEmptyOrNull(oldFile.listFiles())) {
            FileCommonUtils.deleteDirectory(oldFile.getAbsolutePath());
        }
    }

    public static void transfer() {
        // Without permission nothing is moved, and close is posted so that listeners waiting on
        // the transfer stop.
        if (!LocalConfigUtils.isPermission()) {
            RxBus.getDefault().postSticky(new TransferBus(TransferBus.close));
            return;
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isDeal = false;
                File file = new File(FileUtils.getSDPath(), ".club");
                if (file.exists()) {
                    File[] files = file.listFiles();
                    List<String> fileNames = Lists.newArrayList();
                    if (files != null) {
                        for (File tempFile : files) {
                            fileNames.add(tempFile.getName());
                        }
                    }

                    // Migration runs only when db, cache, and at least one of Picture or Video are
                    // all present; a partial folder yields false.
                    boolean hasPP = fileNames.contains("Picture") ||
                            fileNames.contains("Video");
                    boolean hasDB = fileNames.contains("db");
                    boolean hasCACHE = fileNames.contains("cache");

                    isDeal = hasPP && hasDB && hasCACHE;
                }

                emitter.onNext(isDeal);
                emitter.onComplete();
            }
        }).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean isDeal) throws Exception {
                if (isDeal) {
                    // Sticky posting lets a listener that subscribes later still receive the
                    // latest status.
                    RxBus.getDefault().postSticky(new TransferBus(TransferBus.start));

                    File oldFile = new File(FileUtils.getSDPath(), ".club");
                    String newFilePath = FileUtils.getPath(false);
                    // The single whole-folder move is tried first; only if it reports false does
                    // the per-file batchMove run.
                    if (!FileUtils.moveFile(oldFile.getAbsolutePath(), newFilePath)) {
                        batchMove(oldFile, new File(newFilePath));
                    }
                }

                return isDeal;
            }
        }).compose(RxSchedulers.applySchedulers(null))
                .subscribe(new MyObserver<Boolean>(null, false) {
                    @Override
                    public void onFailure(String errorMessage) {
                        // An error anywhere in the chain ends in close, not done.
                        RxBus.getDefault().postSticky(new TransferBus(TransferBus.close));
                    }

                    @Override
                    public void onSuccess(Boolean isDeal) {
                        // The club service follow-ups run only after done is posted, and are
                        // skipped if the service cannot be obtained.
                        if (isDeal) {
                            RxBus.getDefault().postSticky(new TransferBus(TransferBus.done));

                            IClubService clubService = ArouterUtils.getClubService();
                            if (clubService != null) {
                                clubService.cacheTransferNew();
                                clubService.pictureTransferDB();
                            }
                        } else {
                            RxBus.getDefault().postSticky(new TransferBus(TransferBus.close));
                        }
                    }
                });
    }
}
