package app.settings.contract;

import com.module.frame.base.mvp.IPresenter;

/**
 * Marker presenter contract for settings with no extra methods.
 */
public interface SettingsPresenter extends IPresenter {
}
