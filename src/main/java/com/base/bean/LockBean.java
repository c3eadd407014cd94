/*
 * Contract for items that carry a lock flag, with a separate isRealLock check.
 */
package com.base.bean;

/**
 * 锁定通用接口
 */
public interface LockBean {
    boolean isLock();

    void setLock(boolean lock);

    boolean isRealLock();
}
