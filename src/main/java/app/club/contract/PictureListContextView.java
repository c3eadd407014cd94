/*
 * Adds getContext to PictureListView2 so implementers also hand out an Android Context.
 */
package app.club.contract;

import android.content.Context;

public interface PictureListContextView extends PictureListView2 {

    Context getContext();
}
