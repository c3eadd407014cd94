/*
 * Repeats ListContextView's getContext so this view type also hands out an Android Context.
 */
package app.club.contract;

import android.content.Context;

public interface ContextView extends ListContextView {

    @Override
    Context getContext();
}
