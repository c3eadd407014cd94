/*
 * Walks the removable folder settings screen with a card inserted: sort choice, picture encoding
 * switch, tag switch, then a rescan that must list a new album. The steps depend on each other,
 * because the scan at the end runs with tags already switched on.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.base.arouter.ArouterUtils;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.EncodeNameUtils;
import com.module.frame.app.AppStatusManager;
import com.alsano.club.StartTest;
import com.alsano.club.module.removable.service.RPictureTransferService;
import com.alsano.club.module.removable.view.RFolderSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.picture.util.FileNameCodec;
import app.media.scan.RemovableManager;
import app.removable.model.TagFolderModel2;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RemovableFolderSetTest {

    @Test
    public void settingsScreenSortsKeepsPictureLockForVipSwitchesTagsOnAndRescans() throws Exception {
        RemovableTestSupport.insertCard();
        RemovableTestSupport.offMain(() -> ArouterUtils.getRemovableService().getLocalConfig().blockingFirst());
        AppStatusManager.getInstance().setAppStatus(1);
        RFolderSetActivity activity = Robolectric.buildActivity(RFolderSetActivity.class).setup().get();
        // The path line shows the card's private space path.
        assertEquals(RemovableManager.getPrivateSpacePath(), activity.tv_path.getText().toString());

        activity.findViewById(R.id.layout_sort).performClick();
        ListPop sort = StartTest.await(() -> StartTest.popup(activity, ListPop.class));
        // Clicking the second row stores sort value 2 in the cache and shows 名字 on the screen.
        StartTest.await(() -> sort.recyclerview.findViewHolderForAdapterPosition(1)).itemView.performClick();
        assertEquals(2, (int) CacheSDK.get("IRemovable_picture_folder_sort_", Integer.class));
        assertEquals("名字", activity.tv_sort.getText().toString());

        activity.sb_encode.setChecked(true);
        // The switch falls back to off right away, so turning on encoding does not stick here.
        assertFalse(activity.sb_encode.isChecked());

        activity.sb_tag.setChecked(true);
        // Once the mask over tag editing is gone, the tag model returns two tag folders.
        StartTest.await(() -> activity.iv_tag_edit_mask.getVisibility() == View.GONE ? true : null);
        assertEquals(2, RemovableTestSupport.offMain(() -> new TagFolderModel2().getData().blockingFirst().getData()).size());

        // The folder name is encoded and the file name timestamped, as the scan expects for card
        // albums.
        File trip = RemovableTestSupport.onCard(RemovableManager.getPicturePath() + "/" + EncodeNameUtils.encode("Trip"));
        trip.mkdirs();
        RemovableTestSupport.writeImage(new File(trip, FileNameCodec.encodeTimestamped("a.png")), "png", 0xFF0000);
        activity.findViewById(R.id.layout_scan).performClick();
        // Cancel on the pop starts the scan; runStartedService then runs the transfer service that
        // the scan started.
        StartTest.await(() -> StartTest.popup(activity, CommonPop.class)).tv_cancel.performClick();
        RemovableTestSupport.runStartedService(RPictureTransferService.class);
        assertEquals("Trip", RemovableTestSupport.folders(null).get(0).getName());
    }
}
