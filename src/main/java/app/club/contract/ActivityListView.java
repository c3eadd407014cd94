/*
 * Narrows SortListView only by redeclaring getActivity with the same Activity return type.
 */
package app.club.contract;

import android.app.Activity;

public interface ActivityListView extends SortListView {

    @Override
    Activity getActivity();
}
