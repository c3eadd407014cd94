/*
 * Signs in a user with capacity 3 through CloudTestSupport and sets up a bare activity. It then
 * checks where CloudPictureManager draws the line between a capacity of 3 and 4.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.FragmentActivity;

import app.upload.convert.CloudPictureManager;

/** The capacity check before an upload refuses past the user's capacity. */
@RunWith(RobolectricTestRunner.class)
public class CloudCapacityTest {

    @Test
    public void refusesPastCapacity() throws Exception {
        CloudTestSupport.login("capacity-user", 3);
        Robolectric.buildActivity(FragmentActivity.class).setup();
        CloudPictureManager manager = new CloudPictureManager(null);
        assertTrue(UserUtils.getCapacity() == 3);
        // With capacity 3, checkCapacity(3) returns false and checkCapacity(4) returns true, so
        // true marks a request beyond the capacity.
        assertFalse(manager.checkCapacity(3));
        assertTrue(manager.checkCapacity(4));
    }
}
