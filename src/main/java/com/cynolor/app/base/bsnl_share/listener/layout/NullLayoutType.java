/*
 * Layout type with zero layout ids and no image loading, view setup or click handling. It offers
 * only buttons -1 and -2. Because onClick is empty, clicks never reach the base share methods. It
 * extends the raw base type, so its list is untyped.
 */
package com.cynolor.app.base.bsnl_share.listener.layout;

import android.view.View;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.ShareBuilder;

public class NullLayoutType extends BaseDefaultLayoutType {
    @Override
    public int getLayoutId() {
        return 0;
    }
    @Override
    public ShareBuilder getShareBuilder() {
        ShareBuilder builder = new ShareBuilder();
        builder.addButton(-1, "微信", R.mipmap.btn_share_wechat)
                .addButton(-2, "朋友圈", R.mipmap.btn_share_friends);
        return builder;
    }

    @Override
    public int geLoadLayoutId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(View view, int position) {

    }

    @Override
    public void loadImage(View view, int position) {

    }

    @Override
    public void onClick(int type, String tag) {

    }

}
