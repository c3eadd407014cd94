/*
 * Checks the tag list kept for the removable card through TagFolderModel2. After the card is
 * inserted and the lock state is set, two tags are listed. Adding a tag makes three, renaming puts
 * the new title on index 2, and deleting brings the count back to two.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.base.bean.TagFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.removable.model.TagFolderModel;
import app.removable.model.TagFolderModel2;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableTagEditTest {

    /**
     * Every call loads the list afresh from the model, so each assert sees the state left by the
     * step before it.
     */
    private static List<TagFolderBean> tags(TagFolderModel2 model) throws Exception {
        return RemovableTestSupport.offMain(() -> model.getData().blockingFirst().getData());
    }

    @Test
    public void tagsAreAddedRenamedAndDeleted() throws Exception {
        RemovableTestSupport.insertCard();
        // The lock state is set before the model is made. The baseline of two tags is counted only
        // after this.
        RemovableTestSupport.offMain(() -> new TagFolderModel().setLockState(true).blockingFirst());
        TagFolderModel2 model = new TagFolderModel2();
        assertEquals(2, tags(model).size());

        // The tag returned here supplies the id that the rename and the delete use.
        TagFolderBean added = RemovableTestSupport.offMain(() -> model.getFolder("旅行").blockingFirst().getData());
        assertEquals(3, tags(model).size());

        RemovableTestSupport.offMain(() -> model.rename(added.getTagId(), "出游").blockingFirst());
        assertEquals("出游", tags(model).get(2).getTitle());

        RemovableTestSupport.offMain(() -> model.delete(added.getTagId()).blockingFirst());
        assertEquals(2, tags(model).size());
    }
}
