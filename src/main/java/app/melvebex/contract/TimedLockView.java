/*
 * View for a timed lock, showing the remaining time as a long and a locked dialog.
 */
package app.melvebex.contract;

import com.module.frame.base.mvp.IView;

/**
 * 锁的锁定时间
 */
public interface TimedLockView extends IView {
    void showRemainingTime(long count);

    /**
     * 显示锁定信息
     */
    void showLockedDialog();
}
