/*
 * A standard player with a speed label, a TouchPadView that drives the seek bar, and forwarding of
 * long-press and surface touch-up events to a MyGSYSampleCallBack. Tapping the label opens
 * VideoSpeedPop2 in landscape or VideoSpeedPop otherwise. The chosen speed comes back as a
 * VideoSpeedBus event on RxBus, whose handler calls setSpeed, which also relabels the control. The
 * bus subscription is held in disposables, created in init, and destroy releases it.
 */
package com.base.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.base.bus.VideoSpeedBus;
import com.base.pop.VideoSpeedPop;
import com.base.pop.VideoSpeedPop2;
import com.base.widget.TouchPadView;
import com.module.base.R;
import com.module.frame.rx.RxBus;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TouchPadView touchPadView;
    public TextView tv_speed;
    public CompositeDisposable disposables;

    public void destroy() {
        // The null check covers a player whose init has not run.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void init(final Context context) {
        super.init(context);
        touchPadView = findViewById(R.id.touchPadView);
        tv_speed = findViewById(R.id.tv_speed);
        tv_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the requested orientation SCREEN_ORIENTATION_LANDSCAPE selects
                // VideoSpeedPop2; every other orientation value opens VideoSpeedPop.
                if (mContext != null && mContext instanceof Activity && ((Activity) mContext).getRequestedOrientation() ==
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    VideoSpeedPop2.show(context, getSpeed());
                } else {
                    VideoSpeedPop.show(context, getSpeed());
                }
            }
        });
        disposables = new CompositeDisposable();
        // Every player instance subscribes, so one VideoSpeedBus event changes the speed of all
        // live players.
        disposables.add(RxBus.getDefault().toObservable(VideoSpeedBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoSpeedBus>() {
            @Override
            public void accept(VideoSpeedBus event) throws Exception {
                if (event == null)
                    return;
                setSpeed(event.getSpeed());
            }
        }));

        // Drags on the touch pad move mProgressBar. Start cancels the control-view dismiss timer
        // so the controls stay visible while dragging, and start and stop go to the player's own
        // seek-bar handlers.
        touchPadView.setListener(mProgressBar, new TouchPadView.Listener() {
            @Override
            public void onMoveTrackingTouch(int value) {
                mProgressBar.setProgress(value);
            }

            @Override
            public void onStartTrackingTouch() {
                cancelDismissControlViewTimer();
                MyStandardGSYVideoPlayer.this.onStartTrackingTouch(mProgressBar);
            }

            @Override
            public void onStopTrackingTouch() {
                MyStandardGSYVideoPlayer.this.onStopTrackingTouch(mProgressBar);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_mystandard;
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        if (tv_speed != null) {
            // An exact float comparison: 1 restores the default label in white, while any other
            // value, such as 1.5, shows "1.5x 倍数" in blue.
            if (speed == 1) {
                tv_speed.setText(R.string.video_speed);
                tv_speed.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_speed.setText(String.valueOf(speed + "x 倍数"));
                tv_speed.setTextColor(mContext.getResources().getColor(R.color.bg_blue));
            }
        }
    }

    @Override
    public void touchLongPress(MotionEvent e) {
        // The instanceof check also excludes null; the callback runs before the parent's
        // long-press handling.
        if (mVideoAllCallBack != null && mVideoAllCallBack instanceof MyGSYSampleCallBack) {
            ((MyGSYSampleCallBack) mVideoAllCallBack).touchLongPress();
        }
        super.touchLongPress(e);
    }

    @Override
    public void touchSurfaceUp() {
        // Same forwarding as for long press: the callback runs before the parent's touch-up
        // handling.
        if (mVideoAllCallBack != null && mVideoAllCallBack instanceof MyGSYSampleCallBack) {
            ((MyGSYSampleCallBack) mVideoAllCallBack).touchSurfaceUp();
        }
        super.touchSurfaceUp();
    }
}
