/*
 * Launcher view contract with agree and disagree callbacks, a forced update prompt and activity
 * access.
 */
package app.launcher.config;

import android.app.Activity;

import com.module.frame.base.mvp.IView;

public interface LauncherView extends IView {

    void onAgree();

    void onDisagree();

    void showForceUpdate();

    Activity getActivity();
}
