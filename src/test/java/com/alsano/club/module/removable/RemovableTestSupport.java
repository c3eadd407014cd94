/*
 * Sets up a removable card for the tests. It is a temp folder on this machine that StorageManager
 * reports as a volume at /storage/UUID, served by a documents provider and granted through the
 * picker's result path. cardInSlot empties and registers the card, and insertCard then grants it;
 * albumOnCard, videoOnCard and writeImage put content on it. vipSignedIn and enter drive the app
 * from the club tab to the folder screen. scan, scanAndReload and runStartedService run the
 * transfer service by hand, and folders, pictures and listedAlbums read the results back. The
 * static card and tree are shared by every helper and set by cardInSlot, so cardInSlot must run
 * first.
 */
package com.alsano.club.module.removable;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import androidx.fragment.app.Fragment;

import com.alsano.club.StartTest;
import com.alsano.club.TestServer;
import com.alsano.club.module.club.bean.ClubContent;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.fragment.HomeClubFragment;
import com.base.bean.ConfigBean;
import com.base.bean.UserBean;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.pop.CommonPop;
import com.base.utils.EncodeNameUtils;
import com.base.utils.InitializationUtils;
import com.base.utils.UserUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.video.MediaTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kingja.loadsir.callback.SuccessCallback;
import com.module.frame.app.AppStatusManager;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.service.RPictureTransferService;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;
import com.alsano.club.module.removable.view.RPictureFolderActivity;
import com.alsano.club.module.removable.view.RPictureFolderTagFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * The removable card for tests: StorageManager reports a removable volume at /storage/UUID as on a
 * device, the documents provider serves it from a folder of this machine, and it is granted the way
 * the folder picker's result is kept by the app.
 */
final class RemovableTestSupport {
    /**
     * The same UUID is given to the storage volume and to the documents provider, so the volume's
     * path and the tree uri name the same card.
     */
    static final String UUID = "1A2B-3C4D";
    static final String VOLUME = "/storage/" + UUID;
    /**
     * The host folder that backs the card. It is created once and emptied by each cardInSlot call,
     * so tests reuse the same temp path.
     */
    private static File card;
    /**
     * The tree uri from the last cardInSlot call. videoOnCard builds document uris from it, and
     * enter hands it back as the picker's result.
     */
    private static Uri tree;

    /**
     * cardInSlot runs first, as an argument, and its tree uri is then passed through the app's
     * result handler as a successful tree pick. setRemovablePath is the callback, so the card is
     * kept as if chosen by hand.
     */
    static File insertCard() throws Exception {
        DocumentsUtils.onActivityResult(DocumentsUtils.OPEN_DOCUMENT_TREE_CODE, Activity.RESULT_OK,
                new Intent().setData(cardInSlot()), RemovableManager::setRemovablePath);
        return card;
    }

    /** The card in its slot, as a new user has it: no path of it kept, nothing granted; the tree uri the folder picker hands back for it. */
    static Uri cardInSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InitializationUtils.init();
        // The temp folder is created only once per JVM. Later calls clear and reuse it.
        if (card == null) {
            card = Files.createTempDirectory("removable").toFile();
        }
        // deleteTree removes the folder itself along with its contents, so mkdirs must follow to
        // bring back an empty card.
        deleteTree(card);
        card.mkdirs();
        StorageManager storageManager = app.getSystemService(StorageManager.class);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("removable", new File(VOLUME), "card",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).setFsUuid(UUID).build());
        tree = CardDocumentsProvider.install(card, UUID);
        // The process uid is mapped to this package, so that the uid-and-package pair used for the
        // app op below matches the app.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        // All-files access is allowed here, unlike in MediaTestSupport.started, which sets it to
        // errored.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The kept path is reset to null and the database and restorer state is cleared. This
        // matches the javadoc's new user, with nothing of the card kept.
        RemovableManager.setRemovablePath(null);
        RAppDatabase.clearInstance();
        RConfigAppDatabase.clearInstance();
        RemovableDbRestorer.resetTempDbFlag();
        return tree;
    }

    /** An album the card brings along: its folder in the private space's pictures, named as the app names it. */
    static File albumOnCard(String name) {
        // The album name goes through EncodeNameUtils, so the folder on the card carries the
        // encoded name, not the plain one.
        File album = new File(card, RemovableManager.privateSpaceDirName + "/Picture/" + EncodeNameUtils.encode(name));
        album.mkdirs();
        return album;
    }

    /** A one-second video in an album on the card; the host's retriever is told its duration, read through its document as the scan reads it. */
    static File videoOnCard(File album, String name) throws Exception {
        // The file is a copy of a fresh MediaTestSupport.video clip, under the timestamped encoded
        // name the app uses.
        File video = new File(album, FileNameCodec.encodeTimestamped(name));
        Files.copy(MediaTestSupport.video().toPath(), video.toPath());
        // The duration is keyed by the document uri under the tree, not by the host path, because
        // that uri is what the scan hands to the retriever.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                DocumentsContract.buildDocumentUriUsingTree(tree, CardDocumentsProvider.toId(video))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        return video;
    }

    /** The app past its start with a VIP signed in, the lock off and the config out of app-store review: the club tab offers the removable entry. */
    static void vipSignedIn() throws Exception {
        // Cache entries and the user are set before initSDK runs at the end, so initialisation
        // sees them.
        CacheSDK.put("config2", new Gson().fromJson("{\"examine\":{\"review\":-1}}", ConfigBean.class));
        CacheSDK.put("agreement", true);
        CacheSDK.put("close_password", true);
        JsonObject fields = new JsonObject();
        fields.addProperty("name", "vip");
        fields.addProperty("vipExpiration", -1);
        UserBean user = new UserBean();
        // The user's object id is the one returned when the matching record is stored on the test
        // server, so the local user and the server record agree.
        user.setObjectId(TestServer.leanCloud().put("UserBean", fields));
        user.setName("vip");
        user.setVipExpiration(-1);
        UserUtils.setUserBean(user);
        AppStatusManager.getInstance().setAppStatus(1);
        InitializationUtils.initSDK();
    }

    /** Club tab, its removable entry, the intro's "进入", the card's tree picked: the folder screen that opens, once its page has loaded. */
    static RPictureFolderActivity enter(MainActivity main) throws Exception {
        ClubFragment club = StartTest.await(() -> (ClubFragment) ((HomeClubFragment) main.fragments.get(0)).childFragment);
        // The entry is the ClubContent whose id is 9. Its adapter index is shifted by the header
        // count to give a RecyclerView position, and the lambda returns null until the entry is
        // listed.
        int entry = StartTest.await(() -> {
            for (int i = 0; i < club.getAdapter().getData().size(); i++) {
                Object item = club.getAdapter().getData().get(i);
                if (item instanceof ClubContent && ((ClubContent) item).getId() == 9) {
                    return i + club.getAdapter().getHeaderLayoutCount();
                }
            }
            return null;
        });
        // The list is scrolled to the entry first so that a view holder is bound at that position.
        // Without this, findViewHolderForAdapterPosition could stay null.
        club.getRecyclerView().scrollToPosition(entry);
        StartTest.await(() -> club.getRecyclerView().findViewHolderForAdapterPosition(entry)).itemView.performClick();
        // The intro pop's tv_cancel button is clicked.
        StartTest.await(() -> StartTest.popup(main, CommonPop.class)).tv_cancel.performClick();
        // This captures the tree picker, which the app starts for a result.
        ShadowActivity.IntentForResult pick = StartTest.await(() -> shadowOf(main).getNextStartedActivityForResult());
        // The stored tree uri is delivered as a successful result to that request.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));
        RPictureFolderActivity screen = opened(RPictureFolderActivity.class);
        // The screen is returned only once its page lists albums or shows its empty or error
        // state.
        StartTest.await(() -> listedAlbums(screen));
        return screen;
    }

    /** The next screen of the type that the app started, set up as it opens. */
    static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent next = StartTest.await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started intents with no component, or for another class, are taken from the queue
            // and dropped until one for the type turns up. If none is queued, the result is null
            // and the wait goes on.
            while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return intent;
        });
        // The activity is built from the very intent the app sent, so it gets its extras.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The albums the folder screen's page lists, once it has loaded ("暂无相册" or an error lists none); null while it loads. */
    static List<RPictureFolderBean> listedAlbums(RPictureFolderActivity screen) {
        // Null means the page is still loading: there is no fragment yet, no load service yet, or,
        // further down, a success callback with no albums listed yet.
        if (screen.fragments.isEmpty()) {
            return null;
        }
        RPictureFolderTagFragment page = (RPictureFolderTagFragment) screen.fragments.get(0);
        if (page.loadService == null) {
            return null;
        }
        List<RPictureFolderBean> albums = new ArrayList<>();
        // The empty and error states return an empty list, not null, so a wait on this method ends
        // there.
        if (page.loadService.getCurrentCallback() == EmptyCallback.class || page.loadService.getCurrentCallback() == ErrorCallback.class) {
            return albums;
        }
        for (Object item : page.getAdapter().getData()) {
            if (item instanceof RPictureFolderBean) {
                albums.add((RPictureFolderBean) item);
            }
        }
        // Album rows are kept only while the success callback is showing. Other adapter items,
        // such as non-folder entries, are filtered out above.
        return page.loadService.getCurrentCallback() == SuccessCallback.class && !albums.isEmpty() ? albums : null;
    }

    /** Runs the scan the app started and waits for the folder screen to reload on its end: the albums its new page lists. */
    static List<RPictureFolderBean> scanAndReload(RPictureFolderActivity screen) throws Exception {
        // The page fragment is compared by identity. The reload replaces it, so a new fragment
        // marks the end of the scan.
        Fragment before = screen.fragments.get(0);
        runStartedService(RPictureTransferService.class);
        return StartTest.await(() -> screen.fragments.get(0) != before ? listedAlbums(screen) : null);
    }

    /** The file of this machine behind a path the app uses on the card. */
    static File onCard(String path) {
        // For example, "/storage/1A2B-3C4D/a/b" loses its first 18 characters, the length of
        // VOLUME, and resolves to card/a/b. The path must start with VOLUME.
        return new File(card, path.substring(VOLUME.length()));
    }

    /** Runs work as the app's worker threads do, letting the main looper deliver meanwhile. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return StartTest.offMain(work);
    }

    /** Runs the next service the app started, on a worker thread as an IntentService does. */
    static void runStartedService(Class<? extends IntentService> type) throws Exception {
        // This takes whichever service intent is next in the queue, so the caller must make sure
        // the expected service was the last one started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        IntentService service = Robolectric.buildIntentService(type, intent).create().get();
        // onHandleIntent is protected, so it is reached by reflection and called directly. The
        // service's own worker thread and its stopSelf never come into play.
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        offMain(() -> handle.invoke(service, intent));
    }

    /** Makes an album through the app, puts two pictures in it the way the app names files, and scans. */
    static RPictureFolderBean albumWithTwoPictures(String name) throws Exception {
        RPictureFolderBean folder = offMain(() -> new FolderModel().createFolder(name, null).blockingFirst());
        // The app's real path for the folder is mapped to the host folder behind it, so that files
        // can be written there.
        File dir = onCard(folder.getRealPath());
        writeImage(new File(dir, FileNameCodec.encodeTimestamped("a.png")), "png", 0xFF0000);
        writeImage(new File(dir, FileNameCodec.encodeTimestamped("b.jpg")), "jpg", 0x00FF00);
        // Scanning after the writes makes the app record the two pictures in its database.
        scan();
        return folder;
    }

    /** The rescan the folder settings screen starts. */
    static void scan() throws Exception {
        PictureTransferLauncher.startPictureTransfer(true, false, false);
        runStartedService(RPictureTransferService.class);
    }

    static List<RPictureFolderBean> folders(String tagId) throws Exception {
        // A null tagId is how the tests ask for the full album list.
        return offMain(() -> new FolderModel().getData(tagId).blockingFirst().getData());
    }

    static List<RPictureBean> pictures(RPictureFolderBean folder) throws Exception {
        FolderPictureModel model = new FolderPictureModel();
        model.bindFolder(folder);
        // Only the first page is read: offset 0, at most 20 pictures.
        return offMain(() -> model.loadItems(0, 20).blockingFirst());
    }

    static void writeImage(File file, String format, int rgb) throws Exception {
        // The image is 8x6, filled with one colour, and written in the given ImageIO format, png
        // or jpg, so each picture is a small, valid file.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                image.setRGB(x, y, new Color(rgb).getRGB());
            }
        }
        ImageIO.write(image, format, file);
    }

    static void deleteTree(File file) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there
        // and deletes the file itself.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
