package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.view.FilePasswordActivity;
import com.base.bean.UserBean;
import com.base.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.club.model.PictureFolderModel2;
import app.club.model.TagFolderModel;
import app.club.picture.util.FilePasswordManager;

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

    @Test
    public void folderLockNeedsVipAndThenLocksTheAlbum() throws Exception {
        FilePasswordActivity screen = Robolectric.buildActivity(FilePasswordActivity.class).setup().get();
        screen.getPresenter().setPin("2468");
        assertNotNull(ClubTestSupport.await(() -> "2468".equals(screen.getPresenter().getPinCode())));
        PictureFolderBean album = ClubTestSupport.album("Secret");
        boolean[] locked = {false};

        FilePasswordManager.updatePassword(album, 0, o -> locked[0] = true);
        assertNotNull(ClubTestSupport.await(() -> "加密目录只支持VIP".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(named(ClubTestSupport.albums(), album.getName()).isLock());

        UserBean user = ClubTestSupport.login("vip");
        user.setVipExpiration(-1);
        UserUtils.setUserBean(user);
        FilePasswordManager.updatePassword(album, 0, o -> locked[0] = true);
        assertNotNull(ClubTestSupport.await(() -> locked[0]));
        assertTrue(named(ClubTestSupport.albums(), album.getName()).isLock());
    }
}
