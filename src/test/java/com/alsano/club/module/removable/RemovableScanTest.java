package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.base.utils.EncodeNameUtils;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.picture.util.FileNameCodec;
import app.media.scan.RemovableManager;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableScanTest {

    @Test
    public void scanListsTheCardsAlbumsWithTheirPictureCount() throws Exception {
        RemovableTestSupport.insertCard();
        File trip = RemovableTestSupport.onCard(RemovableManager.getPicturePath() + "/" + EncodeNameUtils.encode("Trip"));
        trip.mkdirs();
        RemovableTestSupport.writeImage(new File(trip, FileNameCodec.encodeTimestamped("a.png")), "png", 0xFF0000);
        RemovableTestSupport.writeImage(new File(trip, FileNameCodec.encodeTimestamped("b.jpg")), "jpg", 0x0000FF);

        RemovableTestSupport.scan();

        List<RPictureFolderBean> folders = RemovableTestSupport.folders(null);
        assertEquals(1, folders.size());
        assertEquals("Trip", folders.get(0).getName());
        assertEquals(2, folders.get(0).getCount());
    }
}
