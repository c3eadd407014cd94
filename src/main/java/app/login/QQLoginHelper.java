/*
 * Runs QQ login through the Tencent SDK for one Activity and turns the result into a QQLoginEvent
 * on RxBus. login needs the static appId; when it is empty, fetchThirdAccount reads it from the
 * first ThirdAccountBean record and calls login again. With the id, login either reuses a valid
 * session or opens the SDK login, whose listener stores the token JSON. fetchQqUserInfo then
 * requests the profile with that token's access_token and openid and posts the event. The host
 * Activity must forward onActivityResult, and loading is shown only when it implements IView.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import cn.leancloud.LCQuery;

import com.module.frame.base.mvp.IView;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.bean.ThirdAccountBean;
import com.alsano.club.third.qq.bean.QQUserInfo;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.account.QQLoginEvent;
import app.kit.lib.util.net.api.ApiClient;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginHelper {

    /**
     * Hosts the SDK and, when it implements IView or LifecycleProvider, also serves as the loading
     * view and the lifecycle that scopes requests.
     */
    public Activity activity;
    /**
     * Holds access_token and openid from the latest login and stays null until one finishes.
     */
    public JSONObject tokenJson;
    /**
     * Stays null until login has an app id, which makes onActivityResult a no-op before then.
     */
    public Tencent tencent;

    public QQLoginHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static, so an app id fetched once is shared by every helper instance and later logins skip
     * the fetch.
     */
    public static String appId = "";

    /**
     * Every overridden branch hides loading, and warnings stay ignored through the inherited
     * no-op.
     */
    public QQEmptyListener listener = new QQEmptyListener() {
        @Override
        public void onCancel() {
            hideLoading();
        }

        @Override
        public void onComplete(Object response) {
            hideLoading();
            try {
                // A failed cast or anything thrown by setToken or fetchQqUserInfo is caught and
                // only printed, so the flow just stops.
                setToken((JSONObject) response);
                fetchQqUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError error) {
            hideLoading();
        }
    };

    /**
     * Both getters return null when no token is stored or the key is missing, because getString
     * throws JSONException for a missing key.
     */
    public final String getAccessToken() {
        if (tokenJson == null) return null;
        try {
            return tokenJson.getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String getOpenId() {
        if (tokenJson == null) return null;
        try {
            return tokenJson.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unchecked cast; when the Activity isn't a LifecycleProvider this returns null, and that null
     * goes to applySchedulers as is.
     */
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        return activity != null && activity instanceof LifecycleProvider ?
                (LifecycleProvider<T>)activity : null;
    }


    /**
     * Queries the first ThirdAccountBean record; its QQ id becomes the shared appId, and login
     * then runs again with it.
     */
    public final void fetchThirdAccount() {
        if (activity instanceof IView) {
            ((IView)activity).showLoading();
        }
        MyLCUtils.findFirstObject(new LCQuery<>(ThirdAccountBean.class.getSimpleName()), ThirdAccountBean.class)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Observer<BaseHttpResult<ThirdAccountBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseHttpResult<ThirdAccountBean> result) {
                        // Only a toast is shown here; hiding the loading is left to onComplete and
                        // onError.
                        if (result == null || result.getData() == null) {
                            Toast.makeText(activity,
                                    "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show();
                        } else {
                            appId = result.getData().getQqId();
                            login();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        Toast.makeText(activity,
                                "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Uses the stored token, so with no token set the access token and openid sent in the request
     * are null.
     */
    public final void fetchQqUserInfo() {
        if (activity instanceof IView) {
            ((IView)activity).showLoading();
        }
        ApiClient.getInstance()
                .getQQInfo(getAccessToken(), appId, getOpenId())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Observer<QQUserInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull QQUserInfo qqUserInfo) {
                        if (qqUserInfo != null) {
                            // The openid from the stored token is copied onto the profile, so
                            // subscribers get both in one event.
                            qqUserInfo.setOpenid(getOpenId());
                            RxBus.getDefault().post(new QQLoginEvent(qqUserInfo));
                        } else {
                            Toast.makeText(activity,
                                    "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (activity instanceof IView) {
                            ((IView)activity).hideLoading();
                        }
                        Toast.makeText(activity,
                                "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (activity instanceof IView) {
                            ((IView)activity).hideLoading();
                        }
                    }
                });
    }

    /**
     * Unlike showLoadingSafe, this doesn't check whether the Activity is finishing or destroyed.
     */
    public final void hideLoading() {
        if (activity instanceof IView) {
            ((IView)activity).hideLoading();
        }
    }

    public void openQqChat(Context context, String qqAccount) {
        try {
            String format = "mqqwpa://im/chat?chat_type=wpa&uin=%s";
            // When no app handles the mqqwpa scheme, startActivity throws and a not-installed
            // toast appears instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(format, qqAccount))));
        } catch (Exception e) {
            Toast.makeText(context, "您还没有安装QQ，请先安装软件", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean openQrAgent(Context context, String urlString) {
        Intent intent = new Intent();
        // urlString is appended as is after the already-encoded "k=" parameter; false is returned
        // when startActivity throws.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + urlString));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // appId 为空时先从后台获取
    public void login() {
        // Loading is shown again by the fetch or user info steps, so hideLoading is called on
        // every callback path.
        showLoadingSafe();
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAccount();
        } else {
            tencent = Tencent.createInstance(appId, activity);
            if (tencent == null) return;
            // With a valid session no login dialog opens, so the session's token is used directly.
            if (!tencent.isSessionValid()) {
                // The "all" scope requests every permission, and the result reaches listener
                // through onActivityResult.
                tencent.login(activity, "all", listener);
            } else {
                hideLoading();
                try {
                    JSONObject json = new JSONObject();
                    json.put("access_token", tencent.getAccessToken());
                    json.put("openid", tencent.getOpenId());
                    setToken(json);
                    fetchQqUserInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Must be called from the host Activity's onActivityResult so the SDK can deliver the login
     * result to listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent == null) return;
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void setToken(JSONObject json) {
        this.tokenJson = json;
    }

    /**
     * Skips showing loading on a finishing or destroyed Activity and swallows any exception so
     * login continues.
     */
    public final void showLoadingSafe() {
        try {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (activity instanceof IView) {
                    ((IView) activity).showLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
