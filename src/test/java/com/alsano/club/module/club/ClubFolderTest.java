/*
 * Drives albums and folder tags through the club screens under Robolectric, then checks disk and
 * storage through PictureFolderModel2 and TagFolderModel. The main test walks one album through
 * creation, the tag editor, renaming, tagging, custom sorting and deletion, and later steps rely
 * on state set by earlier ones. The VIP user signed in for the tag editor stays signed in for the
 * sort save. The bean read back after the rename is the one that gets tagged and deleted. The
 * second test sets a pin through FilePasswordActivity and checks that FilePasswordManager locks an
 * album only once a VIP user is signed in.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.view.FilePasswordActivity;
import com.alsano.club.module.club.view.FolderSetActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.alsano.club.module.club.view.PictureFolderFragment;
import com.alsano.club.module.club.view.sort.folder.FolderSortActivity;
import com.alsano.club.module.club.view.sort.folder.FolderSortEditActivity;
import com.alsano.club.module.club.view.sort.folder.FolderSortTagFragment;
import com.base.bean.TagFolderBean;
import com.base.bean.UserBean;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Albums: added in the album list opened from the club tab, a tag added in the tags screen, then renamed, tagged, sorted and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ClubFolderTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    private static PictureFolderBean named(List<?> list, String name) {
        // Returns the first folder with exactly that name, or null, so callers can pass it to
        // await or assert that an album is gone.
        for (Object item : list) {
            if (item instanceof PictureFolderBean && name.equals(((PictureFolderBean) item).getName())) {
                return (PictureFolderBean) item;
            }
        }
        return null;
    }

    /** Taps the more button of the tag row and picks the entry at that place of its menu. */
    private static void more(FolderSortEditActivity tags, int row, int entry) throws Exception {
        // row and entry are adapter positions; each step is awaited because the row holder and the
        // ListPop exist only after layout.
        ClubTestSupport.await(() -> tags.recyclerview.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.v_more).performClick();
        ListPop menu = ClubTestSupport.await(() -> StartTest.popup(tags, ListPop.class));
        ClubTestSupport.await(() -> menu.recyclerview.findViewHolderForAdapterPosition(entry)).itemView.performClick();
    }

    /** The albums of those names in the order the album list's first page shows them. */
    private static List<String> listed(PictureFolderActivity folders, List<String> names) {
        // Only the named albums are kept, in adapter order, so albums left by other tests do not
        // affect the order comparison.
        List<String> shown = new ArrayList<>();
        // Only the first fragment's loaded data is read, which is the album list's first page.
        for (Object item : ((PictureFolderFragment) folders.fragments.get(0)).getAdapter().getData()) {
            if (item instanceof PictureFolderBean && names.contains(((PictureFolderBean) item).getName())) {
                shown.add(((PictureFolderBean) item).getName());
            }
        }
        return shown;
    }

    @Test
    public void albumIsAddedFromTheClubTabTaggedRenamedSortedAndDeleted() throws Exception {
        PictureFolderActivity folders = ClubTestSupport.openFromClubTab("加密相册", PictureFolderActivity.class);
        // Waits until the first fragment exists and has a view, so its add button can be clicked.
        PictureFolderFragment list = ClubTestSupport.await(() -> folders.fragments.isEmpty() || folders.fragments.get(0).getView() == null
                ? null : (PictureFolderFragment) folders.fragments.get(0));
        list.iv_add.performClick();
        StartTest.enter(folders, "");
        // An empty name is refused with this toast.
        assertEquals("相册名称不能为空", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix keeps the name unique among albums made by other tests or runs.
        String name = "Trip" + System.nanoTime();
        StartTest.enter(folders, name);
        PictureFolderBean album = ClubTestSupport.await(() -> named(list.getAdapter().getData(), name));
        // Creating an album must also create its directory on disk.
        assertTrue(new java.io.File(album.getRealPath()).isDirectory());
        assertEquals(name, named(ClubTestSupport.albums(), name).getName());

        folders.tv_right.performClick();
        FolderSetActivity set = StartTest.opened(folders, FolderSetActivity.class);
        set.sb_tag.setChecked(true);
        set.findViewById(R.id.layout_tag_edit).performClick();
        FolderSortEditActivity tags = StartTest.opened(set, FolderSortEditActivity.class);
        // a VIP, who may add tags beyond the two preset ones and rename them
        UserBean vip = ClubTestSupport.login("vip");
        vip.setVipExpiration(-1);
        UserUtils.setUserBean(vip);
        tags.iv_add.performClick();
        StartTest.enter(tags, "Family");
        // The new tag's id is read once its row appears, and the album is tagged with it later.
        String tagId = ClubTestSupport.await(() -> {
            for (Object tag : tags.getAdapter().getData()) {
                if (tag instanceof TagFolderBean && "Family".equals(((TagFolderBean) tag).getTitle())) {
                    return ((TagFolderBean) tag).getTagId();
                }
            }
            return null;
        });
        // the first row's more button (the preset tag 图片): renamed by the VIP, made the default, deleted
        more(tags, 0, 0);
        StartTest.enter(tags, "Photos");
        ClubTestSupport.await(() -> "Photos".equals(((TagFolderBean) tags.getAdapter().getData().get(0)).getTitle()));
        more(tags, 0, 2);
        ClubTestSupport.await(() -> ((TagFolderBean) tags.getAdapter().getData().get(0)).isDefault());
        // The tags are read back through the model to prove that the rename and the default
        // reached storage, not only the adapter.
        List<TagFolderBean> stored = ClubTestSupport.offMain(() -> new TagFolderModel().getData().blockingFirst().getData());
        assertEquals("Photos", stored.get(0).getTitle());
        assertTrue(stored.get(0).isDefault());
        more(tags, 0, 1);
        ClubTestSupport.await(() -> StartTest.popup(tags, CommonPop.class)).tv_submit.performClick();
        // Deleting Photos leaves 2 of the 3 tags, and the stored list then starts with 视频.
        ClubTestSupport.await(() -> tags.getAdapter().getData().size() == 2);
        assertEquals("视频", ClubTestSupport.offMain(() -> new TagFolderModel().getData().blockingFirst().getData()).get(0).getTitle());

        PictureFolderModel2 model = new PictureFolderModel2();
        String newName = "Holiday" + System.nanoTime();
        // The rename runs through the model directly; the album is then looked up again by its new
        // name, because the old bean still holds the old path.
        ClubTestSupport.offMain(() -> model.renameFolder(album, newName).blockingFirst());
        PictureFolderBean renamed = named(ClubTestSupport.albums(), newName);
        assertTrue(new java.io.File(renamed.getRealPath()).isDirectory());

        renamed.setTagId(tagId);
        ClubTestSupport.offMain(() -> model.saveFolder(renamed).blockingFirst());
        // Filtering by the new tag id must give exactly the renamed album, since no other album
        // carries that tag.
        List<PictureFolderBean> tagged = ClubTestSupport.offMain(() -> model.getData(tagId).blockingFirst().getData());
        assertEquals(1, tagged.size());

        // 相册排序 → 自定义 → 编辑: Charlie dragged before Alpha and saved by a VIP is the order the album list shows
        List<String> names = Arrays.asList(ClubTestSupport.album("Alpha").getName(), ClubTestSupport.album("Bravo").getName(),
                ClubTestSupport.album("Charlie").getName());
        set.findViewById(R.id.layout_sort).performClick();
        ListPop modes = ClubTestSupport.await(() -> StartTest.popup(set, ListPop.class));
        // Row 2 of the sort mode list is picked, and the CommonPop that follows is confirmed
        // before FolderSortActivity opens.
        ClubTestSupport.row(modes.recyclerview, 2).performClick();
        ClubTestSupport.await(() -> StartTest.popup(set, CommonPop.class)).tv_submit.performClick();
        FolderSortActivity sort = StartTest.opened(set, FolderSortActivity.class);
        sort.findViewById(R.id.iv_tips_del).performClick(); // the tips over the list closed
        FolderSortTagFragment all = ClubTestSupport.await(() -> sort.fragments.isEmpty() ? null : (FolderSortTagFragment) sort.fragments.get(0));
        // Indices are data positions; the header count is added for the drag, which works on
        // adapter positions.
        int charlie = ClubTestSupport.await(() -> StartTest.indexOf(all.getAdapter().getData(), names.get(2)));
        int alpha = StartTest.indexOf(all.getAdapter().getData(), names.get(0));
        StartTest.drag(all.recyclerview, charlie + all.getAdapter().getHeaderLayoutCount(), alpha + all.getAdapter().getHeaderLayoutCount());
        sort.tv_right.performClick();
        ClubTestSupport.await(() -> StartTest.popup(sort, CommonPop.class)).tv_submit.performClick();
        // Charlie dragged onto Alpha's place gives Charlie, Alpha, Bravo.
        List<String> custom = Arrays.asList(names.get(2), names.get(0), names.get(1));
        ClubTestSupport.await(() -> custom.equals(listed(folders, names)));
        assertEquals(custom, listed(folders, names));

        // The deleted album must be gone from the list and its directory removed from disk.
        ClubTestSupport.offMain(() -> model.deleteFolder(renamed).blockingFirst());
        assertEquals(null, named(ClubTestSupport.albums(), newName));
        assertFalse(new java.io.File(renamed.getRealPath()).exists());
    }

    @Test
    public void folderLockNeedsVipAndThenLocksTheAlbum() throws Exception {
        FilePasswordActivity screen = Robolectric.buildActivity(FilePasswordActivity.class).setup().get();
        // The pin is set and awaited before any lock attempt.
        screen.getPresenter().setPin("2468");
        assertNotNull(ClubTestSupport.await(() -> "2468".equals(screen.getPresenter().getPinCode())));
        PictureFolderBean album = ClubTestSupport.album("Secret");
        boolean[] locked = {false};

        // The callback sets locked[0], so the flag shows whether the lock went through.
        FilePasswordManager.updatePassword(album, 0, o -> locked[0] = true);
        assertNotNull(ClubTestSupport.await(() -> "加密目录只支持VIP".equals(ShadowToast.getTextOfLatestToast())));
        // Without VIP, the attempt shows the toast and the stored album stays unlocked.
        assertFalse(named(ClubTestSupport.albums(), album.getName()).isLock());

        UserBean user = ClubTestSupport.login("vip");
        user.setVipExpiration(-1);
        UserUtils.setUserBean(user);
        // The same call after a VIP sign-in must run the callback and store the album as locked.
        FilePasswordManager.updatePassword(album, 0, o -> locked[0] = true);
        assertNotNull(ClubTestSupport.await(() -> locked[0]));
        assertTrue(named(ClubTestSupport.albums(), album.getName()).isLock());
    }
}
