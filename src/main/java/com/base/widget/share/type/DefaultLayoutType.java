/*
 * Drives a poster-style share page for ShareDefaultBean items: it names the poster and loading
 * layouts, fills text in initView, loads the bitmaps in loadImage, and routes share-button clicks
 * in onClick. loadImage blocks on Glide futures and then posts the finished bitmaps to the UI
 * thread, so it expects to run off the main thread with an Activity as context. The buttons -1, -2
 * and -3 come from getShareBuilder, and onClick refuses to share while the page bitmaps it needs
 * are still null.
 */
package com.base.widget.share.type;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.base.utils.DisplayUtils;
import com.base.utils.QRCodeUtils;
import com.base.utils.ToastUtils;
import com.base.widget.share.bean.ShareDefaultBean;
import com.cynolor.app.base.bsnl_share.ShareBuilder;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.module.base.R;
import com.module.frame.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class DefaultLayoutType extends BaseDefaultLayoutType<ShareDefaultBean> {
    /**
     * Created lazily by getShareBuilder and reused on later calls.
     */
    public ShareBuilder shareBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.item_default_poster;
    }

    @Override
    public int geLoadLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView(View rootView, int curPosition) {
        //初始化itemView，让itemView可以自己定制UI
        ShareDefaultBean curT = getList().get(curPosition);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_name = rootView.findViewById(R.id.tv_name);
        // Original mode swaps the top text block for the full image view. Otherwise the title and
        // name are filled, and the image views are left for loadImage.
        if (curT.isOriginal) {
            rootView.findViewById(R.id.layout_top).setVisibility(View.GONE);
            rootView.findViewById(R.id.iv_original).setVisibility(View.VISIBLE);
        } else {
            tv_name.setText(curT.name);
            tv_title.setText(curT.title);
        }
    }

    @Override
    public void loadImage(View rootView, final int curPosition) {
        final ShareDefaultBean curT = getList().get(curPosition);
        // Any failure while loading or building a bitmap is caught and printed below, leaving the
        // views without the images that did not arrive.
        try {
            // In original mode only iv_original is filled. pic is tried first, then picResId, and
            // with neither the view stays empty.
            if (curT.isOriginal) {
                final ImageView iv_original = rootView.findViewById(R.id.iv_original);
                Bitmap bitmapPic = null;
                if (!TextUtils.isEmpty(curT.pic)) {
                    // submit().get() blocks until Glide delivers the bitmap, and Glide rejects it
                    // on the main thread. That is why the views are only touched inside
                    // runOnUiThread.
                    bitmapPic = Glide.with(context).asBitmap().load(curT.pic).submit().get();
                } else if (curT.picResId != 0) {
                    bitmapPic = Glide.with(context).asBitmap().load(curT.picResId).submit().get();
                }
                final Bitmap finalBitmapPic = bitmapPic;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBitmapPic != null) {
                            iv_original.setImageBitmap(finalBitmapPic);
                        }
                    }
                });
                return;
            }
            final ImageView iv_img = rootView.findViewById(R.id.iv_img);
            final ImageView iv_avatar = rootView.findViewById(R.id.iv_header);
            final ImageView iv_qr = rootView.findViewById(R.id.iv_qr);
            Bitmap bitmapPic = null;
            // picResId takes priority over pic here, the reverse of original mode.
            if (curT.picResId != 0) {
                bitmapPic = Glide.with(context).asBitmap().load(curT.picResId).submit().get();
            } else {
                bitmapPic = Glide.with(context).asBitmap().load(curT.pic).submit().get();
            }
            Bitmap bitmapMini = null;
            if (!TextUtils.isEmpty(curT.mini_url_net)) {//url存在，优先加载网络图片
                bitmapMini = Glide.with(context).asBitmap().load(curT.mini_url_net).submit().get();
            } else { //没有url,就零时生成二维码
                // Without mini_url_net, a 500 by 500 code image is built from mini_url on this
                // background thread.
                Bitmap bitmap = QRCodeUtils.get2(curT.mini_url, 500, 500);
                bitmapMini = bitmap;
            }
            // The header always shows the app logo, cropped to a circle.
            Bitmap bitmapHead = GlideApp.with(context).asBitmap().load(R.drawable.icon_logo).transform(new CircleCrop()).submit().get();
            final Bitmap finalBitmapPic = bitmapPic;
            final Bitmap finalBitmapMini = bitmapMini;
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iv_img.setImageBitmap(finalBitmapPic);
                    iv_avatar.setImageBitmap(bitmapHead);
                    iv_qr.setImageBitmap(finalBitmapMini);
                    // Only MATRIX triggers custom scaling. Other scale types leave iv_img as
                    // configured.
                    if (curT.scaleType == ImageView.ScaleType.MATRIX) {
                        setMatrix(iv_img, finalBitmapPic.getWidth(), finalBitmapPic.getHeight(), DisplayUtils.dip2px(360f), DisplayUtils.dip2px(360f));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int positionItem, String destDir) {
        // Before sharing, the bitmaps are checked. With isMultiShare every image must have loaded;
        // otherwise only the one at the current position must. Id -7 skips the check. Exceptions
        // during the check are ignored and leave sharing allowed.
        boolean isCanShare = true;
        try {
            if (getCurT().isMultiShare) {
                for (ShareImgsBean shareImgsBean : listShareImgs) {
                    if (shareImgsBean.getBitmap() == null && positionItem != -7) {
                        isCanShare = false;
                        Toast.makeText(context, "图片还没加载完成，请稍后...", Toast.LENGTH_SHORT).show();
                        setTemporaryCancelAutoDismiss(true);
                        break;
                    }
                }
            } else {
                if (listShareImgs.get(getCurPosition()).getBitmap() == null && positionItem != -7) {
                    isCanShare = false;
                    Toast.makeText(context, "图片还没加载完成，请稍后...", Toast.LENGTH_SHORT).show();
                    setTemporaryCancelAutoDismiss(true);
                }
            }
        } catch (Exception e) {
        }
        if (!isCanShare) {
            return;
        }
        // -1 and -2 go to share with false when several images are multi-shared, and to
        // shareCurrent otherwise. -3 does the same with true and then shows the saved toast. Ids
        // without a case do nothing after the check.
        switch (positionItem) {
            case -1:
            case -2:
                if (getCurT().isMultiShare && listShareImgs.size() > 1) {
                    share(positionItem, false);
                } else {
                    shareCurrent(positionItem, false);
                }
                break;
            case -6:
                List<Bitmap> listBitmaps = new ArrayList<>();
                List<ShareImgsBean> listShareImgs2 = this.listShareImgs;
                if (listShareImgs2 == null) return;
                for (ShareImgsBean shareImgsBean : listShareImgs2) {
                    listBitmaps.add(shareImgsBean.getBitmap());
                }
                break;
            case -3:
                List<Bitmap> listBitmaps2 = new ArrayList<>();
                boolean isMultiShare = getCurT().isMultiShare;
                List<ShareImgsBean> listShareImgs = this.listShareImgs;
                if (listShareImgs == null) return;
                for (ShareImgsBean shareImgsBean : listShareImgs) {
                    listBitmaps2.add(shareImgsBean.getBitmap());
                    if (!isMultiShare) {
                        break;
                    }
                }
                if (getCurT().isMultiShare && listShareImgs.size() > 1) {
                    share(positionItem, true);
                } else {
                    shareCurrent(positionItem, true);
                }
                ToastUtils.showShort("图片保存成功");
                break;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public ShareBuilder getShareBuilder() {
        // Built once. -1 and -2 are the WeChat friend and Moments buttons, and -3 is the
        // save-image button.
        if (shareBuilder == null) {
            shareBuilder = new ShareBuilder();
            shareBuilder
                    .addButton(-1, "微信好友", R.mipmap.btn_wechat2)
                    .addButton(-2, "朋友圈", R.mipmap.btn_friends2)
                    .addButton(-3, "保存图片", R.mipmap.btn_down);
        }
        return shareBuilder;
    }

    @Override
    public boolean isOpenPreview() {
        return false;
    }

    /**
     * The scale comes only from target width over bitmap width and is applied to both axes about
     * the top-left corner, so the aspect ratio is kept. Example: a 1080 px wide bitmap with a 720
     * px target gives 720/1080 = 0.667, so a 1080 by 1620 bitmap draws as 720 by 1080.
     */
    private void setMatrix(ImageView mCard, float bitmapWidth, float bitmapHeight, int mDwidth, int mDheight) {
        mCard.setScaleType(ImageView.ScaleType.MATRIX);
        float scale = mDwidth / bitmapWidth;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        mCard.setImageMatrix(matrix);
    }
}
