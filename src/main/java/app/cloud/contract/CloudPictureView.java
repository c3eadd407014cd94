/*
 * View callbacks for a picture error message, the favourite state, and the lock state paired with
 * a showSuccess flag.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IView;

/**
 * 接口回调
 */
public interface CloudPictureView extends IView {
    void showPictureError(String msg);

    void showFavoriteState(boolean isFavorite);

    void showLockState(boolean isLock, boolean showSuccess);
}
