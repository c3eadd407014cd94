/*
 * Handles plain mini-program sharing for Share items with no poster page. The layout ids are 0,
 * the view and image hooks do nothing, and onClick hands the current item to
 * WechatAddFriendHelper. getShareBuilder offers only buttons -1 and -2.
 */
package com.base.widget.share.type;

import android.view.View;

import com.base.widget.share.bean.Share;
import com.cynolor.app.base.bsnl_share.ShareBuilder;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;
import com.module.base.R;

import share.wechat.mini.program.helper.WechatAddFriendHelper;

public class NormalLayoutType extends BaseDefaultLayoutType<Share> {

    public ShareBuilder shareBuilder;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int geLoadLayoutId() {
        return 0;
    }

    @Override
    public void loadImage(View rootView, int curPosition) {

    }

    @Override
    public void initView(View view, int curPosition) {

    }

    @Override
    public void onClick(int positionItem, String destDir) {
        // If getCurT throws, share stays null and the exception is dropped.
        Share share = null;
        try {
            share = getCurT();
        } catch (Exception e) {

        }
        // Both ids call shareMiniProgram with the item's miniCode, title and content and the app
        // logo. -1 passes 0 as the first argument and -2 passes 1. Other ids do nothing.
        switch (positionItem) {
            case -2:
                WechatAddFriendHelper wechatCode = new WechatAddFriendHelper(context);
                wechatCode.shareMiniProgram(1, share.miniCode, share.title, share.content, R.mipmap.icon_logo);
                break;
            case -1:
                WechatAddFriendHelper wechatCode2 = new WechatAddFriendHelper(context);
                wechatCode2.shareMiniProgram(0, share.miniCode, share.title, share.content, R.mipmap.icon_logo);
                break;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public ShareBuilder getShareBuilder() {
        // Built once and cached in the public field, like the poster type but without a save
        // button.
        if (shareBuilder == null) {
            shareBuilder = new ShareBuilder();
            shareBuilder
                    .addButton(-1, "微信好友", R.mipmap.btn_wechat2)
                    .addButton(-2, "朋友圈", R.mipmap.btn_friends2);
        }
        return shareBuilder;
    }

    /**
     * Both image hooks return null for every position.
     */
    public String[] getImgUrl(int curPosition) {
        return null;
    }

    public int[] getImgId(int curPosition) {
        return null;
    }
}
