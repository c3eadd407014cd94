/*
 * Shared setup for the club tests. started() brings the Robolectric application to the state the
 * app has after launch, and server() starts one stub server for the JVM. The other helpers drive
 * work the way the app does. Model calls go through offMain and UI waits through await, both
 * handed to StartTest. Services run through runStartedService, which takes the next intent the app
 * started and calls its onHandleIntent on a worker. Albums, pictures and imports are made with the
 * same models and services the screens use, so the tests check real storage. Each test calls
 * started() before the others.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.ClubContent;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.fragment.HomeClubFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.base.bean.UserBean;
import com.base.utils.FileUtils;
import com.base.utils.InitializationUtils;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;
import com.module.frame.app.AppStatusManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.club.model.PictureFolderModel2;
import app.club.model.PictureListModel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import stubs.server.LeanCloudServer;

/**
 * The vault for the club tests: storage granted and its Android folder there as on a device, the
 * app past its start, work run as the app runs it.
 */
final class ClubTestSupport {
    /**
     * Static, so one server is shared by every test in the JVM once server() has created it.
     */
    static LeanCloudServer server;

    private ClubTestSupport() {
    }

    static Application started() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so the app's storage code runs without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStatusManager.getInstance().setAppStatus(1);
        // Registers a primary, emulated, mounted volume at the external storage directory, so
        // StorageManager reports one as a device does.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("emulated",
                Environment.getExternalStorageDirectory(), "internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        try {
            // Environment's private current-user object is replaced through reflection so
            // getExternalDirs returns only the external storage directory; a reflection failure
            // becomes IllegalStateException and stops setup.
            Field user = Environment.class.getDeclaredField("sCurrentUser");
            user.setAccessible(true);
            user.set(null, new Environment.UserEnvironment(0) {
                @Override
                public File[] getExternalDirs() {
                    return new File[]{Environment.getExternalStorageDirectory()};
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // versionName is filled in with "1.0" only when the package info has none.
        if (info.versionName == null) {
            info.versionName = "1.0";
        }
        InitializationUtils.init();
        InitializationUtils.initSDK();
        // The vault's prefix directory is created up front so later file writes have a parent.
        new File(FileUtils.getPrefixPath()).mkdirs();
        return app;
    }

    static synchronized LeanCloudServer server() throws Exception {
        // synchronized with the null check means the server starts once; port 8700 is tried first,
        // and if that fails port 0 lets the system pick a free one.
        if (server == null) {
            server = new LeanCloudServer();
            try {
                server.start(8700);
            } catch (Exception e) {
                server.start(0);
            }
            // The property is set only when absent, so a server given from outside the tests is
            // kept.
            if (System.getProperty("leancloud.server") == null) {
                System.setProperty("leancloud.server", server.url());
            }
        }
        return server;
    }

    /** Stores a user on the server and keeps it as the signed-in user. */
    static UserBean login(String name) throws Exception {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        // The id the server gives the stored row becomes the bean's objectId, so the local user
        // and the server row match.
        String id = server().put("UserBean", fields);
        UserBean bean = new UserBean();
        bean.setObjectId(id);
        bean.setName(name);
        UserUtils.setUserBean(bean);
        return bean;
    }

    /** Runs work as the app's worker threads do, letting the main looper deliver meanwhile. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return StartTest.offMain(work);
    }

    /** Runs the main looper until the value is there. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        return StartTest.await(value);
    }

    /** The first view of the type in the tree, as laid over the screen. */
    static <T> T find(View view, Class<T> type) {
        // A depth-first search that checks the view itself before its children and returns null
        // when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition makes leaf views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the next service the app started, on a worker thread as an IntentService does. */
    static void runStartedService(Class<? extends IntentService> type) throws Exception {
        // Each call takes the next started-service intent, so calls must match the starts in
        // order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        IntentService service = Robolectric.buildIntentService(type, intent).create().get();
        // onHandleIntent is protected, so it is reached through reflection and run through offMain
        // instead of the service's own worker thread.
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        offMain(() -> handle.invoke(service, intent));
    }

    /** A new album, made the way the folder list's add button makes it. */
    static PictureFolderBean album(String name) throws Exception {
        // The nanoTime suffix gives every album a unique name, even when tests reuse the same base
        // name.
        return offMain(() -> new PictureFolderModel2().queryFolder(name + System.nanoTime(), null).blockingFirst());
    }

    static List<PictureFolderBean> albums() throws Exception {
        return offMain(() -> new PictureFolderModel2().getData(null).blockingFirst().getData());
    }

    static List<PictureBean> pictures(PictureFolderBean folder) throws Exception {
        PictureListModel model = new PictureListModel();
        model.bindFolder(folder);
        // Only the first 50 pictures are loaded.
        return offMain(() -> model.loadItems(0, 50).blockingFirst());
    }

    /** Picks two pictures (and any more files) from the phone's gallery into the album, as the import pop does. */
    static List<PictureBean> importTwo(PictureFolderBean folder, File... more) throws Exception {
        File gallery = Files.createTempDirectory("gallery").toFile();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Two small images, a red PNG and a green JPEG, are picked first, followed by any extra
        // files.
        picked.add(media(writeImage(new File(gallery, "red.png"), "png", 0xFF0000)));
        picked.add(media(writeImage(new File(gallery, "green.jpg"), "jpg", 0x00FF00)));
        for (File file : more) {
            picked.add(media(file));
        }
        // startImport only starts the service; runStartedService runs it before the album is read
        // back.
        com.alsano.club.module.club.service.PictureImportService.startImport(RuntimeEnvironment.getApplication(), folder, picked, true);
        runStartedService(com.alsano.club.module.club.service.PictureImportService.class);
        return pictures(folder);
    }

    static LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        // The mime type comes from the file name: a name ending in png gives image/png, and
        // anything else gives image/jpeg.
        media.setMimeType(file.getName().endsWith("png") ? "image/png" : "image/jpeg");
        media.setSize(file.length());
        return media;
    }

    static File writeImage(File file, String format, int rgb) throws Exception {
        // An 8 by 6 image filled with one colour; Color(rgb) gives full alpha, so 0xFF0000 is
        // opaque red.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                image.setRGB(x, y, new Color(rgb).getRGB());
            }
        }
        ImageIO.write(image, format, file);
        return file;
    }

    /** The row of the list at the position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lets the list bind a holder for that position; await then runs the
        // looper until the holder exists.
        list.scrollToPosition(position);
        return await(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** Opens the main screen and taps the club tab's entry of that name; the screen it starts, set up. */
    static <T extends Activity> T openFromClubTab(String name, Class<T> type) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The club fragment is the child of the main screen's first fragment and is awaited,
        // because it exists only after setup has run.
        ClubFragment club = await(() -> (ClubFragment) ((HomeClubFragment) main.fragments.get(0)).childFragment);
        Integer entry = await(() -> {
            for (int i = 0; i < club.getAdapter().getData().size(); i++) {
                Object item = club.getAdapter().getData().get(i);
                if (item instanceof ClubContent && name.equals(((ClubContent) item).getName())) {
                    // Example: with one header, data index 2 becomes adapter position 3.
                    return i + club.getAdapter().getHeaderLayoutCount();
                }
            }
            return null;
        });
        row(club.getRecyclerView(), entry).performClick();
        return StartTest.opened(main, type);
    }


    /** The screen finishes and hands its result back to the one that started it. */
    static void returned(Activity screen, Activity to) throws Exception {
        // Robolectric does not pass a finished screen's result back by itself, so after waiting
        // for finishing, the result is delivered here with receiveResult.
        assertEquals(true, await(screen::isFinishing));
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
