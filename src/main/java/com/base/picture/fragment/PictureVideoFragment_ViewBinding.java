/*
 * Connects a PictureVideoFragment to the views inside its inflated layout and routes their clicks,
 * long clicks and touches to the fragment's handler methods. The constructor looks up each view by
 * id, fills the fragment's fields, and keeps a private reference to every view that got a
 * listener. unbind later uses those references to detach the listeners, then nulls the fragment's
 * fields. The constructor runs on the UI thread once per layout, and unbind may be called only
 * once per binding because a second call throws.
 */
package com.base.picture.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.video.PictureGSYVideoPlayer;
import com.base.widget.TouchPadView;
import com.module.base.R;

/**
 * <pre>
 *     desc   : 视频显示界面的视图绑定
 * </pre>
 */
public class PictureVideoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private PictureVideoFragment target;

    /**
     * Views that received listeners, kept only so unbind can remove those listeners without
     * looking the views up again.
     */
    private View viewTvSpeed;
    private View ivSpeedView;
    private View ivVolumeView;
    private View viewClickArea;
    private View ivPauseView;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public PictureVideoFragment_ViewBinding(final PictureVideoFragment target, View source) {
        this.target = target;

        // findRequiredView and its typed variant throw if the id is absent from source, so a
        // layout lacking any of these views fails here rather than later with a null field; the
        // description string only feeds that error message.
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", PictureGSYVideoPlayer.class);
        target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        View viewtv_speed = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'onClickSpeed'");
        target.tv_speed = Utils.castView(viewtv_speed, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        viewTvSpeed = viewtv_speed;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap on the speed label triggers onClickSpeed once.
        viewtv_speed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSpeed();
            }
        });
        // The speed icon shares onClickSpeed with the speed label, so tapping either one has the
        // same effect.
        View viewiv_speed = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'onClickSpeed'");
        target.iv_speed = Utils.castView(viewiv_speed, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
        ivSpeedView = viewiv_speed;
        viewiv_speed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSpeed();
            }
        });
        View viewiv_volume = Utils.findRequiredView(source, R.id.iv_volume, "field 'iv_volume' and method 'onClickVolume'");
        target.iv_volume = Utils.castView(viewiv_volume, R.id.iv_volume, "field 'iv_volume'", ImageView.class);
        ivVolumeView = viewiv_volume;
        viewiv_volume.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVolume();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'progressBar'", SeekBar.class);
        target.touchPadView = Utils.findRequiredViewAsType(source, R.id.touchPadView, "field 'touchPadView'", TouchPadView.class);
        target.layout_fast_forward = Utils.findRequiredView(source, R.id.layout_fast_forward, "field 'layout_fast_forward'");
        target.iv_fast_forward = Utils.findRequiredViewAsType(source, R.id.iv_fast_forward, "field 'iv_fast_forward'", ImageView.class);
        target.layout_seek_time = Utils.findRequiredView(source, R.id.layout_seek_time, "field 'layout_seek_time'");
        target.tv_seek_current = Utils.findRequiredViewAsType(source, R.id.tv_seek_current, "field 'tv_seek_current'", TextView.class);
        target.tv_seek_total = Utils.findRequiredViewAsType(source, R.id.tv_seek_total, "field 'tv_seek_total'", TextView.class);
        // This view has no fragment field; it is bound only for its three listeners.
        View viewView = Utils.findRequiredView(source, R.id.view, "method 'onClickView', method 'onClickLongView', and method 'onTouchView'");
        viewClickArea = viewView;
        viewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        // Returning onClickLongView's result tells Android whether the long press was consumed;
        // when it is false, a click can still follow on release.
        viewView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onClickLongView();
            }
        });
        // The touch handler sees events first: when onTouchView returns true the event is consumed
        // and the view's own click and long-click detection does not run, so onClickView and
        // onClickLongView depend on what onTouchView returns.
        viewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouchView(p1);
            }
        });
        View viewiv_pause = Utils.findRequiredView(source, R.id.iv_pause, "method 'onClickPause'");
        ivPauseView = viewiv_pause;
        viewiv_pause.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPause();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureVideoFragment target = this.target;
        // The target doubles as the bound flag: it is cleared before the fields so that a second
        // call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video = null;
        target.ll_bottom = null;
        target.tv_speed = null;
        target.iv_speed = null;
        target.iv_volume = null;
        target.progressBar = null;
        target.touchPadView = null;
        target.layout_fast_forward = null;
        target.iv_fast_forward = null;
        target.layout_seek_time = null;
        target.tv_seek_current = null;
        target.tv_seek_total = null;

        // Detaching the listeners drops the anonymous classes' hold on the captured fragment, so
        // views that outlive the binding no longer keep the fragment reachable.
        viewTvSpeed.setOnClickListener(null);
        viewTvSpeed = null;
        ivSpeedView.setOnClickListener(null);
        ivSpeedView = null;
        ivVolumeView.setOnClickListener(null);
        ivVolumeView = null;
        viewClickArea.setOnClickListener(null);
        viewClickArea.setOnLongClickListener(null);
        viewClickArea.setOnTouchListener(null);
        viewClickArea = null;
        ivPauseView.setOnClickListener(null);
        ivPauseView = null;
    }
}
