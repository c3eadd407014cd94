/*
 * Presenter contract to load the pick-up list or one explanation by id.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface VideoPickUpPresenter2 extends IPresenter {

    void loadPickUpList();

    void loadPickUpExplain(String explainId);
}
