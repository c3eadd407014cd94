/*
 * Makes one album with two pictures on an inserted card and checks that the album lists both by
 * name.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;

import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class RemovablePicturesTest {

    @Test
    public void albumListsItsPictures() throws Exception {
        RemovableTestSupport.insertCard();
        RPictureFolderBean folder = RemovableTestSupport.albumWithTwoPictures("Trip");

        List<RPictureBean> pictures = RemovableTestSupport.pictures(folder);

        // The TreeSet sorts the names, so the result does not depend on listing order.
        Set<String> names = new TreeSet<>();
        for (RPictureBean picture : pictures) {
            names.add(picture.getName());
        }
        assertEquals("[a.png, b.jpg]", names.toString());
    }
}
