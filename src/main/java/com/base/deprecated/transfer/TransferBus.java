/*
 * Immutable event whose status is one of the start, done and close constants, fixed at
 * construction.
 */
package com.base.deprecated.transfer;

/**
 * 旧版文件夹迁移状态
 */
public class TransferBus {
    public static final int start = 1;
    public static final int done = 2;
    public static final int close = 3;

    private final int status;

    public TransferBus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
