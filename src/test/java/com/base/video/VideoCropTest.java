/*
 * Runs the crop tool end to end. cropVideo starts the crop screen; the test picks the ratio at
 * position 1 and checks that the crop rectangle is square. It then confirms and waits for the
 * result in the toolbox folder. ffprobe must report the output as 48 by 48, because the 64x48
 * source limits a square to its height.
 */
package com.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.videocrop.VideoCropActivity;
import com.module.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.club.picture.util.PictureFolderUtils;
import app.video.edit.VideoCropper;

/** Crop: the crop screen hands back the chosen rectangle and the tool crops the video to it with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoCropTest {

    @Test
    public void cropScreenReturnsTheRectangleAndTheVideoIsCropped() throws Exception {
        MediaTestSupport.started();
        File video = MediaTestSupport.video();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoCropper.cropVideo(host, video.getAbsolutePath());
        // The crop screen is built from the intent that cropVideo started, so it receives the
        // video path.
        Intent next = shadowOf(host).getNextStartedActivity();
        VideoCropActivity screen = Robolectric.buildActivity(VideoCropActivity.class, next).setup().visible().get();
        RecyclerView ratios = screen.findViewById(R.id.recyclerview);
        // The test waits for the ratio list to bind position 1 before clicking it.
        assertNotNull(MediaTestSupport.await(() -> ratios.findViewHolderForAdapterPosition(1)));
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        RectF rect = screen.cropImageView.getActualCropRect();
        // The crop rectangle's width and height may differ by at most one pixel.
        assertEquals(rect.width(), rect.height(), 1f);

        screen.findViewById(R.id.tv_right).performClick();
        // This is the same toolbox folder that the tool writes into, resolved through
        // PictureFolderUtils.
        File toolbox = new File(PictureFolderUtils.createFolder(2, "工具箱"));
        File out = MediaTestSupport.await(() -> MediaTestSupport.output(toolbox));
        assertNotNull(out);
        String[] info = MediaTestSupport.probe(out);
        assertEquals(info[0], info[1]);
        // The height of the 64x48 source caps the square at 48.
        assertEquals("48", info[1]);
    }
}
