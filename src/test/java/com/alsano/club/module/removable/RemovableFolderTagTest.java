/*
 * Checks that giving one of two card albums a tag lists it only under that tag. The test makes
 * both albums, sets the lock state, loads the local tags, saves Trip with the tag id through
 * FolderModel, then queries folders by tag.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.base.bean.TagFolderBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.removable.model.FolderModel;
import app.removable.model.LocalTagFolderModel;
import app.removable.model.TagFolderModel;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableFolderTagTest {

    @Test
    public void taggedAlbumIsListedUnderItsTag() throws Exception {
        RemovableTestSupport.insertCard();
        RemovableTestSupport.albumWithTwoPictures("Trip");
        RemovableTestSupport.albumWithTwoPictures("Home");

        RemovableTestSupport.offMain(() -> new TagFolderModel().setLockState(true).blockingFirst());
        List<TagFolderBean> tags = RemovableTestSupport.offMain(
                () -> new LocalTagFolderModel().loadLocalTagFolders().blockingFirst().getData());
        // Three local tags; index 1, titled 图片, is given to Trip, and index 2 must stay empty.
        assertEquals(3, tags.size());
        assertEquals("图片", tags.get(1).getTitle());

        RPictureFolderBean trip = RemovableTestSupport.folders(null).stream().filter(f -> f.getName().equals("Trip")).findFirst().get();
        trip.setTagId(tags.get(1).getTagId());
        RemovableTestSupport.offMain(() -> new FolderModel().saveFolder(trip).blockingFirst());

        // folders(null) lists every album whatever its tag, so both are still there.
        assertEquals(2, RemovableTestSupport.folders(null).size());
        List<RPictureFolderBean> tagged = RemovableTestSupport.folders(tags.get(1).getTagId());
        assertEquals(1, tagged.size());
        assertEquals("Trip", tagged.get(0).getName());
        assertEquals(0, RemovableTestSupport.folders(tags.get(2).getTagId()).size());
    }
}
