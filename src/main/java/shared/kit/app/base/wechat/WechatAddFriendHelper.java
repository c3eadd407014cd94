package shared.kit.app.base.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信登录、支付、打开微信与小程序分享
 */
public class WechatAddFriendHelper {

    /**
     * 微信开放平台的应用id与密钥,由后台配置写入
     */
    public static String APP_ID = "";
    public static String APP_SECRET = "";

    public Context context;
    public IWXAPI api;

    public WechatAddFriendHelper(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public final boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信，请先安装软件", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void login() {
        if (!checkInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timestamp, String sign) {
        if (!checkInstalled()) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        api.sendReq(req);
    }

    public void openWechat(Context context) {
        if (checkInstalled()) {
            api.openWXApp();
        }
    }

    /**
     * @param scene 0 好友, 1 朋友圈
     */
    public void shareMiniProgram(int scene, String miniCode, String title, String content, int icon) {
        if (!checkInstalled()) {
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = "";
        object.userName = miniCode;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = content;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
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
