/*
 * Updates a cloud picture's description by saving the whole bean, and answers isFetching from the
 * login and hide state.
 */
package app.cloud.model;

import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;

import app.club.model.BasePictureModel;
import app.cloud.contract.CloudPictureDetailModel;

import io.reactivex.Observable;

public class CloudPictureDescModel extends BasePictureModel implements CloudPictureDetailModel {
    @Override
    public boolean isFetching() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<BaseHttpResult<CloudPictureBean>> updatePictureName(CloudPictureBean pictureBean, String desc) {
        // The caller's bean is changed before the save, so it keeps the new text even if the save
        // fails.
        pictureBean.setDesc(desc);
        return MyLCUtils.saveObject(pictureBean, pictureBean.getObjectId(), CloudPictureBean.class);
    }
}
