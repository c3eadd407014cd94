/*
 * Puts a card with two albums in the slot and signs in a VIP user. It then checks the album list
 * after the folder screen's opening scan and again after a rescan from settings. Last, it opens
 * Home and checks that its picture and video are both shown. namesWithCounts turns albums into a
 * sorted name:count string, so album order does not matter.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.alsano.club.StartTest;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.view.RFolderSetActivity;
import com.alsano.club.module.removable.view.RPictureActivity;
import com.alsano.club.module.removable.view.RPictureFolderActivity;
import com.alsano.club.module.removable.view.RPictureFolderTagFragment;
import com.base.pop.CommonPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.picture.util.FileNameCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class RemovableScanTest {

    private static String namesWithCounts(List<RPictureFolderBean> albums) {
        Set<String> names = new TreeSet<>();
        for (RPictureFolderBean album : albums) {
            // Trip with two files gives Trip:2, and the TreeSet puts Home before Trip.
            names.add(album.getName() + ":" + album.getCount());
        }
        return names.toString();
    }

    @Test
    public void rescanFromTheFolderSettingsKeepsTheCardsAlbumsListed() throws Exception {
        RemovableTestSupport.cardInSlot();
        File trip = RemovableTestSupport.albumOnCard("Trip");
        RemovableTestSupport.writeImage(new File(trip, FileNameCodec.encodeTimestamped("a.png")), "png", 0xFF0000);
        RemovableTestSupport.writeImage(new File(trip, FileNameCodec.encodeTimestamped("b.jpg")), "jpg", 0x0000FF);
        File home = RemovableTestSupport.albumOnCard("Home");
        RemovableTestSupport.writeImage(new File(home, FileNameCodec.encodeTimestamped("c.png")), "png", 0x00FF00);
        // Home holds one picture and one video, so its count of 2 includes the video.
        RemovableTestSupport.videoOnCard(home, "clip.mp4");
        RemovableTestSupport.vipSignedIn();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RPictureFolderActivity screen = RemovableTestSupport.enter(main);
        // the scan the folder screen starts as it opens
        assertEquals("[Home:2, Trip:2]", namesWithCounts(RemovableTestSupport.scanAndReload(screen)));

        screen.tv_right.performClick();
        // tv_right on the folder screen opens the settings screen.
        RFolderSetActivity settings = RemovableTestSupport.opened(RFolderSetActivity.class);
        settings.findViewById(R.id.layout_scan).performClick();
        // "精准扫描"
        StartTest.await(() -> StartTest.popup(settings, CommonPop.class)).tv_cancel.performClick();
        List<RPictureFolderBean> albums = RemovableTestSupport.scanAndReload(screen);
        // Finished so that the folder screen is in front again before its album is clicked.
        settings.finish();
        assertEquals("[Home:2, Trip:2]", namesWithCounts(albums));

        RPictureFolderTagFragment page = (RPictureFolderTagFragment) screen.fragments.get(0);
        // The header count plus the data index gives Home's adapter position.
        int position = page.getAdapter().getHeaderLayoutCount()
                + page.getAdapter().getData().indexOf(albums.stream().filter(a -> a.getName().equals("Home")).findFirst().get());
        StartTest.await(() -> page.recyclerview.findViewHolderForAdapterPosition(position)).itemView.performClick();
        RPictureActivity album = RemovableTestSupport.opened(RPictureActivity.class);
        // Polls until exactly two RPictureBean items are listed, skipping other item types in the
        // adapter.
        List<RPictureBean> pictures = StartTest.await(() -> {
            List<RPictureBean> listed = new ArrayList<>();
            for (Object item : album.getAdapter().getData()) {
                if (item instanceof RPictureBean) {
                    listed.add((RPictureBean) item);
                }
            }
            return listed.size() == 2 ? listed : null;
        });
        Set<String> shown = new TreeSet<>();
        for (RPictureBean picture : pictures) {
            // Videos are marked, so the assertion also checks isVideo.
            shown.add(picture.getName() + (picture.isVideo() ? " (video)" : ""));
        }
        assertEquals("[c.png, clip.mp4 (video)]", shown.toString());
    }
}
