/*
 * Each password has its own start and stop pair, so the local and the network countdowns run and
 * end independently.
 */
package com.alsano.club.module.my.contract;

import com.module.frame.base.mvp.IPresenter;

/**
 * Runs the reset countdowns of the local and the network standalone password.
 */
public interface AlonePasswordPresenterContract extends IPresenter {

    void startLocalCountdown();

    void stopLocalCountdown();

    void startNetCountdown();

    void stopNetCountdown();
}
