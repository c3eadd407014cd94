/*
 * Plays a cloud video detail page in a player inflated from a stub, or shows a blurred frame when
 * the item is locked. initView inflates the player and shows the full-screen, tool and speed
 * controls. convert points the player at the item's URL and thumbnail, and onViewIdleFirstWindow
 * starts playback unless a capacity prompt is shown. speed holds the playback rate and is pushed
 * to both the player and its label; detaching resets it and the player. The prompt's buy button
 * leads to VideoBuyClickListener.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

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

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.base.utils.UserUtils;
import com.base.utils.VideoUtils;
import com.base.video.DouyinGSYVideoPlayer;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import app.common.image.QiniuHelper;

public class CloudPictureDetailVideoHolder extends CloudPictureDetailBaseHolder {
    public DouyinGSYVideoPlayer videoPlayer;

    /**
     * Current playback rate, 1.0 meaning normal; it is kept even while videoPlayer is null.
     */
    public float speed = 1.0f;

    @BindView(R2.id.viewstub_video)
    public ViewStub viewstub_video;

    @BindView(R2.id.layout_full_screen)
    public View layout_full_screen;

    @BindView(R2.id.layout_speed)
    public View layout_speed;

    @BindView(R2.id.tv_speed)
    public TextView tv_speed;

    @BindView(R2.id.layout_lock)
    public View layout_lock;

    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    public CloudPictureDetailVideoHolder(ViewGroup parentView) {
        super(parentView);
    }

    @Override
    public void convert(CloudPictureBean bean, int position) {
        super.convert(bean, position);
        // True only for well-formed web URLs; anything else, such as a local path, is played as a
        // file on the device.
        boolean isNetWeb = URLUtil.isValidUrl(bean.getRealUrl()) && Patterns.WEB_URL.matcher(bean.getRealUrl()).matches();

        String firstFrameUrl = QiniuHelper.withFirstFrame(bean.getRealUrl());
        final String videoUrl = bean.getRealUrl();

        videoPlayer.setPlayPosition(position);
        // With no first-frame URL, the video URL itself serves as the thumbnail.
        if (TextUtils.isEmpty(firstFrameUrl)) firstFrameUrl = videoUrl;

        if (bean.isLock()) {
            layout_lock.setVisibility(View.VISIBLE);
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock,
                    QiniuHelper.withFrameWidth(getData().getRealUrl(), DisplayUtils.dip2px(200)), 25, 25);
        } else {
            layout_lock.setVisibility(View.GONE);

            videoPlayer.setThumb(firstFrameUrl);
            if (isNetWeb) {
                videoPlayer.setUp(VideoUtils.getUrl(videoUrl), false, "");
            } else {
                videoPlayer.setUp("file://" + videoUrl, false, "");
            }

            // Items with this flag start playing at bind time instead of waiting for
            // onViewIdleFirstWindow.
            if (bean.isTemporaryDeCode()) {
                videoPlayer.startPlayLogic();
            }
        }
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public void initView() {
        super.initView();
        // The stub can be inflated only once, so initView must run only once per holder; convert
        // needs the videoPlayer set here.
        View inflate = viewstub_video.inflate();
        videoPlayer = inflate.findViewById(R.id.video);
        videoPlayer.setNeedShowWifiTip(false);
        videoPlayer.setLooping(CacheSDK.get("video_loop_play", Boolean.class));

        layout_full_screen.setVisibility(View.VISIBLE);
        layout_tool.setVisibility(View.VISIBLE);
        layout_speed.setVisibility(View.VISIBLE);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The null checks let this run before initView or after unbinding. Exactly 1.0 shows the
        // default white label; any other rate shows its number in blue, e.g. 1.5 gives "1.5x" plus
        // the fixed suffix.
        if (videoPlayer != null) {
            videoPlayer.setSpeed(speed);
        }
        if (tv_speed != null) {
            if (speed == 1.0f) {
                tv_speed.setText(R.string.club_oblenex_speed);
                tv_speed.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_speed.setText(speed + "x 倍数");
                tv_speed.setTextColor(context.getResources().getColor(R.color.bg_blue));
            }
        }
    }

    public boolean showCapacityTip(boolean isFeatures) {
        // Same rule and return value as the image holder's prompt; only the second message and the
        // confirm listener differ.
        if (!UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
            IMyService myService = ArouterUtils.getMyService();

            String content = isFeatures ? "容量不足无法使用此功能，请及时补充容量包或者购买VIP" : "容量不足无法播放视频，请及时补充容量包或者购买VIP";

            new CommonPop.Builder(context)
                    .setContent(content)
                    .setConfirmButton(R.string.buy)
                    .setCancelButton(R.string.i_konw)
                    .setOnConfirmListener(new VideoBuyClickListener(this, myService))
                    .show();
            return true;
        }
        return false;
    }

    @Override
    @CallSuper
    public void onViewDetachedFromWindow() {
        // Restores normal speed and resets the player when the page leaves the window, so the next
        // bind starts fresh.
        super.onViewDetachedFromWindow();
        if (videoPlayer != null) {
            speed = 1.0f;
            setSpeed(1.0f);
            videoPlayer.onVideoReset();
            videoPlayer.setSurfaceVisibility(View.GONE);
        }
    }

    @Override
    public void onViewIdleFirstWindow() {
        super.onViewIdleFirstWindow();
        // Locked items never autoplay; unlocked ones start only when no capacity prompt was shown.
        if (!getData().isLock()) {
            if (showCapacityTip(false)) return;
            videoPlayer.startPlayLogic();
        }
    }
}
