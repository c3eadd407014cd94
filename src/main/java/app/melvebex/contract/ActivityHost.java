/*
 * Host contract that extends the sort-list view and re-declares getActivity, giving callers the
 * hosting Activity.
 */
package app.melvebex.contract;

import android.app.Activity;

import app.club.contract.SortListView;

/**
 * 活动宿主
 */
public interface ActivityHost extends SortListView {
    @Override
    Activity getActivity();


}
