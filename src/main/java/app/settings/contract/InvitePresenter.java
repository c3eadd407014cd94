package app.settings.contract;

import com.module.frame.base.mvp.IPresenter;

/**
 * Marker presenter contract for invites with no extra methods.
 */
public interface InvitePresenter extends IPresenter {
}
