/*
 * Locks and unlocks pictures and picture folders, and manages the separate file password kept in
 * the local config. Every operation is a cold Observable: its subscribe step writes to the
 * database and emits a BaseHttpResult with code 0. Later map steps then copy the change into the
 * LocalConfigBean singleton or notify listeners through RxBus. The maps only run after an
 * emission, so an exception thrown in subscribe goes to onError and skips both the in-memory
 * update and the event.
 */
package app.club.model;

import com.base.bean.LocalConfigBean;
import com.base.bean.LockBean;
import com.base.dao.ConfigAppDatabase;
import com.base.dao.LocalConfigDao;
import com.base.utils.EncodeNameUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.PinModel;
import app.cloud.event.ToggleLabel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class LockModel extends BaseModel implements PinModel {

    /**
     * Shared by lock (state 1) and unlock (state -1). The sign of state sets the lock flag, and
     * its value is added to the stored counter. Example: lock gives lock true and count +1; unlock
     * gives lock false and count -1.
     */
    public final Observable<BaseHttpResult<Boolean>> updateLockState(LockBean o, final int state){
        final boolean lock = state > 0;
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                AppDatabase appDatabase = AppDatabase.getInstance();
                // Folders are updated by path and pictures by URL. Any other LockBean type writes
                // nothing to the database but still goes through the counter and flag steps below.
                if (o instanceof PictureFolderBean){
                    // Only locking a folder needs VIP; unlocking does not. The exception thrown
                    // here goes to onError, so nothing is written or counted.
                    if (lock && !UserUtils.isVip()){
                        throw new IllegalStateException("加密目录只支持VIP");
                    }
                    appDatabase.getPictureFolderDao().setLockByPath(((PictureFolderBean) o).getPath(),lock);
                } else if (o instanceof PictureBean){
                    appDatabase.getPictureDao().setLockByUrl(((PictureBean) o).getUrl(),lock);
                }

                BaseHttpResult baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = 0;
                baseHttpResult.setData(true);

                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                // Adds the state delta to this config row's counter, then reads the stored value
                // back into the singleton so memory matches the database.
                if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul()){
                    int id = LocalConfigBean.getInstance().get_id();
                    LocalConfigDao localConfigDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                    localConfigDao.incrementCount(id,state);
                    LocalConfigBean.getInstance().setAlonePasswordCount(localConfigDao.getPasswordCount(id));
                }
                return booleanBaseHttpResult;
            }
        }).map(new Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                // Runs after the database write, so the caller's bean only flips once the earlier
                // steps have completed without error. Pictures are announced by id and folders by
                // path; other types get the flag but no event.
                o.setLock(lock);
                if (o instanceof PictureBean){
                    RxBus.getDefault().post(new ToggleLabel(lock,((PictureBean) o).getId()));
                } else if (o instanceof PictureFolderBean){
                    RxBus.getDefault().post(new ToggleLabel(lock,((PictureFolderBean) o).getPath()));
                }
                return booleanBaseHttpResult;
            }
        });

    }


    @Override
    public Observable<BaseHttpResult<Boolean>> unlock(LockBean bean) {
        return updateLockState(bean, -1);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> lock(LockBean bean) {
        return updateLockState(bean, 1);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> enableLock() {

        // Stores the current time in millis as this config row's reset time through restPassword,
        // and passes the same value to the map below.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Long>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Long>> emitter) throws Exception {
                LocalConfigDao localConfigDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                long restTimeI = System.currentTimeMillis();
                localConfigDao.restPassword(LocalConfigBean.getInstance().get_id(), restTimeI);


                BaseHttpResult baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = 0;
                baseHttpResult.setData(restTimeI);

                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<Long>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Long> longBaseHttpResult) throws Exception {
                if (longBaseHttpResult != null && longBaseHttpResult.isSuccessFul()){
                    LocalConfigBean.getInstance().setAlonePasswordRestTime(longBaseHttpResult.getData());
                }
                // The Long payload is dropped here. Callers get true, with the code from the
                // subscribe step, which is 0 in this code.
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = longBaseHttpResult.code;
                baseHttpResult.setData(true);
                return baseHttpResult;
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> disableLock() {

        // Same steps as enableLock, except that 0L is written as the reset time and the singleton
        // also receives 0L.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Long>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Long>> emitter) throws Exception {
                LocalConfigDao localConfigDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                localConfigDao.restPassword(LocalConfigBean.getInstance().get_id(), 0L);

                BaseHttpResult baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = 0;
                baseHttpResult.setData(0L);

                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<Long>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<Long> longBaseHttpResult) throws Exception {
                if (longBaseHttpResult != null && longBaseHttpResult.isSuccessFul()){
                    LocalConfigBean.getInstance().setAlonePasswordRestTime(longBaseHttpResult.getData());
                }
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = longBaseHttpResult.code;
                baseHttpResult.setData(true);
                return baseHttpResult;
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> changePin(String pin) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<String>>() {
            // Holds the pin passed in. subscribe replaces it with its encoded form, or with null,
            // before saving.
            public String password;

            {
                password = pin;
            }

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<String>> emitter) throws Exception {
                // A null or empty pin is stored as null, which TagModel.setHidden treats as no
                // password. Any other pin is saved only in encoded form.
                if (password != null && password.length() > 0){
                    password = EncodeNameUtils.encode(password);
                } else {
                    password = null;
                }
                LocalConfigDao localConfigDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                // Saves the password and then calls restTime on the same row; both calls are keyed
                // by the singleton's _id.
                localConfigDao.savePassword(LocalConfigBean.getInstance().get_id(), password);
                localConfigDao.restTime(LocalConfigBean.getInstance().get_id());
                
                BaseHttpResult baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = 0;
                baseHttpResult.setData(password);

                emitter.onNext(baseHttpResult);
                emitter.onComplete();
            }
        }).map(new Function<BaseHttpResult<String>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<String> stringBaseHttpResult) throws Exception {
                // Copies the encoded value into the singleton and clears its reset time to 0L, the
                // same in-memory value that disableLock leaves.
                if (stringBaseHttpResult != null && stringBaseHttpResult.isSuccessFul()){
                    LocalConfigBean.getInstance().setAlonePassword(stringBaseHttpResult.getData());
                    LocalConfigBean.getInstance().setAlonePasswordRestTime(0L);
                }
                BaseHttpResult<Boolean> baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = stringBaseHttpResult.code;
                baseHttpResult.setData(true);
                return baseHttpResult;
            }
        });
    }
}
