/*
 * Loads the lock configuration from the local database, migrating it once from SD-card cache keys.
 * It caches the result and then either shows the lock screen or posts RequestLocalConfigBus.
 * requestLocalConfig() reads on an io thread and handles the result on the main thread, calling
 * showLock() on both success and error. showLock() posts the bus event immediately, or only after
 * the lock popup is dismissed, so listeners run after the user has passed the lock.
 */
package com.base.utils;

import com.base.base.BaseApplication;
import com.base.bean.LocalConfigBean;
import com.base.bus.RequestLocalConfigBus;
import com.base.cache.CacheSDK;
import com.base.cache.sd.SDCacheSDK;
import com.base.dao.ConfigAppDatabase;
import com.base.dao.LocalConfigDao;
import com.base.lock.LockUtils;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.module.frame.app.AppManager;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LocalConfigUtils {

    /**
     * 从数据库读取本地配置，没有时从SD缓存迁移
     */
    public static Observable<BaseHttpResult<LocalConfigBean>> getLocalConfig() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<LocalConfigBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<LocalConfigBean>> emitter) throws Exception {
                BaseHttpResult<LocalConfigBean> result = new BaseHttpResult<>();
                // The result always reports code 0. When the DAO is null its data stays null,
                // requestLocalConfig() then caches null, and onResume() will request again.
                result.code = 0;
                LocalConfigDao localConfigDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                if (localConfigDao != null) {
                    LocalConfigBean localConfigBean = localConfigDao.get();
                    // On the first read of an empty table, the seven SD cache values are copied
                    // into a new row. The row is then read back so the emitted bean is what the
                    // database stored.
                    if (localConfigBean == null) {
                        localConfigBean = new LocalConfigBean();
                        localConfigBean.setLockPassword(SDCacheSDK.get("lock_password", String.class));
                        localConfigBean.setPretendPassword(SDCacheSDK.get("pretend_password", String.class));
                        localConfigBean.setListPretendType(SDCacheSDK.get("pretend_password_type", List.class));
                        localConfigBean.setAlonePassword(SDCacheSDK.get("alone_password", String.class));
                        localConfigBean.setAlonePasswordRestTime(SDCacheSDK.get("alone_password_rest_time", Long.class));
                        localConfigBean.setAlonePasswordCount(SDCacheSDK.get("alone_password_count", Integer.class));
                        localConfigBean.setRetrievePhone(SDCacheSDK.get("retrieve_phone", String.class));
                        localConfigDao.insert(localConfigBean);
                        localConfigBean = localConfigDao.get();
                    }
                    result.setData(localConfigBean);
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    /**
     * 是否有获取文件的权限
     */
    public static boolean isPermission() {
        // All three storage permissions are passed to XXPermissions together as one set.
        String[] permission = new String[]{
                "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        return XXPermissions.isGranted(BaseApplication.getContext(), permission);
    }

    /**
     * 请求本地配置
     */
    public static void requestLocalConfig() {
        getLocalConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLock();
                    }
                })
                .doOnNext(new Consumer<BaseHttpResult<LocalConfigBean>>() {
                    @Override
                    public void accept(BaseHttpResult<LocalConfigBean> result) throws Exception {
                        LogUtils.e("本地请求成功");
                        if (result != null) {
                            //保存缓存
                            CacheSDK.put("local_config", result.getData());
                            showLock();
                        }
                    }
                }).subscribe();
    }

    /**
     * 显示锁
     */
    private static void showLock() {
        // The lock shows only when the password is not switched off and storage permission is
        // still granted. Posting the event on dismiss makes listeners wait until the lock closes.
        if (!LockUtils.isClosePassword() && isPermission()) {
            //显示锁
            LockUtils.show(AppManager.getInstance().currentActivity(), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    RxBus.getDefault().post(new RequestLocalConfigBus());
                    super.onDismiss(popupView);
                }
            });
        } else {
            //广播初始化
            RxBus.getDefault().post(new RequestLocalConfigBus());
        }
    }
}
