/*
 * Publishes a message. It fills a MsgBean with the given fields and the current user's id and
 * name. When url names an existing local file, it uploads that file first. It then saves the bean
 * through MyLCUtils with the resulting url. The upload and save do not start until the caller
 * subscribes, but the bean's fields are fixed at call time.
 */
package app.msg.contract.impl;

import android.text.TextUtils;

import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.common.image.QiniuHelper;
import app.msg.contract.api.MsgModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MsgModelImpl extends BaseModel implements MsgModel {

    @Override
    public Observable<BaseHttpResult<MsgBean>> publishMsg(String title, String content, String url, boolean isVideo) {
        MsgBean bean = new MsgBean();
        bean.setTitle(title);
        bean.setContent(content);
        bean.setVideo(isVideo);
        bean.setUserId(UserUtils.getUserId());
        bean.setUserName(UserUtils.getName());
        // 本地图片或视频先上传七牛,再保存消息
        Observable<String> upload = Observable.just(url == null ? "" : url);
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            upload = Observable.<String>create(emitter -> QiniuHelper.uploadFile(url, 0,
                    "msg_" + UserUtils.getUserId() + "_" + System.currentTimeMillis(), new QiniuHelper.UploadCallback() {
                        @Override
                        public void onSuccess(QiniuRerun rerun) {
                            // A null upload result saves the message with an empty url instead of
                            // failing.
                            emitter.onNext(rerun == null ? "" : rerun.getUrl());
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure() {
                            // An upload failure errors the chain, so saveNewObject is never
                            // reached.
                            emitter.onError(new IllegalStateException("上传失败"));
                        }
                    })).observeOn(Schedulers.io());
        }
        // flatMap makes the save start only after the final url is known, whether it came from the
        // upload or straight from the argument.
        return upload.flatMap(path -> {
            bean.setUrl(path);
            return MyLCUtils.saveNewObject(bean, MsgBean.class);
        });
    }
}
