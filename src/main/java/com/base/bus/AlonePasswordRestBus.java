/*
 * Event whose isRest flag stays false when the no-argument constructor is used.
 */
package com.base.bus;

/**
 * 独立密码重置开始
 */
public class AlonePasswordRestBus {
    public boolean isRest;

    public AlonePasswordRestBus() {
    }

    public AlonePasswordRestBus(boolean isRest) {
        this.isRest = isRest;
    }
}
