/*
 * Turns the callbacks of a QiniuHelper upload into one emission on the emitter from
 * UploadSubscriber.subscribe, filling the shared result on success. Progress is relayed to the
 * caller's callback held by the subscriber.
 */
package app.cloud.model;

import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.common.image.QiniuHelper;

import io.reactivex.ObservableEmitter;

public class UploadCallback extends QiniuHelper.UploadCallback {

    public final UploadSubscriber subscriber;
    public final BaseHttpResult result;
    public final ObservableEmitter emitter;

    public UploadCallback(UploadSubscriber subscriber, BaseHttpResult result, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onFailure() {
        super.onFailure();
        // The result is emitted with no data set, which uploadImage treats as a failed upload and
        // turns into an error.
        emitter.onNext(result);
        emitter.onComplete();
    }

    @Override
    public void onProgress(String key, double percent) {
        super.onProgress(key, percent);
        if (null != subscriber.uploadCallback) {
            subscriber.uploadCallback.onProgress(key, percent);
        }
    }

    @Override
    public void onSuccess(QiniuRerun qiniuRerun) {
        super.onSuccess(qiniuRerun);
        // The upload outcome becomes the result's data before the single emission and completion.
        result.setData(qiniuRerun);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
