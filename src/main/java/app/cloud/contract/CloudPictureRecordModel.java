/*
 * Extends MediaModel with queryPictureList, which takes PictureBaseBean items and emits a
 * BaseHttpResult holding a list of CloudPictureBean.
 */
package app.cloud.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.club.contract.MediaModel;

import io.reactivex.Observable;

import java.util.List;

public interface CloudPictureRecordModel extends MediaModel {

    Observable<BaseHttpResult<List<CloudPictureBean>>> queryPictureList(List<PictureBaseBean> list);
}
