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
     * Shown when unlock attempts run out; takes the same count string.
     */
    void showError5(String ErrorCount);

    void showLockState(boolean state);
}
