package com.base.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;

import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Test videos made by the machine's ffmpeg. */
final class MediaTestSupport {
    private MediaTestSupport() {
    }

    /** The app past its start: storage read/write granted (no all-files access), frame initialised. */
    static Application started() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStatusManager.getInstance().setAppStatus(1);
        InitializationUtils.init();
        return app;
    }

    /** A one-second 64x64 mp4 in a new temp dir. */
    static File video() throws Exception {
        File out = new File(Files.createTempDirectory("media").toFile(), "clip.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10",
                "-pix_fmt", "yuv420p", out.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().transferTo(System.out);
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
        return out;
    }
}
