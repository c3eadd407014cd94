/*
 * Callback interface that receives an integer download percentage from the progress-tracking
 * response body.
 */
package com.module.frame.glide.interceptor;

/**
 * @描述 监听下载进度的接口
 */

public interface GlideProgressListener {

    void onProgress(int progress);
}
