/*
 * Model for the main picture list, backed by the picture DAO from AppDatabase. updateDescription
 * and updateSize write the changed bean to the database and wrap it in a BaseHttpResult with code
 * 0. recoverFile restores a file through FileUtils and then notifies about the target path.
 * isHidden depends on the PretendPasswordUtils login and hide state, and the file type is always
 * 0.
 */
package app.picture.impl;

import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.picture.contract.PictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.io.File;

public class PictureModelImpl extends BasePictureModel<PictureBean> implements PictureModel<PictureBean> {

    public Observable<Boolean> recoverFile(PictureBean pictureBean, String realRecoverPath) {
        // Observable.just captures the bean immediately, but the recovery itself runs in map on
        // subscription and emits FileUtils' boolean result.
        return Observable.just(pictureBean)
                .map(new Function<PictureBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull PictureBean pictureBean) throws Exception {
                        return FileUtils.recoveryFile(pictureBean.getRealPath(), realRecoverPath, pictureBean.getName()
                                , pictureBean.isVideo(), true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the single emission completes, even when recovery returned
                        // false. An exception in map skips this step because the stream then
                        // errors instead of completing.
                        FileCommonUtils.onNotice(new File(realRecoverPath));
                    }
                });
    }

    public Observable<BaseHttpResult<PictureBean>> updateDescription(final PictureBean pictureBean, final String description) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<PictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<PictureBean>> baseHttpResultObservableEmitter) throws Exception {
                // The description is set inside subscribe, so the bean does not change until the
                // Observable is subscribed.
                pictureBean.setDesc(description);
                AppDatabase.getInstance().getPictureDao().update(pictureBean);

                BaseHttpResult<PictureBean> httpResult = new BaseHttpResult<>();
                // The code is always 0 here. A failing DAO update reaches the subscriber as
                // onError, because Observable.create routes exceptions thrown in subscribe there.
                httpResult.code = 0;
                httpResult.setData(pictureBean);
                baseHttpResultObservableEmitter.onNext(httpResult);
                baseHttpResultObservableEmitter.onComplete();
            }
        });
    }


    @Override
    public Observable<BaseHttpResult<PictureBean>> updateSize(final PictureBean pictureBean, int width, int height) {
        // Unlike updateDescription, the size is set on the bean at call time, before subscription;
        // only the database write waits for subscribe.
        pictureBean.setWidth2(width);
        pictureBean.setHeight2(height);
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<PictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<PictureBean>> baseHttpResultObservableEmitter) throws Exception {
                AppDatabase.getInstance().getPictureDao().update(pictureBean);

                BaseHttpResult<PictureBean> httpResult = new BaseHttpResult<>();
                httpResult.code = 0;
                httpResult.setData(pictureBean);
                baseHttpResultObservableEmitter.onNext(httpResult);
                baseHttpResultObservableEmitter.onComplete();
            }
        });
    }

    @Override
    public boolean isHidden() {
        // True only when PretendPasswordUtils reports a login and isHide(2) also holds;
        // BasePictureModel then builds an empty snapshot.
        return PretendPasswordUtils.isIsLogin() && (PretendPasswordUtils.isHide(2)
        );
    }

    @Override
    public int getFileType() {
        return 0;
    }
}
