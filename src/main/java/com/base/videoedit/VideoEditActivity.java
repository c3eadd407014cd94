/*
 * Lets the user mark a start and an end point, in milliseconds, on a local video using two seek
 * bars while a preview loops. start puts the path and duration in the intent and keeps the
 * listener in a static field. getIntent reads the extras back before initView checks them and sets
 * up the bars. Both bars share one change listener that keeps start at or below end. The Complete
 * button reports a non-empty range and closes the screen.
 */
package com.base.videoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.base.base.BaseActivity;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.video.VideoEditVideoPlayer;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

/**
 * 视频剪辑:选出起止时间(毫秒)后交给监听
 */
public class VideoEditActivity extends BaseActivity {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_DURATION = "duration";
    /**
     * The listener is held statically because a callback cannot travel inside an Intent. Each
     * start call replaces it, so only the latest caller is notified.
     */
    private static Listener listener;

    private VideoEditVideoPlayer mVideoView;
    private SeekBar sb_start;
    private SeekBar sb_end;
    private TextView tv_time;
    private String path;
    private long duration;

    public static void start(Context context, String path, long duration, Listener listener) {
        VideoEditActivity.listener = listener;
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_DURATION, duration);
        // From an Activity the screen is started for a result. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity at all.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9999);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public interface Listener {
        void onComplete(String path, long startMilms, long endMilms);
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        path = intent.getStringExtra(EXTRA_PATH);
        // A missing duration reads as 0, which initView rejects.
        duration = intent.getLongExtra(EXTRA_DURATION, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.video_edit);
        mVideoView = findViewById(R.id.video);
        sb_start = findViewById(R.id.sb_edit_start);
        sb_end = findViewById(R.id.sb_edit_end);
        tv_time = findViewById(R.id.tv_edit_time);
        // The views are found first, but no listener is set before this check. A missing file or a
        // non-positive duration closes the screen here, and initData then skips playback because
        // the activity is finishing.
        if (path == null || !new File(path).exists() || duration <= 0) {
            ToastUtils.showShort("文件不存在");
            finish();
            return;
        }
        // Bar progress is in milliseconds. A 65000 ms video gives both bars the range 0 to 65000,
        // and they start out covering the whole clip.
        int max = (int) duration;
        sb_start.setMax(max);
        sb_end.setMax(max);
        sb_start.setProgress(0);
        sb_end.setProgress(max);
        showTime();
        setRightText(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal points count as an empty range, so the end must be strictly after the
                // start. Otherwise the screen stays open.
                if (sb_end.getProgress() <= sb_start.getProgress()) {
                    ToastUtils.showShort(R.string.video_edit_short);
                    return;
                }
                if (listener != null) {
                    listener.onComplete(path, sb_start.getProgress(), sb_end.getProgress());
                }
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        if (sb_start == null) {
            return;
        }
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging one bar past the other pushes the other bar along. That setProgress
                // call fires this listener again for the other bar; the order now holds, so it
                // goes no further.
                if (seekBar == sb_start && progress > sb_end.getProgress()) {
                    sb_end.setProgress(progress);
                } else if (seekBar == sb_end && progress < sb_start.getProgress()) {
                    sb_start.setProgress(progress);
                }
                showTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoView != null) {
                    // When the user releases either bar, the preview jumps to the start point.
                    mVideoView.seekTo(sb_start.getProgress());
                }
            }
        };
        sb_start.setOnSeekBarChangeListener(seekListener);
        sb_end.setOnSeekBarChangeListener(seekListener);
    }

    @Override
    public void initData() {
        super.initData();
        if (mVideoView == null || isFinishing()) {
            return;
        }
        mVideoView.setLooping(true);
        // The path is turned into a file URI for the player. Looping keeps the preview running
        // while the bars are adjusted.
        mVideoView.setUp("file://" + path, false, "");
        mVideoView.startPlayLogic();
    }

    private void showTime() {
        // Both times are shown in whole seconds using integer division, so 65400 ms displays as 65
        // seconds.
        tv_time.setText(getString(R.string.video_edit_time,
                TimeUtils.countDown(sb_start.getProgress() / 1000, false),
                TimeUtils.countDown(sb_end.getProgress() / 1000, false)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Pausing and resuming the player together with the activity stops playback while the
            // screen is hidden.
            mVideoView.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every video held by the player manager is released when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
