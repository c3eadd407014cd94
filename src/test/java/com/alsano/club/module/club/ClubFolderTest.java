package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.PictureFolderBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.model.PictureFolderModel2;
import app.club.model.TagFolderModel;

import java.util.List;

/** Albums: add, rename, put under a tag, sort and delete, through the folder list's model. */
@RunWith(RobolectricTestRunner.class)
public class ClubFolderTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    private static PictureFolderBean named(List<PictureFolderBean> list, String name) {
        for (PictureFolderBean bean : list) {
            if (name.equals(bean.getName())) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void albumIsAddedRenamedTaggedSortedAndDeleted() throws Exception {
        PictureFolderModel2 model = new PictureFolderModel2();
        PictureFolderBean album = ClubTestSupport.album("Trip");
        assertTrue(new java.io.File(album.getRealPath()).isDirectory());
        assertEquals(album.getName(), named(ClubTestSupport.albums(), album.getName()).getName());

        String newName = "Holiday" + System.nanoTime();
        ClubTestSupport.offMain(() -> model.renameFolder(album, newName).blockingFirst());
        PictureFolderBean renamed = named(ClubTestSupport.albums(), newName);
        assertTrue(new java.io.File(renamed.getRealPath()).isDirectory());

        TagFolderModel tags = new TagFolderModel();
        String tagId = ClubTestSupport.offMain(() -> tags.getFolder("Family").blockingFirst().getData().getTagId());
        renamed.setTagId(tagId);
        renamed.setSort(42);
        ClubTestSupport.offMain(() -> model.saveFolder(renamed).blockingFirst());
        List<PictureFolderBean> tagged = ClubTestSupport.offMain(() -> model.getData(tagId).blockingFirst().getData());
        assertEquals(1, tagged.size());
        assertEquals(42, tagged.get(0).getSort());

        ClubTestSupport.offMain(() -> model.deleteFolder(renamed).blockingFirst());
        assertEquals(null, named(ClubTestSupport.albums(), newName));
        assertFalse(new java.io.File(renamed.getRealPath()).exists());
    }
}
