package com.base.utils.stream;

/**
 * 进度监听器
 */

public interface OnProgressListener {

    /**
     * 进度回调
     */
    default void onProgress(int progress) {
    }

    /**
     * 进度结束
     */
    default void onCompleted() {
    }

    /**
     * 异常回调
     */
    default void onError(String msg) {
    }
}
