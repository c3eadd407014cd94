/*
 * Turns a file uri, or a document or tree uri from the external storage provider, into an absolute
 * file path, and gives the id of the removable volume.
 */
package com.base.utils.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;

/**
 * File system path of a file, document or tree uri of local storage.
 */
public class UriUtils {

    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File uris already carry the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String docId = null;
        try {
            // Document and tree uris keep their id in different places; any other content uri
            // leaves docId null and yields null.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                docId = DocumentsContract.getDocumentId(uri);
            } else if (DocumentsContract.isTreeUri(uri)) {
                docId = DocumentsContract.getTreeDocumentId(uri);
            }
        } catch (Exception e) {
            return null;
        }
        // Only ids from the external storage provider have the volume:path form parsed below.
        if (docId == null || !"com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return null;
        }
        // Splits at the first colon only: "primary:DCIM/Camera" gives the primary storage
        // directory plus /DCIM/Camera, and "1234-5678:" gives /storage/1234-5678.
        String[] split = docId.split(":", 2);
        String path = split.length > 1 ? split[1] : "";
        String root = "primary".equalsIgnoreCase(split[0])
                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : "/storage/" + split[0];
        // An empty relative part means the volume root itself, with no trailing slash.
        return path.isEmpty() ? root : root + "/" + path;
    }

    /**
     * Volume id of the removable card in document uris (the last part of its path, e.g. 1234-5678),
     * or "" without a card.
     */
    public static String getRemovableType() {
        String path = DocumentsUtils.getRemovableExternalPath();
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }
}
