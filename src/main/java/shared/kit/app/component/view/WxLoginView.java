/*
 * Defines the callbacks a WeChat login screen receives: an error or failure message, the token,
 * then the user info.
 */
package shared.kit.app.component.view;

import com.module.frame.base.mvp.IView;
import com.alsano.club.third.wx.bean.WxToken;
import com.alsano.club.third.wx.bean.WxUserInfo;

/**
 * 微信登录回调页的View
 */
public interface WxLoginView extends IView {

    void showError(String msg);

    void showFailure(String msg);

    void onToken(WxToken wxToken);

    void onUserInfo(WxUserInfo wxUserInfo);
}
