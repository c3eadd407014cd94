/*
 * One process-wide gateway for third-party account lookups: WeChat token exchange, WeChat profile
 * and QQ profile. All three go through a single UserInfoService whose implementation class is
 * found by name on first use. The wrappers pass their arguments through unchanged and return the
 * service's Observables without subscribing to them.
 */
package app.kit.lib.util.net.api;

import com.alsano.club.third.qq.bean.QQUserInfo;
import com.alsano.club.third.service.http.UserInfoService;
import com.alsano.club.third.wx.bean.WxToken;
import com.alsano.club.third.wx.bean.WxUserInfo;
import com.talrevia.HttpManager;

import io.reactivex.Observable;

/**
 * 第三方用户信息接口的调用入口
 */
public class ApiClient {

    private static final ApiClient instance = new ApiClient();

    private UserInfoService service;

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. If reflection fails,
     * the trace is printed, service stays null, and the next call tries again.
     */
    public synchronized UserInfoService getService() {
        if (service == null) {
            try {
                service = (UserInfoService) Class.forName(HttpManager.getImplName(UserInfoService.class)).getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return service;
    }

    public Observable<WxToken> getWxToken(String appId, String secret, String code, String grantType) {
        return getService().getWxToken(appId, secret, code, grantType);
    }

    public Observable<WxUserInfo> getWxInfo(String token, String openId) {
        return getService().getWxInfo(token, openId);
    }

    public Observable<QQUserInfo> getQQInfo(String token, String appId, String openId) {
        return getService().getQQInfo(token, appId, openId);
    }
}
