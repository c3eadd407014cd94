/*
 * Shows one picture inside the detail pager. If the picture is locked it shows a blurred cover;
 * otherwise it shows a quick placeholder and then the full image, drawn by Glide into the photo
 * view for GIFs or as a tiled image in the long view for everything else. initData reads the page
 * position and bean, arms the progress display and loads the placeholder, but the full load runs
 * only after showPicture sets resumed. That happens on onResume, or when a status event with
 * status 1 arrives while this page is the current one. A main-looper handler relays progress
 * messages and results from the background download thread, and the destroyed flag makes those
 * posted tasks stop after onDestroy. An optional countdown posts a next-picture event and restarts
 * after each touch, and a storage-capacity check stops network images for non-VIP users who are
 * over quota.
 */
package com.alsano.club.module.club.detail.fragment;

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
import android.util.Pair;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseFragment;
import com.base.bean.PictureBaseBean;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.lock.LockUtils;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailStatusBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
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
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.glide.GlideApp;
import com.module.frame.glide.interceptor.GlideProgressInterceptor;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.detail.DetailDataBean;
import com.yanxuwen.dragview.AllowDragListener;
import com.yanxuwen.dragview.DrawData;

import app.cloud.event.ToggleLabel;
import app.picture.model.PictureItem;
import app.club.picture.util.FilePasswordManager;
import app.util.JsonUtils;
import app.common.image.QiniuHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Implements AllowDragListener so the drag container can ask isAllowDrag whether a drag gesture
 * may start on this page.
 */
public class ClubPicturePhotoFragment extends BaseFragment implements AllowDragListener {


    @BindView(R2.id.photo)
    public MyPhotoView photoView;

    @BindView(R2.id.layout_content)
    public View layout_content;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;
    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_img_placeholder)
    public ImageView iv_img_placeholder;
    @BindView(R2.id.progress_view)
    public CircleProgressView circleProgressView;

    @BindView(R2.id.long_view)
    public MySubsamplingScaleImageView longView;

    @BindView(R2.id.long_placeholder)
    public MySubsamplingScaleImageView longPlaceholder;

    /**
     * Set in initData from the fragment arguments; most methods dereference it directly, so they
     * rely on initData having run first.
     */
    public PictureBaseBean pictureBean;
    /**
     * Passed to FilePasswordManager.verifyPassword when the lock cover is tapped.
     */
    public int fileType;
    /**
     * Compared with PicturePreviewUtils curPosition so that pager-wide bus events only act on the
     * page currently shown.
     */
    public int position;
    /**
     * Scale of longView captured in onImageLoaded, i.e. its initial fitted scale; isAllowDrag
     * treats any larger scale as zoomed in.
     */
    public float longViewScale;
    public boolean longImageMode; //是否为长图模式
    public int maxScale = 20;//最大放大20倍

    /**
     * Gate for the full-resolution load: showPicture sets it, onPause clears it, and loadUrl stops
     * after the placeholder while it is false.
     */
    public boolean resumed = false;

    /**
     * Checked by every runnable posted to the handler so that no view is touched after onDestroy.
     */
    public boolean destroyed;
    //自动切换到下一张的倒计时
    public Flowable<Long> countdown;
    /**
     * Current countdown subscription; disposed on touch down, pause, destroy and before each
     * restart, because every new subscribe starts a fresh count.
     */
    public Disposable countdownDisposable;

    /**
     * Set once a full load has succeeded or failed; loadGif and loadLongView then return at once,
     * so repeated resumes do not fetch again.
     */
    public boolean imageLoaded;
    /**
     * Set on the first call and never cleared, so the placeholder is requested only once although
     * loadUrl runs from both initData and showPicture.
     */
    public boolean thumbnailLoading;

    @Override
    public int getLayoutId() {
        return R.layout.club_picture_photo;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent with a 500 ms delay from initData; every finished load path calls
                // removeMessages(1000), so a load that ends within 500 ms never shows the spinner.
                case 1000:
                    if (circleProgressView != null) {
                        circleProgressView.setVisibility(View.VISIBLE);
                    }
                    break;
                // Progress value arrives in arg1 from the GlideProgressInterceptor listener and is
                // applied here on the main looper.
                case 2000:
                    if (circleProgressView != null) {
                        circleProgressView.setProgress(msg.arg1);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void initData() {
        super.initData();
        // DrawData wraps the argument bundle; its data is a DetailDataBean carrying fileType and
        // the picture bean.
        DrawData<DetailDataBean> drawData = new DrawData<>(getArguments());
        position = drawData.getPosition();
        LogUtils.e("position:" + position);
        fileType = drawData.getData().fileType;
        pictureBean = drawData.getData().data;
        // The cover state is set before any loading starts, so a locked picture shows its blurred
        // cover at once.
        if (pictureBean.isLock()) {
            updateLockView(true);
        } else {
            updateLockView(false);
        }

        String url = pictureBean.getRealUrl();
        Message message = new Message();
        message.what = 1000;
        handler.sendMessageDelayed(message, 500);
        // The listener is keyed by URL, and each load path removes it with the same URL when it
        // finishes or fails.
        GlideProgressInterceptor.addListener(url, progress -> {
            Message message1 = new Message();
            message1.what = 2000;
            message1.arg1 = progress;
            handler.sendMessageDelayed(message1, 0);
        });
        // Both viewers share maxScale (20), so a GIF and a long image zoom to the same limit.
        photoView.setMaximumScale(maxScale);
        longView.setMaxScale(maxScale);
        longView.setQuickScaleEnabled(true);
        longView.setZoomEnabled(true);
        longView.setDoubleTapZoomDuration(300);
        longView.setDoubleTapZoomDpi(160);
        //本地图片 网络图片
        loadUrl(url);
    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Both viewers forward raw touch events so that touching the image pauses and restarts the
        // auto-advance countdown.
        photoView.setOnTouchEventListener(this::onTouchEvent);
        longView.setOnTouchEventListener(this::onTouchEvent);

        // Subscriptions go into the inherited disposables container; events are delivered on the
        // main thread because they update views.
        disposables.add(RxBus.getDefault()
                .toObservable(PictureDetailStatusBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureStatusChanged)
        );

        disposables.add(RxBus.getDefault()
                .toObservable(ToggleLabel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ToggleLabel>() {
                    @Override
                    public void accept(ToggleLabel bus) throws Exception {
                        if (bus == null) {
                            return;
                        }
                        // onClickLock posts ToggleLabel(false, id) after a correct password, so
                        // this subscription is what hides the cover on this page.
                        if (bus.label.equals(pictureBean.getId())) {
                            updateLockView(bus.enabled);
                        }
                    }
                }));
        disposables.add(RxBus.getDefault()
                .toObservable(PictureHorizontalBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureHorizontalBus>() {
                    @Override
                    public void accept(PictureHorizontalBus bus) throws Exception {
                        if (bus == null) {
                            return;
                        }
                        // Only the visible page reacts; checkVipCapacity(true) shows the capacity
                        // popup and returns true for an over-quota network image, which stops the
                        // external preview from opening.
                        if (position == PicturePreviewUtils.getInstance().curPosition) {
                            if (checkVipCapacity(true)) {
                                return;
                            }

                            MyPictureExternalPreviewActivity.start(getActivity(), pictureBean.getRealUrl(), 0, 0, true);
                        }
                    }
                }));
        // Cold Flowable: nothing runs until showPicture or onTouchEvent subscribes.
        // intervalRange(1, 11, 0, 1 s) emits 1 through 11 at 0 to 10 seconds and then completes,
        // and completion posts PictureDetailNextBus. Each new subscribe restarts the count from 1.
        countdown = Flowable.intervalRange(1, 11, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> LogUtils.e("倒计时：" + aLong))
                .doOnComplete(() -> {
                    RxBus.getDefault().post(new PictureDetailNextBus());
                });
    }

    private void onPictureStatusChanged(PictureDetailStatusBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // Status 1 for the current position starts the full display; other statuses and other
        // pages are ignored.
        if (position == PicturePreviewUtils.getInstance().curPosition) {
            if (bus.status == 1) {
                showPicture();
            }
        }
    }

    /**
     * 判断是否可以拖动手势
     */
    @Override
    public boolean isAllowDrag() {
        // In long mode any zoom above the fitted scale blocks the drag, so panning a zoomed long
        // image is not taken over by the container.
        if (longImageMode && longView.getScale() > longViewScale) {
            return false;
        }
        // The photo view's unzoomed scale is 1, so any zoom on a GIF also blocks the drag.
        if (!longImageMode && photoView.getScale() > 1) {
            return false;
        }
        return true;
    }


    /**
     * Compares the image's height/width ratio with the container's. Example: a 1080x1920 container
     * gives 1.78; a 1000x3000 image gives 3.0, so it is long, while 1000x1000 gives 1.0 and is
     * not. Float division means a zero image width with a nonzero height gives Infinity (long),
     * 0/0 gives NaN (not long), and an unmeasured container of width 0 also yields false.
     */
    public final boolean isLongImg(float imgWidth, float imgHeight) {
        int width = layout_content.getWidth();
        return imgHeight * 1.0f / imgWidth > layout_content.getHeight() * 1.0f / width;
    }

    /**
     * Returns true when the action must be blocked. Local files are never blocked. If
     * LockUtils.isShow() is true it blocks without a popup; otherwise it shows a popup whose text
     * depends on goVip and whose confirm button opens the VIP options.
     */
    public boolean checkVipCapacity(boolean goVip) {
        if (pictureBean == null) {
            return false;
        }
        // An image counts as a network image only if URLUtil accepts it and it fully matches
        // Patterns.WEB_URL; this check reads getUrl, while the loaders use getRealUrl.
        boolean isNetwork = URLUtil.isValidUrl(pictureBean.getUrl()) && Patterns.WEB_URL.matcher(pictureBean.getUrl()).matches();
        if (!isNetwork) {
            //不是网络图片
            return false;
        }
        if (!UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
            if (LockUtils.isShow()) {
                return true;
            }
            IMyService myService = ArouterUtils.getMyService();
            new CommonPop.Builder(getContext())
                    .setContent(goVip ? "容量不足无法使用此功能，请及时补充容量包或者购买VIP" : "容量不足无法加载原图和缩放图片，请及时补充容量包或者购买VIP")
                    .setConfirmButton(R.string.buy)
                    .setCancelButton(R.string.i_konw)
                    .setOnConfirmListener(new VipOptionClickListener(this, myService))
                    .show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the image with Glide straight into photoView at half the screen size. The error image
     * is bg_illegal when the URL is non-empty and the network is available, and default_logo
     * otherwise.
     */
    public final void loadGif(String url) {
        if (imageLoaded) {
            return;
        }
        photoView.setVisibility(View.VISIBLE);
        photoView.readSuppMatrix();
        GlideApp.with(photoView.getContext())
                .load(url)
                .override(DisplayUtils.getScreenWidth(getContext()) / 2, DisplayUtils.getScreenHeight(getContext()) / 2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? com.module.base.R.mipmap.bg_illegal : com.module.base.R.drawable.default_logo)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide still place the error drawable into photoView;
                    // the placeholder stays visible on failure.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            handler.removeMessages(1000);
                            handler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(url);
                            circleProgressView.setVisibility(View.GONE);
                            imageLoaded = true;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            handler.removeMessages(1000);
                            handler.removeMessages(2000);
                            GlideProgressInterceptor.removeListener(url);
                            imageLoaded = true;
                            circleProgressView.setVisibility(View.GONE);
                            // The 300 ms delay outlasts the 150 ms cross-fade, so the placeholder
                            // stays underneath until the new image has fully faded in.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (destroyed) {
                                        return;
                                    }
                                    iv_img_placeholder.setVisibility(View.GONE);
                                }
                            }, 300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(photoView);
    }

    /**
     * Fetches the image on a pool thread and shows it in the subsampling long view. longImg is
     * computed here on the main thread because it reads layout sizes.
     */
    public final void loadLongView(String url) {
        if (imageLoaded) {
            return;
        }
        longImageMode = true;
        boolean longImg = isLongImg(pictureBean.getWidth2(), pictureBean.getHeight2());
        longView.setVisibility(View.VISIBLE);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both .get() calls block the worker: first a copy requested at one fifth of
                    // the view size, used as the preview and for the orientation check, then the
                    // full file.
                    File fileLow = GlideApp.with(getContext()).downloadOnly()
                            .load(url).submit(longView.getMeasuredWidth() / 5, longView.getMeasuredHeight() / 5)
                            .get();
                    File downLoadFile = GlideApp.with(getContext()).downloadOnly()
                            .load(url).submit().get();
                    // If the full file is null or the fragment is gone, imageLoaded stays false,
                    // so a later loadUrl call can try again.
                    if (downLoadFile != null && !destroyed) {
                        checkAspectRatio(fileLow.getAbsolutePath());
                        handler.removeMessages(1000);
                        handler.removeMessages(2000);
                        GlideProgressInterceptor.removeListener(url);
                        if (longView != null) {
                            int type = longImg ? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CUSTOM;
                            longView.setMinimumScaleType(type);
                            // The rotation read from the downloaded file is applied as the view
                            // orientation, so images with rotation metadata show upright.
                            int rotate = XPopupUtils.getRotateDegree(downLoadFile.getAbsolutePath());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (destroyed) {
                                        return;
                                    }
                                    longView.setOrientation(rotate);
                                    circleProgressView.setVisibility(View.GONE);
                                    // SubsamplingScaleImageView accepts a preview only when the
                                    // main source has its dimensions set, so with a 0 width or
                                    // height the low-resolution preview is dropped.
                                    if (pictureBean.getWidth2() == 0
                                            || pictureBean.getHeight2() == 0) {
                                        longView.setImage(ImageSource.uri(Uri.fromFile(downLoadFile)));
                                    } else {
                                        longView.setImage(ImageSource.uri(Uri.fromFile(downLoadFile)).dimensions(pictureBean.getWidth2(), pictureBean.getHeight2())
                                                , ImageSource.uri(Uri.fromFile(fileLow)));
                                    }
                                    imageLoaded = true;
                                }
                            });


                        }
                    }
                } catch (Exception e) {
                    // Any failure in either download, interruption included, ends the progress
                    // display, marks the load as done, and for network images shows a popup saying
                    // the picture is prohibited and cannot be shown.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed) {
                                return;
                            }
                            try {
                                handler.removeMessages(1000);
                                handler.removeMessages(2000);
                                GlideProgressInterceptor.removeListener(url);
                                circleProgressView.setVisibility(View.GONE);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            imageLoaded = true;
                            boolean isNetwork = URLUtil.isValidUrl(pictureBean.getUrl()) && Patterns.WEB_URL.matcher(pictureBean.getUrl()).matches();
                            if (isNetwork) {
                                new CommonPop.Builder(getContext()).setContent("违规图片,无法显示").show();
                            }
                        }
                    });
                }
            }
        });
        // Set on the main thread before the worker can post setImage, and that post runs later on
        // the same thread, so the listener is always attached before the image arrives.
        longView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                try {
                    iv_img_placeholder.setVisibility(View.GONE);
                    longPlaceholder.setVisibility(View.GONE);
                    // Captured as soon as the image is loaded, before the user can zoom, so it
                    // records the fitted scale used by isAllowDrag.
                    longViewScale = longView.getScale();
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
     * Runs on the worker thread. If the decoded file's width equals the bean's height and its
     * height equals the bean's width, the stored dimensions are swapped. Example: bean width 1000,
     * height 3000 and file 3000x1000 gives PictureItem(bean, 3000, 1000) on the bus plus a popup
     * saying the data will be corrected. Square beans are skipped because swapping changes
     * nothing.
     */
    public final void checkAspectRatio(@Nullable String path) {
        if (path == null) {
            return;
        }
        Pair<Integer, Integer> imageSize = JsonUtils.getImageSize(path, false);
        if (imageSize == null) {
            return;
        }
        if (pictureBean.getWidth2().equals(pictureBean.getHeight2())) {
            return;
        }
        if (imageSize.first.equals(pictureBean.getHeight2())
                && imageSize.second.equals(pictureBean.getWidth2())) {
            final int height2 = pictureBean.getHeight2();
            final int width2 = pictureBean.getWidth2();
            RxBus.getDefault().post(new PictureItem(pictureBean, height2, width2));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    new CommonPop.Builder(getContext())
                            .setContent("检测出当前宽高比错误，这边将为您自动更新数据")
                            .show();
                }
            });

        }
    }

    /**
     * Shows a low-cost placeholder from the URL rewritten by QiniuHelper.withAspectSize with a 200
     * dp target. Long non-GIF images go into the subsampling placeholder with zoom turned off; all
     * others go into the plain ImageView.
     */
    public final void loadThumbnail(String url) {
        if (thumbnailLoading) {
            return;
        }
        thumbnailLoading = true;
        boolean longImg = isLongImg(pictureBean.getWidth2(), pictureBean.getHeight2());
        //显示占位图
        boolean zoneRules = longImg && !pictureBean.isGif();
        if (zoneRules) {
            longPlaceholder.setVisibility(View.VISIBLE);

            longPlaceholder.setZoomEnabled(false);
            longPlaceholder.setMaxScale(maxScale);
            int type = longImg ? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CUSTOM;
            longPlaceholder.setMinimumScaleType(type);

            GlideApp.with(longPlaceholder.getContext())
                    .asBitmap()
                    .load(QiniuHelper.withAspectSize(url, DisplayUtils.dip2px(200), pictureBean.getWidth2(), pictureBean.getHeight2()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(longPlaceholder.getMeasuredWidth() / 2, longPlaceholder.getMeasuredHeight() / 2)
                    .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? com.module.base.R.mipmap.bg_illegal : com.module.base.R.drawable.default_logo)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // longImageMode is set as soon as loadLongView starts, so a
                            // placeholder bitmap that arrives after the full load has begun is
                            // dropped.
                            if (longImageMode) {
                                return;
                            }
                            longPlaceholder.setImage(ImageSource.cachedBitmap(resource));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            BitmapDrawable drawable = (BitmapDrawable) errorDrawable;
                            longPlaceholder.setImage(ImageSource.cachedBitmap(drawable.getBitmap()));
                        }
                    });
        } else {
            iv_img_placeholder.setVisibility(View.VISIBLE);
            float width = layout_content.getWidth();
            // Height of the image when scaled to the container width. Example: container width
            // 1080 and a 1000x1500 bean give 1080x1620.
            float height = pictureBean.getHeight2() * 1.0f / pictureBean.getWidth2() * layout_content.getWidth();
            adjustImageMatrix(iv_img_placeholder, width, height, layout_content.getWidth(), layout_content.getHeight());
            GlideApp.with(iv_img_placeholder.getContext())
                    .load(QiniuHelper.withAspectSize(url, DisplayUtils.dip2px(200), pictureBean.getWidth2(), pictureBean.getHeight2()))
                    .override(DisplayUtils.getScreenWidth(getContext()) / 2, DisplayUtils.getScreenHeight(getContext()) / 2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(layout_content.getMeasuredWidth() / 5, layout_content.getMeasuredHeight() / 5)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                    .error(!TextUtils.isEmpty(url) && CommonUtils.isNetwork() ? com.module.base.R.mipmap.bg_illegal : com.module.base.R.drawable.default_logo)
                    .into(iv_img_placeholder);
        }
    }

    public final void loadUrl(String url) {
        // Same network test as checkVipCapacity, but applied to the URL actually being loaded.
        boolean isNetwork = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        //显示占位图
        loadThumbnail(url);
        if (!resumed) {
            return;
        }
        // Over quota, a non-VIP user keeps only the placeholder; the spinner and progress listener
        // are cleared so no progress shows for a load that never starts.
        if (isNetwork && !UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
            handler.removeMessages(1000);
            handler.removeMessages(2000);
            GlideProgressInterceptor.removeListener(url);
            circleProgressView.setVisibility(View.GONE);
            return;
        }
        // GIFs go to photoView through Glide; all other images go to the long view, which handles
        // very tall images by tiling.
        if (pictureBean.isGif()) {
            loadGif(url);
        } else {
            loadLongView(url);
        }
    }


    public void showPicture() {
        if (pictureBean == null) {
            return;
        }
        // Locked pictures are never loaded in full; the blurred cover stays until the password is
        // verified.
        if (pictureBean == null || pictureBean.isLock()) {
            return;
        }
        // Shows the "cannot load original" popup when over quota and leaves resumed false, so
        // loadUrl keeps only the placeholder.
        boolean vipRequired = checkVipCapacity(false);
        if (vipRequired) {
            return;
        }
        resumed = true;
        // The "picture_next" cache flag turns on auto-advance; any running countdown is disposed
        // and restarted from 1.
        boolean next = CacheSDK.get("picture_next", Boolean.class);
        if (next) {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            if (countdown != null) {
                countdownDisposable = countdown.subscribe();
            }
        }
        loadUrl(pictureBean.getRealUrl());
    }

    public final void updateLockView(boolean visibility) {
        layout_lock.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (visibility) {
            // Loads a blurred copy of the same picture as the cover background.
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, pictureBean.getRealUrl(), 25, 25);
        }
    }

    /**
     * scale maps the image width onto the view width. Example: from loadThumbnail with width 1080
     * and height 1620 in a 1080x1920 view, the ratio 1.5 is below 1.78, so FIT_XY is used; with
     * 1080x3240 the ratio 3.0 is above it, so the matrix keeps the top of the image aligned and
     * the rest runs below the view.
     */
    public final void adjustImageMatrix(ImageView imageView, float imageWidth, float imageHeight, int viewWidth, int viewHeight) {
        float scale = viewWidth * 1.0f / imageWidth;
        boolean longImg = isLongImg(imageWidth, imageHeight);
        if (longImg) {
            Matrix m = new Matrix();
            RectF srcRect = new RectF(0, 0, imageWidth, imageHeight);
            RectF dstRect = new RectF(0, 0, viewWidth, scale * imageHeight);
            m.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.START);

            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(m);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
        }
    }

    public final void onTouchEvent(MotionEvent event) {
        // Touch down stops the countdown so the page does not advance while the user is handling
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
        }
        // Touch release restarts the count from 1, but only if a countdown was started before, so
        // touches alone never turn on auto-advance when picture_next is off.
        if ((event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)
                && countdownDisposable != null
                && countdown != null) {
            countdownDisposable = countdown.subscribe();
        }

    }

    /**
     * 用户点击图片.
     */
    @OnClick({R2.id.long_view, R2.id.photo, R2.id.iv_img_placeholder, R2.id.long_placeholder})
    public void onClickImg() {
        // Any tap on the image or on either placeholder posts the same event; the subscriber
        // decides what to show or hide.
        RxBus.getDefault().post(new PictureDetailToolsVisibilityBus());
    }

    @OnClick({R2.id.layout_lock})
    public void onClickLock() {
        // On success the bean is marked as temporarily unlocked and ToggleLabel(false, id) goes
        // out on the bus; this fragment's own subscription then hides the cover.
        FilePasswordManager.verifyPassword(getContext(), fileType, new OnSuccessListener() {
            @Override
            public void onSuccess(Object ex) {
                pictureBean.setTemporaryDeCode(true);
                //更新详情页锁定状态
                RxBus.getDefault().post(new ToggleLabel(false, pictureBean.getId()));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first, so that runnables already queued on the handler return without touching
        // views.
        destroyed = true;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (photoView != null) {
            photoView.setImageDrawable(null);
            photoView.removeOnTouchEventListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With resumed false, a later loadUrl only shows placeholders until showPicture runs
        // again.
        resumed = false;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (pictureBean != null) {
            // The temporary unlock lasts only while the page is visible: it is cleared here and
            // the cover is applied again from isLock.
            pictureBean.setTemporaryDeCode(false);
            if (pictureBean.isLock()) {
                updateLockView(true);
            } else {
                updateLockView(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; imageLoaded keeps a picture that has already loaded from being
        // fetched again.
        showPicture();
    }

    @Override
    public void setStatusBar() {

    }

}
