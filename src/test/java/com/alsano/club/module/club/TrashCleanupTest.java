/*
 * Tests the trash clean-up. Three trash entries with empty backing files are inserted with delete
 * times 31, 29 and 1 day before now. findExpired(now) must return only the 31-day entry. That
 * entry is handed to TrashPictureDelService, and the service is run synchronously. Two rows must
 * remain and the old file must be gone.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;

import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.InAppDatabase;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.base.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The trash keeps a deleted picture for 30 days; the clean-up removes only older ones. */
@RunWith(RobolectricTestRunner.class)
public class TrashCleanupTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    private static TrashPictureBean trashed(String name, long delTime) throws Exception {
        // The nanoTime suffix keeps file names distinct across calls, and the trash directory is
        // created if it is missing.
        File file = new File(FileUtils.getTrash(RuntimeEnvironment.getApplication()), name + System.nanoTime());
        file.getParentFile().mkdirs();
        file.createNewFile();
        TrashPictureBean bean = new TrashPictureBean();
        bean.setName(name);
        bean.setUrl(file.getAbsolutePath());
        bean.setDelTime(delTime);
        return bean;
    }

    @Test
    public void onlyPicturesDeletedOver30DaysAgoAreCleanedUp() throws Exception {
        // The 24L makes the arithmetic long. For example, 31 days is 2,678,400,000 ms, which
        // exceeds the int maximum of 2,147,483,647.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        TrashPictureBean old = trashed("old", now - 31 * day);
        // 29 days falls inside the 30-day window, so this entry must not count as expired.
        TrashPictureBean edge = trashed("edge", now - 29 * day);
        TrashPictureBean fresh = trashed("new", now - day);
        ClubTestSupport.offMain(() -> {
            InAppDatabase.getInstance().getTrashPictureDao().insert(old, edge, fresh);
            return null;
        });

        List<TrashPictureBean> expired = ClubTestSupport.offMain(() -> InAppDatabase.getInstance().getTrashPictureDao().findExpired(now));
        assertEquals(1, expired.size());
        assertEquals("old", expired.get(0).getName());

        TrashPictureDelService.deleteAll(expired);
        // deleteAll only queues the work; running the started service performs the deletion before
        // the checks.
        ClubTestSupport.runStartedService(TrashPictureDelService.class);
        // Two rows remain: the 29-day entry and the 1-day entry.
        assertEquals(2, (int) ClubTestSupport.offMain(() -> InAppDatabase.getInstance().getTrashPictureDao().count()));
        assertEquals(false, new File(old.getRealPath()).exists());
    }
}
