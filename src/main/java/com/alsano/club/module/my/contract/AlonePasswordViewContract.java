/*
 * Two callbacks, one per password, each given the remaining time in milliseconds. With the shown
 * presenter, the final tick delivers 0.
 */
package com.alsano.club.module.my.contract;

import com.module.frame.base.mvp.IView;

/**
 * Shows the time left (ms) until a standalone password reset ends.
 */
public interface AlonePasswordViewContract extends IView {

    void updateLocalCountdown(long countdown);

    void updateNetCountdown(long countdown);
}
