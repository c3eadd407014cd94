/*
 * Drives one picture through the whole cloud path in a single test. It signs in, creates a folder
 * and uploads bytes, then lists them and downloads the object to a temp file, comparing it byte
 * for byte. It then deletes the picture to the recycle bin, restores it, and deletes it for good.
 * Each step reads state back through loadPictures or RecycleBinModel.loadPage, so the next step
 * acts on what storage now holds. The steps depend on order: index 0 of the list or the bin is
 * only the uploaded picture because each holds exactly one entry at that point.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.base.bean.UserFolderBean;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.module.frame.exception.ServerException;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.cloud.model.CloudPictureModel;
import app.cloud.model.FolderModel;
import app.cloud.model.RecycleBinModel;
import app.upload.convert.CloudPictureManager;

/** Upload a vault file into a cloud folder, list it, download (export) it, delete it to trash, restore it, delete it for good. */
@RunWith(RobolectricTestRunner.class)
public class CloudUploadTest {

    @Test
    public void uploadListDownloadTrashRestoreDelete() throws Exception {
        // Sign-in comes first because the folder, the upload and every listing below run as this
        // user.
        CloudTestSupport.login("upload-user", 100);
        UserFolderBean folder = new FolderModel().createFolder("相册", null).blockingFirst().getData();

        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5};
        CloudPictureModel model = new CloudPictureModel();
        // A non-null object id shows the upload was stored.
        assertNotNull(CloudTestSupport.upload(model, folder, bytes).getObjectId());

        // Page 0 with 20 rows is read, and exactly one row is expected, so the user must start
        // with no cloud pictures.
        List<CloudPictureBean> list = model.loadPictures(0, 20).blockingFirst().getData();
        assertEquals(1, list.size());
        // The timestamp in the name keeps one run from reading a file an earlier run exported.
        File local = new File(System.getProperty("java.io.tmpdir"), "export_" + System.currentTimeMillis() + ".jpg");
        // A one-element array lets the anonymous callback store a value the test thread reads; it
        // stays null until either callback runs.
        String[] done = new String[1];
        RetrofitUtils.getCommonService().download(list.get(0).getRealUrl(), local.getAbsolutePath())
                .enqueue(new MyProgressCallBack<String>() {
                    @Override
                    public void success(String path) {
                        done[0] = path;
                    }

                    @Override
                    public void fail(ServerException exception) {
                        // Failure stores "" rather than null so the await below ends, and the byte
                        // comparison after it then reports the broken download.
                        done[0] = "";
                    }
                });
        assertNotNull(CloudTestSupport.await(() -> done[0]));
        assertArrayEquals(bytes, Files.readAllBytes(local.toPath()));

        CloudPictureBean picture = list.get(0);
        picture.setSelect(true);
        assertTrue(model.delete(Collections.singletonList(picture)).blockingFirst());
        // The deleted picture leaves the live list but is expected as the single entry in the
        // recycle bin.
        assertTrue(model.loadPictures(0, 20).blockingFirst().getData().isEmpty());
        List<CloudPictureBean> trash = new RecycleBinModel().loadPage(0, 20).blockingFirst().getData();
        assertEquals(1, trash.size());

        new CloudPictureManager(null).restoreSinglePicture(trash.get(0), -1);
        assertNotNull(CloudTestSupport.await(() -> model.loadPictures(0, 20).blockingFirst().getData().size() == 1));

        // The restored picture is read again from the list rather than reusing the old bean, so
        // the second delete acts on the current record.
        picture = model.loadPictures(0, 20).blockingFirst().getData().get(0);
        picture.setSelect(true);
        model.delete(Collections.singletonList(picture)).blockingFirst();
        // The key is taken before the permanent delete so the stored file can still be looked up
        // once the bin entry is gone.
        String key = picture.getFileKey();
        // After a move to the bin the stored file must still exist; only the permanent delete
        // below removes it.
        assertNotNull(CloudTestSupport.qiniu.file(key));
        // The bin's first entry is this picture, since the restore above left the bin empty before
        // this delete.
        new CloudPictureManager(null).deleteSinglePicture(new RecycleBinModel().loadPage(0, 20).blockingFirst().getData().get(0), -1);
        assertNotNull(CloudTestSupport.await(() -> CloudTestSupport.qiniu.file(key) == null
                && new RecycleBinModel().loadPage(0, 20).blockingFirst().getData().isEmpty()));
    }
}
