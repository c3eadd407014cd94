/*
 * Connects to the media scanner in the constructor, scans the single path once the connection is
 * up, then disconnects and calls the listener. Creating the object starts the whole sequence;
 * nothing else needs to be called.
 */
package com.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to scan one file or folder and reports when it is done.
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public interface ScanListener {
        void onScanFinish();
    }

    private final MediaScannerConnection connection;
    private final File file;
    private final ScanListener listener;

    public SingleMediaScanner(Context context, File file, ScanListener listener) {
        this.file = file;
        this.listener = listener;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // Passing null as the MIME type leaves it to the scanner to work out from the file.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects before notifying, so the connection is already released even if the listener
        // throws.
        connection.disconnect();
        if (listener != null) {
            listener.onScanFinish();
        }
    }
}
