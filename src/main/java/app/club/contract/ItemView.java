package app.club.contract;

import com.module.frame.base.mvp.IView;

/**
 * View that removes an item by its long id or shows the empty state.
 */
public interface ItemView extends IView {

    void removeItemView(long id);

    void showEmpty3();
}
