/*
 * Builds a fresh UserBean from a WeChat or QQ profile, copying only the nickname and avatar URL;
 * every other field keeps the default of a new UserBean.
 */
package app.core.common.feature.login.convert;

import com.base.bean.UserBean;
import com.alsano.club.third.qq.bean.QQUserInfo;
import com.alsano.club.third.wx.bean.WxUserInfo;

/**
 * 第三方用户信息转为新用户资料
 */
public class LoginConverter {

    public static UserBean fromWx(WxUserInfo info) {
        UserBean user = new UserBean();
        user.setName(info.getNickname());
        user.setHeadUrl(info.getHeadimgurl());
        return user;
    }

    public static UserBean fromQq(QQUserInfo info) {
        UserBean user = new UserBean();
        user.setName(info.getNickname());
        user.setHeadUrl(info.getFigureurlQq2());
        return user;
    }
}
