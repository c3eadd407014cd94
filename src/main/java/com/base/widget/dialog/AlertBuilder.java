/*
 * Plain holder for the settings that CommonDialog.Builder fills in and CommonDialog reads.
 * Defaults are cancelable, dismissing on an outside tap and after either button, with centered
 * content.
 */
package com.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

public class AlertBuilder {
    public boolean                    mCanceledOnTouchOutside = true;
    public boolean                    mCancelable             = true;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public CharSequence title;
    public CharSequence content;
    public CharSequence cancelText;
    public boolean isNotice;
    public int gravity = Gravity.CENTER;
    public CharSequence confirmText;
    public boolean isAutoDismiss = true;
    public View.OnClickListener mOnCancelListener;
    public View.OnClickListener mOnConfirmListener;
    public Context context;
    public boolean enableDrag = true;
    /**
     * When non-empty, a confirm stores a flag under "dialog_share_" plus this key, and later shows
     * run the confirm path instead of appearing.
     */
    public String cacheStr;
}
