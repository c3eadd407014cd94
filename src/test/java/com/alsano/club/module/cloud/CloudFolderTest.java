/*
 * Exercises cloud folders in two ways. The first goes straight through FolderModel, whose
 * Observables are read with blockingFirst against the LeanCloud server that CloudTestSupport
 * starts. The second drives the real screens, walking from the album list to its settings and tag
 * editor, with each screen taken from the previous one by StartTest.opened. Both screen tests end
 * by polling loaded until no album page is still loading before they go on or finish.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alsano.club.StartTest;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.module.cloud.view.CloudFolderSetActivity;
import com.alsano.club.module.cloud.view.CloudFolderSortEditActivity;
import com.alsano.club.module.cloud.view.CloudPictureFolderActivity;
import com.alsano.club.module.cloud.view.CloudPictureFolderTagFragment;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.callback.LoadingCallback;
import com.base.utils.UserUtils;
import com.module.frame.app.AppStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.base.bean.TagFolderBean;

import app.cloud.model.FolderModel;

/** Cloud folders: add, list, rename and delete through the app's folder model; a tag added in the settings' tags screen holds its folders. */
@RunWith(RobolectricTestRunner.class)
public class CloudFolderTest {

    @Test
    public void addRenameDeleteFolder() throws Exception {
        CloudTestSupport.login("folder-user", 100);
        FolderModel model = new FolderModel();

        // The folder is created at the top level (a null tag), and its id drives the rename and
        // the delete below.
        UserFolderBean folder = model.createFolder("旅行", null).blockingFirst().getData();
        // getData(null) lists top-level folders. A freshly stored user starts with none, so
        // exactly one entry is expected here.
        List<UserFolderBean> folders = model.getData(null).blockingFirst();
        assertEquals(1, folders.size());
        assertEquals("旅行", folders.get(0).getName());

        // moveFolder with a new name renames the folder in place, and the list still holds a
        // single entry read at index 0.
        assertTrue(model.moveFolder(folder.getId(), "海边").blockingFirst());
        assertEquals("海边", model.getData(null).blockingFirst().get(0).getName());

        // After remove, the same top-level query must come back empty.
        assertTrue(model.remove(folder.getId()).blockingFirst());
        assertTrue(model.getData(null).blockingFirst().isEmpty());
    }

    @Test
    public void tagIsAddedInTheTagsScreenOfTheSettingsAndHoldsItsFolders() throws Exception {
        UserBean user = CloudTestSupport.login("tag-user", 100);
        // The VIP expiration is changed on the bean, then written both to UserUtils and, just
        // below, to the server copy.
        user.setVipExpiration(-1);
        UserUtils.setUserBean(user);
        // stored as well: the album list's page loads cache the user they fetch
        MyLCUtils.saveObject(user, user.getObjectId(), UserBean.class).blockingFirst();
        // The app status is set before any activity is built, as every screen test in these files
        // does.
        AppStatusManager.getInstance().setAppStatus(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudPictureFolderActivity.start(host);
        CloudPictureFolderActivity folders = StartTest.opened(host, CloudPictureFolderActivity.class);
        // The title bar's right button opens CloudFolderSetActivity, which StartTest.opened
        // returns from the list screen.
        folders.tv_right.performClick();
        CloudFolderSetActivity set = StartTest.opened(folders, CloudFolderSetActivity.class);
        // The tag switch is turned on first, and then the tag-edit row opens
        // CloudFolderSortEditActivity.
        set.sb_tag.setChecked(true);
        set.findViewById(R.id.layout_tag_edit).performClick();
        CloudFolderSortEditActivity tags = StartTest.opened(set, CloudFolderSortEditActivity.class);
        // The add button starts a new tag, and StartTest.enter supplies its name.
        tags.iv_add.performClick();
        StartTest.enter(tags, "家人");
        // Polls until the adapter's last item is a TagFolderBean with the entered title. The
        // lambda returns null until then, so await keeps running the looper.
        TagFolderBean tag = CloudTestSupport.await(() -> {
            List<?> listed = tags.getAdapter().getData();
            Object last = listed.isEmpty() ? null : listed.get(listed.size() - 1);
            return last instanceof TagFolderBean && "家人".equals(((TagFolderBean) last).getTitle()) ? (TagFolderBean) last : null;
        });
        // the album list reloads on the new tag; each of its page loads caches the user it fetched, so a load still
        // running would put back a user without the folders made below: a user goes on once the list has loaded
        assertNotNull("the album list shows 家人, loaded", CloudTestSupport.await(() -> loaded(folders, "家人")));

        // One folder is created under the new tag and one at the top level. getData with the tag
        // id must return only the tagged one, so the size is 1, not 2.
        FolderModel model = new FolderModel();
        model.createFolder("聚会", tag.getTagId()).blockingFirst();
        model.createFolder("风景", null).blockingFirst();
        List<UserFolderBean> tagged = model.getData(tag.getTagId()).blockingFirst();
        assertEquals(1, tagged.size());
        assertEquals("聚会", tagged.get(0).getName());
    }

    @Test
    public void lockWithoutAFilePasswordIsTurnedBackOff() throws Exception {
        UserBean user = CloudTestSupport.login("lock-user", 100);
        user.setVipExpiration(-1);
        UserUtils.setUserBean(user);
        AppStatusManager.getInstance().setAppStatus(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudPictureFolderActivity.start(host);
        CloudPictureFolderActivity folders = StartTest.opened(host, CloudPictureFolderActivity.class);
        folders.tv_right.performClick();
        CloudFolderSetActivity set = StartTest.opened(folders, CloudFolderSetActivity.class);
        // The lock is switched on while no file password is set, and the screen is expected to
        // turn it back off by itself, so the result is polled rather than read at once.
        set.sb_encode.setChecked(true);
        assertNotNull("the lock switch goes back off", CloudTestSupport.await(() -> !set.sb_encode.isChecked()));
        // The stored lock setting in UserUtils must be off too, not only the switch.
        assertFalse(UserUtils.isLockPicture());
        // its page loads cache the user they fetched, so none may still run into the next test
        assertNotNull(CloudTestSupport.await(() -> !folders.folderTitles.isEmpty() && loaded(folders, folders.folderTitles.get(0))));
    }

    /** The album list shows the tab, its shown page has loaded and none of its pages is loading. */
    private static boolean loaded(CloudPictureFolderActivity folders, String tab) {
        // If the tab is not yet shown, the reload has not reached it, so the list does not count
        // as loaded.
        if (!folders.folderTitles.contains(tab)) {
            return false;
        }
        // Fragments are walked by index so each one can be matched against the view pager's
        // current item.
        for (int i = 0; i < folders.fragments.size(); i++) {
            CloudPictureFolderTagFragment page = (CloudPictureFolderTagFragment) folders.fragments.get(i);
            // A page that has started its lazy load and still shows LoadingCallback is counted as
            // mid-load.
            boolean loading = page.isLazyLoaded && page.loadService.getCurrentCallback() == LoadingCallback.class;
            // A page that never lazy-loaded only blocks when it is the one shown. For example,
            // with three pages and item 1 current, an unloaded page 0 or page 2 is ignored.
            boolean shownNotLoaded = !page.isLazyLoaded && i == folders.viewPager.getCurrentItem();
            if (loading || shownNotLoaded) {
                return false;
            }
        }
        return true;
    }
}
