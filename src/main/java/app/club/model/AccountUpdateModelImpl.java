/*
 * updateAccount builds a two-stage Rx chain. The first stage emits exactly one BaseHttpResult that
 * holds an upload result or null. A flatMap on the io scheduler then writes the bean to the Room
 * account table and, when the user is logged in, saves it to the remote store. The AccountBean
 * passed in is shared by both stages and gets a new head URL when an upload succeeds. isUpdating
 * is checked before any chain is built.
 */
package app.club.model;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.utils.LogUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;

import app.club.contract.AccountUpdateModel;
import app.club.dao.AccountDao;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves an account locally and, when logged in, to the remote store, uploading a local head image
 * first so the saved bean carries its remote URL.
 */
public class AccountUpdateModelImpl extends BaseModel implements AccountUpdateModel {

    /**
     * The isUpdating check runs when this method is called; everything else runs only when the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<BaseHttpResult<AccountBean>> updateAccount(final AccountBean accountBean) {
        // When isUpdating() holds, nothing is saved; the caller gets a result with code 0 and no
        // data.
        if (isUpdating()) {
            // The raw BaseHttpResult carries no data, so a subscriber's getData() is null on this
            // path.
            BaseHttpResult baseHttpResult = new BaseHttpResult();
            baseHttpResult.code = 0;
            return Observable.just(baseHttpResult);
        }
        // This stage completes from inside the upload callbacks, so it ends only when QiniuHelper
        // reports back; the no-upload branch emits and completes at once.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<QiniuRerun>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<BaseHttpResult<QiniuRerun>> emitter) throws Exception {
                final BaseHttpResult baseHttpResult = new BaseHttpResult();
                // Code 0 is set on every path of this stage, so an upload problem is never
                // reported through the code.
                baseHttpResult.code = 0;
                // A head URL counts as remote only if both URLUtil and Patterns.WEB_URL accept it;
                // anything else non-empty is treated as a local path.
                boolean isUrl = URLUtil.isValidUrl(accountBean.getHeadUrl()) && Patterns.WEB_URL.matcher(accountBean.getHeadUrl()).matches();
                // a local head image is uploaded first, a remote one is kept as it is
                if (!TextUtils.isEmpty(accountBean.getHeadUrl()) && !isUrl && UserUtils.isLogin()) {
                    // The upload key joins the "account" prefix, the user id and the current time,
                    // e.g. account_42_1700000000000, so repeated uploads by one user get distinct
                    // keys.
                    QiniuHelper.uploadFile(accountBean.getHeadUrl(), 0, "account" + "_" + UserUtils.getUserId() + "_" + System.currentTimeMillis(), new QiniuHelper.UploadCallback() {
                        @Override
                        public void onSuccess(QiniuRerun rerun) {
                            super.onSuccess(rerun);
                            LogUtils.e("upload","完成:"+rerun.getUrl());
                            // Attaching the rerun is what lets the next stage swap the local path
                            // for the uploaded URL.
                            baseHttpResult.setData(rerun);
                            emitter.onNext(baseHttpResult);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure() {
                            // An upload failure still emits code 0 with no data, so the save goes
                            // on with the old head URL rather than failing the chain.
                            super.onFailure();
                            emitter.onNext(baseHttpResult);
                            emitter.onComplete();
                        }
                    });
                } else {
                    // Reached when the head URL is empty, is already remote, or the user is logged
                    // out; null data tells the next stage to keep the current URL.
                    baseHttpResult.setData(null);
                    emitter.onNext(baseHttpResult);
                    emitter.onComplete();
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<BaseHttpResult<QiniuRerun>, ObservableSource<BaseHttpResult<AccountBean>>>() {

            @Override
            public ObservableSource<BaseHttpResult<AccountBean>> apply(@NonNull BaseHttpResult<QiniuRerun> qiniuRerunBaseHttpResult) throws Exception {
                // Data is null both on the no-upload path and after a failed upload, and in both
                // cases the bean's head URL stays as it was.
                if (qiniuRerunBaseHttpResult != null && qiniuRerunBaseHttpResult.getData() != null) {
                    accountBean.setHeadUrl(qiniuRerunBaseHttpResult.getData().getUrl());
                }
                // The Room calls below run on an io thread, because observeOn(Schedulers.io()) is
                // placed before this flatMap.
                AccountDao accountDao = AppDatabase.getInstance().getAccountDao();
                // Insert or update is chosen by counting rows with this id, so a bean is never
                // stored twice under one id.
                if (accountDao.countById(accountBean.getId()) > 0) {
                    accountDao.update(accountBean);
                } else {
                    accountDao.insert(accountBean);
                }
                if (UserUtils.isLogin()) {
                    // The remote save is retried after errors using RetryWithDelay(20*1000, 300,
                    // 0); the local row is already written before that save starts.
                    return MyLCUtils.saveObject(accountBean,accountBean.getObjectId(),AccountBean.class).retryWhen(new RetryWithDelay(20*1000,300,0));
                } else {
                    // Logged out, no remote save happens; the bean with its final head URL is
                    // returned straight away.
                    BaseHttpResult baseHttpResult = new BaseHttpResult();
                    // Offline, the result copies the upload step's code, which is always 0 here,
                    // and returns the bean as stored locally.
                    baseHttpResult.code = qiniuRerunBaseHttpResult.code;
                    baseHttpResult.setData(accountBean);
                    return Observable.just(baseHttpResult);
                }
            }
        });
    }

    /**
     * Reads two PretendPasswordUtils flags, and only when both hold does updateAccount skip saving
     * and return an empty result.
     */
    @Override
    public boolean isUpdating(){
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(7);
    }
}
