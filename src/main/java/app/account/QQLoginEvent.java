/*
 * Carries a QQ user profile; QQLoginHelper posts one on RxBus after it fetches the profile.
 */
package app.account;

import com.alsano.club.third.qq.bean.QQUserInfo;

public class QQLoginEvent {

    public QQUserInfo userInfo;

    public QQLoginEvent(QQUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public QQUserInfo getUserInfo() {
        return userInfo;
    }
}
