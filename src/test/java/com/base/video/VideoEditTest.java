/*
 * Checks the edit tools on a one-second test clip. cutVideo and convertVideoToGif open the edit
 * screen, and pickSpan sets the span's start and confirms it. The test then waits for the result
 * in the toolbox folder and checks the cut's length or the GIF header. The third test feeds the
 * operation menu a file with no readable length and expects its first two items to start no
 * screen.
 */
package com.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.module.club.pop.ConvertGifPop;
import com.base.pop.ListPop;
import com.base.videoedit.VideoEditActivity;
import com.module.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.club.picture.util.PictureFolderUtils;
import app.video.edit.VideoCutHelper;
import app.video.edit.VideoGifConverter;
import club.oblenex.menu.VideoOperationMenu;

/** Edit: the edit screen picks a span, then the tools cut it out or turn it into a GIF with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    /**
     * These fields are set fresh before each test, so each test has its own clip and host
     * activity.
     */
    private File video;
    private FragmentActivity host;
    private File toolbox;

    @Before
    public void started() throws Exception {
        MediaTestSupport.started();
        video = MediaTestSupport.video();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        toolbox = new File(PictureFolderUtils.createFolder(2, "工具箱"));
    }

    /**
     * The start seek bar's progress is set directly and tv_right is clicked. The value is passed
     * in milliseconds.
     */
    private void pickSpan(int startMillis) {
        Intent next = shadowOf(host).getNextStartedActivity();
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, next).setup().get();
        ((SeekBar) screen.findViewById(R.id.sb_edit_start)).setProgress(startMillis);
        screen.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void cutKeepsTheChosenSpan() throws Exception {
        VideoCutHelper.cutVideo(host, video.getAbsolutePath());
        pickSpan(400);
        File out = MediaTestSupport.await(() -> MediaTestSupport.output(toolbox));
        assertNotNull(out);
        // Starting at 400 ms in a 1000 ms clip leaves 0.6 s, and the check allows up to 0.15 s
        // either way.
        assertEquals(0.6, Double.parseDouble(MediaTestSupport.probe(out)[2]), 0.15);
    }

    @Test
    public void convertMakesAGif() throws Exception {
        VideoGifConverter.convertVideoToGif(host, video.getAbsolutePath());
        pickSpan(500);
        // ConvertGifPop is found by walking the host's decor view, since it is attached there and
        // not started as a screen.
        ConvertGifPop pop = MediaTestSupport.await(() -> find((ViewGroup) host.getWindow().getDecorView()));
        assertNotNull(pop);
        RecyclerView options = pop.findViewById(R.id.recyclerview);
        assertNotNull(MediaTestSupport.await(() -> options.findViewHolderForAdapterPosition(0)));
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        File out = MediaTestSupport.await(() -> MediaTestSupport.output(toolbox));
        assertNotNull(out);
        byte[] head = Files.readAllBytes(out.toPath());
        // A GIF file starts with the bytes "GIF8", which shows ffmpeg wrote a GIF and not another
        // format.
        assertEquals("GIF8", new String(head, 0, 4));
    }

    @Test
    public void menuToolsRefuseAVideoWithNoReadableLength() throws Exception {
        File broken = new File(video.getParentFile(), "broken.mp4");
        // The file is 16 zero bytes with nothing registered for it in the retriever shadow, so no
        // duration can be read from it.
        Files.write(broken.toPath(), new byte[16]);
        for (int item = 0; item < 2; item++) {
            VideoOperationMenu.showOperationMenu(host, broken.getAbsolutePath());
            ListPop menu = MediaTestSupport.await(() -> findMenu((ViewGroup) host.getWindow().getDecorView()));
            assertNotNull(menu);
            // The loop index is copied into an effectively final local, so the lambda below can
            // use it.
            int position = item;
            assertNotNull(MediaTestSupport.await(() -> menu.recyclerview.findViewHolderForAdapterPosition(position)));
            menu.recyclerview.findViewHolderForAdapterPosition(position).itemView.performClick();
            // The test waits until the menu has gone. Then no activity must have been started for
            // menu items 0 and 1.
            MediaTestSupport.await(() -> findMenu((ViewGroup) host.getWindow().getDecorView()) == null);
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }

    /**
     * Searches the view tree depth first and returns the first ListPop it finds, or null if there
     * is none.
     */
    private static ListPop findMenu(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListPop) return (ListPop) child;
            if (child instanceof ViewGroup) {
                ListPop pop = findMenu((ViewGroup) child);
                if (pop != null) return pop;
            }
        }
        return null;
    }

    /**
     * Searches the view tree depth first, in the same way as findMenu, but for ConvertGifPop.
     */
    private static ConvertGifPop find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ConvertGifPop) return (ConvertGifPop) child;
            if (child instanceof ViewGroup) {
                ConvertGifPop pop = find((ViewGroup) child);
                if (pop != null) return pop;
            }
        }
        return null;
    }
}
