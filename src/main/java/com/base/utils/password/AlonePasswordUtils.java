/*
 * Keeps a separate "alone" password in two stores: the local SDCacheSDK cache and the UserBean
 * that UserUtils caches and MyLCUtils saves remotely. Each store holds an encoded password, an
 * attempt counter and a reset start time. A time above zero means a reset is pending and zero
 * means none. The rest methods record that time and post AlonePasswordRestBus(true), the cancel
 * methods zero it and post false, and the End methods set the password to 0000, prompt the user
 * and post AlonePasswordRestEndBus. verifyPassword compares dialog input against the decoded
 * password of the chosen store.
 */
package com.base.utils.password;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alsano.club.third.MyLCUtils;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.bean.UserBean;
import com.base.bus.AlonePasswordRestBus;
import com.base.bus.AlonePasswordRestEndBus;
import com.base.cache.sd.SDCacheSDK;
import com.base.network.retrofit.MyBaseObserver;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.CopyUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;

public class AlonePasswordUtils {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long TIME = 24 * 60 * 60 * 1000;
    public static final long COUNT = 10;

    /**********************************************本地查询方法***********************************************************/
    public static void restLocalPassword() {
        // Storing the current time marks the start of a pending reset, and isShowLocalWarning
        // reads any value above zero as pending.
        SDCacheSDK.put("alone_password_rest_time", System.currentTimeMillis());
        RxBus.getDefault().post(new AlonePasswordRestBus(true));
        ToastUtils.showShort("已启动重置");
    }

    public static void cancelRestLocalPassword() {
        // Zero is the "no pending reset" value that isShowLocalWarning checks for.
        SDCacheSDK.put("alone_password_rest_time", 0);
        RxBus.getDefault().post(new AlonePasswordRestBus(false));
    }

    public static void setLocalPassword(String password) {
        // Null or empty input clears the stored password instead of encoding it.
        if (password != null && password.length() > 0) {
            SDCacheSDK.put("alone_password", EncodeNameUtils.encode(password));
        } else {
            SDCacheSDK.put("alone_password", null);
        }
        // Every write, including a clear, also zeroes the reset time, so setting a password ends a
        // pending local reset without posting AlonePasswordRestBus.
        SDCacheSDK.put("alone_password_rest_time", 0);
    }

    public static String getLocalPassword() {
        // The cached value goes through EncodeNameUtils.decode, the counterpart of the encode in
        // setLocalPassword.
        return EncodeNameUtils.decode(SDCacheSDK.get("alone_password", String.class));
    }

    public static void setLocalPasswordCount(boolean b) {
        // true adds one attempt and false removes one; decrementing from 0 stores -1, which the
        // next getLocalPasswordCount call turns back into 0.
        int count = getLocalPasswordCount();
        if (b) {
            count++;
        } else {
            count--;
        }
        SDCacheSDK.put("alone_password_count", count);
    }

    public static int getLocalPasswordCount() {
        int count = SDCacheSDK.get("alone_password_count", Integer.class);
        // Negative counts are clamped to 0 and written back, so a stored -1 is both returned and
        // persisted as 0.
        if (count < 0) {
            count = 0;
            SDCacheSDK.put("alone_password_count", count);
        }
        return count;
    }

    public static long getRestLocalTime() {
        return SDCacheSDK.get("alone_password_rest_time", Long.class);
    }

    public static boolean isShowLocalWarning() {
        return getRestLocalTime() > 0;
    }

    /**********************************************网络查询方法***********************************************************/
    public static void requestUserBean() {
        UserBean bean = UserUtils.getUserBean();
        if (bean == null) return;
        // Saves the whole cached bean under its objectId. On success the server's returned bean
        // replaces the cached one, while a missing result or any failure changes nothing because
        // onFailure is empty.
        MyLCUtils.saveObject(bean, bean.getObjectId(), UserBean.class)
                .retryWhen(new RetryWithDelay(20000, 300, 0))
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(new MyBaseObserver<UserBean>(null, false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> t) {
                        if (t != null && t.getData() != null) {
                            UserUtils.setUserBean(t.getData());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException ex) {
                    }
                });
    }
    public static String getNetPassword() {
        return EncodeNameUtils.decode(UserUtils.getAlonePassword());
    }

    public static void setNetPassword(String password) {
        // Same rule as setLocalPassword, except that a cleared password is stored as "" and the
        // reset time is zeroed through UserUtils.
        if (password != null && password.length() > 0) {
            UserUtils.setAlonePassword(EncodeNameUtils.encode(password));
        } else {
            UserUtils.setAlonePassword("");
        }
        UserUtils.setRestAloneTime(0);
    }

    public static void setNetPasswordCount(boolean b) {
        int count = getNetPasswordCount();
        if (b) {
            count++;
        } else {
            count--;
        }
        // Unlike the local counter there is no clamp here, so a decrement from 0 is kept as -1;
        // requestUserBean then pushes the changed bean.
        UserUtils.setAloneCount(count);
        requestUserBean();
    }

    public static int getNetPasswordCount() {
        return UserUtils.getAloneCount();
    }

    public static void restNetPassword() {
        UserBean userBean = null;
        try {
            // The bean returned by CopyUtils.deepcopy is the one edited, and UserUtils only
            // receives the server's returned bean on success; if copying throws, userBean stays
            // null and no request is sent.
            userBean = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userBean == null) return;
        // getRestNetTime reads this value back through UserUtils, and any value above zero means a
        // network reset is pending.
        userBean.getAlonePassword().setRestTime(System.currentTimeMillis());
        MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(new MyBaseObserver<UserBean>(null, true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> t) {
                        if (t != null && t.getData() != null) {
                            ToastUtils.showShort("已启动重置");
                            UserUtils.setUserBean(t.getData());
                            // The toast, cache update and bus event follow only a confirmed save;
                            // a null result takes the failure path and shows error_unknow.
                            RxBus.getDefault().post(new AlonePasswordRestBus(true));
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException ex) {
                        ToastUtils.showShort(R.string.error_unknow);
                    }
                });
    }

    public static void cancelRestNetPassword() {
        UserBean userBean = null;
        try {
            userBean = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userBean == null) return;
        // Zero clears the pending reset once the server accepts the save, after which
        // AlonePasswordRestBus(false) is posted.
        userBean.getAlonePassword().setRestTime(0);
        MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(new MyBaseObserver<UserBean>(null, true) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> t) {
                        if (t != null && t.getData() != null) {
                            UserUtils.setUserBean(t.getData());
                            RxBus.getDefault().post(new AlonePasswordRestBus(false));
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException ex) {
                        ToastUtils.showShort(R.string.error_unknow);
                    }
                });
    }

    public static long getRestNetTime() {
        return UserUtils.getRestAloneTime();
    }

    public static boolean isShowNetWarning() {
        return getRestNetTime() > 0;
    }

    /**********************************************重置结束方法***********************************************************/
    public static void restLocalPasswordEnd() {
        // setLocalPassword also zeroes the reset time, so isShowLocalWarning is already false
        // before the prompt appears.
        setLocalPassword("0000");
        new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setContent("您的本地独立密码已经重置成功，密码为0000，请前往修改")
                .setConfirmButton(R.string.go_to)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the service is absent, pressing confirm opens nothing.
                        IMyService myService= ArouterUtils.getMyService();
                        if(myService!=null){
                            myService.startAlonePassword(AppManager.getInstance().currentActivity());
                        }
                    }
                })
                .show();
        RxBus.getDefault().post(new AlonePasswordRestEndBus());
    }

    public static void restNetPasswordEnd() {
        // setNetPassword only changes the cached bean, so requestUserBean is needed to send the
        // 0000 password and the zeroed reset time to the server.
        setNetPassword("0000");
        requestUserBean();
        new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setContent("您的网络独立密码已经重置成功，密码为0000，请前往修改")
                .setConfirmButton(R.string.go_to)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMyService myService= ArouterUtils.getMyService();
                        if(myService!=null){
                            myService.startAlonePassword(AppManager.getInstance().currentActivity());
                        }
                    }
                })
                .show();
        RxBus.getDefault().post(new AlonePasswordRestEndBus());
    }


    /**********************************************校验方法***********************************************************/
    public static void verifyPassword(Context context, boolean isNet, final Listener listener){
        new InputConfirmDialog.Builder(context)
                .setTitle(R.string.verify_password)
                .setEditHint(R.string.please_input_password)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                .setMaxLength(20)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String content) {
                        // Input that is empty after trimming is rejected, but the checks below
                        // compare the untrimmed text, so " 1234" does not match a stored "1234".
                        if(TextUtils.isEmpty(content.trim())){
                            ToastUtils.showShort(R.string.password_fail);
                            return;
                        }
                        if(isNet){
                            // An empty stored password fails every attempt, so verification cannot
                            // succeed until one is set; isNet picks the network store or the local
                            // one.
                            if(TextUtils.isEmpty(getNetPassword())|| !getNetPassword().equals(content)){
                                ToastUtils.showShort(R.string.password_fail);
                                return;
                            }
                        }else{
                            if(TextUtils.isEmpty(getLocalPassword()) || !getLocalPassword().equals(content)){
                                ToastUtils.showShort(R.string.password_fail);
                                return;
                            }
                        }
                        // The dialog is hidden and the listener called only after a match; every
                        // failure keeps the dialog open and shows a toast.
                        dialog.hide();
                        if(listener!=null){
                            listener.verifySuc();
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * Callback that verifyPassword invokes only after the entered text equals the stored password.
     */
    public interface Listener{
        void verifySuc();
    }
}
