/*
 * List view contract exposing its BaseNewAdapter and host Activity, and showing or hiding a dialog
 * with a title and content.
 */
package app.club.contract;

import android.app.Activity;

import com.base.base.IListView;
import com.base.base.adapter.BaseNewAdapter;

public interface PictureDetailListView extends IListView {

    BaseNewAdapter getAdapter();

    void showDialog(boolean show, String title, String content);

    Activity getActivity();
}
