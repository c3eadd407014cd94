/*
 * Saves the lock flag of removable pictures and folders and the settings for the separate file
 * password, and returns each operation as a lazy Observable that does nothing until it is
 * subscribed. Every pipeline built here first calls RemovableManager.checkWritable(). It then
 * writes through a DAO from RAppDatabase or RConfigAppDatabase and emits a BaseHttpResult with
 * code 0. It also passes that result through RemovableDbRestorer.restoreDatabase. The shared
 * RLocalConfigBean singleton is updated only in later map steps, and only when the emitted result
 * reports success. lock and unlock are thin wrappers over applyLock.
 */
package app.removable.model;

import com.base.bean.LockBean;
import com.base.utils.EncodeNameUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;

import app.cloud.event.ToggleLabel;
import app.melvebex.contract.PictureLockModel;
import app.data.dao.RLocalConfigDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LockModel extends BaseModel implements PictureLockModel {
    /**
     * Builds the lock or unlock pipeline in four steps: a database write, restoreDatabase, a count
     * update, and an in-memory update that posts an event. index carries two meanings: its sign
     * picks lock or unlock, and its value is the delta given to incrementCount. An exception in
     * any step goes to the subscriber as an error, and the steps after it do not run.
     */
    public final Observable<BaseHttpResult<Boolean>> applyLock(final LockBean lockBean, int index) {
        final int i = index;
        // Any positive index locks. Zero or a negative index unlocks, so applyLock(bean, 1) locks
        // and applyLock(bean, -1) unlocks.
        final boolean lock = i > 0;
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                // Runs before any DAO access. If it throws, Observable.create sends the error to
                // onError, and nothing is written.
                RemovableManager.checkWritable();
                RAppDatabase database = RAppDatabase.getDatabase();
                if (lockBean instanceof RPictureFolderBean) {
                    // The VIP check applies only to locking a folder. Unlocking a folder and both
                    // locking and unlocking a picture skip it.
                    if (lock && !UserUtils.isVip()) {
                        throw new IllegalStateException("加密目录只支持VIP");
                    }
                    database.getPictureFolderDao().setLock(((RPictureFolderBean) lockBean).getPath(), lock);
                } else if (lockBean instanceof RPictureBean) {
                    database.getPictureDao().setLock(((RPictureBean) lockBean).getUrl(), lock);
                }

                // Reached for any bean type, even one that is neither a folder nor a picture and
                // so had no row written. The count and event steps below still run for such a
                // bean.
                BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(true);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                // The count step below receives whatever this source emits, not the result built
                // above.
                return RemovableDbRestorer.restoreDatabase(result);
            }
        }).map(new Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> result) throws Exception {
                // adjust the locked-item count and refresh the cached value
                if (result != null && result.isSuccessFul()) {
                    {
                        int id = RLocalConfigBean.getInstance().get_id();
                        RLocalConfigDao configDao = RConfigAppDatabase.getDatabase().getConfigDao();
                        // For example, lock(bean) passes 1 and unlock(bean) passes -1 as the
                        // delta. The cached count is then reloaded from getPasswordCount rather
                        // than adjusted locally.
                        configDao.incrementCount(id, i);
                        RLocalConfigBean.getInstance().setAlonePasswordCount(configDao.getPasswordCount(id));
                    }
                }
                return result;
            }
        }).map(new Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> result) throws Exception {
                // This runs last, so the caller's bean changes only after every database step has
                // succeeded. The ToggleLabel event is keyed by id for a picture and by path for a
                // folder.
                lockBean.setLock(lock);
                if (lockBean instanceof RPictureBean) {
                    RxBus.getDefault().post(new ToggleLabel(lock, ((RPictureBean) lockBean).getId()));
                } else if (lockBean instanceof RPictureFolderBean) {
                    RxBus.getDefault().post(new ToggleLabel(lock, ((RPictureFolderBean) lockBean).getPath()));
                }
                return result;
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> unlock(LockBean bean) {
        // Passes -1 as both the unlock flag and the count delta.
        return applyLock(bean, -1);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> lock(LockBean bean) {
        // Passes 1 as both the lock flag and the count delta.
        return applyLock(bean, 1);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> verifyPassword() {
        // Stores the current time as the password rest time, copies it into the cached singleton,
        // and then runs restoreDatabase. Here the cache update comes before restoreDatabase,
        // unlike in applyLock.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Long>> emitter) throws Exception {
                RemovableManager.checkWritable();
                RLocalConfigDao dao = RConfigAppDatabase.getDatabase().getConfigDao();
                // The time is read once, so the database and the cached singleton receive the same
                // value.
                long restTime = System.currentTimeMillis();
                dao.restPassword(RLocalConfigBean.getInstance().get_id(), restTime);

                BaseHttpResult<Long> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(restTime);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<Long>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Long> result) throws Exception {
                if (result != null && result.isSuccessFul()) {
                    RLocalConfigBean.getInstance().setAlonePasswordRestTime(result.getData());//更新值
                }
                // Converts the Long result into the Boolean type the interface requires: the code
                // is copied and the data is always true.
                BaseHttpResult<Boolean> r = new BaseHttpResult<>();
                r.code = result.code;
                r.setData(true);
                return r;
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> resetPassword() {
        // Same pipeline as verifyPassword, but it writes 0 as the rest time instead of the current
        // time.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Long>> emitter) throws Exception {
                RemovableManager.checkWritable();
                RLocalConfigDao dao = RConfigAppDatabase.getDatabase().getConfigDao();
                long restTime = 0;
                dao.restPassword(RLocalConfigBean.getInstance().get_id(), restTime);

                BaseHttpResult<Long> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(restTime);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<Long>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Long> result) throws Exception {
                if (result != null && result.isSuccessFul()) {
                    RLocalConfigBean.getInstance().setAlonePasswordRestTime(result.getData());//更新值
                }
                BaseHttpResult<Boolean> r = new BaseHttpResult<>();
                r.code = result.code;
                r.setData(true);
                return r;
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> checkPassword(final String pwd) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<String>>() {
            // Held in a field, so after the first subscription it holds the encoded value; each
            // subscription encodes the original input instead.
            public String password = pwd;

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<String>> emitter) throws Exception {
                RemovableManager.checkWritable();
                String encode;
                // A null or empty pwd stores null as the password. Any other value is stored in
                // encoded form.
                if (pwd != null && pwd.length() > 0) {
                    encode = EncodeNameUtils.encode(pwd);
                } else {
                    encode = null;
                }
                password = encode;
                RLocalConfigDao dao = RConfigAppDatabase.getDatabase().getConfigDao();
                // Both writes use the id of the config singleton: the password is saved first,
                // then restTime is called.
                dao.savePassword(RLocalConfigBean.getInstance().get_id(), encode);
                dao.restTime(RLocalConfigBean.getInstance().get_id());

                BaseHttpResult<String> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(encode);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<String>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<String> result) throws Exception {
                if (result != null && result.isSuccessFul()) {
                    // The cache receives the encoded string from the result, not the raw pwd, and
                    // its rest time is set to 0.
                    RLocalConfigBean.getInstance().setAlonePassword(result.getData());//更新值
                    RLocalConfigBean.getInstance().setAlonePasswordRestTime(0L);//更新值
                }
                BaseHttpResult<Boolean> r = new BaseHttpResult<>();
                r.code = result.code;
                r.setData(true);
                return r;
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }
}
