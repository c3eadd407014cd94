/*
 * Presenter contract whose methods mirror host lifecycle callbacks. Hosts call onAttach first,
 * then onCreate and initData.
 */
package com.module.frame.base.mvp;

public interface IPresenter {

    void onAttach(IView iView);

    /**
     * 初始化数据
     */
    void initData();

    void onCreate();

    void onStart();

    void onRestart();

    void onStop();

    void onResume();

    void onPause();

    void onDetach();

    /**
     * 防止内存泄漏
     */
    void onDestroy();
}
