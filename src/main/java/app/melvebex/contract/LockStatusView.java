package app.melvebex.contract;

import com.module.frame.base.mvp.IView;

/**
 * The error count arrives as a String, so callers format it before passing it in.
 */
public interface LockStatusView extends IView {
    /**
     * @param isTabLock  是否生效
     * @param isAllLock  是否生效
     * @param ErrorCount 还剩几次解锁机会
     */
    void showLockResult(boolean isTabLock, boolean isAllLock, String ErrorCount);

    /**
     * Shows the lock count as text, or a placeholder when it cannot be read.
     */
    void showCount(String count);

    void showLockState(boolean state);
}
