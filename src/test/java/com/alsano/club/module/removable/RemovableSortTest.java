package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.base.bean.PictureBaseBean;
import com.base.cache.CacheSDK;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.removable.model.FolderModel;
import app.removable.model.PictureFolderModel;
import app.removable.model.PictureSortModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemovableSortTest {

    @Test
    public void customOrderOfAlbumsAndPicturesIsKept() throws Exception {
        RemovableTestSupport.insertCard();
        RemovableTestSupport.albumWithTwoPictures("Alpha");
        RemovableTestSupport.albumWithTwoPictures("Beta");

        CacheSDK.put("IRemovable_picture_folder_sort_", 2);
        List<RPictureFolderBean> byName = RemovableTestSupport.folders(null);
        assertEquals("Alpha", byName.get(0).getName());

        List<Object> reordered = new ArrayList<>(Arrays.asList(byName.get(1), byName.get(0)));
        RemovableTestSupport.offMain(() -> new PictureFolderModel().submitFiles(null, reordered).blockingFirst());
        CacheSDK.put("IRemovable_picture_folder_sort_", -1);
        List<RPictureFolderBean> custom = RemovableTestSupport.folders(null);
        assertEquals("Beta", custom.get(0).getName());
        assertEquals("Alpha", custom.get(1).getName());

        RPictureFolderBean beta = custom.get(0);
        List<RPictureBean> pictures = RemovableTestSupport.pictures(beta);
        RPictureBean last = pictures.get(pictures.size() - 1);
        List<PictureBaseBean> order = new ArrayList<>(Arrays.asList(last, pictures.get(0)));
        RemovableTestSupport.offMain(() -> new PictureSortModel().importPictures(order).blockingFirst());
        beta.setSortType(2);
        RemovableTestSupport.offMain(() -> new FolderModel().saveFolder(beta).blockingFirst());

        assertEquals(last.getName(), RemovableTestSupport.pictures(beta).get(0).getName());
    }
}
