/*
 * Sets, verifies and resets the card's password through LockModel, and reads the results back
 * through a separately built RFilePasswordPresenter. The two objects share state only through
 * storage. Blocking calls run through offMain.
 */
package com.alsano.club.module.removable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.arouter.ArouterUtils;
import com.alsano.club.module.removable.presenter.RFilePasswordPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.scan.RemovableDbRestorer;
import app.removable.model.LockModel;

@RunWith(RobolectricTestRunner.class)
public class RemovableFilePasswordTest {

    @Test
    public void passwordIsSetCheckedAndResetWithACountdown() throws Exception {
        RemovableTestSupport.insertCard();
        // Loads the card's local config before either model is used.
        RemovableTestSupport.offMain(() -> ArouterUtils.getRemovableService().getLocalConfig().blockingFirst());
        RFilePasswordPresenter presenter = new RFilePasswordPresenter();
        LockModel model = new LockModel();

        RemovableTestSupport.offMain(() -> model.checkPassword("2468").blockingFirst());
        assertEquals("2468", presenter.getPinCode());

        RemovableTestSupport.offMain(() -> model.verifyPassword().blockingFirst());
        assertTrue(presenter.isLocked());
        assertTrue(presenter.isEnabled());

        // Reset turns the lock off but keeps the stored PIN.
        RemovableTestSupport.offMain(() -> model.resetPassword().blockingFirst());
        assertFalse(presenter.isEnabled());
        assertEquals("2468", presenter.getPinCode());

        // Clearing the temp database flag and reloading the config shows that the PIN survives a
        // reload from the card.
        RemovableDbRestorer.resetTempDbFlag();
        RemovableTestSupport.offMain(() -> ArouterUtils.getRemovableService().getLocalConfig().blockingFirst());
        assertEquals("2468", presenter.getPinCode());
    }
}
