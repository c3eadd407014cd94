/*
 * Shows one video item of the detail list in a player inflated from a stub, with fullscreen, speed
 * and tool controls, or a blurred first-frame cover when the item is locked. initView creates the
 * player and sets its options, and convert relies on it to set the cover and source and maybe
 * start playback. setSpeed keeps the player and the speed label in step. The attach callbacks
 * reset the player on detach and start it when the page settles, skipping both for locked items.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.BindView;

import com.base.bean.PictureBaseBean;
import com.base.cache.CacheSDK;
import com.base.utils.GlideUtils;
import com.base.utils.VideoUtils;
import com.base.video.DouyinGSYVideoPlayer;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import app.common.image.QiniuHelper;

public class PictureDetailVideoHolder extends PictureDetailBaseHolder<PictureBaseBean> {
    @BindView(R2.id.tv_speed)
    public TextView tv_speed;//倍速文字
    @BindView(R2.id.viewstub_video)
    public ViewStub viewstub_video;//视频布局
    @BindView(R2.id.layout_full_screen)
    public View layout_full_screen;//全屏按钮
    @BindView(R2.id.layout_speed)
    public View layout_speed;//倍速按钮
    @BindView(R2.id.layout_lock)
    public View layout_lock;//加锁布局
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;//加锁时的模糊图
    public float speed = 1.0f;
    public DouyinGSYVideoPlayer player;


    public PictureDetailVideoHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void convert(PictureBaseBean bean, int position) {
        super.convert(bean, position);
        boolean isWebUrl = URLUtil.isValidUrl(bean.getRealUrl()) && Patterns.WEB_URL.matcher(bean.getRealUrl()).matches();
        String firstThumbUrl = QiniuHelper.withFirstFrame(bean.getRealUrl());
        String realUrl = bean.getRealUrl();
        // player is set in initView, which must have run before convert.
        player.setPlayPosition(position);

        // When no first-frame URL comes back, the video URL itself serves as the cover.
        if (TextUtils.isEmpty(firstThumbUrl)) {
            firstThumbUrl = realUrl;
        }
        if (bean.isLock()) {
            // 加锁
            layout_lock.setVisibility(View.VISIBLE);
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, firstThumbUrl, 25, 25);
        }else {
            layout_lock.setVisibility(View.GONE);
            // 设置视频封面图
            player.setThumb(firstThumbUrl);
            if (isWebUrl) {
                player.setUp(VideoUtils.getUrl(realUrl), false, "");
            } else {
                player.setUp("file://" + realUrl, false, "");
            }

            if (bean.isTemporaryDeCode()) {
                //临时解密时直接自动播放
                player.startPlayLogic();
            }
        }
    }
    public float getSpeed() {
        return speed;
    }

    /**
     * 设置倍数
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setSpeed(speed);
        }
        if (tv_speed != null) {
            // 1.0 shows the default label in white; any other value shows the number, so 1.5f
            // gives "1.5x 倍数" in blue.
            if (speed == 1.0f) {
                tv_speed.setText(R.string.club_oblenex_speed);
                tv_speed.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_speed.setText(speed + "x 倍数");
                tv_speed.setTextColor(context.getResources().getColor(R.color.bg_blue));
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The stub inflates only once, so this method must run only once per holder.
        View contentView = viewstub_video.inflate();
        player = contentView.findViewById(R.id.video);
        //不显示WiFi提示
        player.setNeedShowWifiTip(false);
        //设置循环播放模式
        player.setLooping((boolean) CacheSDK.get("video_loop_play", Boolean.class));
        layout_full_screen.setVisibility(View.VISIBLE);
        layout_tool.setVisibility(View.VISIBLE);
        layout_speed.setVisibility(View.VISIBLE);
    }


    @CallSuper
    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Locked items were never set up on the player, so there is nothing to reset.
        if (getData().isLock()) {
            return;
        }
        if (player != null) {
            // Speed goes back to 1.0 so the next attach starts at normal speed, and the video
            // surface is hidden.
            speed = 1.0f;
            setSpeed(1.0f);
            player.onVideoReset();
            player.setSurfaceVisibility(View.GONE);
        }
    }


    @Override
    public void onViewIdleFirstWindow() {
        super.onViewIdleFirstWindow();
        // Locked items have no source set, so playback starts only for unlocked ones.
        if (getData().isLock()) {
            return;
        }
        player.startPlayLogic();
    }


}
