package com.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Video screen: a vault video plays from its path and the screen hands back the position. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void vaultVideoPlaysInTheVideoScreen() throws Exception {
        MediaTestSupport.started();
        File video = MediaTestSupport.video();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.start(host, video.getAbsolutePath(), "clip", 0, 1, false);
        Intent next = shadowOf(host).getNextStartedActivity();
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        MyStandardGSYVideoPlayer player = screen.findViewById(com.module.base.R.id.videoplayer);
        for (int i = 0; i < 200 && player.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(player.getDuration() > 900);
    }
}
