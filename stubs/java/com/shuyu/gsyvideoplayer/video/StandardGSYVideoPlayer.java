// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a video player view (start button, seek bar, gestures, states) playing through ExoPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class StandardGSYVideoPlayer extends GSYVideoView implements IGSYSurfaceListener,
        MeasureHelper.MeasureFormVideoParamsListener, SeekBar.OnSeekBarChangeListener {
    protected Context mContext;
    protected View mStartButton, mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton, mBackButton;
    protected TextView mCurrentTimeTextView, mTotalTimeTextView;
    protected ViewGroup mTextureViewContainer;
    protected GSYRenderView mTextureView;
    protected GSYVideoGLView.ShaderInterface mEffectFilter;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected float[] mMatrixGL;
    protected int mRotate, mMode, mPlayPosition = -22;
    protected boolean mTouchingProgressBar, mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mUrl, mTitle;
    protected float mSpeed = 1, mSeekRatio = 1;
    private GSYStateUiListener stateUiListener;
    private GSYVideoProgressListener progressListener;
    private Surface surface;
    private int videoWidth, videoHeight;
    private boolean prepared;
    private float downX;
    private long downPosition, seekPosition = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            ExoPlayer p = player();
            if (p == null || mCurrentState != CURRENT_STATE_PLAYING) return;
            long d = Math.max(0, p.getDuration()), pos = p.getCurrentPosition();
            int progress = d > 0 ? (int) (pos * 100 / d) : 0;
            if (!mTouchingProgressBar && mProgressBar != null) {
                mProgressBar.setProgress(progress);
                mProgressBar.setSecondaryProgress(p.getBufferedPercentage());
            }
            if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(pos));
            if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(d));
            if (progressListener != null) progressListener.onProgress(progress, p.getBufferedPercentage(), pos, d);
            handler.postDelayed(this, 300);
        }
    };
    private final Player.Listener events = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // STATE_BUFFERING is not mapped, so this stub never enters
            // CURRENT_STATE_PLAYING_BUFFERING_START, which the library uses while playback stalls
            // to buffer.
            if (state == Player.STATE_READY && !prepared) {
                prepared = true;
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, StandardGSYVideoPlayer.this);
            } else if (state == Player.STATE_ENDED) {
                onAutoCompletion();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            onError(error.errorCode, 0);
        }

        @Override
        public void onVideoSizeChanged(VideoSize size) {
            videoWidth = size.width;
            videoHeight = size.height;
            if (mTextureView != null && mTextureView.getShowView() != null) mTextureView.getShowView().requestLayout();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * The fullFlag argument is ignored here, while the library uses it to mark the full-screen
     * copy of the player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * This returns 0, so no layout is inflated and every control looked up in init stays null
     * unless a subclass supplies a layout; the library's player inflates its standard layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        View v = findViewById(R.id.progress);
        mProgressBar = v instanceof SeekBar ? (SeekBar) v : null;
        v = findViewById(R.id.surface_container);
        mTextureViewContainer = v instanceof ViewGroup ? (ViewGroup) v : this;
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        if (mStartButton != null) mStartButton.setOnClickListener(b -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touchSurfaceDown(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                touchSurfaceMove(e2.getX() - downX, e2.getY() - (e1 == null ? 0 : e1.getY()), e2.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((view, e) -> {
            gestures.onTouchEvent(e);
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) touchSurfaceUp();
            return true;
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private ExoPlayer player() {
        return GSYVideoManager.instance().player(this);
    }

    /**
     * The cacheWithPlay argument is ignored and nothing is cached; the library can cache the
     * stream while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) return;
        prepared = false;
        View old = mTextureView == null ? null : mTextureView.getShowView();
        if (old != null && old.getParent() != null) ((ViewGroup) old.getParent()).removeView(old);
        surface = null;
        addTextureView();
        ExoPlayer p = GSYVideoManager.instance().prepare(this, getContext(), mUrl, events, surface);
        p.setRepeatMode(mLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        p.setPlaybackParameters(new PlaybackParameters(mSpeed));
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void addTextureView() {
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    @Override
    public void onSurfaceAvailable(Surface s) {
        surface = s;
        if (player() != null) player().setVideoSurface(s);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface s) {
        if (player() != null && s != null) player().clearVideoSurface(s);
        surface = null;
        return true;
    }

    @Override
    public int getCurrentVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return videoHeight;
    }

    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING || player() == null) return;
        player().pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE || player() == null) return;
        player().play();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoReset() {
        release();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        if (player() != null) GSYVideoManager.instance().releaseMediaPlayer();
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        release();
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        release();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) handler.post(progressTask);
        resolveUIState(state);
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }

    protected void resolveUIState(int state) {
        if (state == CURRENT_STATE_NORMAL) changeUiToNormal();
        else if (state == CURRENT_STATE_PREPAREING) changeUiToPreparingShow();
        else if (state == CURRENT_STATE_PLAYING) changeUiToPlayingShow();
        else if (state == CURRENT_STATE_AUTO_COMPLETE) changeUiToCompleteShow();
        else showControls(VISIBLE);
        updateStartImage();
    }

    private void showControls(int start) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, start == VISIBLE ? GONE : VISIBLE);
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showControls(GONE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE);
    }

    protected void updateStartImage() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void cancelDismissControlViewTimer() {
        handler.removeCallbacksAndMessages(CONTROL_TOKEN);
    }

    private static final Object CONTROL_TOKEN = new Object();

    protected void onClickUiToggle(MotionEvent e) {
        if (mStartButton == null) return;
        setViewShowState(mStartButton, mStartButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
        cancelDismissControlViewTimer();
        if (mStartButton.getVisibility() == VISIBLE && mCurrentState == CURRENT_STATE_PLAYING) {
            handler.postAtTime(() -> setViewShowState(mStartButton, GONE), CONTROL_TOKEN, android.os.SystemClock.uptimeMillis() + 2500);
        }
    }

    protected void touchSurfaceDown(float x, float y) {
        downX = x;
        downPosition = getCurrentPositionWhenPlaying();
        seekPosition = -1;
        mTouchingProgressBar = false;
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (Math.abs(deltaX) > Math.abs(deltaY) && getDuration() > 0 && getWidth() > 0) {
            mTouchingProgressBar = true;
            seekPosition = Math.max(0, Math.min(getDuration(), downPosition + (long) (deltaX * getDuration() / getWidth() / mSeekRatio)));
            if (mProgressBar != null) mProgressBar.setProgress((int) (seekPosition * 100 / getDuration()));
        }
    }

    protected void touchSurfaceUp() {
        if (mTouchingProgressBar && seekPosition >= 0) seekTo(seekPosition);
        mTouchingProgressBar = false;
        seekPosition = -1;
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime((long) progress * getDuration() / 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (getDuration() > 0) seekTo((long) seekBar.getProgress() * getDuration() / 100);
    }

    public int getDuration() {
        return player() == null ? 0 : (int) Math.max(0, player().getDuration());
    }

    public long getCurrentPositionWhenPlaying() {
        return player() != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) ? player().getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (player() != null) player().seekTo(position);
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (player() != null) player().setPlaybackParameters(new PlaybackParameters(speed));
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (player() != null) player().setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /**
     * This is empty here, so no mobile-data warning is shown before playback, as the library can
     * do.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setSeekRatio(float seekRatio) {
        if (seekRatio > 0) mSeekRatio = seekRatio;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void taskShotPic(GSYVideoShotListener listener) {
        View v = mTextureView == null ? null : mTextureView.getShowView();
        listener.getBitmap(v instanceof TextureView ? ((TextureView) v).getBitmap() : null);
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }
}
