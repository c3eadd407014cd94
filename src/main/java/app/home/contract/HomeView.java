/*
 * View contract that adds access to the hosting BaseActivity on top of IListView.
 */
package app.home.contract;

import com.base.base.BaseActivity;
import com.base.base.IListView;

/**
 * 首页的View
 */

public interface HomeView extends IListView {
    BaseActivity getActivity();
}
