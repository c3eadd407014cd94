/*
 * Holds one loading dialog, created lazily from a class registered app-wide through setDialogImpl,
 * and forwards show, hide and destroy to it.
 */
package com.module.frame.dialog;

import android.content.Context;

public class LoadingDialogUtils {

    public static void setDialogImpl(Class<? extends ILoadingDialogImpl> className) {
        LoadingDialogUtils.className = className;
    }

    /**
     * Static, so every LoadingDialogUtils instance builds its dialog from the same registered
     * class.
     */
    private static Class<? extends ILoadingDialogImpl> className;

    public ILoadingDialogImpl impl;

    private ILoadingDialogImpl getImpl() {
        // Created through the public no-arg constructor; if that fails the error is printed, impl
        // stays null, the call does nothing, and the next call tries again.
        if (impl == null) {
            try {
                impl = className.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

        }
        return impl;
    }

    public void destroy() {
        if (getImpl() != null) {
            getImpl().destroy();
        }
    }

    public void hide() {
        if (getImpl() != null) {
            getImpl().hide();
        }
    }

    public void show(Context context) {
        // A null context skips showing.
        if (getImpl() != null && context != null) {
            getImpl().show(context);
        }
    }

}
