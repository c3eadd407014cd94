/*
 * Callbacks through which a list screen receives page results, errors and cancellation from its
 * presenter.
 */
package com.base.base;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;

import java.util.List;

public interface IListView extends IView {

    void setListData(final boolean isRefresh, final List list, boolean isComplete);

    void onListCancel();

    void onListError(ServerException t);
}
