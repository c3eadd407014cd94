/*
 * List view contract exposing an Activity and a PictureSortBaseAdapter, and taking calls to reset
 * sorting, set a time-based order and run the notifySorted hook.
 */
package app.club.contract;

import android.app.Activity;

import com.base.base.IListView;
import com.alsano.club.module.club.adapter.PictureSortBaseAdapter;

public interface SortListView extends IListView {

    Activity getActivity();

    PictureSortBaseAdapter getAdapter();

    void resetSort();

    void setSortOrder(boolean isTimeMode, int timeType);

    void notifySorted();
}
