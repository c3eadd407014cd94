/*
 * Implements the user-profile remote operations as RxJava chains that read the cached user from
 * UserUtils, change one field and save it back through MyLCUtils, or query LeanCloud classes with
 * a single equality filter. The avatar flow runs in a fixed order: size check, removal of the old
 * Qiniu file, upload of the new file, then saving the returned URL on the user record. Binding and
 * unbinding of the qq, wx and phone keys share queryUserByLogin and the rule that at least one key
 * stays set. Account removal chains picture deletion, user deletion and a log-off record. Steps
 * inside Observable.create, map and flatMap run only on subscription, but methods that set fields
 * on the cached bean directly do so at call time.
 */
package app.club.model2;

import android.text.TextUtils;

import cn.leancloud.LCQuery;
import cn.leancloud.sms.LCSMS;
import cn.leancloud.sms.LCSMSOption;
import cn.leancloud.types.LCNull;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ICloudService;
import com.base.base.BaseApplication;
import com.base.bean.IType;
import com.base.bean.UserBean;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;
import com.alsano.club.module.my.bean.LogOffUserBean;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.qiniu.QiniuRerun;
import com.talrevia.HttpException;

import presenter.contract.UserRemoteModel;
import app.common.image.QiniuAuth;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UserModel extends BaseModel implements UserRemoteModel {

    /**
     * 更换头像
     * 1、先删除原有头像
     * 2、上传新头像
     * 3、修改数据
     *
     * @param filePath 文件路径
     * @return 用户信息
     */
    @Override
    public Observable<BaseHttpResult<UserBean>> bindPhone(String filePath) {
        // Checks the size before any network call, so an oversized file stops the chain before the
        // old avatar is touched. The limit is 1024*1024 = 1,048,576 bytes: a file of exactly that
        // size passes, while one of 1,048,577 bytes throws and the error reaches the subscriber.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                File file = new File(filePath);
                long fileSize = FileCommonUtils.getFileSize(file);
                if (fileSize > (1024 * 1024 * 1)) {
                    // 图片超过 1MB
                    throw new IllegalStateException(CommonUtils.getString(R.string.my_upload_img_fail_too_big));
                }
                // Emits one placeholder value whose content the next step ignores; it only signals
                // that the size check passed.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            // Removes the current avatar file by its stored URL first. deleteQiniuFile turns HTTP
            // codes 612 and 614 into success, so those failures do not stop the upload that
            // follows.
            @Override
            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {

                // 删除旧头像数据
                return deleteFile(UserModel.this, UserUtils.getHeadUrl());
            }
        }).flatMap(new Function<Boolean, ObservableSource<String>>() {
            // uploadImage emits an empty string rather than an error when the upload fails, so the
            // emptiness check in the next step is what turns a failed upload into an error.
            @Override
            public ObservableSource<String> apply(@NonNull Boolean aBoolean) throws Exception {
                return uploadImage(filePath);
            }
        }).flatMap(new Function<String, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull String url) throws Exception {
                if (TextUtils.isEmpty(url)) {
                    throw new IllegalStateException("图片上传失败");
                }

                // Only headUrl changes on the cached bean, and the whole bean is then saved under
                // its own objectId.
                UserBean bean = UserUtils.getUserBean();
                bean.setHeadUrl(url);
                return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class);
            }
        });
    }

    /**
     * 更新邀请人数
     *
     * @param status 邀请人数
     * @return 用户信息
     */
    @Override
    public Observable<BaseHttpResult<UserBean>> fetchUserByType(int status) {

        // Passes the bean, the column name inviteCount and the given amount to
        // saveObjectWithIncrement. retryWhen resubscribes on error according to the RetryWithDelay
        // arguments.
        UserBean bean = UserUtils.getUserBean();
        return MyLCUtils.saveObjectWithIncrement(bean,
                bean.getObjectId(), UserBean.class,
                "inviteCount", status)
                .retryWhen(new RetryWithDelay(20000, 300, 0));
    }

    /**
     * 绑定 QQ、微信或手机号，已被其他用户绑定时报错
     *
     * @return 用户信息
     */
    @Override
    public Observable<BaseHttpResult<UserBean>> loginByCode(String loginType, String thirdKey,String headUrl) {
        // Looks up whether any record already holds this key. An empty result means the key is
        // free, and it is written onto the current user; a found record makes the chain fail with
        // a message naming the key type.
        return queryUserByLogin(loginType, thirdKey).flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull BaseHttpResult<UserBean> userResult) throws Exception {

                if (userResult == null || userResult.getData() == null) {

                    // This save uses UserUtils.getUserId() as the objectId, whereas the other
                    // saves in this class use bean.getObjectId().
                    UserBean bean = UserUtils.getUserBean();
                    String objectId = UserUtils.getUserId();

                    // The supplied headUrl only fills an empty avatar, so an avatar that is
                    // already set is kept.
                    if (TextUtils.isEmpty(bean.getHeadUrl())){
                        bean.setHeadUrl(headUrl);
                    }
                    // loginType is also stored as the bean's loginType. A value other than phone,
                    // qq or wx sets neither field, and the bean is still saved.
                    switch (loginType) {
                        case "phone":
                            bean.setLoginType("phone");
                            bean.setPhone(thirdKey);
                            break;
                        case "qq":
                            bean.setLoginType("qq");
                            bean.setQq(thirdKey);
                            break;
                        case "wx":
                            bean.setLoginType("wx");
                            bean.setWx(thirdKey);
                            break;
                    }
                    return MyLCUtils.saveObject(bean, objectId, UserBean.class);
                }

                // Reached only when another record already has this key, so binding is refused
                // rather than moving the key between users.
                String errText = "";
                switch (loginType) {
                    case "qq":errText = "该QQ已经被绑定，请先解绑，才能再次绑定";
                        break;
                    case "wx":errText = "该微信已经被绑定，请先解绑，才能再次绑定";
                        break;
                    case "phone":errText = "该手机号已经被绑定，请先解绑，才能再次绑定";
                        break;
                }
                throw new IllegalStateException(errText);
            }
        });
    }

    // 修改昵称
    @Override
    public Observable<BaseHttpResult<UserBean>> sendSmsCode(String name) {
        // Sets the name on the cached bean at call time, before any subscription, then saves the
        // whole bean.
        UserBean bean = UserUtils.getUserBean();
        bean.setName(name);
        return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class);
    }

    /**
     * 查询该用户是否存在
     */
    public final Observable<BaseHttpResult<UserBean>> queryUserByLogin(@IType.ILogin String type, String thirdKey) {
        // Queries the class named after UserBean with one equality filter on the column that
        // matches the login type; for example, type wx with key abc filters wx = abc.
        // findFirstObject yields at most the first match. A type outside the three cases adds no
        // filter at all.
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        switch (type) {
            case "wx":
                query.whereEqualTo("wx", thirdKey);
                break;
            case "qq":
                query.whereEqualTo("qq", thirdKey);
                break;
            case "phone":
                query.whereEqualTo("phone", thirdKey);
                break;
        }
        return MyLCUtils.findFirstObject(query, UserBean.class);
    }

    /**
     * Static entry point that only forwards to the given instance's deleteQiniuFile.
     */
    public static Observable<Boolean> deleteFile(UserModel userModel, String fullUrl) {
        return userModel.deleteQiniuFile(fullUrl);
    }


    /**
     * 删除七牛文件
     *
     * @param fullUrl 全路径地址
     * @return 是否删除成功
     */
    public final Observable<Boolean> deleteQiniuFile(String fullUrl) {
        // Strips the domain from the full URL to get the storage key, then sends that key encoded
        // by QiniuAuth together with a delete token built from the same key. HTTP errors with code
        // 612 or 614 become a result with code 0, so the chain goes on as if deletion succeeded.
        // Every other error is rethrown as an IllegalStateException, and any emitted result,
        // whatever its code, maps to TRUE.
        return RetrofitUtils.getCommonService().delQiniu(QiniuAuth.encodeEntry(QiniuHelper.removeDomain(fullUrl)), QiniuAuth.createDeleteToken(QiniuHelper.removeDomain(fullUrl)))
                .onErrorReturn(new Function<Throwable, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            if (httpException.code() == 612 || httpException.code() == 614) {
                                BaseHttpResult<Boolean> httpResult = new BaseHttpResult<>();
                                httpResult.code = 0;
                                return httpResult;
                            }
                        }
                        throw new IllegalStateException("");
                    }
                }).map(new Function<Object, Boolean>() {
                    @Override
                    public Boolean apply(Object o) throws Exception {
                        return Boolean.TRUE;
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param filePath 文件路径
     * @return Observable<String> 文件地址
     */
    public Observable<String> uploadImage(String filePath) {

        // An empty path skips the upload and emits an empty string, which the avatar flow treats
        // as a failed upload.
        if (TextUtils.isEmpty(filePath)) {
            return Observable.just("");
        }

        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<QiniuRerun>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<BaseHttpResult<QiniuRerun>> emitter) throws Exception {
                // The same result object is emitted on both success and failure, and only success
                // sets its data. A failure therefore reaches the map step with null data and
                // yields an empty string.
                final BaseHttpResult result = new BaseHttpResult();
                result.code = 0;
                // The upload key is head, an underscore, the user id, an underscore and the
                // current time in milliseconds; for example, user u1 at 123 gives head_u1_123, so
                // repeated uploads by the same user get distinct keys.
                QiniuHelper.uploadFile(filePath, 0, "head" +
                        "_" + UserUtils.getUserId() +
                        "_" + System.currentTimeMillis(), new QiniuHelper.UploadCallback() {
                    @Override
                    public void onSuccess(QiniuRerun data) {
                        super.onSuccess(data);
                        result.setData(data);
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });

            }
        }).observeOn(Schedulers.io()).map(new Function<BaseHttpResult<QiniuRerun>, String>() {
            @Override
            public String apply(BaseHttpResult<QiniuRerun> httpResult) throws Exception {

                if (httpResult != null && httpResult.getData() != null) {
                    return httpResult.getData().getUrl();
                }

                return "";
            }
        });
    }

    /**
     * 退出登录：清空设备标识和推送标识
     *
     * @return 用户信息
     */
    @Override
    public Observable<BaseHttpResult<UserBean>> logout() {
        // Clears deviceId and pushId on the cached bean at call time and then saves it. The map
        // step passes the returned bean's deviceId to UserUtils.setToken and hands the result on
        // unchanged.
        UserBean bean = UserUtils.getUserBean();
        bean.setDeviceId("");
        bean.setPushId("");
        return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>() {
            @Override
            public BaseHttpResult<UserBean> apply(@NonNull BaseHttpResult<UserBean> data) throws Exception {
                saveToken(data);
                return data;
            }

            public BaseHttpResult<UserBean> saveToken(BaseHttpResult<UserBean> data) throws Exception {
                if (data != null && data.getData() != null) {
                    UserUtils.setToken(data.getData().getDeviceId());
                }
                return data;
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<CouponConfigBean>> getCouponConfig() {
        // Reads the first CouponConfigBean record whose type column equals invite_quantity.
        LCQuery query = new LCQuery<>(CouponConfigBean.class.getSimpleName());
        query.whereEqualTo("type", "invite_quantity");
        return MyLCUtils.findFirstObject(query, CouponConfigBean.class);
    }

    // 发送绑定用的短信验证码
    @Override
    public Observable<LCNull> checkAccount(String phone) {
        // Builds the SMS options (a ttl of 10, the app name from resources and the operation
        // text), then asks LCSMS to send a code to the given phone number.
        LCSMSOption option = new LCSMSOption();
        option.setTtl(10);
        option.setApplicationName(BaseApplication.getContext().getString(R.string.app_name));
        option.setOperation("绑定");
        return LCSMS.requestSMSCodeInBackground(phone, option);
    }

    /**
     * 性别修改
     *
     * @return 用户信息
     */
    @Override
    public Observable<BaseHttpResult<UserBean>> updateSex(@IType.ISex int sex) {
        // The sex value is set on the cached bean at call time, and the whole bean is then saved.
        UserBean bean = UserUtils.getUserBean();
        bean.setSex(sex);
        return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class);
    }

    @Override
    public Observable<BaseHttpResult<CouponBean>> exchangeCoupon(CouponBean bean) {
        // Stamps the coupon with the current user id before saving it as a new record, so the
        // caller's bean is modified.
        bean.setUserId(UserUtils.getUserId());
        return MyLCUtils.saveNewObject(bean, CouponBean.class);
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> fetchCurrentUser() {
        // Reads the user record from the server by matching objectId to UserUtils.getUserId(),
        // instead of relying on the cached bean.
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        query.whereEqualTo("objectId", UserUtils.getUserId());
        return MyLCUtils.findFirstObject(query, UserBean.class);
    }

    /**
     * 校验短信验证码
     *
     * @return 校验结果
     */
    @Override
    public Observable<LCNull> updatePassword(String phone, String code) {
        // Verification takes the code first and the phone second; the emitted LCNull carries no
        // data.
        return LCSMS.verifySMSCodeInBackground(code,  phone);
    }

    /**
     * 注销账号：删除所有图片和用户数据，并写入注销记录
     *
     * @return 是否成功
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> checkLoginState() {
        // Without the cloud service from ArouterUtils, the chain fails at once, before anything is
        // deleted.
        ICloudService cloudService = ArouterUtils.getCloudService();
        if (cloudService == null) {
            return Observable.error(new IllegalStateException("参数异常"));
        }

        // The order is pictures, then the user record, then the log-off record. The picture result
        // is not inspected, so the user record is deleted whatever that result contains.
        return cloudService.logOffAllPicture()
                .flatMap(new Function<BaseHttpResult, ObservableSource<BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull BaseHttpResult baseHttpResult) throws Exception {
                        return MyLCUtils.deleteObject(UserUtils.getUserBean());
                    }
                }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {

                        // 写入记录  已注销记录
                        if (booleanBaseHttpResult != null && booleanBaseHttpResult.getData()) {
                            LogOffUserBean bean = new LogOffUserBean();
                            bean.setInviter(UserUtils.getInviter());
                            bean.setName(UserUtils.getName());
                            bean.setUserId(UserUtils.getUserId());

                            // The record's id takes the first non-empty value of wx, qq and phone,
                            // in that order. For example, a user with only qq and phone set gets
                            // the qq value, and a user with none of them leaves the id unset.
                            if (!TextUtils.isEmpty(UserUtils.getWx())) {
                                bean.setId(UserUtils.getWx());
                            } else if (!TextUtils.isEmpty(UserUtils.getQQ())) {
                                bean.setId(UserUtils.getQQ());
                            } else if (!TextUtils.isEmpty(UserUtils.getPhone())) {
                                bean.setId(UserUtils.getPhone());
                            }
                            return MyLCUtils.saveNewObject(bean, LogOffUserBean.class)
                                    .map(new Function<BaseHttpResult<LogOffUserBean>, BaseHttpResult<Boolean>>() {
                                        @Override
                                        public BaseHttpResult<Boolean> apply(@NonNull BaseHttpResult<LogOffUserBean> it) throws Exception {
                                            // Rewraps the saved record as a Boolean result that
                                            // copies its code and reports true whenever a result
                                            // arrived.
                                            BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                                            result.code = it.code;
                                            result.setData(it != null);
                                            return result;
                                        }
                                    });
                        }

                        return Observable.just(booleanBaseHttpResult);
                    }
                });

    }

    // 解绑
    @Override
    public Observable<BaseHttpResult<UserBean>> loginByToken(@IType.ILogin String loginType) {

        // The cached bean is captured when the method is called. The checks run inside map, so a
        // refused unbinding reaches the subscriber as an error on the stream.
        return Observable.just(UserUtils.getUserBean())
                .map(new Function<UserBean, UserBean>() {
                    @Override
                    public UserBean apply(@NonNull UserBean bean) throws Exception {

                        // Each case refuses to clear its key when both other keys are empty, so at
                        // least one of the three stays bound. For example, unbinding qq when only
                        // qq is set throws, while with qq and phone set it clears qq. A type
                        // outside the three cases changes nothing, and the bean is still saved.
                        switch (loginType) {
                            case "qq":
                                if (TextUtils.isEmpty(bean.getWx()) && TextUtils.isEmpty(bean.getPhone())) {
                                    throw new IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。");
                                }
                                bean.setQq("");
                                break;
                            case "wx":
                                if (TextUtils.isEmpty(bean.getQq()) && TextUtils.isEmpty(bean.getPhone())) {
                                    throw new IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。");
                                }
                                bean.setWx("");
                                break;
                            case "phone":
                                if (TextUtils.isEmpty(bean.getWx()) && TextUtils.isEmpty(bean.getQq())) {
                                    throw new IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。");
                                }
                                bean.setPhone("");
                                break;
                        }
                        return bean;
                    }
                }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean bean) throws Exception {
                        // Saves the modified bean under its own objectId.
                        return MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class);
                    }
                });
    }
}
