/*
 * Contract for a loading dialog: show it on a context, hide it and release it.
 */
package com.module.frame.dialog;

import android.content.Context;

public interface ILoadingDialogImpl {

    void show(Context context);

    void hide();

    void destroy();
}
