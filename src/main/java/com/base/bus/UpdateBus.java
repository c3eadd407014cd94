/*
 * Immutable event pairing a float progress value with an int status code, both fixed at
 * construction and read through getters.
 */
package com.base.bus;

/**
 * 进度更新: status 1 进行中, 2 完成
 */
public class UpdateBus {
    private final float progress;
    private final int status;

    public UpdateBus(float progress, int status) {
        this.progress = progress;
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }
}
