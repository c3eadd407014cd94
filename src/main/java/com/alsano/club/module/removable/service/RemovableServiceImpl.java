/*
 * Serves the removable album to other modules through the router interface. It opens the album's
 * screens, exposes its base path and lock flag, and loads its config. startRemovable is the entry
 * path: it asks for the storage path, copies the database files, loads the config row into
 * RLocalConfigBean, and only then opens the folder screen. Methods that read RLocalConfigBean see
 * default values until getLocalConfig has run.
 */
package com.alsano.club.module.removable.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.path.RemovablePath;
import com.base.arouter.service.IRemovableService;
import com.base.listener.OnSuccessListener;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;
import com.alsano.club.module.removable.presenter.RFilePasswordPresenter;
import com.alsano.club.module.removable.view.RFilePasswordActivity;
import com.alsano.club.module.removable.view.RPictureFolderActivity;
import com.alsano.club.module.removable.view.RPictureSortActivity;

import app.data.dao.RLocalConfigDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Removable module service, found through the router path, that opens the removable album screens
 * and loads the storage's own local config.
 */
@Route(path = RemovablePath.S_REMOVABLE_SERVICE)
public class RemovableServiceImpl implements IRemovableService {

    @Override
    public Observable<BaseHttpResult<Boolean>> getLocalConfig() {
        // Nothing touches the database until subscription. On success it emits exactly one result
        // with code 0 and data true. An exception thrown by a dao call reaches the subscriber as
        // an error instead.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RLocalConfigDao configDao = RConfigAppDatabase.getDatabase().getConfigDao();
                RLocalConfigBean bean = configDao.get();
                // An empty table on first use gets a default row. Reading it back picks up the id
                // Room generated, instead of keeping the unsaved bean whose id is 0.
                if (bean == null) {
                    configDao.insert(new RLocalConfigBean());
                    bean = configDao.get();
                }
                // From here on, getInstance returns the stored row, so isLockPicture reflects the
                // saved flag.
                RLocalConfigBean.setInstance(bean);
                BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(true);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    @Override
    public String getPrefixPath() {
        return RemovableManager.getBasePath();
    }

    @Override
    public boolean isLockPicture() {
        // Reads the shared bean, so this is false until getLocalConfig has installed the stored
        // row.
        return RLocalConfigBean.getInstance().isLockPicture();
    }

    @Override
    public void startFilePasswordActivity(Context context) {
        RFilePasswordActivity.start(context);
    }

    @Override
    public void startRemovable(final Context context) {
        // A context that is not an activity falls back to the activity on top of the app's stack.
        Activity activity = context instanceof Activity ? (Activity) context : AppManager.getInstance().currentActivity();
        RemovableManager.requestRemovablePath(activity, new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String path) {
                // Steps run strictly in order. The flag is reset first. getLocalConfig is chained
                // by flatMap, so it runs only after copyTempDb emits. The folder screen opens only
                // after the config emits. Any error is printed, and the screen is not opened.
                RemovableDbRestorer.resetTempDbFlag();
                RemovableDbRestorer.copyTempDb()
                        .flatMap(copied -> getLocalConfig())
                        .compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(null))
                        .subscribe(result -> RPictureFolderActivity.start(context), Throwable::printStackTrace);
            }
        });
    }

    @Override
    public void startPictureSortActivity(Context context, String tag) {
        RPictureSortActivity.start(context, tag);
    }

    @Override
    public IPresenter getFilePasswordPresenter() {
        return new RFilePasswordPresenter();
    }

    @Override
    public boolean isFilePasswordActivity() {
        // True only while the file password screen is the top activity.
        return AppManager.getInstance().currentActivity() instanceof RFilePasswordActivity;
    }

    @Override
    public void startPictureExportService(Context mContext, List unlockPictureList, String path, boolean flag, boolean isWatermark, int requestCode) {
        RPictureExportService.startExport(mContext, unlockPictureList, path, flag, isWatermark, requestCode);
    }

    @Override
    public void requestRemovablePermission(Activity activity, OnSuccessListener<String> listener) {
        RemovableManager.requestRemovablePath(activity, listener);
    }

    /**
     * No setup is needed at router init; the config is loaded in startRemovable.
     */
    @Override
    public void init(Context context) {
    }
}
