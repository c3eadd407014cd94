/*
 * Carries a WeChat user profile as an event object, the WeChat counterpart of QQLoginEvent.
 */
package app.account;

import com.alsano.club.third.wx.bean.WxUserInfo;

public class WxLoginEvent {

    public WxUserInfo userInfo;

    public WxLoginEvent(WxUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public WxUserInfo getUserInfo() {
        return userInfo;
    }
}
