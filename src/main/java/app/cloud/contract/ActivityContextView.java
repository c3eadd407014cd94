/*
 * Redeclares an inherited getActivity so implementers return an Android Activity.
 */
package app.cloud.contract;

import android.app.Activity;

import app.club.contract.SortListView;

public interface ActivityContextView extends SortListView {
    @Override
    Activity getActivity();
}
