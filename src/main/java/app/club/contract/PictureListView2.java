/*
 * List view contract exposing its adapter, toggling a footer with a message id, and scrolling to a
 * position.
 */
package app.club.contract;

import com.base.base.IListView;
import com.base.base.adapter.BaseNewAdapter;

public interface PictureListView2 extends IListView {

    BaseNewAdapter getAdapter();

    void showFooter(boolean show, int msgId);

    void scrollTo(int position);
}
