/*
 * One-method callback that is handed a success flag through setLock.
 */
package com.base.listener;

public interface LockListener {
    void setLock(boolean isSuccess);
}
