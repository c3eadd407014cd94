/*
 * No-op IUiListener for Tencent SDK callbacks; subclasses, such as the one in QQLoginHelper,
 * override only the events they handle.
 */
package app.login;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQEmptyListener implements IUiListener {

    @Override
    public void onCancel() { }

    @Override
    public void onComplete(Object response) { }

    @Override
    public void onError(UiError error) { }

    @Override
    public void onWarning(int i) { }
}
