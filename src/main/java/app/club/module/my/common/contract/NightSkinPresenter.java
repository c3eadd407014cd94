package app.club.module.my.common.contract;

import presenter.contract.SkinLoadPresenter;

/**
 * Presenter of the auto night skin screen: loads the night skin.
 */
public interface NightSkinPresenter extends SkinLoadPresenter {
}
