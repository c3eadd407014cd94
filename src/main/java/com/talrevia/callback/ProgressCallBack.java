/*
 * CallBack that also receives the averaged progress values sent by ProgressCall.
 */
package com.talrevia.callback;

public abstract class ProgressCallBack<T> implements CallBack<T> {
    /**
     * 业务层进度回调
     */
    public abstract void onProgress(float progress);
}
