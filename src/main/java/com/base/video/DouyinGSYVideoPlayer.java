/*
 * A GSYVideoPlayer standard player adapted to video_douyin_layout, with a CustomRenderView, a
 * thumbnail ImageView and a bottom mask view. In the normal and playing states it hides the start
 * button and loading spinner. While preparing, an internal Handler shows the loading spinner and
 * progress bar 300 ms later, and the spinner appears only if the player is still preparing at that
 * moment. Double-tap and surface drag gestures do nothing, because their overrides are empty and
 * do not call super.
 */
package com.base.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.base.video.custom.CustomRenderView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.base.R;
import com.module.frame.glide.GlideApp;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DouyinGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Handler message codes; they only need to differ from each other.
     */
    private final int MSG_SHOW_LOADING = 111;
    private final int MSG_SHOW_PROGRESS = 222;

    private View bottomMask;
    public ImageView thumb;

    public DouyinGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DouyinGSYVideoPlayer(Context context) {
        super(context);
    }

    public DouyinGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextureView() {
        // Replaces the parent's render view with CustomRenderView and passes through the parent's
        // rotation, filter, matrix, renderer and mode fields.
        mTextureView = new CustomRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These lookups must follow super.init, which inflates the layout from getLayoutId; until
        // then thumb and bottomMask are null.
        thumb = findViewById(R.id.iv_thumb);
        bottomMask = findViewById(R.id.bg_text_more_alpha);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_douyin_layout;
    }

    @Override
    public void onVideoReset() {
        // The start button is made visible before the parent reset runs.
        setViewShowState(mStartButton, VISIBLE);
        super.onVideoReset();
    }

    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
    }

    public void setBottomMaskVisibility(int visibility) {
        bottomMask.setVisibility(visibility);
    }

    /**
     * 显示播放的图标
     */
    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Runs after super so these icons replace whatever the parent set.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.mipmap.ico_live_play);
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mStartButton, GONE);//隐藏播放按钮
        setViewShowState(mLoadingProgressBar, GONE);//隐藏loading
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setSurfaceVisibility(VISIBLE);
        setViewShowState(mStartButton, GONE);//隐藏播放按钮
        setViewShowState(mLoadingProgressBar, GONE);//隐藏loading
        // Removing the pending loading message means a prepare that reaches playing within 300 ms
        // never shows the spinner. MSG_SHOW_PROGRESS is not removed, so the progress bar still
        // appears.
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_LOADING);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, GONE);
        // Both messages fire 300 ms later; the loading message takes effect only if the state is
        // still preparing then.
        handler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, 300);
        handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 300);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // The state is checked again because playback may have started or failed
                    // during the 300 ms delay.
                    if (mLoadingProgressBar != null && CURRENT_STATE_PREPAREING == mCurrentState) {
                        setViewShowState(mLoadingProgressBar, VISIBLE);
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // The progress bar is shown without any state check.
                    setViewShowState(mProgressBar, VISIBLE);
                    break;
            }
        }
    };

    public void setThumbScaleType(ImageView.ScaleType scaleType) {
        thumb.setScaleType(scaleType);
    }

    public void setSurfaceVisibility(int visibility) {
        // The container is looked up by id on every call.
        findViewById(R.id.surface_container).setVisibility(visibility);
    }

    public void setThumb(String url) {
        // Loads into the thumbnail with a 300 ms cross-fade, and caches the image on disk in every
        // form Glide supports.
        GlideApp.with(thumb.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(thumb);
    }

    /**
     * Empty and does not call super, so a double tap does nothing.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);

    }

    @Override
    public void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        // Cleared after the parent's handling, so a touch on the surface is never treated as
        // dragging the progress bar.
        mTouchingProgressBar = false;
    }

    /**
     * Empty and does not call super, so dragging on the surface does nothing.
     */
    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

    }

}
