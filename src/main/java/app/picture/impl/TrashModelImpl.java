/*
 * Model for trash pictures. It shares snapshot loading and position lookup with BasePictureModel,
 * reports hidden state the same way as the main picture model, and uses file type 0.
 */
package app.picture.impl;

import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.TrashPictureBean;

import app.picture.contract.PictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class TrashModelImpl extends BasePictureModel<TrashPictureBean> implements PictureModel<TrashPictureBean> {

    @Override
    public Observable<BaseHttpResult<TrashPictureBean>> updateSize(TrashPictureBean pictureBean, int width, int height) {
        // Width and height change only on the in-memory bean. No database write follows, and the
        // emitted result simply echoes the bean with code 0.
        pictureBean.setWidth2(width);
        pictureBean.setHeight2(height);
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<TrashPictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<TrashPictureBean>> baseHttpResultObservableEmitter) throws Exception {
                BaseHttpResult<TrashPictureBean> httpResult = new BaseHttpResult<>();
                httpResult.code = 0;
                httpResult.setData(pictureBean);
                baseHttpResultObservableEmitter.onNext(httpResult);
                baseHttpResultObservableEmitter.onComplete();
            }
        });
    }

    @Override
    public boolean isHidden() {
        // Uses the same condition as PictureModelImpl, so the trash and main picture snapshots are
        // empty under the same state.
        return PretendPasswordUtils.isIsLogin() && (PretendPasswordUtils.isHide(2));
    }

    @Override
    public int getFileType() {
        return 0;
    }
}
