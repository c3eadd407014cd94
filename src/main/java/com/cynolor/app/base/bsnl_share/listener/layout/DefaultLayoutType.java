/*
 * Default poster layout type whose items are ShareDefault objects. Each page shows a poster image
 * and a QR code image downloaded from the item's pic and miniurl URLs. It offers buttons -1, -2
 * and -3. On click it refuses to share while the current entry of listShareImgs has no bitmap and
 * keeps the panel open instead. Otherwise it delegates to the base share, saving only for -3.
 */
package com.cynolor.app.base.bsnl_share.listener.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.ShareBuilder;
import com.cynolor.app.base.bsnl_share.bean.ShareDefault;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 默认海报布局
 */
public class DefaultLayoutType extends BaseDefaultLayoutType<ShareDefault> {

    @Override
    public int getLayoutId() {
        return R.layout.sharesdk_item_share_poster;
    }
    @Override
    public ShareBuilder getShareBuilder() {
        ShareBuilder builder = new ShareBuilder();
        builder.addButton(-1, "微信", R.mipmap.btn_share_wechat)
                .addButton(-2, "朋友圈", R.mipmap.btn_share_friends)
                .addButton(-3, "保存海报", R.mipmap.btn_share_save);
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
        ShareDefault sd = getList().get(position);
        ImageView iv_poster = view.findViewById(R.id.iv_poster);
        // Two blocking downloads per page, poster first and then QR code; either may come back
        // null and leave its view empty.
        iv_poster.setImageBitmap(returnBitmap(sd.pic));
        ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);
        iv_qrcode.setImageBitmap(returnBitmap(sd.miniurl));
    }

    @Override
    public void onClick(int type, String tag) {
        try {
            // Any exception from this lookup, such as an unset or too-short listShareImgs, is
            // swallowed and the click falls through to share.
            ShareImgsBean bean = listShareImgs.get(getCurPosition());
            // Type -7 skips the loaded-bitmap check, so it proceeds to share even while the bitmap
            // is null.
            if (bean.getBitmap() == null && type != -7) {
                Toast.makeText(context, "图片还没加载完成，请稍后...", Toast.LENGTH_SHORT).show();
                // Raises the base no-auto-dismiss flag and returns without sharing.
                setTemporaryCancelAutoDismiss(true);
                return;
            }
        } catch (Exception e) {

        }

        share(type, -3 == type);
    }

    /**
     * 根据一个网络连接(String)获取bitmap图像
     *
     * @param imageUri
     * @return
     */
    public Bitmap returnBitmap(String imageUri) {
        // 下载网络图片
        Bitmap bitmap = null;
        URL myFileUrl = null;
        try {
            // A malformed URL is only logged and results in a null return before any connection is
            // made.
            myFileUrl = new URL(imageUri);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // A stream that cannot be decoded, or an IOException, leaves bitmap null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
