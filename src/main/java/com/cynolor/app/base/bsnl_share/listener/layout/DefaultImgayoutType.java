/*
 * Share layout type whose poster data is a list of image URL strings. Each page's ImageView gets a
 * bitmap downloaded from the URL at that position. It offers three buttons with codes -1, -2 and
 * -3. Every click goes to the base share method, with saving requested only for -3.
 */
package com.cynolor.app.base.bsnl_share.listener.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.ShareBuilder;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DefaultImgayoutType extends BaseDefaultLayoutType<String> {

    public DefaultImgayoutType() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.sharesdk_item_share_img_poster;
    }

    @Override
    public ShareBuilder getShareBuilder() {
        ShareBuilder builder = new ShareBuilder();
        // Button codes are negative, and onClick treats -3 as the save action.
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
    public void initView(View view, int position) {

    }


    @Override
    public void init() {

    }

    @Override
    public void loadImage(View view, int position) {
        ImageView imageView = view.findViewById(R.id.iv_img);
        // The download runs on the calling thread before the bitmap is set. A null result leaves
        // the ImageView without an image.
        imageView.setImageBitmap(returnBitmap(getList().get(position)));
    }

    @Override
    public void onClick(@ShareType int type, String tag) {
        // isSave is true only for code -3. For example, type -1 shares without saving.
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
            // A malformed URL is logged and leaves myFileUrl null, so the method returns null
            // before opening any connection.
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
            // decodeStream yields null for data it cannot decode, and an IOException also leaves
            // bitmap null, so callers must accept null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
