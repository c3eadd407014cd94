/*
 * Shows one page of the image pager: a URL or local path is loaded with Glide into a zoomable
 * image view, over a low-quality placeholder, with a circular progress view. convert queues a
 * delayed "show progress" message and registers a per-URL progress listener that feeds a
 * main-looper Handler. It then posts the load, which takes the web path (placeholder plus full
 * image) or the local preview path. Each load's callbacks cancel pending messages, drop the URL
 * listener and hide the progress view, then fitMatrix sets one matrix shared by both image views
 * and records the image size the pager reads for the full-screen preview. onViewRecycled undoes
 * the matrix scaling and clears messages and the listener.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.CommonUtils;
import com.base.utils.UserUtils;
import com.base.widget.dialog.CircleProgressView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.frame.glide.GlideApp;
import com.module.frame.glide.interceptor.GlideProgressInterceptor;
import com.module.frame.glide.interceptor.GlideProgressListener;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import app.common.image.QiniuHelper;

public class PictureDetailPhotoHolder extends BaseNewViewHolder<String> {
    @BindView(R2.id.iv_img_placeholder)
    public ImageView iv_img_placeholder;//占位符
    @BindView(R2.id.iv_img)
    public ImageView iv_img;//带缩放的imageView
    @BindView(R2.id.progress)
    public CircleProgressView circleProgressView;//进度条
    /**
     * Intrinsic size of the last drawable passed to fitMatrix, 0 until an image has loaded; the
     * pager's click handler passes it to the preview.
     */
    public float imageWidth;
    public float imageHeight;
    /**
     * One matrix reused for every fit and applied to both image views, so the placeholder and the
     * full image line up.
     */
    public final Matrix imageMatrix = new Matrix();

    public PictureDetailPhotoHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_detail_img);
    }

    @Override
    public void convert(String item, int position) {
        //延迟500毫秒显示进度条,并监听Glide加载进度
        Message message = new Message();
        // Message 1000 shows the progress view only if no load callback has removed it within 500
        // ms, so a fast load never shows the spinner.
        message.what = 1000;
        messageHandler.sendMessageDelayed(message, 500);
        // The listener is keyed by the URL string; finished loads and the quota stop remove it by
        // the same key.
        GlideProgressInterceptor.addListener(item, new GlideProgressListener() {
            @Override
            public void onProgress(int progress) {
                Message message = new Message();
                message.what = 2000;
                message.arg1 = progress;
                // Going through the main-looper handler means the progress view is touched only on
                // the main thread, whatever thread reports progress.
                messageHandler.sendMessageDelayed(message, 0);
            }
        });

        // Both checks must pass; anything else, such as a plain file path, is treated as local.
        boolean isWebUrl = URLUtil.isValidUrl(item) && Patterns.WEB_URL.matcher(item).matches();
        //延迟一个事件循环再加载view
        this.itemView.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable may run after the page has gone, so missing views or a
                // finishing Activity stop the load.
                if (context == null || iv_img == null) {
                    return;
                }
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    //已销毁页面，不继续加载
                    return;
                }
                // Web images load a low-quality placeholder and the full image into separate
                // views; local images get a single uncached load.
                if (isWebUrl){
                    loadPlaceholder(item);
                    loadFullImage(item);
                }else {
                    loadPreviewImage(item);
                }
            }
        });
    }

    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000 shows the progress view and 2000 sets its value from arg1; other codes are
            // ignored, and the null checks cover messages that arrive after unbinding.
            switch (msg.what) {
                case 1000:
                    if (circleProgressView != null) {
                        circleProgressView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2000:
                    if (circleProgressView != null) {
                        circleProgressView.setProgress(msg.arg1);
                    }
                    break;
            }
        }
    };


    public float getImageHeight() {
        return imageHeight;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    /**
     * 加载图片的占位图
     */
    public final void loadPlaceholder(String imgUrl) {
        GlideApp.with(iv_img_placeholder.getContext())
                .load(QiniuHelper.withQuality(imgUrl, 8))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .error(!TextUtils.isEmpty(imgUrl) && CommonUtils.isNetwork() ? com.module.base.R.mipmap.bg_illegal : com.module.base.R.drawable.default_logo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide put the error drawable into the view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //重新设置imageView的缩放
                        try {
                            // The full image's callback also runs fitMatrix, so whichever load
                            // finishes last sets the shared matrix and the stored size.
                            fitMatrix(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), iv_img_placeholder.getWidth(), iv_img_placeholder.getHeight());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(iv_img_placeholder);
    }

    /**
     * 加载原图
     */
    public final void loadFullImage(String imgUrl) {
        // For non-VIP users whose used capacity exceeds their capacity, progress is torn down as
        // if a load had finished, and only the placeholder stays.
        if (!UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
            //非会员且已超出使用空间,不加载
            messageHandler.removeMessages(1000);
            messageHandler.removeMessages(2000);
            GlideProgressInterceptor.removeListener(imgUrl);
            circleProgressView.setVisibility(View.GONE);
            return;
        }

        GlideApp.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .error(!TextUtils.isEmpty(imgUrl) && CommonUtils.isNetwork() ? com.module.base.R.mipmap.bg_illegal : com.module.base.R.drawable.default_logo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // Removing 1000 and 2000 keeps a late "show" or progress update from
                            // appearing after the load ended, and removing the listener stops
                            // reports for this URL.
                            messageHandler.removeMessages(1000);
                            messageHandler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(imgUrl);
                            circleProgressView.setVisibility(View.GONE);
                        } catch (Exception e1){
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            messageHandler.removeMessages(1000);
                            messageHandler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(imgUrl);
                            circleProgressView.setVisibility(View.GONE);
                            //重新设置imageView的缩放
                            fitMatrix(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), iv_img.getWidth(), iv_img.getHeight());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(iv_img);
    }
    /**
     * 加载非网络地址的图片,不使用磁盘缓存
     */
    public final void loadPreviewImage(String imgUrl) {
        GlideApp.with(context)
                .load(QiniuHelper.withQuality(imgUrl, 1))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .error(R.drawable.default_logo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            messageHandler.removeMessages(1000);
                            messageHandler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(imgUrl);
                            circleProgressView.setVisibility(View.GONE);
                        } catch (Exception e1){
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            messageHandler.removeMessages(1000);
                            messageHandler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(imgUrl);
                            circleProgressView.setVisibility(View.GONE);
                            //重新设置imageView的缩放
                            fitMatrix(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), iv_img.getWidth(), iv_img.getHeight());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(iv_img);
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * 重新计算缩放比例
     */
    public final void fitMatrix(float imagewidth, float imageheight, int maxWidth, int maxHeight) {
        // The stored size is the drawable's intrinsic size, not its scaled size.
        setImageWidth(imagewidth);
        setImageHeight(imageheight);
        RectF src = new RectF(0, 0, imagewidth, imageheight);
        //缩放比率
        float rate = maxWidth / imagewidth;
        // Tall images scale to the view width and stay pinned to the top; others fit whole and
        // centred. Example: view 1080x1920, image 1000x4000: 4000 >= 1920 and 4.0 > 1.78, rate
        // 1.08, target 1080x4320 at the top, so the lower part runs past the view. Image 2000x1000
        // has ratio 0.5 and is fitted centred into 1080x1920.
        if (imageheight >= maxHeight && ((imageheight * 1.0f / imagewidth) > (maxHeight * 1.0f / maxWidth))) {
            //视图高度不大于图片高度时
            float afterRatio = imageheight * rate;//按照宽度缩放然后求得的高度
            RectF dscTemp = new RectF(0, 0, maxWidth, afterRatio);
            imageMatrix.setRectToRect(src, dscTemp, Matrix.ScaleToFit.START);

        } else {
            RectF dsc = new RectF(0, 0, maxWidth, maxHeight);
            imageMatrix.setRectToRect(src, dsc, Matrix.ScaleToFit.CENTER);
        }
        // ImageView applies setImageMatrix only under the MATRIX scale type; onViewRecycled
        // switches back to FIT_CENTER.
        iv_img.setScaleType(ImageView.ScaleType.MATRIX);
        iv_img.setImageMatrix(imageMatrix);

        iv_img_placeholder.setScaleType(ImageView.ScaleType.MATRIX);
        iv_img_placeholder.setImageMatrix(imageMatrix);
    }


    /**
     * 存储图片宽度
     */
    public void setImageWidth(float imagewidth) {
        this.imageWidth = imagewidth;
    }

    @Override
    public void onViewRecycled() {
        // Reset so a reused view does not show the next image with the previous image's matrix.
        iv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv_img_placeholder.setScaleType(ImageView.ScaleType.FIT_CENTER);
        super.onViewRecycled();
        try {
            // Clearing every pending message keeps a delayed "show progress" from the previous
            // item off the reused view; exceptions here are ignored.
            messageHandler.removeCallbacksAndMessages(null);
            GlideProgressInterceptor.removeListener(getData());
        } catch (Exception e) {

        }
    }
}
