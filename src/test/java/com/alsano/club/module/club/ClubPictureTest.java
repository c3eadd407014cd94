package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.service.PictureDelService;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.alsano.club.module.club.service.TrashPictureRecoveryService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.model.TrashRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pictures: import into an album, list, delete to the trash, restore, and delete for good. */
@RunWith(RobolectricTestRunner.class)
public class ClubPictureTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    private static List<TrashPictureBean> trash() throws Exception {
        return ClubTestSupport.offMain(() -> new TrashRepository().loadPage(0, 50).blockingFirst().getData());
    }

    private static TrashPictureBean trashed(PictureBean picture) throws Exception {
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
            assertTrue(new File(picture.getRealPath()).isFile());
        }
        int before = trash().size();

        PictureBean picture = pictures.get(0);
        PictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(picture)));
        ClubTestSupport.runStartedService(PictureDelService.class);
        assertEquals(1, ClubTestSupport.pictures(album).size());
        assertEquals(before + 1, trash().size());

        TrashPictureRecoveryService.startAll(new ArrayList<>(Collections.singletonList(trashed(picture))));
        ClubTestSupport.runStartedService(TrashPictureRecoveryService.class);
        assertEquals(2, ClubTestSupport.pictures(album).size());
        assertEquals(before, trash().size());

        picture = ClubTestSupport.pictures(album).get(0);
        PictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(picture)));
        ClubTestSupport.runStartedService(PictureDelService.class);
        TrashPictureBean gone = trashed(picture);
        TrashPictureDelService.deleteAll(new ArrayList<>(Collections.singletonList(gone)));
        ClubTestSupport.runStartedService(TrashPictureDelService.class);
        assertEquals(before, trash().size());
        assertTrue(!new File(gone.getRealPath()).exists());
        assertEquals(1, ClubTestSupport.pictures(album).size());
    }
}
