package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alsano.club.module.club.view.PhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The club tab lists the vault's features and a tap opens the feature. */
@RunWith(RobolectricTestRunner.class)
public class ClubPageTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void phoneBookOpensFromTheClubTab() throws Exception {
        Intent next = ClubTestSupport.openFromClubTab(2);
        assertEquals(PhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
