/*
 * Starts a media-scanner pass for one path as soon as the object is built, and calls the listener
 * once the scan reports completion. The object keeps no state of its own.
 */
package com.cynolor.app.base.bsnl_share.Utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to rescan a file or folder, then tells the listener.
 */
public class RefreshMediaScanner {

    public RefreshMediaScanner(Context context, File file, final ScanListener listener) {
        // Passing null for the MIME types lets the scanner work out the type from the file itself.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (listener != null) {
                            listener.onScanFinish();
                        }
                    }
                });
    }

    public interface ScanListener {
        void onScanFinish();
    }
}
