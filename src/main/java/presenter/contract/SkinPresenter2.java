package presenter.contract;

import app.club.module.my.common.contract.NightSkinPresenter;

/**
 * The skin load presenter of the auto night screen.
 */
public interface SkinPresenter2 extends NightSkinPresenter {
}
