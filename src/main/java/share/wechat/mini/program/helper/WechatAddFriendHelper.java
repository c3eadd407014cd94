package share.wechat.mini.program.helper;

import android.content.Context;

/**
 * The WeChat helper under this package's name.
 */
public class WechatAddFriendHelper extends shared.kit.app.base.wechat.WechatAddFriendHelper {

    public WechatAddFriendHelper(Context context) {
        super(context);
    }
}
