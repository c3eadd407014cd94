/*
 * Checks the picture vault's delete, trash, restore and move paths. Pictures come from
 * ClubTestSupport.importTwo, which runs the import service. PictureDelService,
 * TrashPictureRecoveryService and TrashPictureDelService are each given work by a static starter
 * and then run with runStartedService, which executes the next started intent on a worker thread.
 * Starter and runner calls must therefore pair up in order. Trash sizes are compared with the size
 * taken before each test's deletes, because the trash may already hold entries from other tests.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.pop.PictureMovePop;
import com.alsano.club.module.club.service.PictureDelService;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.alsano.club.module.club.service.TrashPictureRecoveryService;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.alsano.club.module.club.view.PictureFolderFragment;
import com.base.adapter.holder.MenuMoreHolder;
import com.base.pop.MenuMorePop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.model.TrashRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pictures: import into an album, list, delete to the trash, restore, delete for good, and move through the album screen's long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class ClubPictureTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    private static List<TrashPictureBean> trash() throws Exception {
        // Only the first 50 entries are read, so the counts below hold only while the trash has
        // fewer than that.
        return ClubTestSupport.offMain(() -> new TrashRepository().loadPage(0, 50).blockingFirst().getData());
    }

    private static TrashPictureBean trashed(PictureBean picture) throws Exception {
        // Trash entries are matched to the picture by file name, and a miss raises AssertionError
        // naming the picture.
        for (TrashPictureBean bean : trash()) {
            if (bean.getName().equals(picture.getName())) {
                return bean;
            }
        }
        throw new AssertionError("not in trash: " + picture.getName());
    }

    @Test
    public void importedPictureGoesToTrashIsRestoredAndDeletedForGood() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Import");
        List<PictureBean> pictures = ClubTestSupport.importTwo(album);
        assertEquals(2, pictures.size());
        for (PictureBean picture : pictures) {
            // Both imported files must exist on disk at their stored paths.
            assertTrue(new File(picture.getRealPath()).isFile());
        }
        int before = trash().size();

        PictureBean picture = pictures.get(0);
        // deleteAll only starts the service; the picture moves only once runStartedService runs
        // it.
        PictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(picture)));
        ClubTestSupport.runStartedService(PictureDelService.class);
        assertEquals(1, ClubTestSupport.pictures(album).size());
        // Example: with 3 entries before, the trash now holds 4 and the album 1.
        assertEquals(before + 1, trash().size());

        // Recovery works on the trash entry found by name, not on the original picture bean.
        TrashPictureRecoveryService.startAll(new ArrayList<>(Collections.singletonList(trashed(picture))));
        ClubTestSupport.runStartedService(TrashPictureRecoveryService.class);
        assertEquals(2, ClubTestSupport.pictures(album).size());
        assertEquals(before, trash().size());

        // The picture is read again after the restore, so the second delete uses the current
        // record.
        picture = ClubTestSupport.pictures(album).get(0);
        PictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(picture)));
        ClubTestSupport.runStartedService(PictureDelService.class);
        TrashPictureBean gone = trashed(picture);
        TrashPictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(gone)));
        ClubTestSupport.runStartedService(TrashPictureDelService.class);
        assertEquals(before, trash().size());
        // The permanent delete must remove the file at the trash entry's path.
        assertTrue(!new File(gone.getRealPath()).exists());
        assertEquals(1, ClubTestSupport.pictures(album).size());
    }

    @Test
    public void twoDeletesStartedBeforeTheServiceRunsEachMoveTheirOwnPicture() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Twice");
        List<PictureBean> pictures = ClubTestSupport.importTwo(album);
        int before = trash().size();

        // Both starts are queued before either runs; each runStartedService takes the next intent,
        // so each run must move its own picture.
        PictureDelService.deleteOne(pictures.get(0), 0);
        PictureDelService.deleteOne(pictures.get(1), 0);
        ClubTestSupport.runStartedService(PictureDelService.class);
        ClubTestSupport.runStartedService(PictureDelService.class);
        assertEquals(0, ClubTestSupport.pictures(album).size());
        // Both pictures leave the album, and the trash grows by 2.
        assertEquals(before + 2, trash().size());
    }

    @Test
    public void longPressMenuMovesThePictureToAnotherAlbum() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("From");
        PictureFolderBean other = ClubTestSupport.album("To");
        PictureBean picture = ClubTestSupport.importTwo(album).get(0);

        PictureFolderActivity albums = ClubTestSupport.openFromClubTab("加密相册", PictureFolderActivity.class);
        PictureFolderFragment folders = (PictureFolderFragment) ClubTestSupport.await(() -> albums.fragments.isEmpty() ? null : albums.fragments.get(0));
        int listed = ClubTestSupport.await(() -> StartTest.indexOf(folders.getAdapter().getData(), album.getName()));
        // Data index plus header count gives the row's adapter position in the album list.
        ClubTestSupport.row(folders.recyclerview, listed + folders.getAdapter().getHeaderLayoutCount()).performClick();
        PictureActivity<?, ?> screen = StartTest.opened(albums, PictureActivity.class);
        // The picture's data index is used as its row position here with no header offset.
        int shown = ClubTestSupport.await(() -> StartTest.indexOf(screen.getAdapter().getData(), picture.getName()));
        ClubTestSupport.row(screen.recyclerview, shown).performLongClick();

        MenuMorePop menu = ClubTestSupport.await(() -> StartTest.popup(screen, MenuMorePop.class));
        String move = screen.getString(R.string.club_move);
        // The menu row is found by its club_move label, not by position, and await retries until
        // it is laid out.
        View row = ClubTestSupport.await(() -> {
            for (int i = 0; i < menu.recyclerview.getChildCount(); i++) {
                MenuMoreHolder holder = (MenuMoreHolder) menu.recyclerview.getChildViewHolder(menu.recyclerview.getChildAt(i));
                if (move.equals(holder.tv_name.getText().toString())) {
                    return holder.itemView;
                }
            }
            return null;
        });
        row.performClick();
        PictureMovePop target = ClubTestSupport.await(() -> StartTest.popup(screen, PictureMovePop.class));
        // The target album is found by name in the move popup's list.
        int to = ClubTestSupport.await(() -> StartTest.indexOf(target.adapter.getData(), other.getName()));
        ClubTestSupport.row(target.recyclerview, to).performClick();

        // The popup's dismissal is awaited first, so the move has finished before the albums are
        // read.
        assertNotNull(ClubTestSupport.await(() -> target.isDismiss()));
        assertEquals(picture.getName(), ClubTestSupport.pictures(other).get(0).getName());
        assertEquals(1, ClubTestSupport.pictures(album).size());
    }
}
