package app.club.contract;

import com.module.frame.base.mvp.IView;

/**
 * View that removes an item by its long id or reports a saved password.
 */
public interface ItemView extends IView {

    void removeItemView(long id);

    void onPasswordSaved();
}
