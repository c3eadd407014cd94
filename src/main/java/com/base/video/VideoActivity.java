/*
 * Full-screen activity that plays one network URL or local path. It is started for result with a
 * start position, a speed and a landscape flag. On finish it returns the position and speed as an
 * activity result and in two RxBus posts, and the second post carries a screenshot. initView
 * builds the player from the url and speed read in getIntent. Its callback seeks once the video is
 * prepared and runs at 3x speed while a long press lasts. In landscape mode, orientation tracking
 * is off and back closes the activity directly.
 */
package com.base.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.base.base.BaseActivity;
import com.base.bus.VideoResultBus;
import com.base.cache.CacheSDK;
import com.base.utils.VideoUtils;
import com.jaeger.library.StatusBarUtil;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxBus;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_IS_HORIZONTAL = "isHorizontal";
    /**
     * The same key carries the start position in the request and the reached position in the
     * result.
     */
    public static final String EXTRA_IS_SEEK_TO = "seekTo";
    public static final String EXTRA_SPEED = "speed";
    private MyStandardGSYVideoPlayer videoplayer;
    private OrientationUtils orientationUtils;
    private String url;
    private String name;
    private boolean isHorizontal;
    private long seekTo;
    private float speed;
    private static final String OPTION_VIEW = "view";


    private View layout_fast_forward;
    private ImageView iv_fast_forward;
    private AnimationDrawable animationFastForward;


    public static void start(Activity activity, String url, String name, long seekTo, float speed, boolean isHorizontal) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_IS_HORIZONTAL, isHorizontal);
        intent.putExtra(EXTRA_IS_SEEK_TO, seekTo);
        intent.putExtra(EXTRA_SPEED, speed);
        // Request code 9999, answered in finish with result code 1.
        activity.startActivityForResult(intent, 9999);
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        url = intent.getStringExtra(EXTRA_URL);
        name = intent.getStringExtra(EXTRA_NAME);
        isHorizontal = intent.getBooleanExtra(EXTRA_IS_HORIZONTAL, false);
        seekTo = intent.getLongExtra(EXTRA_IS_SEEK_TO, 0);
        // A missing speed defaults to 1, normal playback.
        speed = intent.getFloatExtra(EXTRA_SPEED, 1);

        if (isHorizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //强制横屏
        }
    }

    @Override
    public void finish() {
        // 横屏播放返回视频播放进度
        Intent intent = new Intent();
        // Reads position and speed from the player, so the view must already be set up by
        // initView.
        intent.putExtra(EXTRA_IS_SEEK_TO, videoplayer.getCurrentPositionWhenPlaying());
        intent.putExtra(EXTRA_SPEED, videoplayer.getSpeed());
        setResult(1, intent);

        // Subscribers get two events: this one at once without a bitmap, then a second once the
        // screenshot arrives, which reads position and speed again at that moment.
        RxBus.getDefault().post(new VideoResultBus(videoplayer.getCurrentPositionWhenPlaying(), videoplayer.getSpeed(), null));
        videoplayer.taskShotPic(new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                RxBus.getDefault().post(new VideoResultBus(videoplayer.getCurrentPositionWhenPlaying(), videoplayer.getSpeed(), bitmap));
            }
        });

        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        super.initData();
        if (isHorizontal) {
            // The orientation is fixed in this mode, so the fullscreen toggle is hidden.
            videoplayer.getFullscreenButton().setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();

        layout_fast_forward = findViewById(R.id.layout_fast_forward);
        iv_fast_forward = findViewById(R.id.iv_fast_forward);


        videoplayer = findViewById(R.id.videoplayer);
        videoplayer.setSpeed(speed);
        orientationUtils = new OrientationUtils(this, videoplayer);
        videoplayer.setNeedShowWifiTip(false);
        // Looping comes from the cached boolean stored under "video_loop_play".
        videoplayer.setLooping(CacheSDK.get("video_loop_play", Boolean.class));

        // url
        boolean netOplayer = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();

        if (netOplayer) {
            videoplayer.setUp(VideoUtils.getUrl(url), false, "");
        } else {
            if (url.startsWith("file://") || url.startsWith("content://")) {
                videoplayer.setUp(url, false, "");
            } else {
                videoplayer.setUp("file://" + url, false, "");
            }
        }
        videoplayer.startPlayLogic();

        videoplayer.setVideoAllCallBack(new MyGSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The start position from the intent is applied only once the player is prepared.
                videoplayer.seekTo(seekTo);

                // The ratio is the duration in seconds divided by 70. For example, a duration of
                // 140000 gives 2.0. A negative duration falls back to 1, and 0 stays 0.
                float ratio = videoplayer.getDuration() / 1000f / 70f;
                if (ratio < 0) {
                    ratio = 1;
                }
                videoplayer.setSeekRatio(ratio);
            }

            @Override
            public void touchLongPress() {
                // Fast-forward starts only at normal speed and while playing, so a long press in
                // any other state is ignored.
                if (videoplayer.getSpeed() != 1) {
                    return;
                }
                if (videoplayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                    return;
                }

                layout_fast_forward.setVisibility(View.VISIBLE);
                // The fast-forward image must hold an AnimationDrawable for this cast.
                animationFastForward = (AnimationDrawable) iv_fast_forward.getDrawable();
                animationFastForward.start();

                videoplayer.setSpeed(3);
            }

            @Override
            public void touchSurfaceUp() {
                super.touchSurfaceUp();
                // The visible overlay marks an active fast-forward. On release, the speed goes
                // back to the one passed in the intent.
                if (layout_fast_forward.getVisibility() == View.VISIBLE) {
                    if (animationFastForward != null) {
                        animationFastForward.stop();
                    }
                    videoplayer.setSpeed(speed);
                    layout_fast_forward.setVisibility(View.GONE);
                }
            }
        });

        if (isHorizontal) {
            // With rotation tracking off, the forced landscape stays in place.
            orientationUtils.setRotateWithSystem(false);
            orientationUtils.setEnable(false);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        //视频播放器按钮
        videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the screen between portrait and landscape through OrientationUtils.
                orientationUtils.resolveByClick();
            }
        });

        //视频播放器返回按钮
        videoplayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape mode, finish sends the result directly.
                if (isHorizontal) {
                    // 横屏播放返回视频播放进度
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (isHorizontal) {
            finish();
            return;
        }
        // In a rotated landscape view, back first returns to portrait through the fullscreen
        // button, and a second back leaves the activity.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoplayer.getFullscreenButton().performClick();
            return;
        }
        // The callback is detached before the activity closes.
        videoplayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoplayer != null) {
            videoplayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (videoplayer != null) {
            // Reset runs before destroy, and both are skipped if the view was never found.
            videoplayer.onVideoReset();
            videoplayer.destroy();
        }
    }


    @Override
    public void setStatusBar() {
        StatusBarUtil.setDarkMode(this);
        // Dark status bar icons over a fully transparent status bar with no offset view.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
