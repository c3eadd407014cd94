package app.cloud.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

/**
 * 云盘接口类
 */
public interface CloudPictureModel extends IModel {

    /**
     * 收藏图片
     */
    Observable<BaseHttpResult<Boolean>> updateFavorite(boolean isFavorite);

    /**
     * 获取图片数目
     */
    Observable<Integer> countPictures();

    /**
     * 修改锁
     */
    Observable<BaseHttpResult<Boolean>> updateLockState(boolean isLock);
}
