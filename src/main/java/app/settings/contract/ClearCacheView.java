/*
 * View contract notified through onCacheCleared once cache clearing finishes.
 */
package app.settings.contract;

import com.module.frame.base.mvp.IView;

public interface ClearCacheView extends IView {
    void onCacheCleared();
}
