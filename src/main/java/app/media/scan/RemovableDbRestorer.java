/*
 * Moves the removable-storage database between the private-space db directory and a local
 * temporary copy, exposed as Rx Observables. copyTempDb makes the local copy once, guarded by a
 * temporary-cache flag. restoreDatabase copies that copy back over the removable db. Both clear
 * the cached database instances after a successful copy, so the next access opens the new files.
 * resetTempDbFlag clears the flag so that the next copyTempDb copies again.
 */
package app.media.scan;

import androidx.annotation.WorkerThread;

import com.base.cache.CacheTemporarySDK;
import com.base.utils.FileCommonUtils;
import com.base.utils.LogUtils;
import com.base.utils.documents.DocumentsUtils;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class RemovableDbRestorer {
    /**
     * Resets the flag so the next copyTempDb subscription deletes and re-creates the local copy.
     */
    public static void resetTempDbFlag() {
        CacheTemporarySDK.put("IRemovable__Tempcopy_tem_db", false);
    }

    public static Observable<Boolean> copyTempDb() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean reuslt = true;
                boolean temCopy = CacheTemporarySDK.get("IRemovable__Tempcopy_tem_db", Boolean.class);
                if (!temCopy) {
                    // The old local copy is removed first so stale files do not mix with the new
                    // one. The copy puts the db directory inside the temporary dir, where
                    // getTempDbPath later finds it.
                    FileCommonUtils.deleteFolder(RemovableManager.getTempDbPath());
                    // The flag is set and the instances are cleared only when the copy succeeds,
                    // so a failed copy is tried again on the next subscription.
                    if (DocumentsUtils.copy(RemovableManager.getDbPath(), RemovableManager.getTemporaryDir(), true)) {
                        CacheTemporarySDK.put("IRemovable__Tempcopy_tem_db", true);
                        RConfigAppDatabase.clearInstance();
                        RAppDatabase.clearInstance();
                    }
                }
                // Emits true in every case, including when the copy failed.
                emitter.onNext(reuslt);
                emitter.onComplete();
            }
        });
    }

    @WorkerThread
    public static <T> void restoreDatabaseBlocking(T t) {
        // Blocks the calling thread until the restore finishes. Because no error consumer is
        // given, RxJava routes a failed copy to its global error handler rather than throwing it
        // here.
        restoreDatabase(t)
                .compose(RxSchedulers.<T>applySchedulers(null))
                .blockingSubscribe();
    }

    /**
     * Deletion failures are logged and ignored; the copy runs regardless, and a failed copy is
     * emitted as an error.
     */
    public static <T> Observable<T> restoreDatabase(final T t) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    LogUtils.e("开始删除");
                    // The removable db is deleted before the copy so the copied directory replaces
                    // it.
                    DocumentsUtils.delete(new File(RemovableManager.getDbPath()));
                } catch (Exception e) {
                    LogUtils.e("删除失败" + e.getMessage());
                    e.printStackTrace();
                }
                LogUtils.e("开始复制");
                // Copies the local temp db directory into the private space, where it becomes the
                // db directory again.
                if (!DocumentsUtils.copy(RemovableManager.getTempDbPath(), RemovableManager.getPrivateSpacePath(), true)) {
                    LogUtils.e("复制失败");
                    throw new IllegalStateException("复制失败");
                }
                LogUtils.e("复制成功");
                // Instances are dropped only after a successful copy. The caller's value t is
                // emitted unchanged so the restore can sit inside a chain.
                RConfigAppDatabase.clearInstance();
                RAppDatabase.clearInstance();
                emitter.onNext(t);
                emitter.onComplete();
            }
        });
    }
}
