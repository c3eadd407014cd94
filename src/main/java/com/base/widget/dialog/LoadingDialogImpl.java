/*
 * Adapts a single LoadingDialog to ILoadingDialogImpl. show creates the dialog lazily on first use
 * and displays it unless it is already showing, and hide dismisses it. destroy dismisses and drops
 * it, so the next show builds a fresh dialog from the context given then.
 */
package com.base.widget.dialog;

import android.content.Context;

import com.module.frame.dialog.ILoadingDialogImpl;

public class LoadingDialogImpl implements ILoadingDialogImpl {
    public LoadingDialog loadingDialog = null;
    @Override
    public void show(Context context) {
        createLoadingDialog(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public void createLoadingDialog(Context context) {
        // The context is only used at creation, so later show calls with another context reuse the
        // first dialog until destroy.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            // The back key cancels the dialog, but outside taps do not.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void hide() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void destroy() {
        hide();
        loadingDialog = null;
    }
}
