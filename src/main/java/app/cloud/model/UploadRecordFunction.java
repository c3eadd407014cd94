/*
 * Turns one upload reply into a cloud picture record, shaped as an RxJava flatMap function that
 * receives a pair of a flag and the upload reply. When the flag is true, a new CloudPictureBean is
 * filled from the reply and saved, and UploadSuccessMapper wraps the result; when false, the
 * record with the same user and URL is looked up, and ExistingRecordMapper wraps it. Both mappers
 * read index back from this instance so the caller can tell which item each result belongs to.
 */
package app.cloud.model;

import android.util.Pair;

import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.model.RecordTemResult;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UploadRecordFunction implements Function<Pair<Boolean, BaseHttpResult<QiniuRerun>>, ObservableSource<BaseHttpResult<RecordTemResult>>> {
    /**
     * Position of the item being uploaded, copied into the RecordTemResult by both mappers.
     */
    public  final int index;
    public final String folderId;

    public UploadRecordFunction(String folderId, int index) {
        this.folderId = folderId;
        this.index = index;
    }

    @Override
    public ObservableSource<BaseHttpResult<RecordTemResult>> apply(Pair<Boolean, BaseHttpResult<QiniuRerun>> booleanQiniuRerunBaseHttpResultPair) throws Exception {

        // A missing pair, reply or reply data throws, which RxJava delivers to the subscriber as
        // an error.
        if (booleanQiniuRerunBaseHttpResultPair == null || booleanQiniuRerunBaseHttpResultPair.second == null
                || booleanQiniuRerunBaseHttpResultPair.second.getData() == null) {
            throw new IllegalStateException("上传失败!");
        }
        final boolean isRequestQiniu = booleanQiniuRerunBaseHttpResultPair.first;
        if (isRequestQiniu) {
            final QiniuRerun qiniuRerun = booleanQiniuRerunBaseHttpResultPair.second.getData();

            final CloudPictureBean cloudPictureBean = new CloudPictureBean();

            cloudPictureBean.setFolderId(folderId);
            cloudPictureBean.setUserId(UserUtils.getUserId());
            cloudPictureBean.setName(null);
            cloudPictureBean.setFileKey(qiniuRerun.getKey());
            cloudPictureBean.setFileTime(qiniuRerun.getTime());
            cloudPictureBean.setUrl(qiniuRerun.getUrl());
            cloudPictureBean.setSize(qiniuRerun.getSize());
            cloudPictureBean.setMimeType(qiniuRerun.getMimeType());
            cloudPictureBean.setWidth(qiniuRerun.getWidth());
            cloudPictureBean.setHeight(qiniuRerun.getHeight());
            cloudPictureBean.setDuration(qiniuRerun.getDuration());

            // Save and lookup both go through RetryWithDelay with the same arguments before their
            // results are mapped.
            return MyLCUtils.saveNewObject(cloudPictureBean,CloudPictureBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L))
                    .map(new UploadSuccessMapper(this));
        }else {
            /**
             * 远程服务器存在了
             */
            LCQuery lcQuery = new LCQuery<>(CloudPictureBean.class.getSimpleName());
            lcQuery.whereEqualTo("userId", UserUtils.getUserId());
            // The existing record is matched by the current user and the uploaded file's URL.
            lcQuery.whereEqualTo("url", booleanQiniuRerunBaseHttpResultPair.second.getData().getUrl());

          return   MyLCUtils.findFirstObject(lcQuery,CloudPictureBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L))
                    .map(new ExistingRecordMapper(this));

        }
    }
}
