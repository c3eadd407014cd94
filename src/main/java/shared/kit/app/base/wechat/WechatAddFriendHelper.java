package shared.kit.app.base.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信: login, pay, open WeChat and share a mini program through the WeChat SDK.
 */
public class WechatAddFriendHelper {
    public static final String APP_ID = "wx_app_id";
    public static final String APP_SECRET = "wx_app_secret";

    public IWXAPI api;
    public Context context;

    public WechatAddFriendHelper(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public boolean isInstalled() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    public void openWechat(Context context) {
        if (isInstalled()) {
            api.openWXApp();
        }
    }

    public void login() {
        if (!isInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timestamp, String sign) {
        if (!isInstalled()) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }

    /**
     * @param scene 0 好友, 1 朋友圈
     */
    public void shareMiniProgram(int scene, String miniCode, String title, String content, int iconRes) {
        if (!isInstalled()) {
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = "";
        object.userName = miniCode;
        object.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = content;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
