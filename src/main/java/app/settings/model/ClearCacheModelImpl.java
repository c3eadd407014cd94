/*
 * Clears both cache SDKs and deletes the app and general storage folders. It then emits one
 * placeholder value and completes.
 */
package app.settings.model;

import com.base.cache.CacheSDK;
import com.base.cache.sd.SDCacheSDK;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.module.frame.base.mvp.BaseModel;

import app.settings.contract.ClearCacheModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class ClearCacheModelImpl extends BaseModel implements ClearCacheModel {
    @Override
    public Observable clearCache() {
        // Nothing runs until subscription. Observable.create routes an exception from any step to
        // onError, and the steps after it are skipped.
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                CacheSDK.clear();
                SDCacheSDK.clear();

                FileCommonUtils.deleteFolder(FileUtils.getAppPath());
                FileCommonUtils.deleteFolder(FileUtils.getPath());

                // The emitted value carries no data. It only tells onNext-based observers that
                // clearing finished.
                emitter.onNext("");
                emitter.onComplete();
            }
        });
    }
}
