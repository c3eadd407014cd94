/*
 * View contract that shows a count text, the edit-mode state, and an operation result with lock
 * flag and message.
 */
package app.club.contract;

import com.module.frame.base.mvp.IView;

public interface FolderView extends IView {

    void showCount(String count);

    void showEditMode(boolean isOpen);

    void showResult(boolean suc, boolean isLock, String msg);
}
