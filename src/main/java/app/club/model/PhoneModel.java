/*
 * Saves a PhoneBean through a chain of cold Observable steps. The first step either uploads the
 * head image and emits the upload result, or emits null data. The flatMap then rewrites the head
 * URL and inserts or updates the row in the local phone table. For a logged-in user it also saves
 * the object remotely with retries. isPhoneValid decides whether the whole save is skipped.
 */
package app.club.model;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.club.dao.PhoneDao;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a phone entry in the same steps as AccountUpdateModelImpl: upload a local head image, write it
 * locally, then save remotely when logged in.
 */
public class PhoneModel extends BaseModel implements app.club.contract.PhoneModel {

    @Override
    public Observable<BaseHttpResult<PhoneBean>> savePhone(final PhoneBean phoneBean) {
        // When isPhoneValid is true, nothing is uploaded or saved. The caller gets a code-0 result
        // whose data is null, not the bean.
        if (isPhoneValid()) {
            BaseHttpResult baseHttpResult = new BaseHttpResult();
            baseHttpResult.code = 0;
            return Observable.just(baseHttpResult);
        }
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<QiniuRerun>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<BaseHttpResult<QiniuRerun>> emitter) throws Exception {
                final BaseHttpResult baseHttpResult = new BaseHttpResult();
                baseHttpResult.code = 0;

                // A head value counts as remote only when both URLUtil and the WEB_URL pattern
                // accept it.
                boolean isUrl = URLUtil.isValidUrl(phoneBean.getHeadUrl()) && Patterns.WEB_URL.matcher(phoneBean.getHeadUrl()).matches();
                // a local head image is uploaded first, a remote one is kept as it is
                if (!TextUtils.isEmpty(phoneBean.getHeadUrl()) && !isUrl && UserUtils.isLogin()) {
                    // The upload only runs for a logged-in user. The key is built as
                    // phone_<userId>_<current millis>, for example phone_42_<millis> for user 42.
                    QiniuHelper.uploadFile(phoneBean.getHeadUrl(),0, "phone" + "_" + UserUtils.getUserId() + "_" + System.currentTimeMillis(), new QiniuHelper.UploadCallback() {
                        @Override
                        public void onSuccess(QiniuRerun rerun) {
                            super.onSuccess(rerun);
                            baseHttpResult.setData(rerun);
                            emitter.onNext(baseHttpResult);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure() {
                            // A failed upload still emits, with null data, so the save continues
                            // with the original head value instead of failing.
                            super.onFailure();
                            emitter.onNext(baseHttpResult);
                            emitter.onComplete();
                        }
                    });
                } else {
                    baseHttpResult.setData(null);
                    emitter.onNext(baseHttpResult);
                    emitter.onComplete();
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<BaseHttpResult<QiniuRerun>, ObservableSource<BaseHttpResult<PhoneBean>>>() {

            @Override
            public ObservableSource<BaseHttpResult<PhoneBean>> apply(@NonNull BaseHttpResult<QiniuRerun> qiniuRerunBaseHttpResult) throws Exception {
                // Runs on the io scheduler set just above. An uploaded image URL replaces the
                // local path before the row is written.
                if (qiniuRerunBaseHttpResult != null && qiniuRerunBaseHttpResult.getData() != null){
                    phoneBean.setHeadUrl(qiniuRerunBaseHttpResult.getData().getUrl());
                }
                PhoneDao phoneDao = AppDatabase.getInstance().getPhoneDao();
                // Insert-or-update by id: an existing row is updated, otherwise the bean is
                // inserted.
                if (phoneDao.countById(phoneBean.getId()) > 0){
                    phoneDao.update(phoneBean);
                } else {
                    phoneDao.insert(phoneBean);
                }
                // Logged-in users get the remote save result from MyLCUtils, retried through
                // RetryWithDelay. Otherwise the locally saved bean is returned with the upload
                // step's code.
                if (UserUtils.isLogin()) {
                    return MyLCUtils.saveObject(phoneBean, phoneBean.getObjectId(), PhoneBean.class).retryWhen(new RetryWithDelay(20*1000,300,0));
                } else {
                    BaseHttpResult baseHttpResult = new BaseHttpResult();
                    baseHttpResult.code = qiniuRerunBaseHttpResult.code;
                    baseHttpResult.setData(phoneBean);
                    return Observable.just(baseHttpResult);
                }
            }
        });
    }

    @Override
    public boolean isPhoneValid(){
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(5);
    }
}
