package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.base.bean.UserFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.base.bean.TagFolderBean;

import app.cloud.model.FolderModel;
import app.cloud.model.FolderTagModel;
import app.cloud.model.FolderTagModel2;

/** Cloud folders: add, list, rename and delete through the app's folder model. */
@RunWith(RobolectricTestRunner.class)
public class CloudFolderTest {

    @Test
    public void addRenameDeleteFolder() throws Exception {
        CloudTestSupport.login("folder-user", 100);
        FolderModel model = new FolderModel();

        UserFolderBean folder = model.createFolder("旅行", null).blockingFirst().getData();
        List<UserFolderBean> folders = model.getData(null).blockingFirst();
        assertEquals(1, folders.size());
        assertEquals("旅行", folders.get(0).getName());

        assertTrue(model.moveFolder(folder.getId(), "海边").blockingFirst());
        assertEquals("海边", model.getData(null).blockingFirst().get(0).getName());

        assertTrue(model.remove(folder.getId()).blockingFirst());
        assertTrue(model.getData(null).blockingFirst().isEmpty());
    }

    @Test
    public void tagFolders() throws Exception {
        CloudTestSupport.login("tag-user", 100);
        new FolderTagModel().updateFavorite(true).blockingFirst();
        TagFolderBean tag = new FolderTagModel2().getFolder("家人").blockingFirst().getData();
        List<TagFolderBean> tags = new FolderTagModel2().getData().blockingFirst().getData();
        assertEquals("家人", tags.get(tags.size() - 1).getTitle());

        FolderModel model = new FolderModel();
        model.createFolder("聚会", tag.getTagId()).blockingFirst();
        model.createFolder("风景", null).blockingFirst();
        List<UserFolderBean> tagged = model.getData(tag.getTagId()).blockingFirst();
        assertEquals(1, tagged.size());
        assertEquals("聚会", tagged.get(0).getName());
    }
}
