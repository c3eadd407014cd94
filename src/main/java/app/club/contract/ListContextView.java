/*
 * List view contract that also supplies an Android Context through getContext.
 */
package app.club.contract;

import android.content.Context;

import com.base.base.IListView;

public interface ListContextView extends IListView {

    Context getContext();
}
