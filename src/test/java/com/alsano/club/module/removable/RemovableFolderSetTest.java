package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.arouter.ArouterUtils;
import com.base.cache.CacheSDK;
import com.module.frame.app.AppStatusManager;
import com.alsano.club.module.removable.view.RFolderSetActivity;
import com.alsano.club.module.removable.view.RTrashPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media.scan.RemovableManager;
import app.removable.model.TagFolderModel2;

@RunWith(RobolectricTestRunner.class)
public class RemovableFolderSetTest {

    @Test
    public void settingsScreenShowsSortKeepsPictureLockForVipAndSwitchesTagsOn() throws Exception {
        RemovableTestSupport.insertCard();
        RemovableTestSupport.offMain(() -> ArouterUtils.getRemovableService().getLocalConfig().blockingFirst());
        CacheSDK.put("IRemovable_picture_folder_sort_", 2);
        AppStatusManager.getInstance().setAppStatus(1);

        RFolderSetActivity activity = Robolectric.buildActivity(RFolderSetActivity.class).setup().get();
        assertEquals("名字", activity.tv_sort.getText().toString());
        assertEquals(RemovableManager.getPrivateSpacePath(), activity.tv_path.getText().toString());

        activity.sb_encode.setChecked(true);
        assertFalse(activity.sb_encode.isChecked());

        activity.sb_tag.setChecked(true);
        for (int i = 0; i < 200 && !CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class));
        assertEquals(2, RemovableTestSupport.offMain(() -> new TagFolderModel2().getData().blockingFirst().getData()).size());

        activity.findViewById(R.id.layout_trash).performClick();
        assertEquals(RTrashPictureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
