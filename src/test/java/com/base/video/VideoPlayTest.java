package com.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.module.base.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Video screen: a video plays from its path and the screen hands back the position when it closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void videoPlaysInTheVideoScreen() throws Exception {
        MediaTestSupport.started();
        File video = MediaTestSupport.video();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.start(host, video.getAbsolutePath(), "clip", 0, 1, true);
        Intent next = shadowOf(host).getNextStartedActivity();
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        MyStandardGSYVideoPlayer player = screen.findViewById(R.id.videoplayer);

        assertNotNull(MediaTestSupport.await(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING));
        assertTrue(player.getDuration() > 900);

        player.getBackButton().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(1f, shadowOf(screen).getResultIntent().getFloatExtra(VideoActivity.EXTRA_SPEED, 0), 0f);
    }
}
