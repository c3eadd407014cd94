package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.service.PictureExportService;
import com.base.bean.PictureBaseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.club.model.PictureRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pictures: the sort screen saves a new order, and selected pictures are exported out of the vault. */
@RunWith(RobolectricTestRunner.class)
public class PictureSortExportTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void savedOrderIsTheListedOrder() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Sort");
        List<PictureBean> pictures = ClubTestSupport.importTwo(album);
        List<PictureBaseBean> order = new ArrayList<>(pictures);
        Collections.reverse(order);
        PictureRepository repository = new PictureRepository();
        ClubTestSupport.offMain(() -> repository.uploadPictures(order).blockingFirst());

        List sorted = ClubTestSupport.offMain(() -> repository.queryPage(album.getPath(), 0, 0, 50).blockingFirst().getData());
        assertEquals(2, sorted.size());
        assertEquals(((PictureBean) order.get(0)).getUrl(), ((PictureBean) sorted.get(0)).getUrl());
        assertEquals(((PictureBean) order.get(1)).getUrl(), ((PictureBean) sorted.get(1)).getUrl());
    }

    @Test
    public void exportedCopyLeavesThePictureInTheVault() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Export");
        PictureBean picture = ClubTestSupport.importTwo(album).get(0);
        File target = Files.createTempDirectory("export").toFile();

        PictureExportService.startExport(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(picture)),
                target.getAbsolutePath(), true, false, -1);
        ClubTestSupport.runStartedService(PictureExportService.class);

        assertEquals(1, target.listFiles().length);
        assertTrue(new File(picture.getRealPath()).isFile());
        assertEquals(2, ClubTestSupport.pictures(album).size());
    }
}
