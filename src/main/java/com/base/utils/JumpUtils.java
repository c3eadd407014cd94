/*
 * Dispatches an integer action code to a screen, dialog, clipboard copy, browser or preview. Most
 * codes delegate to optional services looked up through ArouterUtils and do nothing when the
 * service is absent. Codes that need data read a MsgObjectBean from obj. Code 12, and any code
 * outside 0 to 19, falls to the default, which asks the user to update.
 */
package com.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.arouter.service.IDouyinService;
import com.base.arouter.service.IMyService;
import com.base.bean.ConfigBean;
import com.base.bean.MsgObjectBean;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.CommonPop;
import com.base.widget.share.bean.Share;
import com.cynolor.app.base.bsnl_share.ShareDialog;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.module.base.R;
import com.module.frame.app.AppManager;

import app.login.QQLoginHelper;

public class JumpUtils {

    public static void jump(Context context, int code, Object obj) {
        // Looked up once for all the codes that need it. It may be null, which is why each use is
        // checked.
        IMyService myService = ArouterUtils.getMyService();
        switch (code) {
            case 0:
                ToastUtils.showShort("暂无内容，可联系客服");
                break;
            case 1:
                if (myService != null) {
                    myService.startPayCloudActivity(context);
                }
                break;
            case 2:
                if (myService != null) {
                    myService.startAdVideo(context);
                }
                break;
            case 3:
                // Layout 0 is the NormalLayoutType registered in InitializationUtils.initShare().
                // The button listener ignores which share target was tapped: it either copies the
                // invite text, embedding the user id as the invite code, or asks the user to log
                // in.
                ShareDialog.Builder(context)
                        .setLayoutType(0)
                        .setLayoutData(new Share("私人空间-加密隐私", "加密安全，保护您的隐私。", ConfigBean.getInstance().getQrCode()))
                        .setShareButtonListener(new ShareButtonListener() {
                            @Override
                            public void onClick(@ShareType int shareCode, String text) {
                                if (UserUtils.isLogin()) {
                                    ToastUtils.showLong("邀请口号已复制，请粘贴在聊天框发送出去。");
                                    String content = "邀请你来一起加密图片。\n" +
                                            "我的邀请码：【" + UserUtils.getUserId() + "】\n" +
                                            "邀请即可获得无门槛优惠券\n" +
                                            "(直接复制整段即可)";
                                    CommonUtils.copyToClipBoard(context, content);
                                } else {
                                    ToastUtils.showLong("请登录后，获取邀请口号");
                                }
                            }
                        }).show();
                break;
            case 4:
                //盲盒
                if (myService != null) {
                    myService.onBlindBox(context);
                }
                break;
            case 5:
                IDouyinService douyinService = ArouterUtils.getDouyinService();
                if (douyinService != null) {
                    douyinService.start(context);
                }
                break;
            case 6:
                //我
                if (myService != null) {
                    myService.startUserInfoActivity(context);
                }
                break;
            case 7:
                // Both branches show the same title; only the free-VIP config switch decides
                // between the promotion text and a closed notice.
                if (ConfigBean.getInstance().getSwitchConfig().isFreeVip()) {
                    //根据开关来显示
                    new CommonPop.Builder(context)
                            .setTitle(R.string.my_vip_free_title)
                            .setContent(R.string.my_vip_free_content)
                            .show();
                } else {
                    new CommonPop.Builder(context)
                            .setTitle(R.string.my_vip_free_title)
                            .setContent("活动已关闭")
                            .show();
                }
                break;
            case 8://QQ群聊
                // The helper is bound to the current foreground activity, while the context passed
                // in is used to open the group link.
                QQLoginHelper qqLoginHelper = new QQLoginHelper(AppManager.getInstance().currentActivity());
                qqLoginHelper.openQrAgent(context, ConfigBean.getInstance().getQqGroupKey());
                break;
            case 9:
                //Web内部跳转
                IClubService clubService = ArouterUtils.getClubService();
                // Needs both the club service and a MsgObjectBean; otherwise the web jump is
                // skipped without any message.
                if (clubService != null && obj instanceof MsgObjectBean) {
                    String url = ((MsgObjectBean) obj).getUrl();
                    clubService.jumpWeb(context, url);
                }
                break;
            case 10://幸运抽奖
                if (myService != null) {
                    myService.onLuckDraw(context);
                }
                break;
            case 11:
                //复制
                if (obj instanceof MsgObjectBean) {
                    MsgObjectBean msgObjectBean = (MsgObjectBean) obj;
                    CommonUtils.copyToClipBoard(context, msgObjectBean.getText());
                    ToastUtils.showLong(msgObjectBean.getCopyText());
                }
                break;
            case 13:
                //外部浏览器跳转
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Opens the bean's URL with ACTION_VIEW in whatever external app handles it.
                String url = ((MsgObjectBean) obj).getUrl();
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                context.startActivity(intent);
                break;
            case 14:
                //图片预览
                if (obj instanceof MsgObjectBean) {
                    MsgObjectBean msgObjectBean = (MsgObjectBean) obj;
                    // The bean's text and video flag are passed along with its URL, so the same
                    // preview call serves both images and videos.
                    PicturePreview picturePreview = new PicturePreview(msgObjectBean.getUrl(), msgObjectBean.getText(), msgObjectBean.isVideo());
                    PicturePreviewView.show(picturePreview, null);
                }
                break;
            case 15:
            case 17:
                // isLogin(true) returns from the whole method when the user is not logged in.
                // Otherwise both codes submit the bean's text as an activation code.
                if (!UserUtils.isLogin(true)) {
                    return;
                }
                if (obj instanceof MsgObjectBean) {
                    MsgObjectBean msgObjectBean = (MsgObjectBean) obj;
                    if (myService != null) {
                        myService.activationCode(msgObjectBean.getText());
                    }
                }
                break;
            case 16:
                if (myService != null) {
                    myService.startClockActivity(context);
                }
                break;
            case 18:
                EvaluateUtils.onGuideEvaluate(true);
                break;
            case 19:
                if (myService != null) {
                    myService.startVipActivity(context);
                }
                break;
            default:
                ToastUtils.showShort("当前版本不支持，请更新最新版本看看...");
                break;
        }
    }
}
