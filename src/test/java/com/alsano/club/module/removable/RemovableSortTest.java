/*
 * Checks that a custom order survives for both albums and pictures on the removable card. Two
 * albums, Alpha and Beta, each holding two pictures, are put on the card and scanned through the
 * folder screen. The album list is then read under two values of the sort key: first under 2,
 * then, after Beta and Alpha are submitted in that order, under -1. The test then opens Beta and
 * walks the picture-sort screen through the UI. It drags one picture onto the other, saves, and
 * expects the album screen to list the two pictures in reversed order.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.pop.PictureSortPop;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.view.RPictureActivity;
import com.alsano.club.module.removable.view.RPictureFolderActivity;
import com.alsano.club.module.removable.view.RPictureFolderTagFragment;
import com.alsano.club.module.removable.view.RPictureSortActivity;
import com.base.cache.CacheSDK;
import com.base.pop.MenuMorePop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.picture.util.FileNameCodec;
import app.removable.model.PictureFolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableSortTest {

    @Test
    public void customOrderOfAlbumsAndPicturesIsKept() throws Exception {
        RemovableTestSupport.cardInSlot();
        for (String name : Arrays.asList("Alpha", "Beta")) {
            File album = RemovableTestSupport.albumOnCard(name);
            // Names go through FileNameCodec, the same way the app names its files, so the scan
            // treats these as the app's own pictures.
            File a = new File(album, FileNameCodec.encodeTimestamped("a.png")), b = new File(album, FileNameCodec.encodeTimestamped("b.jpg"));
            RemovableTestSupport.writeImage(a, "png", 0xFF0000);
            RemovableTestSupport.writeImage(b, "jpg", 0x00FF00);
            // taken at the same moment: the sort screen, listing by time, keeps the order the scan stored them in
            b.setLastModified(a.lastModified());
        }
        // Signing in must come before MainActivity is built, because the removable entry on the
        // club tab is offered only to this state.
        RemovableTestSupport.vipSignedIn();
        RPictureFolderActivity screen = RemovableTestSupport.enter(Robolectric.buildActivity(MainActivity.class).setup().get());
        RemovableTestSupport.scanAndReload(screen);

        // The key is written straight to the cache that the folder listing reads, so the next
        // folders call uses it with no UI step.
        CacheSDK.put("IRemovable_picture_folder_sort_", 2);
        List<RPictureFolderBean> byName = RemovableTestSupport.folders(null);
        assertEquals("Alpha", byName.get(0).getName());

        // Beta goes first and Alpha second, the reverse of the name order just asserted. Any order
        // the listing then shows can only come from this submit.
        List<Object> reordered = new ArrayList<>(Arrays.asList(byName.get(1), byName.get(0)));
        // The model's Observable is blocked on off the main thread, while the main looper keeps
        // delivering.
        RemovableTestSupport.offMain(() -> new PictureFolderModel().submitFiles(null, reordered).blockingFirst());
        CacheSDK.put("IRemovable_picture_folder_sort_", -1);
        List<RPictureFolderBean> custom = RemovableTestSupport.folders(null);
        assertEquals("Beta", custom.get(0).getName());
        assertEquals("Alpha", custom.get(1).getName());

        // Beta opened from the folder screen; 更多 → 排序 → 自定义排序's 编辑: the first picture dragged onto the second and saved
        RPictureFolderTagFragment page = (RPictureFolderTagFragment) screen.fragments.get(0);
        // The adapter index is shifted by the header count because RecyclerView positions count
        // header rows and adapter data does not.
        int listed = StartTest.await(() -> StartTest.indexOf(page.getAdapter().getData(), "Beta"));
        StartTest.await(() -> page.recyclerview.findViewHolderForAdapterPosition(listed + page.getAdapter().getHeaderLayoutCount())).itemView.performClick();
        RPictureActivity album = RemovableTestSupport.opened(RPictureActivity.class);
        album.btn_right_1.performClick();
        MenuMorePop menu = StartTest.await(() -> StartTest.popup(album, MenuMorePop.class));
        StartTest.await(() -> menu.recyclerview.findViewHolderForAdapterPosition(0)).itemView.performClick();
        PictureSortPop pop = StartTest.await(() -> StartTest.popup(album, PictureSortPop.class));
        // This is the row at position 5 of the sort pop. Its tv_right view is clicked, not the row
        // itself, and that click opens the sort screen.
        StartTest.await(() -> pop.recyclerview.findViewHolderForAdapterPosition(5)).itemView.findViewById(R.id.tv_right).performClick();
        RPictureSortActivity sort = RemovableTestSupport.opened(RPictureSortActivity.class);
        // The value stays null until both pictures are listed, so the names are captured only once
        // the screen has finished loading.
        List<String> shown = StartTest.await(() -> StartTest.names(sort.getAdapter().getData()).size() == 2 ? StartTest.names(sort.getAdapter().getData()) : null);
        int header = sort.getAdapter().getHeaderLayoutCount();
        // With only two items, dragging the first onto the second swaps them, which is why the
        // saved order is shown reversed.
        StartTest.drag(sort.recyclerview, StartTest.indexOf(sort.getAdapter().getData(), shown.get(0)) + header,
                StartTest.indexOf(sort.getAdapter().getData(), shown.get(1)) + header);
        sort.tv_save.performClick();

        // For example, if shown is [a, b], then saved is [b, a], and the album screen must list
        // them in that order after the save.
        List<String> saved = Arrays.asList(shown.get(1), shown.get(0));
        StartTest.await(() -> saved.equals(StartTest.names(album.getAdapter().getData())));
        assertEquals(saved, StartTest.names(album.getAdapter().getData()));
    }
}
