/*
 * Shows one zoomable picture page and moves to the next picture after a countdown. initData reads
 * the url, queues a delayed spinner, routes Glide progress to the main-thread handler and
 * downloads the file once to learn its GIF status and size. loadUrl runs after that download and
 * on each onResume, and acts fully only once both have happened: it shows a thumbnail first, then
 * loads GIFs into photoView and other images into the tiled longView. isLoadThumbnail and
 * isLoadComplete keep each stage to one run, and isDestroy stops late callbacks. The countdown
 * runs while the page is resumed and untouched.
 */
package com.base.picture.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseFragment;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.picture.bean.PicturePreview;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.FileTypeUtils;
import com.base.utils.LogUtils;
import com.base.utils.ThreadPoolManager;
import com.base.utils.UserUtils;
import com.base.widget.dialog.CircleProgressView;
import com.base.widget.photoview.MyPhotoView;
import com.base.widget.photoview.MySubsamplingScaleImageView;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.util.XPopupUtils;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.glide.GlideApp;
import com.module.frame.glide.interceptor.GlideProgressInterceptor;
import com.module.frame.glide.interceptor.GlideProgressListener;
import com.module.frame.rx.RxBus;
import com.yanxuwen.dragview.AllowDragListener;
import com.yanxuwen.dragview.DrawData;

import app.common.image.QiniuHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Implements AllowDragListener through isAllowDrag, which answers from the zoom of whichever view
 * is in use.
 */
public class PicturePhotoFragment extends BaseFragment implements AllowDragListener{

    /**
     * Zoomable view used only for GIFs; a scale above 1 makes isAllowDrag return false.
     */
    @BindView(R2.id.photo_view)
    public MyPhotoView photoView;
    @BindView(R2.id.circleProgressView)
    public CircleProgressView circleProgressView;
    /**
     * Tiled full-resolution view for every non-GIF image, long or not; isAllowDrag reads its scale
     * once eqLongImage is set.
     */
    @BindView(R2.id.longView)
    public MySubsamplingScaleImageView longView;
    @BindView(R2.id.longPlaceholder)
    public MySubsamplingScaleImageView longPlaceholder;
    @BindView(R2.id.iv_img_placeholder)
    public ImageView iv_img_placeholder;
    /**
     * Container whose size sets the long-image threshold, the thumbnail matrix and the thumbnail
     * request size.
     */
    @BindView(R2.id.layout_content)
    public View layout_content;
    /**
     * Taken from the DrawData payload; stays null when there is no payload or its url is not a
     * String, and then initData returns early.
     */
    private String url;//地址
    /**
     * Width and height stay 0 until the first download reports a size; loadUrl treats 0 by 0 as
     * not ready.
     */
    private int imgWidth;//图片宽
    private int imgHeight;//图片高
    /**
     * Set only when the downloaded file's suffix is gif; it makes loadUrl choose photoView over
     * longView.
     */
    private boolean isGif;//是否是gif
    /**
     * loadThumbnail is reached from the download-failure path and from every loadUrl, so this flag
     * keeps the thumbnail request to one.
     */
    private boolean isLoadThumbnail;//是否已加载缩略图
    /**
     * Handler code that makes circleProgressView visible.
     */
    private final int MSG_SHOW = 1000;//显示加载进度
    /**
     * Handler code that updates the spinner; the progress value travels in arg1.
     */
    private final int MSG_PROGRESS = 2000;//更新加载进度
    /**
     * Compared with PicturePreviewUtils.curPosition, so only the current page reacts to
     * PictureHorizontalBus.
     */
    private int position;//当前位置
    /**
     * Applied to both photoView and longView in initData.
     */
    private int maxScale = 20;//设置最大放大倍数
    /**
     * Set on both success and failure, so later onResume calls do not restart the full load.
     */
    private boolean isLoadComplete;//是否加载完成
    /**
     * Checked in posted runnables and on the loader thread, which can finish after onDestroy.
     */
    private boolean isDestroy;//是否已销毁
    /**
     * Current countdown subscription; replaced on each resubscribe and disposed on pause, destroy
     * and touch-down.
     */
    private Disposable countDownDisposable;//倒计时
    /**
     * Built in initListener; each subscribe starts a fresh count from 1.
     */
    private Flowable<Long> countDownFlowable;
    /**
     * loadUrl does the full load only while this is true, so a page that is not yet resumed gets
     * only its thumbnail.
     */
    private boolean isResume = false;


    @Override
    public int getLayoutId() {
        return R.layout.picture_photo;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        DrawData<PicturePreview> drawData = new DrawData(getArguments());
        position = drawData.getPosition();
        if(drawData.getData() != null) {
            // The url field is typed Object; a non-String value throws here and is caught, and url
            // stays null so the method returns below.
            try {
                url = (String) drawData.getData().getUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(TextUtils.isEmpty(url)){
            return;
        }
        //延迟显示进度,不能太快
        Message message = new Message();
        message.what = MSG_SHOW;
        // A 500 ms delay; every finish path removes this message, so a load that ends sooner never
        // shows the spinner.
        handler.sendMessageDelayed(message,500);

        //监听进度
        GlideProgressInterceptor.addListener(url, new GlideProgressListener() {
            @Override
            public void onProgress(int progress) {
                Message message = new Message();
                message.what = MSG_PROGRESS;
                message.arg1 = progress;
                handler.sendMessageDelayed(message,0);
            }
        });
        photoView.setMaximumScale(maxScale);
        longView.setMaxScale(maxScale);
        longView.setQuickScaleEnabled(true);
        longView.setZoomEnabled(true);
        longView.setDoubleTapZoomDuration(300);
        longView.setDoubleTapZoomDpi(160);

        // Fetches only the file, not a decoded image, so its suffix and pixel size can be read;
        // the later loads request the plain url again.
        GlideApp.with(getContext())
                .downloadOnly()
                .load(QiniuHelper.withDefaultQuality(url))
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        //回到ui线程，加载缩略图
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The size is still 0 by 0 here, so isLongImg divides 0 by 0, gets
                                // NaN and returns false, and the thumbnail takes the short-image
                                // path.
                                loadThumbnail(PicturePhotoFragment.this.url);
                                handler.removeMessages(MSG_SHOW);
                                handler.removeMessages(MSG_PROGRESS);
                                circleProgressView.setVisibility(View.GONE);
                            }
                        });
                        // Returning false leaves the failure to Glide's own target.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            //回到主线程操作
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(isDestroy){
                                        return;
                                    }
                                    // The GIF check looks only at the suffix of the cached file's
                                    // path.
                                    if(FileTypeUtils.getImgSuffix(resource.getAbsolutePath()).equals("gif")){
                                        isGif = true;
                                    }
                                    //获取图片宽高
                                    int[] size = XPopupUtils.getImageSize(resource);
                                    imgWidth = size[0];
                                    imgHeight = size[1];
                                    // If the page is not resumed yet, only the thumbnail loads now
                                    // and onResume finishes the load.
                                    loadUrl(url);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .submit();
    }

    @Override
    public void initListener() {
        super.initListener();
        //触摸时暂停倒计时，抬起后重新开始
        photoView.setOnTouchEventListener(new MyPhotoView.onTouchEventListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                PicturePhotoFragment.this.onTouchEvent(event);
            }
        });
        longView.setOnTouchEventListener(new MySubsamplingScaleImageView.onTouchEventListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                PicturePhotoFragment.this.onTouchEvent(event);
            }
        });
        //收到横向查看事件时，当前页打开外部预览
        disposables.add(RxBus.getDefault().toObservable(PictureHorizontalBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureHorizontalBus>() {
                    @Override
                    public void accept(PictureHorizontalBus bus) throws Exception {
                        if(bus == null){
                            return;
                        }
                        //响应当前active
                        if(position == PicturePreviewUtils.getInstance().curPosition){
                            MyPictureExternalPreviewActivity.start(getActivity(), url, 0, 0, true);
                        }
                    }
                }));

        //倒计时处理
        countDownFlowable = Flowable.intervalRange(1,11,0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.e("倒计时：" + aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //通知切换下一图
                        RxBus.getDefault().post(new PictureDetailNextBus());
                    }
                });

    }

    /**
     * The no-argument bus constructor inverts PicturePreviewUtils.isShowTools, so each tap on any
     * image view toggles the toolbar.
     */
    @OnClick({R2.id.longView,R2.id.photo_view,R2.id.iv_img_placeholder,R2.id.longPlaceholder})
    public void onClickImg(){
        //切换工具栏显示
        RxBus.getDefault().post(new PictureDetailToolsVisibilityBus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first so pending handler runnables and the loader thread return before touching
        // views.
        isDestroy = true;
        //销毁，取消倒计时
        if(countDownDisposable != null && !countDownDisposable.isDisposed()){
            countDownDisposable.dispose();
        }
        if(photoView != null){
            photoView.setImageDrawable(null);
            photoView.removeOnTouchEventListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so a download that finishes while the page is paused loads only the thumbnail.
        isResume = false;
        //切走取消倒计时
        if(countDownDisposable != null){
            // Disposing drops the pending completion, so a paused page stops counting toward the
            // next picture.
            countDownDisposable.dispose();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set before loadUrl below, so a page whose size is already known loads fully now.
        isResume = true;
        //打开开启倒计时
        if(CacheSDK.get("picture_next",Boolean.class)){
            if(countDownFlowable != null){
                // Auto-advance runs only when the "picture_next" setting is on; a missing value
                // reads as off.
                countDownDisposable = countDownFlowable.subscribe();
            }
        }
        // Runs on every resume; it returns early while the size is unknown, and isLoadComplete
        // stops a second full load.
        loadUrl(url);
    }

    private boolean isOpen() {
        // Reads the value cached by PictureDetailStatusBus; 0 if nothing was cached yet.
        return CacheTemporarySDK.get("IBase_Temporary_picture_drag_status", Integer.class) == 1;
    }

    private void onTouchEvent(MotionEvent event) {
        //按下时暂停倒计时
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Disposing cancels the count; the new subscription on release starts again from 1,
            // giving a full 10 s after the last touch.
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
            }
        }
        //抬起或取消时重新开始倒计时
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && countDownDisposable != null) {
            if (countDownFlowable != null) {
                countDownDisposable = countDownFlowable.subscribe();
            }
        }
    }

    /**
     * 加载缩略图，再按类型加载gif或长图
     */
    private void loadUrl(String url){
        // Reached from the download callback and from onResume; it needs the size from the first
        // and the resumed state from the second, checked below.
        if(url == null || (imgWidth == 0 && imgHeight == 0)){//地址为空或尚未获取宽高
            return;
        }

        //是网络图片还是本地图片
        boolean isNetWorkUrl = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        //加载缩略图
        loadThumbnail(url);
        if(!isResume){//onResume时候恢复加载
            return;
        }
        //网络图根据规则判断：vip,容量
        if(isNetWorkUrl && !UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()){
            handler.removeMessages(MSG_SHOW);
            handler.removeMessages(MSG_PROGRESS);
            GlideProgressInterceptor.removeListener(url);
            circleProgressView.setVisibility(View.GONE);
            return;
        }
        // Every non-GIF image goes through longView, long or not; isLongImg only changes its scale
        // type.
        if(isGif){//加载gif
            loadGif(url);
        }else {//加载长图
            loadLongView(url);
        }
    }


    /**
     * Compares the image's height-to-width ratio with the container's. Example: a 1080x1920
     * container gives 1.78, so a 1000x3000 image (3.0) is long and a 1000x1500 one (1.5) is not.
     * With a container width of 0 the right side is infinite or NaN, so the result is false.
     */
    private boolean isLongImg(float imgWidth, float imgHeight){
        //用于判断是否是长图
        int width = layout_content.getWidth();
        return imgHeight * 1.0f / imgWidth > layout_content.getHeight() * 1.0f / width;
    }

    /**
     * Set as soon as the full load starts; it stops a late long thumbnail from replacing the
     * placeholder and makes isAllowDrag read longView.
     */
    private boolean eqLongImage;
    /**
     * longView's scale when the image first loaded; isAllowDrag allows dragging while the scale is
     * not above it.
     */
    private float longScaleStart;
    /**
     * Downloads a small preview and the original on a pool thread, then hands both to longView on
     * the main thread, showing the preview until the tiles are ready.
     */
    private void loadLongView(String url){
        if(isLoadComplete){//已加载完成
            return;
        }
        eqLongImage = true;
        //是否是长图
        boolean isLongImg = isLongImg(imgWidth,imgHeight);
        //显示长图控件
        longView.setVisibility(View.VISIBLE);
        //子线程下载预览图和原图
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Both get() calls block this pool thread until the files are on disk. The preview
                // is requested at one fifth of longView's measured size, e.g. 216x384 for a
                // 1080x1920 view.
                try{
                    //获取预览图
                    File preview = GlideApp.with(getContext())
                            .downloadOnly()
                            .load(url)
                            .submit(longView.getMeasuredWidth() / 5, longView.getMeasuredHeight() / 5)
                            .get();
                    //获取原图
                    File resource = GlideApp.with(getContext())
                            .downloadOnly()
                            .load(url)
                            .submit()
                            .get();
                    // A destroyed page drops the result here, before any view is touched.
                    if(resource == null || isDestroy){
                        return;
                    }
                    handler.removeMessages(MSG_SHOW);
                    handler.removeMessages(MSG_PROGRESS);
                    GlideProgressInterceptor.removeListener(url);
                    if(longView == null){
                        return;
                    }
                    //设置最小适应方式
                    longView.setMinimumScaleType(isLongImg ? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                    // Rotation read from the downloaded file, applied on the main thread below.
                    int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());
                    //切回主线程更新
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(isDestroy){
                                return;
                            }
                            longView.setOrientation(degree);//设置旋转角度
                            // SubsamplingScaleImageView needs the full image's dimensions whenever
                            // a preview source is given, so the size from the first download goes
                            // into setImage.
                            circleProgressView.setVisibility(View.GONE);
                            //传入原图尺寸
                            longView.setImage(
                                    ImageSource.uri(Uri.fromFile(resource))
                                            .dimensions(imgWidth,imgHeight),
                                    ImageSource.uri(Uri.fromFile(preview)));
                            isLoadComplete = true;
                        }
                    });
                }catch (Exception e){
                    // Any failure, including an interrupted get, hides the spinner and marks the
                    // load complete; the page keeps its thumbnail and onResume does not retry.
                    try {
                        handler.removeMessages(MSG_SHOW);
                        handler.removeMessages(MSG_PROGRESS);
                        GlideProgressInterceptor.removeListener(url);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(isDestroy){
                                    return;
                                }
                                circleProgressView.setVisibility(View.GONE);
                            }
                        });
                        isLoadComplete = true;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });

        // Registered after the task is queued but before setImage can run: setImage is posted to
        // the main thread, which is busy with this method until it returns.
        longView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                try {
                    //隐藏占位图
                    iv_img_placeholder.setVisibility(View.GONE);
                    longPlaceholder.setVisibility(View.GONE);
                    // Records the fitted starting scale as isAllowDrag's baseline.
                    longScaleStart = longView.getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            @Override
            public void onImageLoadError(Exception e) {

            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });
    }

    /**
     * Loads the GIF into photoView at screen size, with a 150 ms cross-fade. The error image is
     * bg_illegal when a url exists and the network is up, and default_logo otherwise. Both
     * outcomes stop the spinner and mark the load complete.
     */
    private void loadGif(String url){
        if(isLoadComplete){//已加载完成
            return;
        }
        //显示
        photoView.setVisibility(View.VISIBLE);
        photoView.readSuppMatrix();
        //加载gif
        GlideApp.with(photoView.getContext()).load(url)
                .override(DisplayUtils.getScreenWidth(getContext()),DisplayUtils.getScreenHeight(getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? R.mipmap.bg_illegal : R.drawable.default_logo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            handler.removeMessages(MSG_SHOW);
                            handler.removeMessages(MSG_PROGRESS);
                            GlideProgressInterceptor.removeListener(url);
                            circleProgressView.setVisibility(View.GONE);
                            isLoadComplete = true;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Returning false lets Glide place the error drawable into photoView.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            handler.removeMessages(MSG_SHOW);
                            handler.removeMessages(MSG_PROGRESS);
                            GlideProgressInterceptor.removeListener(url);
                            circleProgressView.setVisibility(View.GONE);
                            isLoadComplete = true;
                            // The placeholder hides 300 ms later, after the 150 ms cross-fade has
                            // run.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(isDestroy){
                                        return;
                                    }
                                    iv_img_placeholder.setVisibility(View.GONE);
                                }
                            },300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide set the drawable on photoView itself.
                        return false;
                    }
                })
                .into(photoView);
    }

    @Override
    public void onLazyLoad() {

    }

    private void loadThumbnail(String url){
        if(isLoadThumbnail){//加载缩略图
            return;
        }
        isLoadThumbnail = true;
        //是否是长图
        boolean isLongImg = isLongImg(imgWidth,imgHeight);
        //-----------------加载缩图-------------------------------
        if(isLongImg && !isGif) {//长图
            longPlaceholder.setVisibility(View.VISIBLE);
            longPlaceholder.setZoomEnabled(false);//显示缩略图，禁止放大
            longPlaceholder.setMinimumScaleType(isLongImg ? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            // Requested at one fifth of longPlaceholder's measured size; the url passes through
            // QiniuHelper.withAspectSize with a 200 dp size and the image dimensions.
            GlideApp.with(longPlaceholder.getContext())
                    .asBitmap()
                    .load(QiniuHelper.withAspectSize(url, DisplayUtils.dip2px(200),imgWidth, imgHeight))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(longPlaceholder.getMeasuredWidth() / 5, longPlaceholder.getMeasuredHeight() / 5)
                    .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? R.mipmap.bg_illegal : R.drawable.default_logo)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Shows the error image through the same tiled view.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) errorDrawable;
                            longPlaceholder.setImage(ImageSource.cachedBitmap(bitmapDrawable.getBitmap()));
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //已开始加载长图时跳过
                            if(eqLongImage){
                                return;
                            }
                            longPlaceholder.setImage(ImageSource.cachedBitmap(resource));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }else {//其他
            // Also reached for GIFs and when the size is still 0 by 0, because isLongImg is then
            // false.
            iv_img_placeholder.setVisibility(View.VISIBLE);
            // Passes the container width and the height the image would have at that width; e.g. a
            // 1000x1500 image in a 1080-wide container gives 1080x1620.
            setMatrix(layout_content.getWidth(),(float)imgHeight/imgWidth * layout_content.getWidth(),layout_content.getWidth(),layout_content.getHeight());
            // Glide keeps the later override, so this request is sized at one fifth of the
            // container's measured size, not at screen size.
            GlideApp.with(iv_img_placeholder.getContext())
                    .load(QiniuHelper.withAspectSize(url, DisplayUtils.dip2px(200),imgWidth, imgHeight))
                    .override(DisplayUtils.getScreenWidth(getContext()),DisplayUtils.getScreenHeight(getContext()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(layout_content.getMeasuredWidth() / 5, layout_content.getMeasuredHeight() / 5)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                    .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? R.mipmap.bg_illegal : R.drawable.default_logo)
                    .into(iv_img_placeholder);
        }
    }

    /**
     * Long images get a matrix that fits the width and aligns to the top; other images are
     * stretched with FIT_XY. The long-image test here still reads layout_content, not the passed
     * view size.
     */
    private void setMatrix(float imageWidth, float imageHeight, int viewWidth, int viewHeight) {
        // When called from loadThumbnail, imageWidth equals viewWidth, so the scale is 1.
        float scale = viewWidth / imageWidth;  // 图片等比缩放比例
        if (isLongImg(imageWidth,imageHeight)) {
            Matrix matrix = new Matrix();
            // 按宽度等比缩放，从顶部开始显示
            matrix.setRectToRect(new RectF(0, 0, imageWidth, imageHeight),
                    new RectF(0, 0, viewWidth, imageHeight * scale),
                    Matrix.ScaleToFit.START);
            iv_img_placeholder.setScaleType(ImageView.ScaleType.MATRIX);
            iv_img_placeholder.setImageMatrix(matrix);
        } else {
            //短图全屏显示
            iv_img_placeholder.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_img_placeholder.setAdjustViewBounds(true);
        }
    }

    @Override
    public void setStatusBar() {
    }

    /**
     * 判断是否允许下滑关闭
     * @return
     */
    @Override
    public boolean isAllowDrag() {
        //1、放大图片，必须在图片范围内滑动，不能关闭
        //2、长图，放大时候不能关闭
        if(eqLongImage){
            // Dragging is allowed only while longView is not zoomed past the scale recorded in
            // onImageLoaded.
            return longView.getScale() <= longScaleStart;
        }
        // photoView counts as zoomed at any scale above 1.
        return !(photoView.getScale() > 1);
    }

    /**
     * Bound to the main looper, so messages sent from any thread update the spinner on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SHOW://显示进度
                    if(circleProgressView != null) {
                        circleProgressView.setVisibility(View.VISIBLE);
                    }
                    break;
                case MSG_PROGRESS://显示进度条
                    if(circleProgressView != null) {
                        // arg1 holds the value passed to onProgress.
                        circleProgressView.setProgress(msg.arg1);
                    }
                    break;
            }
        }
    };
}
