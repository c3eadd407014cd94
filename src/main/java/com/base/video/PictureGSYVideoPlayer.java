/*
 * Plays a video over one or two thumbnail images and moves seeking from the video surface to a
 * separate touch pad that drives the seek bar. init finds the extra views, wires the touch pad
 * listener and lifts the seek bar above a navigation bar. The changeUiTo... and pause/reset
 * overrides then set the start button, loading spinner and surface per player state. When
 * preparing starts, the handler shows the spinner and progress bar after 300 ms, and entering the
 * playing state drops the pending spinner message. An optional listener can veto start clicks, and
 * mNotReleaseWhenComplete keeps the player in the auto-complete state instead of running the base
 * completion.
 */
package com.base.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.utils.DisplayUtils;
import com.base.video.custom.CustomRenderView;
import com.base.widget.TouchPadView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.base.R;
import com.module.frame.glide.GlideApp;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 图片视频播放组件
 */
public class PictureGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView thumb;
    public ImageView thumb2;
    public TouchPadView touchPadView;
    public View layout_seek_time;
    public TextView tv_seek_current;
    public TextView tv_seek_total;
    /**
     * When true, the start button is kept hidden in the normal, complete and reset states.
     */
    public boolean isAutoPlay;
    /**
     * When true, onAutoCompletion only sets the auto-complete state and skips the base class
     * completion handling.
     */
    public boolean mNotReleaseWhenComplete;


    private View bottomMask;
    private final int MSG_SHOW_LOADING = 111;
    private final int MSG_SHOW_PROGRESS = 222;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view. It handles the two delayed messages posted by changeUiToPreparingShow.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // The spinner appears only if the player is still preparing when the 300 ms
                    // delay ends, so clips that start quickly never show it.
                    if (null != mLoadingProgressBar && CURRENT_STATE_PREPAREING == mCurrentState) {
                        setViewShowState(mLoadingProgressBar, VISIBLE);
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // Unlike the spinner message, this one shows the seek bar and touch pad
                    // whatever the current state.
                    setViewShowState(mProgressBar, VISIBLE);
                    setViewShowState(touchPadView, VISIBLE);
                    break;
            }
        }
    };

    /**
     * changeUiToPlayingShow calls this with VISIBLE, so a container hidden by a caller reappears
     * once playback starts.
     */
    public void setSurfaceVisibility(int visibility) {
        findViewById(R.id.surface_container).setVisibility(visibility);
    }

    public PictureGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PictureGSYVideoPlayer(Context context) {
        super(context);
    }

    public PictureGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumb = findViewById(R.id.iv_thumb);
        thumb2 = findViewById(R.id.iv_thumb2);
        bottomMask = findViewById(R.id.bg_text_more_alpha);
        touchPadView = findViewById(R.id.touchPadView2);
        layout_seek_time = findViewById(R.id.layout_seek_time2);
        tv_seek_current = findViewById(R.id.tv_seek_current2);
        tv_seek_total = findViewById(R.id.tv_seek_total2);

        // With these listeners removed and clicks off, the surface container no longer handles
        // taps or drags itself, and seeking goes through touchPadView instead.
        mTextureViewContainer.setOnTouchListener(null);
        mTextureViewContainer.setOnClickListener(null);
        mTextureViewContainer.setClickable(false);

        // The touch pad moves mProgressBar and forwards start and stop to the base tracking
        // methods, so seeking behaves as if the seek bar itself were dragged.
        touchPadView.setListener(mProgressBar, new TouchPadView.Listener() {
            @Override
            public void onStartTrackingTouch() {
                // Cancelling the dismiss timer keeps the controls on screen for the whole drag.
                cancelDismissControlViewTimer();
                PictureGSYVideoPlayer.this.onStartTrackingTouch(mProgressBar);
                layout_seek_time.setVisibility(VISIBLE);
            }

            @Override
            public void onMoveTrackingTouch(int progress) {
                mProgressBar.setProgress(progress);
                // Progress is a percentage of the duration. For example, progress 25 with a
                // duration of 200000 gives 50000 for the current-time label.
                tv_seek_current.setText(CommonUtil.stringForTime(progress * getDuration() / 100));
                tv_seek_total.setText(CommonUtil.stringForTime(getDuration()));
            }

            @Override
            public void onStopTrackingTouch() {
                PictureGSYVideoPlayer.this.onStopTrackingTouch(mProgressBar);
                layout_seek_time.setVisibility(GONE);
            }
        });

        // 底部按钮避开导航栏功能
        int navigationOffset = 0;
        // The context must be an Activity for this cast to succeed. When a navigation bar exists,
        // the offset is its height minus 7 dp. For example, a 48 px bar with 7 dp = 21 px at
        // density 3 gives a 27 px bottom margin. Otherwise the margin is 0.
        boolean isAllScreenDevice = DisplayUtils.isNavigationBarExist((Activity) getContext());
        if (isAllScreenDevice) {
            int navigationBarHeight = DisplayUtils.getNavigationHeight(getContext());
            navigationOffset = navigationBarHeight - DisplayUtils.dip2px(7);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        layoutParams.bottomMargin = navigationOffset;
        mProgressBar.setLayoutParams(layoutParams);


    }

    @Override
    public int getLayoutId() {
        return R.layout.video_douyin_layout;
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Runs after the base update and replaces the icon: pause while playing, error on error,
        // play in every other state.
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

    /**
     * Loads any Glide model into thumb with DiskCacheStrategy.ALL and a 300 ms cross-fade.
     */
    public void setThumb(Object url) {
        GlideApp.with(thumb.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存 磁盘缓存
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(thumb);
    }

    /**
     * Same loading as setThumb, but into the second thumbnail.
     */
    public void setThumb2(Object url) {
        GlideApp.with(thumb2.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存 磁盘缓存
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(thumb2);
    }

    public void setThumbScaleType(ImageView.ScaleType scaleType) {
        thumb.setScaleType(scaleType);
        thumb2.setScaleType(scaleType);
    }

    /**
     * The empty body turns off the base class drag handling on the surface.
     */
    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    @Override
    public void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        // Resetting the flag stops a touch that begins on the surface from being treated as a
        // seek-bar drag.
        mTouchingProgressBar = false;
    }

    /**
     * Empty, so tapping the surface does not toggle the controls.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    /**
     * Empty, so a double tap does nothing.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // In auto-play mode, the start button stays hidden after completion so the next clip can
        // start without it.
        setViewShowState(mStartButton, isAutoPlay ? GONE : VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mStartButton, isAutoPlay ? GONE : VISIBLE);
        // Hiding the spinner also covers a MSG_SHOW_LOADING that fired while preparing.
        setViewShowState(mLoadingProgressBar, GONE);
    }



    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Removing MSG_SHOW_LOADING stops the spinner from appearing after playback has begun.
        // MSG_SHOW_PROGRESS is left to fire.
        setSurfaceVisibility(VISIBLE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_LOADING);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The spinner is hidden at once, and both delayed messages are queued 300 ms out.
        setViewShowState(mLoadingProgressBar, GONE);
        handler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, 300);
        handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 300);
    }

    @Override
    public void onVideoPause() {
        // The start button is shown before the base pause runs, even in auto-play mode.
        setViewShowState(mStartButton, View.VISIBLE);
        super.onVideoPause();
    }

    @Override
    public void onVideoReset() {
        setViewShowState(mStartButton, isAutoPlay ? GONE : VISIBLE);
        super.onVideoReset();
    }

    public void setOnInterceptPayListener(onInterceptPayListener listener) {
        this.listener = listener;
    }

    public onInterceptPayListener listener;

    @Override
    public void clickStartIcon() {
        // A listener returning true cancels the start. A null listener or a false result falls
        // through to the normal start.
        if (listener != null && listener.onIntercept()) {
            return;
        }
        super.clickStartIcon();
    }

    public void onAutoCompletion() {

        // Setting only the state keeps the player at auto-complete, and changeUiToCompleteShow
        // still runs through setStateAndUi.
        if (mNotReleaseWhenComplete) {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        } else {
            super.onAutoCompletion();
        }

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    public void addTextureView() {
        // Replaces mTextureView with a CustomRenderView and attaches it to the container using the
        // current rotation, effect filter, matrix, renderer and mode. This player is passed for
        // both listener arguments.
        mTextureView = new CustomRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    public void setBottomMaskVisibility(int visibility) {
        bottomMask.setVisibility(visibility);
    }

    /**
     * A true return from onIntercept blocks clickStartIcon.
     */
    public interface onInterceptPayListener {
        boolean onIntercept();
    }
}
