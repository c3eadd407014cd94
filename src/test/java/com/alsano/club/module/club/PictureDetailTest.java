/*
 * Tests the detail viewer opened from an album list. A video and two other items are imported,
 * with a fake duration registered for the video file. The PictureActivity is started from the
 * intent a host activity recorded, and the first listed picture is tapped. The ViewPager2 is then
 * checked: it starts on page 0, and after a move to page 1 every page fragment's type must match
 * its bean. Finally a description is written on page 1 and checked on screen and in storage.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.detail.fragment.ClubPictureVideoFragment;
import com.alsano.club.module.club.view.PictureActivity;
import com.base.utils.EncodeNameUtils;
import com.base.video.MediaTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The detail viewer opened from an album's list: a swipe shows the next page, a video gets the video page, a description is saved. */
@RunWith(RobolectricTestRunner.class)
public class PictureDetailTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    /**
     * Non-PictureBean items in the adapter data are skipped. The method returns null until exactly
     * three pictures are listed, so await keeps polling until the album has fully loaded.
     */
    private static List<PictureBean> beans(List<?> items) {
        List<PictureBean> beans = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof PictureBean) {
                beans.add((PictureBean) item);
            }
        }
        // For example, with a header and only two beans loaded, the size is 2, the method returns
        // null, and polling continues.
        return beans.size() == 3 ? beans : null;
    }

    @Test
    public void viewerSwipesShowsTheVideoPageAndSavesTheDescription() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Detail");
        // A 1000 ms duration is registered for the path of the encoded name "clip" inside the
        // album's folder, so the metadata retriever reports a duration for the imported video.
        ShadowMediaMetadataRetriever.addMetadata(new File(album.getRealPath(), EncodeNameUtils.encode("clip")).getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ClubTestSupport.importTwo(album, MediaTestSupport.video());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureActivity.start(host, album, album.getName(), false);
        // PictureActivity.start only records an intent on the host; building from
        // getNextStartedActivity gives the list screen the album extras that start put there.
        PictureActivity<?, ?> list = Robolectric.buildActivity(PictureActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        List<PictureBean> shown = ClubTestSupport.await(() -> beans(list.getAdapter().getData()));
        // The index is taken in the full adapter data, which may hold non-bean items, so it can
        // serve as an adapter position.
        int first = list.getAdapter().getData().indexOf(shown.get(0));
        ClubTestSupport.await(() -> list.recyclerview.findViewHolderForAdapterPosition(first)).itemView.performClick();

        ViewPager2 pager = ClubTestSupport.await(() -> ClubTestSupport.find(list.getWindow().getDecorView(), ViewPager2.class));
        // Page fragments are found by tag: "f" followed by the item id, as ViewPager2's fragment
        // adapter names them. Here those ids are taken to equal positions.
        assertNotNull(ClubTestSupport.await(() -> list.getSupportFragmentManager().findFragmentByTag("f0")));
        assertEquals(0, pager.getCurrentItem());
        // The pager's parent is the viewer layout that holds the description button and the name
        // label used below.
        View viewer = (View) pager.getParent();
        pager.setCurrentItem(1);
        // Waiting for the fragment tagged f2 after moving to page 1 ensures that all three page
        // fragments exist for the loop below.
        assertNotNull(ClubTestSupport.await(() -> list.getSupportFragmentManager().findFragmentByTag("f2")));
        assertEquals(1, pager.getCurrentItem());
        int videos = 0;
        // Each page must be a ClubPictureVideoFragment exactly when its bean is a video, and
        // exactly one of the three pages is a video.
        for (int i = 0; i < 3; i++) {
            boolean video = list.getSupportFragmentManager().findFragmentByTag("f" + i) instanceof ClubPictureVideoFragment;
            assertEquals(shown.get(i).isVideo(), video);
            videos += video ? 1 : 0;
        }
        assertEquals(1, videos);

        viewer.findViewById(R.id.tv_write_desc).performClick();
        // The input dialog is looked up by the tag "tag".
        DialogFragment input = ClubTestSupport.await(() -> (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("tag"));
        ((EditText) input.getView().findViewById(com.module.base.R.id.editText)).setText("Seaside");
        input.getView().findViewById(com.module.base.R.id.tv_submit).performClick();
        assertNotNull(ClubTestSupport.await(() -> "Seaside".equals(((TextView) viewer.findViewById(R.id.tv_name)).getText().toString())));
        for (PictureBean stored : ClubTestSupport.pictures(album)) {
            // Only the bean on page 1, which was current when the description was written, must
            // carry "Seaside"; every other stored picture must still have a null description.
            assertEquals(stored.getId().equals(shown.get(1).getId()) ? "Seaside" : null, stored.getDesc());
        }
    }
}
