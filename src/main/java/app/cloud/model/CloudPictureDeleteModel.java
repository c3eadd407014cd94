/*
 * Deletes one cloud picture in two steps: checkFavorite first sends a delete for the picture's
 * file key to the storage service through RetrofitUtils. Only after that emits does it delete the
 * picture's record through MyLCUtils and pass on the Boolean that delete returns. A storage reply
 * with HTTP code 612 or 614 counts as done, so the record delete still runs. Any other storage
 * failure ends the chain with an error, and the record is kept.
 */
package app.cloud.model;

import com.base.network.retrofit.RetrofitUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;
import com.talrevia.HttpException;

import app.club.model.FileListModel;
import app.cloud.contract.CloudPictureFavoriteModel;
import app.common.image.QiniuAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 先从服务器删除，然后从云库删除
 */
public class CloudPictureDeleteModel extends FileListModel implements CloudPictureFavoriteModel {

    /**
     * Static entry points that forward to the instance methods of the given model; checkFavorite
     * calls these with its own instance.
     */
    public static Observable deleteFromCloud(CloudPictureDeleteModel model, CloudPictureBean pictureBean) {
        return model.deleteFromCloud(pictureBean);
    }

    public static Observable deleteFromStorage(CloudPictureDeleteModel model, CloudPictureBean pictureBean) {
        return model.deleteFromStorage(pictureBean);
    }

    @Override
    public Observable<Boolean> checkFavorite(final CloudPictureBean pictureBean) {
        return Observable.just(pictureBean)
                .flatMap(new Function<CloudPictureBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(@NonNull CloudPictureBean pictureBean) throws Exception {
                        // The storage delete runs first, and its emitted value only triggers the
                        // next step.
                        return deleteFromStorage(CloudPictureDeleteModel.this, pictureBean);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        // Ignores the storage result and deletes the record of the same bean that
                        // was passed to checkFavorite.
                        return deleteFromCloud(CloudPictureDeleteModel.this, pictureBean);
                    }
                });
    }

    public final Observable<Boolean> deleteFromCloud(CloudPictureBean pictureBean) {
        // Errors from the record delete are resubscribed as RetryWithDelay decides before they
        // reach the caller; the map then unwraps only the data field of the reply.
        return MyLCUtils.deleteObject(pictureBean)
                .retryWhen(new RetryWithDelay(20000, 300, 0))
                .map(new Function<BaseHttpResult<Boolean>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                        return booleanBaseHttpResult.getData();
                    }
                });
    }

    public final Observable<Object> deleteFromStorage(CloudPictureBean pictureBean) {
        return RetrofitUtils.getCommonService().
                delQiniu(QiniuAuth.encodeEntry(pictureBean.getFileKey()), QiniuAuth.createDeleteToken(pictureBean.getFileKey()))
                .onErrorReturn(new Function<Throwable, BaseHttpResult<Object>>() {
                    @Override
                    public BaseHttpResult<Object> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            int code = ((HttpException) throwable).code();
                            // These two codes are replaced by a result with code 0, so the chain
                            // goes on as if the file had been removed.
                            if (code == 612 || code == 614) {
                                BaseHttpResult<Object> result = new BaseHttpResult<>();
                                result.code = 0;
                                return result;
                            }
                        }
                        // Every other error, HTTP or not, becomes this exception, which stops
                        // checkFavorite before the record delete.
                        throw new IllegalStateException("七牛云地址删除失败");
                    }
                });
    }
}
