/*
 * Supports the video tests. It sets up the started app without all-files access, and makes a real
 * one-second clip with the machine's ffmpeg. It then registers the clip's probed duration and size
 * with Robolectric's MediaMetadataRetriever shadow, so the app reads the values a device would.
 * probe and run call the ffmpeg tools; await advances the main looper while polling for a result,
 * and output picks up a tool's finished file.
 */
package com.base.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

/** The app past its start, and test videos made and measured by the machine's ffmpeg. */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    /** A phone storage root with its Android dir, storage read/write granted (no all-files access), the frame initialised as the first screen does. */
    static Application started() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        // The Android dir is created under the external storage root once that root exists.
        new File(Environment.getExternalStorageDirectory(), "Android").mkdirs();
        // All-files access is set to errored here, so only the read and write permissions below
        // are granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStatusManager.getInstance().setAppStatus(1);
        InitializationUtils.init();
        return app;
    }

    /** A one-second 64x48 mp4 in a new temp dir; the host's retriever is told its duration and first frame, as ffprobe reads them. */
    public static File video() throws Exception {
        File out = new File(Files.createTempDirectory("media").toFile(), "clip.mp4");
        // lavfi's testsrc makes a one-second, 64x48 clip at 10 frames per second, in yuv420p. The
        // -y flag overwrites, and only errors are printed.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=10", "-pix_fmt", "yuv420p", out.getAbsolutePath());
        String[] info = probe(out);
        String path = out.getAbsolutePath();
        // The duration from ffprobe is in seconds and is turned into rounded milliseconds. For
        // example, "1.000000" gives 1000.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(Double.parseDouble(info[2]) * 1000)));
        // The frame is a blank bitmap, sized to the width and height that ffprobe reported.
        Bitmap frame = Bitmap.createBitmap(Integer.parseInt(info[0]), Integer.parseInt(info[1]), Bitmap.Config.ARGB_8888);
        // The frame is registered at times -1, 0 and 1, so a lookup at any of them returns it.
        for (long at = -1; at <= 1; at++) {
            ShadowMediaMetadataRetriever.addFrame(path, at, frame);
        }
        return out;
    }

    /** {width, height, duration in seconds} of the first video stream. */
    static String[] probe(File file) throws Exception {
        // The stream row comes out as "64,48" and the format row as "1.000000". Newlines are
        // turned into commas, so the split yields {64, 48, 1.000000}.
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration",
                "-of", "csv=p=0:s=,", file.getAbsolutePath()).trim().replace('\n', ',').split(",");
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout and read in full before waitFor, so error text ends up in
        // the output and in the exception message.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(out);
        return out;
    }

    /** Runs the main looper, letting the clock go on as it does on a device (the player's thread works by it), until the value is there. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // There are at most 3000 rounds, each advancing the looper clock by 20 ms and sleeping for
        // 20 ms, so a value that never shows up gives null after about a minute.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T t = value.get();
            // Boolean.FALSE counts as not ready, so a lambda that tests a condition can be awaited
            // until it holds.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** A finished tool output: renamed to its encoded name (no suffix) in the folder. */
    static File output(File folder) {
        // A finished output has no dot in its name, so files still carrying a suffix are skipped.
        // Null means nothing has finished yet.
        File[] files = folder.listFiles(f -> f.isFile() && !f.getName().contains("."));
        return files == null || files.length == 0 ? null : files[0];
    }
}
