/*
 * Thin static wrapper that passes caller-supplied error texts and a listener to
 * ErrorCallback.setView, with the second argument fixed at 0.
 */
package app.empty;

import android.view.View;

import com.base.callback.ErrorCallback;

public class ErrorViewHelper {

    public static void showError(View errorView, String title, String subTitle, String buttonText, View.OnClickListener listener) {
        ErrorCallback.setView(errorView, 0, title, subTitle, buttonText, listener);
    }
}
