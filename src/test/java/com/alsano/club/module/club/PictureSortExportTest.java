/*
 * Tests custom ordering and export of album pictures. The sort test opens the album from the club
 * tab, picks the custom sort, then opens its edit screen, swaps the two pictures and saves. It
 * then expects the album list to show them in swapped order. sortPop is reopened for each step
 * because the pop closes after a tap. The export test starts PictureExportService on one picture
 * and runs it synchronously, then checks that there is one copy at the target, the source file is
 * still present, and the album still has two pictures.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.pop.PictureSortPop;
import com.alsano.club.module.club.service.PictureExportService;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.alsano.club.module.club.view.PictureFolderFragment;
import com.alsano.club.module.club.view.PictureSortActivity;
import com.base.pop.MenuMorePop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Pictures: the sort screen saves a new order, and selected pictures are exported out of the vault. */
@RunWith(RobolectricTestRunner.class)
public class PictureSortExportTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    /** The album screen's 更多 → 排序: the sort pop that opens. */
    private static PictureSortPop sortPop(PictureActivity<?, ?> screen) throws Exception {
        // btn_right_1 opens the menu pop, whose row 0 is tapped to bring up the sort pop.
        screen.btn_right_1.performClick();
        MenuMorePop menu = ClubTestSupport.await(() -> StartTest.popup(screen, MenuMorePop.class));
        ClubTestSupport.row(menu.recyclerview, 0).performClick();
        return ClubTestSupport.await(() -> {
            PictureSortPop pop = StartTest.popup(screen, PictureSortPop.class);
            // Returning null while the pop is absent or not yet showing keeps await polling.
            return pop != null && pop.isShow() ? pop : null;
        });
    }

    @Test
    public void savedOrderIsTheListedOrder() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Sort");
        ClubTestSupport.importTwo(album);
        PictureFolderActivity albums = ClubTestSupport.openFromClubTab("加密相册", PictureFolderActivity.class);
        PictureFolderFragment folders = (PictureFolderFragment) ClubTestSupport.await(() -> albums.fragments.isEmpty() ? null : albums.fragments.get(0));
        int listed = ClubTestSupport.await(() -> StartTest.indexOf(folders.getAdapter().getData(), album.getName()));
        // Adapter positions include header views, so the header count is added to the index in the
        // data.
        ClubTestSupport.row(folders.recyclerview, listed + folders.getAdapter().getHeaderLayoutCount()).performClick();
        PictureActivity<?, ?> screen = StartTest.opened(albums, PictureActivity.class);

        // 更多 → 排序 → 自定义排序, then its 编辑: the first picture dragged onto the second and saved
        ClubTestSupport.row(sortPop(screen).recyclerview, 5).performClick();
        ClubTestSupport.await(() -> screen.folder.getSortType() == -1);
        // The pop is reopened, and the tv_right of the same row opens PictureSortActivity.
        ClubTestSupport.row(sortPop(screen).recyclerview, 5).findViewById(R.id.tv_right).performClick();
        PictureSortActivity sort = StartTest.opened(screen, PictureSortActivity.class);
        // The names are read only once both imported pictures are listed, so shown holds both in
        // their current order.
        List<String> shown = ClubTestSupport.await(() -> StartTest.names(sort.getAdapter().getData()).size() == 2 ? StartTest.names(sort.getAdapter().getData()) : null);
        int header = sort.getAdapter().getHeaderLayoutCount();
        // Both drag positions are offset by the header count, and the first picture is dropped
        // onto the second's position.
        StartTest.drag(sort.recyclerview, StartTest.indexOf(sort.getAdapter().getData(), shown.get(0)) + header,
                StartTest.indexOf(sort.getAdapter().getData(), shown.get(1)) + header);
        sort.tv_save.performClick();

        // With two items, the drag swaps them, so the saved order is the reverse of shown.
        List<String> saved = Arrays.asList(shown.get(1), shown.get(0));
        ClubTestSupport.await(() -> saved.equals(StartTest.names(screen.getAdapter().getData())));
        assertEquals(saved, StartTest.names(screen.getAdapter().getData()));
    }

    @Test
    public void exportedCopyLeavesThePictureInTheVault() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Export");
        PictureBean picture = ClubTestSupport.importTwo(album).get(0);
        // A fresh temporary directory is used, so the number of files in it is exactly the number
        // exported.
        File target = Files.createTempDirectory("export").toFile();

        // The list holds a single picture; the remaining arguments are passed as given.
        PictureExportService.startExport(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(picture)),
                target.getAbsolutePath(), true, false, -1);
        // The service that startExport requested is run here, so its work is finished before the
        // assertions.
        ClubTestSupport.runStartedService(PictureExportService.class);

        assertEquals(1, target.listFiles().length);
        assertTrue(new File(picture.getRealPath()).isFile());
        // The album still holds both imported pictures, so exporting removed nothing from the
        // vault.
        assertEquals(2, ClubTestSupport.pictures(album).size());
    }
}
