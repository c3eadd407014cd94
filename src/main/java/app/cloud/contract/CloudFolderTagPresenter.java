/*
 * Presenter contract that exposes a tag-loading flag through a getter and a setter.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;

public interface CloudFolderTagPresenter extends IPresenter {
    boolean isLoadingTag();

    void setLoading(boolean isLoading);
}
