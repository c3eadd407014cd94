/*
 * Holds the settings for a one- or two-field text input dialog as plain public fields, plus the
 * confirm callback contract. InputConfirmDialog.Builder fills these fields, and InputConfirmDialog
 * reads them when its layout is ready.
 */
package com.base.widget.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

public class InputBuilder {
    public Context context;
    public CharSequence title;
    public CharSequence content;
    public CharSequence editText,editText2;
    public CharSequence hintText,hintText2;
    public CharSequence cancelText;
    public CharSequence confirmText;
    /**
     * Zero, the default, leaves the layout's own input type in place.
     */
    public int inputType,inputType2;
    public boolean singleLine = true;//设置单行显示 区别maxLines 默认单行
    public boolean singleLine2 = true;//设置单行显示 区别maxLines 默认单行
    /**
     * Zero or negative adds no length filter.
     */
    public int maxLength,maxLength2;
    public int gravity = Gravity.CENTER;
    public View.OnClickListener mOnCancelListener;
    public OnClickListener mOnConfirmListener;
    public boolean mCanceledOnTouchOutside = true;
    public boolean cancelable = true;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public boolean isShowEdit2;

    /**
     * Both overloads are called, in turn, on every confirm press.
     */
    public interface OnClickListener {

        void onClick(InputConfirmDialog dialog, String text);

        void onClick(InputConfirmDialog dialog, String text, String text2);
    }

    /**
     * No-op adapter, so a caller can override only the overload it needs.
     */
    public static class OnMyClickListener implements OnClickListener{

        @Override
        public void onClick(InputConfirmDialog dialog, String text) {

        }

        @Override
        public void onClick(InputConfirmDialog dialog, String text, String text2) {

        }
    }


}
