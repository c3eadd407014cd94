/*
 * Tests for the vault's name codec and for the file password lock, run under Robolectric after
 * ClubTestSupport.started() prepares shared state. The name test encodes a name and checks that it
 * decodes back. The picture test runs in a fixed order. It imports a picture, sets a PIN through
 * the presenter of FilePasswordActivity, and waits until getPinCode returns that PIN. Only then
 * does it call saveLock and verifyLock, re-reading the picture's row by URL after each call.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.view.FilePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.contract.LockSettingsPresenter;
import app.club.picture.util.FileNameCodec;

import java.util.concurrent.atomic.AtomicReference;

/** Vault files: names are stored encoded and read back, and a file is encoded and decoded with the file password. */
@RunWith(RobolectricTestRunner.class)
public class EncodeDecodeTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void storedNameDecodesToTheOriginal() {
        // The name mixes non-ASCII characters, a space, a hyphen and an extension, so the round
        // trip covers more than plain ASCII.
        String name = "假日 photo-01.jpg";
        String stored = FileNameCodec.encodeTimestamped(name);
        // The stored form must differ from the input, so an identity codec fails here even though
        // it would pass the decode check.
        assertNotEquals(name, stored);
        assertEquals(name, FileNameCodec.decodeName(stored));
    }

    @Test
    public void pictureIsEncodedAndDecodedWithTheFilePassword() throws Exception {
        PictureFolderBean album = ClubTestSupport.album("Secret");
        PictureBean picture = ClubTestSupport.importTwo(album).get(0);
        LockSettingsPresenter presenter = Robolectric.buildActivity(FilePasswordActivity.class).setup().get().getPresenter();
        presenter.setPin("8642");
        // setPin completes asynchronously; the supplier returns null until the stored PIN matches,
        // so await keeps polling until then.
        assertNotNull(ClubTestSupport.await(() -> "8642".equals(presenter.getPinCode()) ? true : null));

        AtomicReference<Boolean> encoded = new AtomicReference<>();
        // The callback's value lands in the AtomicReference; the next await only proves the
        // callback ran, not that the value was true.
        presenter.saveLock(picture, encoded::set);
        assertNotNull(ClubTestSupport.await(encoded::get));
        // The row is read again from the picture DAO by URL, so the flag checked is the persisted
        // one rather than the in-memory bean.
        assertTrue(ClubTestSupport.offMain(() -> AppDatabase.getInstance().getPictureDao().findByUrl(picture.getUrl()).isLock()));

        AtomicReference<Boolean> decoded = new AtomicReference<>();
        presenter.verifyLock(picture, decoded::set);
        assertNotNull(ClubTestSupport.await(decoded::get));
        assertFalse(ClubTestSupport.offMain(() -> AppDatabase.getInstance().getPictureDao().findByUrl(picture.getUrl()).isLock()));
    }
}
