/*
 * Manages storage access granted through the system folder picker. isPermission checks the app's
 * persisted uri grants against a file path. requestPermission2 opens the picker and listens on the
 * RxBus for an ActivityResultBus event that carries its request code; it then keeps the grant and
 * hands the result to DocumentsUtils. The flow only finishes once the activity posts its result
 * data to the RxBus.
 */
package com.base.utils.documents;

import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;

import com.base.base.BaseApplication;
import com.base.bus.ActivityResultBus;
import com.base.listener.OnSuccessListener;
import com.module.frame.rx.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Access to removable storage folders through the system folder picker.
 */
public class DocUtils {

    /**
     * Shared with DocumentsUtils, so both recognise the same picker result.
     */
    public static final int REQUEST_CODE_TREE = DocumentsUtils.OPEN_DOCUMENT_TREE_CODE;

    /**
     * 1 when a persisted grant covers the path, 0 otherwise.
     */
    public static int isPermission(String path) {
        if (path == null) {
            return 0;
        }
        // Each grant's uri is turned into a path, and only write grants whose path starts the
        // asked path count, e.g. a grant for /storage/1234-5678 covers /storage/1234-5678/DCIM.
        for (UriPermission permission : BaseApplication.getContext().getContentResolver().getPersistedUriPermissions()) {
            String granted = UriUtils.getFilePathByUri(BaseApplication.getContext(), permission.getUri());
            if (granted != null && permission.isWritePermission() && path.startsWith(granted)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Opens the folder picker (at the given path when possible) and reports the chosen folder's
     * path once the grant is kept.
     */
    public static void requestPermission2(final Activity activity, String path, final OnSuccessListener<String> listener) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // A one-element array lets the subscriber dispose its own subscription, which is only
        // assigned after subscribe returns.
        final Disposable[] disposable = new Disposable[1];
        disposable[0] = RxBus.getDefault().toObservable(ActivityResultBus.class).subscribe(new Consumer<ActivityResultBus>() {
            @Override
            public void accept(ActivityResultBus bus) {
                // Results with other request codes are ignored and leave the subscription alive.
                if (bus.requestCode != REQUEST_CODE_TREE) {
                    return;
                }
                // Disposes on the first matching result, whether the user picked a folder or
                // cancelled, so later results are not handled again.
                disposable[0].dispose();
                if (bus.resultCode != Activity.RESULT_OK || bus.data == null || bus.data.getData() == null) {
                    return;
                }
                // Persisting the grant keeps it across restarts and makes it show up in
                // getPersistedUriPermissions, which isPermission reads.
                activity.getContentResolver().takePersistableUriPermission(bus.data.getData(),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                DocumentsUtils.onActivityResult(bus.requestCode, bus.resultCode, bus.data, listener);
            }
        });
        // The subscription is made before the picker starts, so its result cannot arrive unheard.
        activity.startActivityForResult(intent, REQUEST_CODE_TREE);
    }
}
