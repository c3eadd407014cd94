/*
 * Presenter contract that reads and sets a lock flag.
 */
package app.melvebex.contract;

import com.module.frame.base.mvp.IPresenter;

public interface TagFolderPresenter extends IPresenter {
    boolean isLocked();

    void setLocked(boolean lock);
}
