/*
 * Plays one video item of a swipeable picture preview and keeps its bottom control bar, speed,
 * mute and covers in step with the rest of the preview. initData reads the item's url, title and
 * position from the arguments and sets up the player source and covers. initView applies cached
 * playback preferences and parks the bar below the screen. initListener subscribes to RxBus events
 * and player callbacks; most handlers act only when this item's position equals the shared
 * PicturePreviewUtils curPosition, so the other pages kept alive ignore them. onPause pauses,
 * onDestroyView resets and onDestroy releases the player.
 */
package com.base.picture.fragment;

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

import com.base.base.BaseFragment;
import com.base.bus.VideoResultBus;
import com.base.bus.VideoSpeedBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.picture.bean.PicturePreview;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailPositionBus;
import com.base.picture.bus.PictureDetailStatusBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.bus.PictureHorizontalBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.VideoSpeedPop;
import com.base.utils.DisplayUtils;
import com.base.utils.VideoUtils;
import com.base.video.PictureGSYVideoPlayer;
import com.base.video.VideoActivity;
import com.base.widget.TouchPadView;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.yanxuwen.dragview.DrawData;

import app.common.image.QiniuHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PictureVideoFragment extends BaseFragment {
    @BindView(3452)
    public PictureGSYVideoPlayer video;
    @BindView(3456)
    public SeekBar progressBar;
    @BindView(3077)
    public View ll_bottom;
    @BindView(2998)
    public ImageView iv_fast_forward;
    @BindView(3047)
    public View layout_fast_forward;
    @BindView(3019)
    public ImageView iv_volume;
    @BindView(3015)
    public ImageView iv_speed;
    @BindView(3061)
    public View layout_seek_time;
    @BindView(3362)
    public TouchPadView touchPadView;
    @BindView(3425)
    public TextView tv_seek_current;
    @BindView(3427)
    public TextView tv_seek_total;
    @BindView(3432)
    public TextView tv_speed;

    /**
     * Kept so resetVideo can call it directly with the pause state, which hides the bottom bar
     * even though no real state change arrives from the player.
     */
    private GSYStateUiListener gsyStateUiListener;
    private String url;
    private String title;
    private int position;
    /**
     * The user-chosen rate; long-press fast-forward starts only while this is 1 and puts this
     * value back on release.
     */
    private float speed = 1f;//播放速度
    /**
     * Last result from the landscape player, whose bitmap and seekTo are used up later in
     * onPrepared.
     */
    private VideoResultBus videoResultBus;
    /**
     * Bottom margin in px that lifts the bar above a navigation bar, 0 when there is none.
     */
    private int navigationHeight;
    /**
     * Offset in px that pushes the bar fully off-screen: bar height plus navigationHeight, known
     * only after layout.
     */
    private int translationY;

    private AnimationDrawable animationFastForward;
    private ObjectAnimator bottomHideAnim;
    private ObjectAnimator bottomShowAnim;


    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_video;
    }

    @Override
    public void initData() {
        super.initData();
        // The position read here is this item's index in the preview and is compared with
        // curPosition throughout.
        DrawData drawData = new DrawData(getArguments());
        position = drawData.getPosition();
        if (drawData.getData() != null) {
            // A wrong data type is caught and leaves url null, so the empty check below skips all
            // player setup.
            try {
                url = (String) ((PicturePreview) drawData.getData()).getUrl();
                title = ((PicturePreview) drawData.getData()).getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no url nothing is set up; onResume and onPause make the same check before touching
        // the player.
        if (TextUtils.isEmpty(url)){
            return;
        }
        //网络视频
        boolean isNet = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();

        VideoUtils.preloadingVideo(url);

        // Tags the player with this item's index.
        video.setPlayPosition(position);
        video.setBottomMaskVisibility(View.GONE);

        // The width thumbnail is always set; the first-frame cover only when the drag status is
        // open.
        setThumb();
        setThumb2();

        if (isNet) {
            video.setUp(VideoUtils.getUrl(url), false, "");
        } else {
            video.setUp("file://" + url, false, "");
        }
    }

    /**
     * Builds a 200dp-wide frame thumbnail; when the helper returns empty the raw url is used as
     * the cover.
     */
    private void setThumb(){
        //第一张图片
        String url1 = QiniuHelper.withFrameWidth(this.url, DisplayUtils.dip2px(200));
        if (TextUtils.isEmpty(url1)) {
            url1 = this.url;
        }
        video.setThumb(url1);
    }

    /**
     * Sets the first-frame cover only while isOpen holds; the status bus handler and onResume call
     * it again, so it is filled in once the state turns open.
     */
    private void setThumb2(){
        if (!isOpen()){
            return;
        }
        //第一帧
        String url2 = QiniuHelper.withFirstFrame(url);
        if (TextUtils.isEmpty(url2)) {
            url2 = url;
        }
        video.setThumb2(url2);
    }

    /**
     * Only a stored value of exactly 1 counts as open.
     */
    private boolean isOpen(){
        // Nothing cached yet reads as 0.
        return CacheTemporarySDK.get("IBase_Temporary_picture_drag_status", Integer.class) == 1;
    }

    @Override
    public void initView() {
        super.initView();
        video.setNeedShowWifiTip(false);

        // With picture_next on, looping is off and the player is kept at completion so
        // AUTO_COMPLETE can post PictureDetailNextBus and move to the next item; otherwise looping
        // follows video_loop_play.
        if (CacheSDK.get("picture_next", Boolean.class)){
            video.setLooping(false);
            video.mNotReleaseWhenComplete = true;
        }else{
            video.setLooping(CacheSDK.get("video_loop_play", Boolean.class));
            video.mNotReleaseWhenComplete = false;
        }

        // isAutoPlay is only ever set to true here, never cleared.
        if (CacheSDK.get("video_auto_play", Boolean.class)){
            video.isAutoPlay = true;
        }

        // Posted so the bar has been measured; e.g. a 48px navigation bar minus 7dp at density 3
        // (21px) gives a 27px margin, and a 150px bar then starts at translationY 177, hidden
        // below the screen.
        ll_bottom.post(new Runnable() {
            @Override
            public void run() {
                navigationHeight = DisplayUtils.isNavigationBarExist(getActivity()) ? DisplayUtils.getNavigationHeight(getContext()) - DisplayUtils.dip2px(7) : 0;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams();
                marginLayoutParams.bottomMargin = navigationHeight;
                ll_bottom.setLayoutParams(marginLayoutParams);

                translationY = ll_bottom.getHeight() + navigationHeight;
                ll_bottom.setTranslationY(translationY);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every subscription observes on the main thread because each handler touches views; all
        // are collected in one composite.
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(PictureDetailStatusBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PictureDetailStatusBus>() {
            @Override
            public void accept(final PictureDetailStatusBus bus) throws Exception {
                if (bus != null) {
                    // Status 1 for the current page refreshes the first-frame cover, since the
                    // drag status may have just turned open, and starts playback if auto-play is
                    // on.
                    if (position == PicturePreviewUtils.getInstance().curPosition && bus.status == 1) {
                        if (TextUtils.isEmpty(url)){
                            return;
                        }
                        setThumb2();

                        //自动播放
                        if (CacheSDK.get("video_auto_play", Boolean.class)){
                            video.startPlayLogic();
                        }
                    }
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(PictureDetailPositionBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PictureDetailPositionBus>() {
            @Override
            public void accept(final PictureDetailPositionBus bus) throws Exception {
                // No curPosition check here: any page other than this one resets this player, so
                // swiping away stops it.
                if (bus.position != position) {
                    resetVideo();
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(PictureDetailToolsVisibilityBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PictureDetailToolsVisibilityBus>() {
            @Override
            public void accept(final PictureDetailToolsVisibilityBus bus) throws Exception {
                if (bus != null) {
                    // Only the current page animates its bar in or out.
                    if (position == PicturePreviewUtils.getInstance().curPosition) {
                        if (bus.isShowTools) {
                            showBottomView();
                        } else {
                            hideBottomView();
                        }
                    }
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(PictureHorizontalBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PictureHorizontalBus>() {
            @Override
            public void accept(final PictureHorizontalBus bus) throws Exception {
                //监听横竖屏
                if (bus != null) {
                    // Hands the current playback position and speed to the landscape screen so it
                    // carries on from the same point.
                    if (position == PicturePreviewUtils.getInstance().curPosition) {
                        VideoActivity.start(getActivity(), url,title, video.getCurrentPositionWhenPlaying(), video.getSpeed(), true);
                    }
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(VideoSpeedBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoSpeedBus>() {
            @Override
            public void accept(final VideoSpeedBus bus) throws Exception {
                if (bus != null) {
                    if (position == PicturePreviewUtils.getInstance().curPosition) {
                        setSpeed(bus.getSpeed());
                    }
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(VideoResultBus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoResultBus>() {
            @Override
            public void accept(final VideoResultBus bus) throws Exception {
                //监听横竖屏
                if (bus != null) {
                    if (position == PicturePreviewUtils.getInstance().curPosition) {
                        // The previous result's bitmap is recycled before the reference is
                        // replaced, once the covers are back on the item's own thumbnails, so no
                        // view keeps drawing it; a bitmap cover set below belongs to the new result.
                        if (videoResultBus != null && videoResultBus.bitmap != null && !videoResultBus.bitmap.isRecycled()){
                            setThumb();
                            setThumb2();
                            videoResultBus.bitmap.recycle();
                            videoResultBus.bitmap = null;
                        }
                        // Stored so onPrepared can apply its seekTo and, later, recycle its
                        // bitmap.
                        videoResultBus = bus;
                        //暂停与播放
                        if (video.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE){
                            video.onVideoResume();
                        }else{
                            video.startPlayLogic();
                        }
                        //设置速度
                        setSpeed(bus.speed);
                        //设置封面
                        if (bus.bitmap != null){
                            video.setThumb(bus.bitmap);
                            video.setThumb2(bus.bitmap);
                            video.setSurfaceVisibility(View.GONE);
                        }
                    }
                }
            }
        }));

        // Only onPrepared is overridden; the sample callback supplies the rest.
        video.setVideoAllCallBack(new GSYSampleCallBack(){
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Each prepare pushes the cached mute flag to the player manager and updates the
                // icon.
                setVolumeIcon();

                // A landscape player result can carry a start position; it is applied once, after
                // the player is prepared, because seeking earlier would be lost. Setting seekTo to
                // -1 stops a later prepare from seeking again. The surface comes back only here,
                // so the frozen bitmap cover stays in view until the seek is done, and only then
                // are the covers put back on the item's own thumbnails and the bitmap recycled.
                if (videoResultBus != null && videoResultBus.seekTo > 0){
                    video.seekTo(videoResultBus.seekTo);
                    video.setSurfaceVisibility(View.VISIBLE);
                    videoResultBus.seekTo = -1;
                    if (videoResultBus.bitmap != null && !videoResultBus.bitmap.isRecycled()){
                        setThumb();
                        setThumb2();
                        videoResultBus.bitmap.recycle();
                        videoResultBus.bitmap = null;
                    }
                }
            }
        });

        video.setGSYStateUiListener(gsyStateUiListener = new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // The shared helper hears every state first, whatever this fragment does next.
                PicturePreviewUtils.getInstance().onVideoStateChanged(state);

                switch (state){
                    case GSYVideoView.CURRENT_STATE_PLAYING:
                        // Playing shows the bar, but snaps it into place only while tools are
                        // shown globally; otherwise it stays off-screen.
                        ll_bottom.setVisibility(View.VISIBLE);
                        if (PicturePreviewUtils.getInstance().isShowTools && ll_bottom.getTranslationY() != 0){
                            ll_bottom.setTranslationY(0);
                        }
                        break;
                    case GSYVideoView.CURRENT_STATE_PAUSE:
                        // Pausing hides the bar entirely, which is also what resetVideo relies on.
                        ll_bottom.setVisibility(View.GONE);
                        break;
                    case GSYVideoView.CURRENT_STATE_AUTO_COMPLETE:
                        // The next-item event is posted only when picture_next is on, matching the
                        // no-loop setup in initView.
                        if (CacheSDK.get("picture_next", Boolean.class)){
                            RxBus.getDefault().post(new PictureDetailNextBus());
                        }
                        break;
                }
            }
        });
        video.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(final long progress, long secProgress, long currentPosition, long duration) {
                // Progress may arrive off the main thread, so it is posted to the bar; the null
                // check covers a view already unbound.
                progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressBar!=null){
                            progressBar.setProgress((int) progress);
                        }
                    }
                });
            }
        });
        // The custom bar is forwarded to the player's own seek handlers, so dragging it seeks the
        // video.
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
        // The touch pad drags the same progressBar and shows a time overlay while dragging.
        touchPadView.setListener(progressBar, new TouchPadView.Listener() {
            @Override
            public void onMoveTrackingTouch(int value) {
                progressBar.setProgress(value);
                // The value is treated as a percentage: 25 on a 120000 ms video gives 30000 ms,
                // shown as 00:30.
                tv_seek_current.setText(CommonUtil.stringForTime(value * video.getDuration() / 100));
                tv_seek_total.setText(CommonUtil.stringForTime(video.getDuration()));
            }
            @Override
            public void onStartTrackingTouch() {
                // Tracking starts and stops on progressBar, so the seek on release uses the bar's
                // final value.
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

    @Override
    public void setStatusBar() {

    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Long press plays at 3x only at normal speed and while playing; it returns false, leaving the
     * event unconsumed.
     */
    @OnLongClick(3459)
    public boolean onClickLongView(){
        if (speed == 1f && video.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING){
            layout_fast_forward.setVisibility(View.VISIBLE);
            // The icon's drawable must be an AnimationDrawable or this cast fails.
            animationFastForward = (AnimationDrawable) iv_fast_forward.getDrawable();
            animationFastForward.start();
            video.setSpeed(3);
        }
        return false;
    }

    @OnClick(3009)
    public void onClickPause(){
        // Pausing is skipped unless the player is in a playing state.
        if (video != null && video.isInPlayingState()) {
            video.onVideoPause();
        }
    }

    @OnClick(3459)
    public void onClickView(){
        // Posts the tools visibility event that the handler in initListener answers with
        // showBottomView or hideBottomView.
        RxBus.getDefault().post(new PictureDetailToolsVisibilityBus());
    }

    @OnClick({3015, 3432})
    public void onClickSpeed(){
        // The popup opens showing the current speed.
        VideoSpeedPop.show(getContext(), speed);
    }

    @OnClick(3019)
    public void onClickVolume(){
        // Flips the temporary mute flag and the manager's mute together, then refreshes the icon.
        boolean flag = CacheTemporarySDK.get("IBase_Temporary_video_mute", Boolean.class);
        if (flag){
            GSYVideoManager.instance().setNeedMute(false);
            CacheTemporarySDK.put("IBase_Temporary_video_mute", false);
        }else{
            GSYVideoManager.instance().setNeedMute(true);
            CacheTemporarySDK.put("IBase_Temporary_video_mute", true);
        }
        setVolumeIcon();
    }

    @OnTouch(3459)
    public boolean onTouchView(MotionEvent event){

        // Release or cancel ends fast-forward: the animation stops, the saved speed (1, since
        // fast-forward starts only at 1) is restored and the event is consumed; all other touches
        // pass through.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            if (layout_fast_forward.getVisibility() == View.VISIBLE){
                if (animationFastForward != null){
                    animationFastForward.stop();
                }
                video.setSpeed(speed);
                layout_fast_forward.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /**
     * The cached flag decides the icon; the manager's mute is changed only when it differs from
     * that flag.
     */
    private void setVolumeIcon(){
        boolean mute = CacheTemporarySDK.get("IBase_Temporary_video_mute", Boolean.class);
        if (mute){
            iv_volume.setImageResource(R.drawable.icon_menu_mute);
        }else{
            iv_volume.setImageResource(R.drawable.icon_menu_volume);
        }
        if (mute != GSYVideoManager.instance().isNeedMute()){
            GSYVideoManager.instance().setNeedMute(mute);
        }
    }

    /**
     * Stores the rate, applies it if the player is bound, and swaps the icon for a text label when
     * not 1, e.g. 1.5f shows "1.5x" and 2f shows "2.0x".
     */
    public void setSpeed(float speed){
        this.speed = speed;

        if (video != null){
            video.setSpeed(speed);
        }

        if (tv_speed != null){
            if (speed == 1){
                tv_speed.setVisibility(View.GONE);
                iv_speed.setVisibility(View.VISIBLE);
            }else{
                tv_speed.setText(speed+"x");
                tv_speed.setVisibility(View.VISIBLE);
                iv_speed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here stops playback before the views go away; the player itself is released in
        // onDestroy.
        resetVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (video != null){
            video.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(url)){
            return;
        }

        // Coming back only restarts playback when the drag status is open and auto-play is on.
        if (isOpen() && CacheSDK.get("video_auto_play", Boolean.class)){
            video.startPlayLogic();
        }
        if (isOpen()){
            setThumb2();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (TextUtils.isEmpty(url)){
            return;
        }
        // Leaving the screen pauses playback and sets speed back to 1.
        pauseVideo();
    }

    /**
     * 　　* 释放video
     */
    private void resetVideo(){
        // Runs only while playing: speed back to 1, the player reset, the bar hidden through the
        // stored listener and the surface hidden so the cover shows.
        if (video != null&&video.isInPlayingState()){
            speed = 1f;

            setSpeed(speed);
            video.onVideoReset();

            if (gsyStateUiListener!=null){
                gsyStateUiListener.onStateChanged(GSYVideoView.CURRENT_STATE_PAUSE);
            }
            video.setSurfaceVisibility(View.GONE);
        }
    }

    /**
     * 　　* 暂停video
     */
    private void pauseVideo(){
        if (video != null&&video.isInPlayingState()){
            // Pausing also drops any custom speed back to 1.
            speed = 1f;

            setSpeed(speed);
            video.onVideoPause();
        }
    }

    private void hideBottomView() {
        // A running hide animation is left alone; a new one starts from the bar's current offset,
        // and on start it cancels any show animation, so the latest request wins.
        if (bottomHideAnim != null && bottomHideAnim.isRunning()) return;

        bottomHideAnim = ObjectAnimator.ofFloat(ll_bottom, "translationY", ll_bottom.getTranslationY(), DisplayUtils.dip2px(translationY));
        bottomHideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (bottomShowAnim !=null){
                    bottomShowAnim.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bottomHideAnim.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Both bar animations last 200 ms.
        bottomHideAnim.setDuration(200);
        bottomHideAnim.start();
    }

    private void showBottomView() {
        // Mirrors hideBottomView: skips while running, slides the bar to 0 and cancels a hide
        // animation once it starts.
        if (bottomShowAnim != null && bottomShowAnim.isRunning()) return;

        bottomShowAnim = ObjectAnimator.ofFloat(ll_bottom, "translationY", ll_bottom.getTranslationY(), 0);
        bottomShowAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (bottomHideAnim !=null){
                    bottomHideAnim.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bottomShowAnim.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bottomShowAnim.setDuration(200);
        bottomShowAnim.start();

    }
}
