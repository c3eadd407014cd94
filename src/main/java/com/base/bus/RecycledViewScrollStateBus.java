/*
 * Immutable event carrying a list scroll state as an int set at construction.
 */
package com.base.bus;

/**
 * 列表滚动状态
 */
public class RecycledViewScrollStateBus {
    private final int state;

    public RecycledViewScrollStateBus(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
