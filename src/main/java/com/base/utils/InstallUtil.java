/*
 * Builds the FileProvider authority by appending ".fileprovider" to the package name, e.g. package
 * a.b gives a.b.fileprovider.
 */
package com.base.utils;

import android.content.Context;

public class InstallUtil {

    /**
     * Authority of the app's FileProvider, as declared in the manifest.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
