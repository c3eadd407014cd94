package com.module.frame.base.mvp;

/**
 * Loading callbacks, ignored by the bases while the host is finishing.
 */
public interface IView {

    /**
     * show loading dialog
     */
    void showLoading();

    /**
     * hide loading dialog
     */
    void hideLoading();

}
