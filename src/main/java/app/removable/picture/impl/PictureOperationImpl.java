/*
 * Implements the removable-picture model on top of BasePictureModel. Export copies a picture's
 * file to a target path and then calls FileCommonUtils.onNotice on that path. updateSize and
 * saveDescription change the given bean and write it through the picture DAO. Both write methods
 * call RemovableManager.checkWritable(), emit a code-0 BaseHttpResult holding that same bean, and
 * pass it through RemovableDbRestorer.restoreDatabase. isHidden and getFileType answer fixed
 * queries for the base class.
 */
package app.removable.picture.impl;

import com.base.utils.FileCommonUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.picture.impl.BasePictureModel;
import app.removable.picture.api.PictureOperation;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.io.File;

public class PictureOperationImpl extends BasePictureModel<RPictureBean> implements PictureOperation {
    @Override
    public Observable<Boolean> exportPicture(RPictureBean bean, String path) {
        return Observable.just(bean)
                .map(new Function<RPictureBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull RPictureBean needExport) throws Exception {
                        // The Boolean from copyOrMoveFile becomes the emitted value. The file work
                        // runs only on subscription, although Observable.just captures the bean at
                        // call time.
                        return RemovableManager.copyOrMoveFile(needExport.getRealPath(), needExport.getUri(), path, needExport.getName(), needExport.isVideo(), true, null);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs whenever the map step finishes without throwing, even when the copy
                        // returned false. It is given the target path, not the copied file's name.
                        FileCommonUtils.onNotice(new File(path));
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<RPictureBean>> updateSize(RPictureBean stored, int width, int height) {
        // info refers to the caller's own bean. The new width and height are set at call time,
        // before subscription, so the bean changes even if the write never runs or fails.
        RPictureBean info = stored;
        info.setWidth2(width);
        info.setHeight2(height);
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<RPictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<RPictureBean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                RAppDatabase.getDatabase().getPictureDao().update(info);

                BaseHttpResult<RPictureBean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(info);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<RPictureBean>, ObservableSource<BaseHttpResult<RPictureBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<RPictureBean>> apply(BaseHttpResult<RPictureBean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }

    @Override
    public boolean isHidden() {
        // Both conditions must hold. Because && short-circuits, isHide is not called when
        // isIsLogin() is false.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<BaseHttpResult<RPictureBean>> saveDescription(RPictureBean stored, String content) {
        RPictureBean info = stored;
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<RPictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<RPictureBean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                // Unlike the size fields in updateSize, the description is set only inside
                // subscribe, after checkWritable has passed.
                info.setDesc(content);
                RAppDatabase.getDatabase().getPictureDao().update(info);

                BaseHttpResult<RPictureBean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(info);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<RPictureBean>, ObservableSource<BaseHttpResult<RPictureBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<RPictureBean>> apply(BaseHttpResult<RPictureBean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }

    @Override
    public int getFileType() {
        return 2;
    }
}
