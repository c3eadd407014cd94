/*
 * Takes one picture on the removable card through the trash and back. It is deleted to the trash,
 * restored to its album, deleted again, and then removed from the trash for good. Each step starts
 * a service through the app and runs it with runStartedService, then checks the album's picture
 * count and the trash count. Trash counts are compared against the size taken at the start, not
 * against zero.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.service.RPictureDelService;
import com.alsano.club.module.removable.service.RTrashPictureDelService;
import com.alsano.club.module.removable.service.RTrashPictureRecoveryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.removable.model.TrashModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableTrashTest {

    private static List<TrashPictureBean> trash() throws Exception {
        // Reads the first trash page, at offset 0 with up to 20 entries, off the main thread.
        return RemovableTestSupport.offMain(() -> new TrashModel().loadPage(0, 20).blockingFirst().getData());
    }

    /**
     * Finds the trash entry for a picture by matching names. If none matches, the test fails with
     * an AssertionError.
     */
    private static TrashPictureBean trashed(RPictureBean picture) throws Exception {
        for (TrashPictureBean bean : trash()) {
            if (bean.getName().equals(picture.getName())) {
                return bean;
            }
        }
        throw new AssertionError("not in trash: " + picture.getName());
    }

    @Test
    public void pictureGoesToTrashIsRestoredAndDeletedForGood() throws Exception {
        RemovableTestSupport.insertCard();
        RPictureFolderBean folder = RemovableTestSupport.albumWithTwoPictures("Trip");
        RPictureBean picture = RemovableTestSupport.pictures(folder).get(0);
        // This is the baseline that every later trash count is measured against.
        int before = trash().size();

        RPictureDelService.deleteOne(picture, 0);
        RemovableTestSupport.runStartedService(RPictureDelService.class);
        // One of the album's two pictures is left after the delete.
        assertEquals(1, RemovableTestSupport.pictures(folder).size());
        assertEquals(before + 1, trash().size());

        // The restore runs with the trash bean, not with the album's bean.
        RTrashPictureRecoveryService.startRecovery(new ArrayList<>(Collections.singletonList(trashed(picture))));
        RemovableTestSupport.runStartedService(RTrashPictureRecoveryService.class);
        assertEquals(2, RemovableTestSupport.pictures(folder).size());
        assertEquals(before, trash().size());

        // The picture is read again from the album listing, because the restore put it back as a
        // new entry.
        picture = RemovableTestSupport.pictures(folder).get(0);
        RPictureDelService.deleteOne(picture, 0);
        RemovableTestSupport.runStartedService(RPictureDelService.class);
        RTrashPictureDelService.startDelete(new ArrayList<>(Collections.singletonList(trashed(picture))));
        RemovableTestSupport.runStartedService(RTrashPictureDelService.class);
        // The trash is back at the baseline while the album still holds one picture, so the final
        // delete removed the picture entirely.
        assertEquals(before, trash().size());
        assertEquals(1, RemovableTestSupport.pictures(folder).size());
    }
}
