/*
 * Resizes trash beans in memory only and reports the change through a result it builds itself, so
 * trash items never reach the remote store from here.
 */
package app.cloud.presenter;

import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import app.cloud.view.CloudTrashView;
import app.picture.impl.BasePictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Trash list model sharing the cloud file type 1 and the same hide rule as the cloud picture
 * model.
 */
public class CloudTrashModelImpl extends BasePictureModel<CloudTrashPictureBean> implements CloudTrashView{
    @Override
    public int getFileType() {
        return 1;
    }

    @Override
    public boolean isHidden() {
        // Both checks must pass. When the user is not logged in, && skips the isHide call.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    /**
     * Trash items are not saved remotely; the size is set locally and a success result built by
     * hand.
     */
    @Override
    public Observable<BaseHttpResult<CloudTrashPictureBean>> updateSize(final CloudTrashPictureBean bean, int width, int height) {
        // Set outside the observable, so the bean changes at once even if nobody subscribes.
        bean.setWidth2(width);
        bean.setHeight2(height);
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<CloudTrashPictureBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<CloudTrashPictureBean>> e) throws Exception {
                // A fresh result is built per subscription, each wrapping the same already-resized
                // bean.
                BaseHttpResult<CloudTrashPictureBean> objectBaseHttpResult = new BaseHttpResult<CloudTrashPictureBean>();
                // Code 0 is the value used here for a successful result, so callers treat the
                // resize as saved.
                objectBaseHttpResult.code = 0;
                objectBaseHttpResult.setData(bean);
                // Emits one value and then completes. This stream has no error path.
                e.onNext(objectBaseHttpResult);
                e.onComplete();
            }
        });
    }
}
