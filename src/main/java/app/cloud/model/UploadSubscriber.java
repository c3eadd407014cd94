/*
 * Starts the work on each subscription. A local file is sent through QiniuHelper with an
 * UploadCallback, which emits when the upload ends. A remote URL is emitted at once without
 * uploading. The emitted result carries code 0, and data is set only when there is something to
 * pass on.
 */
package app.cloud.model;

import com.base.utils.LogUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.common.image.QiniuHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class UploadSubscriber implements ObservableOnSubscribe<BaseHttpResult<QiniuRerun>> {

    public final UploadImgBean imgUrl;
    public final QiniuHelper.UploadCallback uploadCallback;
    public final String folderOrMd5;

    public UploadSubscriber(
            CloudPictureModel cloudPictureModel,
            String name,
            UploadImgBean imgUrl,
            QiniuHelper.UploadCallback uploadCallback
    ) {
        this.folderOrMd5 = name;
        this.imgUrl = imgUrl;
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<QiniuRerun>> emitter) throws Exception {
        LogUtils.e("dev", "name:" + folderOrMd5);
        // Shared with UploadCallback, which fills in the data on success and emits the result on
        // both success and failure.
        final BaseHttpResult result = new BaseHttpResult();
        result.code = 0;

        //网络文件就不要再继续上传七牛云了
        if (!imgUrl.isUrl()) {
            QiniuHelper.uploadFile(imgUrl.getUrl(), imgUrl.getDuration(), folderOrMd5, new UploadCallback(this, result, emitter));
        } else {
            // For a remote file the bean itself becomes the data, so nothing waits on a callback.
            result.setData(imgUrl);
            emitter.onNext(result);
            emitter.onComplete();
        }
    }
}
