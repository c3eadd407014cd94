/*
 * Two Robolectric tests. The first picks one video file, imports it into a freshly named album
 * through PictureImportService, reads the stored item back through PictureListModel, opens
 * VideoActivity on it, waits for the player to report playing, then presses back and checks the
 * result the screen returns. The second checks by reflection that LongPositionSupplier can be used
 * through SimpleBasePlayer's nested PositionSupplier interface, and that a StateSupplier built on
 * null gives null. Model queries and the import run through offMain, which hands the work to
 * StartTest.offMain.
 */
package com.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.service.PictureImportService;
import com.base.utils.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.base.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.club.model.PictureFolderModel2;
import app.club.model.PictureListModel;
import media.player.suppliers.LongPositionSupplier;
import media.player.suppliers.StateSupplier;

/** Video screen: a video imported into the vault plays and the screen hands back the position when it closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void vaultVideoPlaysInTheVideoScreen() throws Exception {
        Application app = MediaTestSupport.started();
        File video = MediaTestSupport.video();
        // System.nanoTime() is added to the album name so each run queries a folder that no
        // earlier run used. blockingFirst waits for the first folder emitted.
        PictureFolderBean album = offMain(() -> new PictureFolderModel2().queryFolder("videos" + System.nanoTime(), null).blockingFirst());
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getAbsolutePath());
        media.setFileName(video.getName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        PictureImportService.startImport(app, album, picked, true);
        // startImport only sends an intent, and Robolectric does not run the service by itself.
        // The test therefore takes the started intent from the application's shadow and drives the
        // service by hand.
        Intent importing = shadowOf(app).getNextStartedService();
        PictureImportService service = Robolectric.buildIntentService(PictureImportService.class, importing).create().get();
        offMain(() -> {
            // onHandleIntent goes through offMain, like the other model work, instead of being
            // called on the main looper.
            service.onHandleIntent(importing);
            return null;
        });
        PictureListModel list = new PictureListModel();
        list.bindFolder(album);
        // Reads the first page of the bound folder, up to 50 items. Only item 0 is used after
        // this.
        List<PictureBean> stored = offMain(() -> list.loadItems(0, 50).blockingFirst());
        String url = stored.get(0).getRealUrl();
        // The stored path must lie under FileUtils.getPath(). This shows the import placed the
        // file under that path rather than keeping the picked file's path.
        assertTrue(url.startsWith(FileUtils.getPath()));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only launches from host. The intent it started is taken from the host's shadow and
        // used to build the VideoActivity under test.
        VideoActivity.start(host, url, stored.get(0).getName(), 0, 1, true);
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MyStandardGSYVideoPlayer player = screen.findViewById(R.id.videoplayer);
        // Waits for the player to reach CURRENT_STATE_PLAYING. The test needs a non-null result
        // from await.
        assertNotNull(MediaTestSupport.await(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING));
        // The duration must fall between 900 and 1100 (1000 plus or minus 100).
        assertEquals(1000, player.getDuration(), 100);

        // Pressing the player's back button must finish the screen with result code 1 and a speed
        // extra of 1. If the extra were missing, the read would give the default 0 and the test
        // would fail.
        player.getBackButton().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(1f, shadowOf(screen).getResultIntent().getFloatExtra(VideoActivity.EXTRA_SPEED, 0), 0f);
    }

    /** The suppliers built against SimpleBasePlayer's protected nested types serve the served player's own interface. */
    @Test
    public void suppliersLinkToTheServedExoPlayer() throws Exception {
        // The nested type is loaded by name because it is protected. Invoking its get on a
        // LongPositionSupplier throws unless that class implements this interface.
        Class<?> positionSupplier = Class.forName("com.google.android.exoplayer2.SimpleBasePlayer$PositionSupplier");
        // 1500L is boxed to Long here, so assertEquals compares it against the boxed result of
        // invoke as objects.
        assertEquals(1500L, positionSupplier.getMethod("get").invoke(new LongPositionSupplier(1500L)));
        assertNull(new StateSupplier(null).get());
    }

    /** Runs work as the app's worker threads do, letting the main looper deliver meanwhile. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return StartTest.offMain(work);
    }
}
