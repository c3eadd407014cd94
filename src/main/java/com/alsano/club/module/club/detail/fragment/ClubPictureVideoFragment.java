/*
 * A fragment that shows one video page inside a swipeable picture preview; ButterKnife binds its
 * views and click handlers. initData reads the page position, file type and item from the
 * arguments, then either covers a locked item with a blurred image or sets the thumbnails and the
 * player source. initView applies cached looping and auto-play settings and parks the bottom bar
 * below the screen. initListener subscribes to RxBus events and wires the player callbacks, seek
 * bar and touch pad. Most event handlers act only when `position` equals
 * `PicturePreviewUtils.getInstance().curPosition`, and `checkCapacity` can block playback or
 * features for remote files.
 */
package com.alsano.club.module.club.detail.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseFragment;
import com.base.bean.PictureBaseBean;
import com.base.bus.SwitchPlayModeBus;
import com.base.bus.VideoResultBus;
import com.base.bus.VideoSpeedBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.listener.OnSuccessListener;
import com.base.lock.LockUtils;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailPositionBus;
import com.base.picture.bus.PictureDetailStatusBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.base.pop.VideoSpeedPop;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.base.utils.LogUtils;
import com.base.utils.UserUtils;
import com.base.utils.VideoUtils;
import com.base.video.PictureGSYVideoPlayer;
import com.base.video.VideoActivity;
import com.base.widget.TouchPadView;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.detail.DetailDataBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.yanxuwen.dragview.DrawData;

import app.club.picture.util.FilePasswordManager;
import app.cloud.event.ToggleLabel;
import app.common.image.QiniuHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ClubPictureVideoFragment extends BaseFragment {

    @BindView(R2.id.video)
    public PictureGSYVideoPlayer video;
    @BindView(R2.id.progress_bar)
    public SeekBar progressBar;
    @BindView(R2.id.layout_seek_time)
    public View layout_seek_time;
    @BindView(R2.id.tv_seek_current)
    public TextView tv_seek_current;
    @BindView(R2.id.tv_seek_total)
    public TextView tv_seek_total;
    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;
    /**
     * Index of this page in the preview, taken from the arguments. Handlers compare it with
     * `curPosition` to decide whether this is the page currently shown.
     */
    public int position;
    /**
     * Passed to `FilePasswordManager.verifyPassword` when a locked item is opened.
     */
    public int fileType;
    public PictureBaseBean picture;
    @BindView(R2.id.iv_volume)
    public ImageView iv_volume;
    @BindView(R2.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R2.id.tv_speed)
    public TextView tv_speed;
    /**
     * Playback rate chosen by the user. Long-press fast-forward sets the player to 3 without
     * touching this field, so releasing the press can restore it.
     */
    public float speed = 1.0f;
    /**
     * Last `VideoResultBus` accepted by this page; `onPrepared` uses its `seekTo` and `bitmap`
     * once and then clears them.
     */
    public VideoResultBus resultBus;
    /**
     * Each animator cancels the other when it starts, so only one of them moves the bottom bar at
     * a time.
     */
    public ObjectAnimator showAnimator, hideAnimator;
    @BindView(R2.id.ll_bottom)
    public View ll_bottom;
    /**
     * Navigation bar height minus 7dp, or 0 when there is no navigation bar; used as the bottom
     * bar's bottom margin.
     */
    public int navigationMargin;
    /**
     * Bar height plus `navigationMargin`: the `translationY` that moves the bar fully off screen.
     */
    public int bottomHeight;
    @BindView(R2.id.layout_fast_forward)
    public View layout_fast_forward;
    @BindView(R2.id.iv_fast_forward)
    public ImageView iv_fast_forward;
    public AnimationDrawable fastForwardAnimation;
    @BindView(R2.id.touch_pad)
    public TouchPadView touchPadView;
    /**
     * Kept in a field so `resetVideo` can call it directly with a PAUSE state.
     */
    public GSYStateUiListener stateUiListener;

    /**
     * Status 1 on the visible page resumes auto-play; any other status, and any event for another
     * page, is ignored.
     */
    private void onStatusChanged(PictureDetailStatusBus bus) throws Exception {
        if (bus != null && position == PicturePreviewUtils.getInstance().curPosition) {
            if (bus.status == 1) {
                resumeAutoPlay();
            }
        }
    }

    /**
     * Fires on every page that is not the newly selected one. `resetVideo` acts only while the
     * player is in a playing state, so idle pages are not affected.
     */
    private void onPositionChanged(PictureDetailPositionBus bus) throws Exception {
        if (bus.position != position) {//其他图片界面，滑走回来后，不继续播放视频
            resetVideo();
        }
    }

    /**
     * Only the page currently shown resets, then starts its own playback.
     */
    private void onSwitchPlayMode(SwitchPlayModeBus bus) throws Exception {
        if (position != PicturePreviewUtils.getInstance().curPosition) {
            return;
        }
        resetVideo();
        video.startPlayLogic();
    }

    /**
     * On the visible page, slides the bottom bar in or out to match the tools flag.
     */
    private void onToolsVisibilityChanged(PictureDetailToolsVisibilityBus bus) throws Exception {
        if (bus != null && position == PicturePreviewUtils.getInstance().curPosition) {
            if (bus.isShowTools) {
                showBottomView();
            } else {
                hideBottomView();
            }
        }
    }

    @Override
    public void setStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.club_picture_video;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    /**
     * Animates from the current `translationY` to `bottomHeight` over 200 ms. Starting from the
     * current value lets a half-finished show reverse smoothly. A hide that is already running is
     * left alone rather than restarted.
     */
    public final void hideBottomView() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        hideAnimator = ObjectAnimator.ofFloat(ll_bottom, "translationY", ll_bottom.getTranslationY(), bottomHeight);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Stops a running show so the two animations do not pull the bar in opposite
                // directions.
                if (showAnimator != null) {
                    showAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideAnimator.cancel();


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.setDuration(200);
        hideAnimator.start();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        super.initData();
        // `DrawData` wraps the fragment arguments and provides both the page position and the
        // `DetailDataBean` payload.
        DrawData<DetailDataBean> drawData = new DrawData<>(getArguments());
        position = drawData.getPosition();
        LogUtils.e("position:" + position);
        fileType = drawData.getData().fileType;
        picture = drawData.getData().data;
        // Locking also pauses the player and loads a blurred image, through `setLockLayout`.
        if (picture.isLock()) {
            setLockLayout(true);
        } else {
            setLockLayout(false);
        }
        // Both checks must pass to count as remote; a bare local path fails them and goes to the
        // file branches below.
        boolean isHttpUrl = URLUtil.isValidUrl(picture.getRealUrl()) && Patterns.WEB_URL.matcher(picture.getRealUrl()).matches();
        // Thumbnail is a 200dp-wide frame from `QiniuHelper`; when that comes back empty, the
        // stream URL itself is used as the thumbnail.
        String thumbUrl = QiniuHelper.withFrameWidth(picture.getRealUrl(), DisplayUtils.dip2px(200));
        String streamUrl = picture.getRealUrl();
        VideoUtils.preloadingVideo(streamUrl);
        video.setPlayPosition(position);
        video.setBottomMaskVisibility(View.GONE);
        if (TextUtils.isEmpty(thumbUrl)) {
            thumbUrl = streamUrl;
        }
        // A locked item gets no video source here; `setUpVideo` sets it only after the password
        // succeeds in `onClickLock`.
        if (picture.isLock()) {
            layout_lock.setVisibility(View.VISIBLE);
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, thumbUrl, 25, 25);
        } else {
            layout_lock.setVisibility(View.GONE);
            setThumb();
            setThumb2();
            if (isHttpUrl) {
                video.setUp(VideoUtils.getUrl(streamUrl), false, "");
            } else {
                if (streamUrl.startsWith("file://") || streamUrl.startsWith("content://")) {
                    video.setUp(streamUrl, false, "");
                } else {
                    video.setUp("file://" + streamUrl, false, "");
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        video.setNeedShowWifiTip(false);
        // With the play-next setting on, looping is forced off so the player reaches
        // AUTO_COMPLETE, where the state listener posts `PictureDetailNextBus`.
        if (CacheSDK.get("picture_next", Boolean.class)) {
            video.setLooping(false);
            video.mNotReleaseWhenComplete = true;
        } else {
            video.setLooping(CacheSDK.get("video_loop_play", Boolean.class));
            video.mNotReleaseWhenComplete = false;
        }
        // `isAutoPlay` is only ever set to true here; it is never set back to false when the
        // setting is off.
        if (CacheSDK.get("video_auto_play", Boolean.class)) {
            video.isAutoPlay = true;
        }
        // Posted so the bar has been laid out and `getHeight` is not 0. Example: a 126px
        // navigation bar and 7dp = 21px give a margin of 105; with a 150px bar, `bottomHeight` is
        // 255, and the bar starts at `translationY` 255, hidden.
        ll_bottom.post(new Runnable() {
            @Override
            public void run() {
                navigationMargin = DisplayUtils.isNavigationBarExist(getActivity())
                        ? DisplayUtils.getNavigationHeight(getContext()) - DisplayUtils.dip2px(7)
                        : 0;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams();
                layoutParams.bottomMargin = navigationMargin;
                ll_bottom.setLayoutParams(layoutParams);
                bottomHeight = ll_bottom.getHeight() + navigationMargin;
                ll_bottom.setTranslationY(bottomHeight);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A new composite is created on each call; all the subscriptions below are added to it.
        disposables = new CompositeDisposable();
        // Every subscription observes on the main thread because each handler touches views or the
        // player.
        disposables.add(RxBus.getDefault().toObservable(PictureDetailStatusBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onStatusChanged(bus))
        );
        disposables.add(RxBus.getDefault().toObservable(PictureDetailPositionBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPositionChanged(bus))
        );
        disposables.add(RxBus.getDefault().toObservable(SwitchPlayModeBus.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bus -> {
                            onSwitchPlayMode(bus);
                        })
        );
        disposables.add(RxBus.getDefault().toObservable(PictureDetailToolsVisibilityBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onToolsVisibilityChanged(bus))
        );
        // Only the visible page whose item id matches the label reacts: `enabled` true locks it
        // again, false hides the lock cover. `onClickLock` posts the false case.
        disposables.add(RxBus.getDefault().toObservable(ToggleLabel.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ToggleLabel>() {
                            @Override
                            public void accept(ToggleLabel bus) throws Exception {
                                if (bus != null) {
                                    if (position == PicturePreviewUtils.getInstance().curPosition) {
                                        if (bus.label.equals(picture.getId())) {
                                            setLockLayout(bus.enabled);
                                        }
                                    }
                                }
                            }
                        })
        );
        // On the visible page, opens `VideoActivity` at the current play position and speed,
        // unless the capacity check refuses.
        disposables.add(RxBus.getDefault().toObservable(PictureHorizontalBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureHorizontalBus>() {
                    @Override
                    public void accept(PictureHorizontalBus bus) throws Exception {
                        if (bus != null) {
                            if (position == PicturePreviewUtils.getInstance().curPosition) {
                                boolean isRefuse = checkCapacity(true);
                                if (isRefuse) {
                                    return;
                                }
                                VideoActivity.start(getActivity(), picture.getRealUrl(), picture.getName(), video.getCurrentPositionWhenPlaying(), video.getSpeed(), true);
                            }
                        }
                    }
                })
        );
        // Applies a rate posted from elsewhere, but only on the visible page.
        disposables.add(RxBus.getDefault().toObservable(VideoSpeedBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoSpeedBus>() {
                    @Override
                    public void accept(VideoSpeedBus bus) throws Exception {
                        if (bus != null) {
                            if (position == PicturePreviewUtils.getInstance().curPosition) {
                                setSpeed(bus.getSpeed());
                            }
                        }
                    }
                })
        );
        // Handles a `VideoResultBus` on the visible page. It first recycles the previous bitmap,
        // resets the covers, then stores the new bus. It resumes if the player is paused and
        // otherwise starts it, then applies the bus speed. If the bus carries a bitmap, that
        // bitmap becomes both covers and the surface stays hidden until `onPrepared` seeks.
        disposables.add(RxBus.getDefault().toObservable(VideoResultBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoResultBus>() {
                    @Override
                    public void accept(VideoResultBus bus) throws Exception {
                        if (bus != null) {
                            if (position == PicturePreviewUtils.getInstance().curPosition) {
                                //回收内存
                                if (resultBus != null && resultBus.bitmap != null && !resultBus.bitmap.isRecycled()) {
                                    // The covers go back to the item's own thumbnails first, so no
                                    // view keeps drawing the bitmap once it is recycled.
                                    setThumb();
                                    // Recycling happens only after both covers are pointed back at
                                    // URLs.
                                    setThumb2();
                                    resultBus.bitmap.recycle();
                                    resultBus.bitmap = null;
                                }
                                // Stored before starting playback, so `onPrepared` sees this bus's
                                // `seekTo`.
                                resultBus = bus;
                                if (video.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                                    video.onVideoResume();
                                } else {
                                    video.startPlayLogic();
                                }
                                setSpeed(bus.speed);
                                if (bus.bitmap != null) {
                                    video.setThumb(bus.bitmap);
                                    video.setThumb2(bus.bitmap);
                                    video.setSurfaceVisibility(View.GONE);
                                }
                            }
                        }
                    }
                })
        );
        // After mute is synced, a positive `seekTo` is applied once and then set to -1, so later
        // prepares start from their normal position. After the seek, the surface is shown and the
        // bitmap cover is replaced and recycled.
        video.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                setVolumeIcon();//同步-静音
                //恢复视频之间播放的位置
                if (resultBus != null) {
                    if (resultBus.seekTo > 0) {
                        video.seekTo(resultBus.seekTo);
                        video.setSurfaceVisibility(View.VISIBLE);
                        resultBus.seekTo = -1;
                        if (resultBus.bitmap != null && !resultBus.bitmap.isRecycled()) {
                            setThumb();
                            setThumb2();
                            resultBus.bitmap.recycle();
                            resultBus.bitmap = null;
                        }
                    }
                }
            }
        });
        video.setGSYStateUiListener(stateUiListener = new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Forwarded to `PicturePreviewUtils` before the bar is updated, for every state.
                PicturePreviewUtils.getInstance().onVideoStateChanged(state);
                switch (state) {
                    // Playing makes the bar visible, but it snaps to translation 0 only when tools
                    // are shown; otherwise it stays off screen at its current translation.
                    case GSYVideoView.CURRENT_STATE_PLAYING:
                        ll_bottom.setVisibility(View.VISIBLE);
                        if (PicturePreviewUtils.getInstance().isShowTools) {
                            if (ll_bottom.getTranslationY() != 0) {
                                ll_bottom.setTranslationY(0);
                            }
                        }
                        break;
                    case GSYVideoView.CURRENT_STATE_PAUSE:
                        ll_bottom.setVisibility(View.GONE);
                        break;
                    // Auto-advance is posted only when the play-next setting is on.
                    case GSYVideoView.CURRENT_STATE_AUTO_COMPLETE:
                        if (CacheSDK.get("picture_next", Boolean.class)) {
                            RxBus.getDefault().post(new PictureDetailNextBus());
                        }
                        break;
                }
            }
        });
        // Returning true blocks the play request; `checkCapacity` also shows the capacity dialog
        // in that case.
        video.setOnInterceptPayListener(new PictureGSYVideoPlayer.onInterceptPayListener() {
            @Override
            public boolean onIntercept() {
                return checkCapacity(true);
            }
        });
        video.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // The player's `progress` value is cast to int and set on the bar inside a
                // runnable posted to the bar.
                progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressBar != null) {
                            progressBar.setProgress((int) progress);
                        }
                    }
                });
            }
        });
        // Dragging the seek bar is forwarded to the player so that it seeks.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                video.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                video.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                video.onStopTrackingTouch(seekBar);
            }
        });
        // The touch pad drives the same bar with a 0–100 value. Example: progress 25 with a 200000
        // ms duration shows 50000 ms as the current time.
        touchPadView.setListener(progressBar, new TouchPadView.Listener() {
            @Override
            public void onMoveTrackingTouch(int progress) {
                progressBar.setProgress(progress);
                tv_seek_current.setText(CommonUtil.stringForTime(progress * video.getDuration() / 100L));
                tv_seek_total.setText(CommonUtil.stringForTime(video.getDuration()));
            }

            @Override
            public void onStartTrackingTouch() {
                video.onStartTrackingTouch(progressBar);
                layout_seek_time.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch() {
                video.onStopTrackingTouch(progressBar);
                layout_seek_time.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True only when the temporary cache entry equals 1. It gates auto-play in `resumeAutoPlay`
     * and the second thumbnail in `setThumb2`.
     */
    public final boolean isOpen() {
        return CacheTemporarySDK.get("IBase_Temporary_picture_drag_status", Integer.class) == 1;
    }

    /**
     * Refuses, returning true, only for a remote `getUrl()` when the user is not VIP and used
     * capacity exceeds capacity. When `LockUtils.isShow()` is true it refuses silently; otherwise
     * it shows a dialog whose text depends on `isCheckFunc` and whose confirm button goes to
     * `VipOptionClickListener`. Local files and a null `picture` always pass.
     */
    public boolean checkCapacity(boolean isCheckFunc) {
        if (picture != null) {
            boolean isHttpUrl = URLUtil.isValidUrl(picture.getUrl()) && Patterns.WEB_URL.matcher(picture.getUrl()).matches();
            if (isHttpUrl) {
                if (!UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
                    if (LockUtils.isShow()) {
                        return true;
                    }
                    IMyService service = ArouterUtils.getMyService();
                    new CommonPop.Builder(getContext())
                            .setContent(isCheckFunc ? "容量不足无法使用此功能，请及时补充容量包或者购买VIP" : "容量不足无法播放视频，请及时补充容量包或者购买VIP")
                            .setConfirmButton(R.string.buy)
                            .setCancelButton(R.string.i_konw)
                            .setOnConfirmListener(new VipOptionClickListener(this, service))
                            .show();
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R2.id.layout_lock)
    public void onClickLock() {
        // On success the item is marked decoded for this session, the ToggleLabel event hides the
        // lock cover, the thumbnails are restored and the source is set. `onPause` clears the
        // decoded flag again.
        FilePasswordManager.verifyPassword(getContext(), fileType, new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                picture.setTemporaryDeCode(true);
                RxBus.getDefault().post(new ToggleLabel(false, picture.getId()));
                setThumb();
                setThumb2();
                setUpVideo();
            }
        });
    }

    /**
     * Same source choice as in `initData`, used once a locked item is unlocked.
     */
    private void setUpVideo() {
        String streamUrl = picture.getRealUrl();
        boolean isHttpUrl = URLUtil.isValidUrl(streamUrl) && Patterns.WEB_URL.matcher(streamUrl).matches();
        if (isHttpUrl) {
            video.setUp(VideoUtils.getUrl(streamUrl), false, "");
        } else if (streamUrl.startsWith("file://") || streamUrl.startsWith("content://")) {
            video.setUp(streamUrl, false, "");
        } else {
            video.setUp("file://" + streamUrl, false, "");
        }
    }

    @OnLongClick(R2.id.view_touch)
    public boolean onClickLongView() {
        // Fast-forward only starts at normal speed while playing. Returning false leaves the long
        // press unconsumed.
        if (speed == 1 && video.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            layout_fast_forward.setVisibility(View.VISIBLE);
            fastForwardAnimation = (AnimationDrawable) iv_fast_forward.getDrawable();
            fastForwardAnimation.start();
            video.setSpeed(3);//长按快进
        }
        return false;
    }

    @OnClick(R2.id.iv_pause)
    public void onClickPause() {
        if (video != null && video.isInPlayingState()) {
            video.onVideoPause();
        }
    }

    @OnClick({R2.id.iv_speed, R2.id.tv_speed})
    public void onClickSpeed() {
        // The popup is given the current rate to show.
        VideoSpeedPop.show(getContext(), speed);
    }

    @OnClick(R2.id.view_touch)
    public void onClickView() {
        // Posts an event with no payload; the tools visibility change itself is handled by other
        // subscribers.
        RxBus.getDefault().post(new PictureDetailToolsVisibilityBus());
    }

    @OnClick(R2.id.iv_volume)
    public void onClickVolume() {
        // The temporary cache holds the mute state; the player manager and the icon are updated to
        // match it.
        boolean isMute = CacheTemporarySDK.get("IBase_Temporary_video_mute", Boolean.class);
        if (isMute) {
            GSYVideoManager.instance().setNeedMute(false);
            CacheTemporarySDK.put("IBase_Temporary_video_mute", false);
        } else {
            GSYVideoManager.instance().setNeedMute(true);
            CacheTemporarySDK.put("IBase_Temporary_video_mute", true);
        }
        setVolumeIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (video != null) {
            video.release();
            video.onVideoPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Leaving the view stops any playback through `resetVideo`.
        super.onDestroyView();
        resetVideo();
    }

    @Override
    public void onPause() {
        // Pausing also resets the speed to 1. Clearing the decoded flag means a locked item asks
        // for the password again when it comes back, and the lock cover is reapplied to match.
        super.onPause();
        if (picture == null) {
            return;
        }
        pauseVideo();
        picture.setTemporaryDeCode(false);
        if (picture.isLock()) {
            setLockLayout(true);
        } else {
            setLockLayout(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume may restart playback, subject to the lock, capacity and auto-play checks in
        // `resumeAutoPlay`.
        resumeAutoPlay();
    }

    @OnTouch(R2.id.view_touch)
    public boolean onTouchView(MotionEvent motionEvent) {
        // On finger up or cancel during fast-forward, the animation stops and the saved `speed` is
        // restored. Returning true consumes the event so it does not also count as a tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            if (layout_fast_forward.getVisibility() == View.VISIBLE) {
                if (fastForwardAnimation != null) {
                    fastForwardAnimation.stop();
                }
                video.setSpeed(speed);
                layout_fast_forward.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    public final void pauseVideo() {
        if (video != null && video.isInPlayingState()) {
            // The rate is dropped back to 1 before pausing, so playback never resumes fast.
            speed = 1.0f;
            setSpeed(1.0f);
            video.onVideoPause();
        }
    }

    public void resetVideo() {
        // Acts only in a playing state. After resetting, it feeds PAUSE into the state listener,
        // which hides the bar and informs `PicturePreviewUtils`, then hides the surface so the
        // cover shows.
        if (video != null && video.isInPlayingState()) {
            speed = 1.0f;
            setSpeed(1.0f);
            video.onVideoReset();
            if (stateUiListener != null) {
                stateUiListener.onStateChanged(GSYVideoView.CURRENT_STATE_PAUSE);
            }
            video.setSurfaceVisibility(View.GONE);
        }
    }

    /**
     * 设置倍速
     */
    public void setSpeed(float speed) {
        // At 1.0 the speed icon is shown; any other rate shows a label instead, e.g. 1.5 shows
        // "1.5x".
        this.speed = speed;
        if (video != null) {
            video.setSpeed(speed);
        }
        if (tv_speed != null) {
            if (speed == 1.0f) {
                tv_speed.setVisibility(View.GONE);
                iv_speed.setVisibility(View.VISIBLE);
            } else {
                tv_speed.setText(speed + "x");
                tv_speed.setVisibility(View.VISIBLE);
                iv_speed.setVisibility(View.GONE);
            }
        }
    }

    public final void setThumb() {
        // Does nothing without an item; otherwise uses the 200dp-frame URL, falling back to the
        // real URL when empty.
        if (picture == null) {
            return;
        }
        String realUrl = picture.getRealUrl();
        String thumbUrl = QiniuHelper.withFrameWidth(realUrl, DisplayUtils.dip2px(200));
        if (TextUtils.isEmpty(thumbUrl)) {
            thumbUrl = realUrl;
        }
        video.setThumb(thumbUrl);
    }

    public final void setThumb2() {
        // Sets the second cover from the first-frame URL, but only while `isOpen()` holds.
        if (picture == null) {
            return;
        }
        if (isOpen()) {
            String realUrl = picture.getRealUrl();
            String thumbUrl = QiniuHelper.withFirstFrame(realUrl);
            if (TextUtils.isEmpty(thumbUrl)) {
                thumbUrl = realUrl;
            }
            video.setThumb2(thumbUrl);
        }
    }

    public final void setVolumeIcon() {
        // The cached flag wins: the manager is changed only when it disagrees with the cache.
        boolean isMute = CacheTemporarySDK.get("IBase_Temporary_video_mute", Boolean.class);
        if (isMute) {
            iv_volume.setImageResource(R.drawable.icon_menu_mute);
        } else {
            iv_volume.setImageResource(R.drawable.icon_menu_volume);
        }
        if (isMute != GSYVideoManager.instance().isNeedMute()) {
            GSYVideoManager.instance().setNeedMute(isMute);
        }
    }

    public final void showBottomView() {
        // Mirror of `hideBottomView`: animates to 0 from the current translation over 200 ms and
        // cancels a running hide when it starts.
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        showAnimator = ObjectAnimator.ofFloat(ll_bottom, "translationY", ll_bottom.getTranslationY(), 0);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (hideAnimator != null) {
                    hideAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        showAnimator.setDuration(200);
        showAnimator.start();
    }

    /**
     * 开关满足的情况下，继续播放视频
     */
    public void resumeAutoPlay() {
        // Stops at a locked item, then at a capacity refusal. Otherwise it restarts from a reset
        // only when `isOpen()` and the auto-play setting both hold, and refreshes the second cover
        // whenever `isOpen()` holds.
        if (picture != null && picture.isLock()) {
            return;
        }
        boolean isRefuse = checkCapacity(false);
        if (isRefuse) {
            return;
        }
        if (isOpen() && CacheSDK.get("video_auto_play", Boolean.class)) {
            resetVideo();
            video.startPlayLogic();
        }
        if (isOpen()) {
            setThumb2();
        }
    }

    public final void setLockLayout(boolean isLock) {
        // Locking pauses the player and blurs the real URL into the cover; unlocking only hides
        // the cover.
        layout_lock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        if (isLock) {
            pauseVideo();
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, picture.getRealUrl(), 25, 25);
        }
    }
}
