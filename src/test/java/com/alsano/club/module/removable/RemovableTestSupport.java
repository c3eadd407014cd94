package com.alsano.club.module.removable;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.alsano.club.StartTest;
import com.base.utils.InitializationUtils;
import com.base.utils.documents.DocumentsUtils;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.service.RPictureTransferService;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.club.picture.util.FileNameCodec;
import app.media.scan.PictureTransferLauncher;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;
import app.removable.model.FolderModel;
import app.removable.model.FolderPictureModel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * The removable card for tests: StorageManager reports a removable volume at /storage/UUID as on a
 * device, the documents provider serves it from a folder of this machine, and it is granted the way
 * the folder picker's result is kept by the app.
 */
final class RemovableTestSupport {
    static final String UUID = "1A2B-3C4D";
    static final String VOLUME = "/storage/" + UUID;
    private static File card;

    static File insertCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InitializationUtils.init();
        if (card == null) {
            card = Files.createTempDirectory("removable").toFile();
        }
        deleteTree(card);
        card.mkdirs();
        StorageManager storageManager = app.getSystemService(StorageManager.class);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("removable", new File(VOLUME), "card",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).setFsUuid(UUID).build());
        Uri tree = CardDocumentsProvider.install(card, UUID);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DocumentsUtils.onActivityResult(DocumentsUtils.OPEN_DOCUMENT_TREE_CODE, Activity.RESULT_OK,
                new Intent().setData(tree), RemovableManager::setRemovablePath);
        RAppDatabase.clearInstance();
        RConfigAppDatabase.clearInstance();
        RemovableDbRestorer.resetTempDbFlag();
        return card;
    }

    /** The file of this machine behind a path the app uses on the card. */
    static File onCard(String path) {
        return new File(card, path.substring(VOLUME.length()));
    }

    /** Runs work as the app's worker threads do, letting the main looper deliver meanwhile. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return StartTest.offMain(work);
    }

    /** Runs the next service the app started, on a worker thread as an IntentService does. */
    static void runStartedService(Class<? extends IntentService> type) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        IntentService service = Robolectric.buildIntentService(type, intent).create().get();
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        offMain(() -> handle.invoke(service, intent));
    }

    /** Makes an album through the app, puts two pictures in it the way the app names files, and scans. */
    static RPictureFolderBean albumWithTwoPictures(String name) throws Exception {
        RPictureFolderBean folder = offMain(() -> new FolderModel().createFolder(name, null).blockingFirst());
        File dir = onCard(folder.getRealPath());
        writeImage(new File(dir, FileNameCodec.encodeTimestamped("a.png")), "png", 0xFF0000);
        writeImage(new File(dir, FileNameCodec.encodeTimestamped("b.jpg")), "jpg", 0x00FF00);
        scan();
        return folder;
    }

    /** The rescan the folder settings screen starts. */
    static void scan() throws Exception {
        PictureTransferLauncher.startPictureTransfer(true, false, false);
        runStartedService(RPictureTransferService.class);
    }

    static List<RPictureFolderBean> folders(String tagId) throws Exception {
        return offMain(() -> new FolderModel().getData(tagId).blockingFirst().getData());
    }

    static List<RPictureBean> pictures(RPictureFolderBean folder) throws Exception {
        FolderPictureModel model = new FolderPictureModel();
        model.bindFolder(folder);
        return offMain(() -> model.loadItems(0, 20).blockingFirst());
    }

    static void writeImage(File file, String format, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                image.setRGB(x, y, new Color(rgb).getRGB());
            }
        }
        ImageIO.write(image, format, file);
    }

    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
