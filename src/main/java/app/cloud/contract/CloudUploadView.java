/*
 * View callbacks for upload progress, given as a long value, and for upload completion.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IView;

public interface CloudUploadView extends IView {
    void showUploadProgress(long value);

    void showUploadComplete();
}
