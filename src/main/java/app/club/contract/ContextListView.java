/*
 * List view contract exposing a Context and accepting a page index from its caller.
 */
package app.club.contract;

import android.content.Context;

import com.base.base.IListView;

public interface ContextListView extends IListView {

    Context getContext();

    void setPageIndex(int pageIndex);
}
