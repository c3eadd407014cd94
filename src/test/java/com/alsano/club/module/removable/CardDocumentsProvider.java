/*
 * A ContentProvider that answers documents-contract requests from a real directory, so the app's
 * removable-card code can run under Robolectric. install stores the folder and volume id in static
 * fields and registers the provider under the external storage authority. It also makes the
 * package manager report the provider for the documents-provider intent, then returns the volume's
 * tree uri. toFile maps document ids to files and toId maps them back. query lists one document or
 * a folder's children, call creates, renames and deletes, and openFile opens streams. The statics
 * are shared by every instance, so install must run before any uri is resolved, and a second
 * install replaces the first card.
 */
package com.alsano.club.module.removable;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Test fixture standing in for the device's external storage documents provider: serves one
 * folder of this machine as the removable volume, with document ids "TYPE:relative/path".
 */
public class CardDocumentsProvider extends ContentProvider {
    /**
     * Matches the system's external storage documents authority, so uris the app builds for that
     * provider reach this one.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Set by install and read by every id conversion.
     */
    static File root;
    /**
     * The volume uuid, used as the id prefix before the colon.
     */
    static String type;

    /**
     * Used when a query passes no projection.
     */
    private static final String[] DOC_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    /** Registers the provider for a volume's folder and returns the tree uri of the whole volume. */
    public static Uri install(File folder, String volumeUuid) {
        root = folder;
        type = volumeUuid;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(CardDocumentsProvider.class).create(info);
        ResolveInfo documentsProvider = new ResolveInfo();
        documentsProvider.providerInfo = info;
        // Code that asks the package manager which apps handle PROVIDER_INTERFACE finds this
        // provider.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documentsProvider);
        // Nothing after the colon names the volume root, so uuid ABCD gives the tree id ABCD:.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, type + ":");
    }

    static File toFile(String documentId) throws FileNotFoundException {
        // Everything after the first colon is the relative path: ABCD:DCIM/a.png maps to
        // root/DCIM/a.png. An id without a colon gives indexOf -1, so the whole id is used as the
        // path.
        String rel = documentId.substring(documentId.indexOf(':') + 1);
        File file = rel.isEmpty() ? root : new File(root, rel);
        if (!file.exists()) {
            // query turns this exception into an empty cursor and call turns it into null.
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    static String toId(File file) {
        // The reverse of toFile: the root prefix and a leading slash are cut off. With root
        // /tmp/card, /tmp/card/DCIM gives ABCD:DCIM and root itself gives ABCD:. The file must lie
        // under root.
        String rel = file.getAbsolutePath().substring(root.getAbsolutePath().length());
        return type + ":" + (rel.startsWith("/") ? rel.substring(1) : rel);
    }

    private static Uri toUri(Uri base, File file) {
        // Built on the caller's tree uri, so the child stays inside that tree.
        return DocumentsContract.buildDocumentUriUsingTree(base, toId(file));
    }

    private static void addRow(MatrixCursor cursor, File file) {
        String mime;
        // Every document allows delete, rename and write; folders also allow creating children.
        int flags = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_RENAME | Document.FLAG_SUPPORTS_WRITE;
        if (file.isDirectory()) {
            mime = Document.MIME_TYPE_DIR;
            flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
        } else {
            // The mime type is guessed from the extension; a missing or unknown extension falls
            // back to octet-stream.
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String guess = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            mime = guess == null ? "application/octet-stream" : guess;
        }
        // RowBuilder.add by column name ignores columns outside the projection, so a narrow
        // projection still works.
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, toId(file));
        row.add(Document.COLUMN_MIME_TYPE, mime);
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
        row.add(Document.COLUMN_FLAGS, flags);
        row.add(Document.COLUMN_SIZE, file.length());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOC_COLUMNS);
        try {
            // Child-listing uris end in /children; any other uri is a single-document query.
            if (uri.getPath().endsWith("/children")) {
                File[] files = toFile(DocumentsContract.getDocumentId(uri)).listFiles();
                // listFiles returns null for a plain file, which gives an empty result.
                if (files != null) {
                    for (File file : files) {
                        addRow(cursor, file);
                    }
                }
            } else {
                addRow(cursor, toFile(DocumentsContract.getDocumentId(uri)));
            }
        } catch (FileNotFoundException e) {
            return cursor;
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // Every method resolves the uri extra to an existing file first, so a missing target makes
        // the whole call return null.
        Uri uri = extras.getParcelable("uri");
        try {
            File file = toFile(DocumentsContract.getDocumentId(uri));
            switch (method) {
                // The method names DocumentsContract sends through call.
                case "android:createDocument":
                    File made = new File(file, extras.getString(Document.COLUMN_DISPLAY_NAME));
                    // A directory mime type makes a folder, anything else an empty file; an
                    // existing name makes either return false, and the call returns null.
                    boolean ok = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE))
                            ? made.mkdirs() : made.createNewFile();
                    if (!ok) {
                        return null;
                    }
                    out.putParcelable("uri", toUri(uri, made));
                    break;
                case "android:renameDocument":
                    // The rename keeps the parent and swaps the name. The document id changes with
                    // it, so the new uri is returned.
                    File target = new File(file.getParentFile(), extras.getString(Document.COLUMN_DISPLAY_NAME));
                    if (!file.renameTo(target)) {
                        return null;
                    }
                    out.putParcelable("uri", toUri(uri, target));
                    break;
                case "android:deleteDocument":
                    // Children go first, because File.delete leaves a non-empty directory in
                    // place.
                    deleteTree(file);
                    break;
                default:
                    return null;
            }
        } catch (IOException e) {
            // Covers both a missing document and a failed createNewFile.
            return null;
        }
        return out;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns strings such as r, w or rw into open flags.
        return ParcelFileDescriptor.open(toFile(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
