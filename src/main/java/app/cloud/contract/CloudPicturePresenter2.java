/*
 * Presenter contract with three void actions: load the picture count, set the favourite state, and
 * change the lock state.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;

public interface CloudPicturePresenter2 extends IPresenter {
    /**
     * 加载图片数
     */
    void loadPictureCount();

    /**
     * 收藏或者取消收藏
     */
    void setFavoriteState(boolean favorite);

    /**
     * 修改锁
     */
    void changeLockState(boolean isLock);
}
