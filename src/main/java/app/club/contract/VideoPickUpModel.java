/*
 * Model contract with three RxJava sources. The VideoPickUp list and the VideoPickUpExplain list
 * both arrive wrapped in BaseHttpResult. A single explanation looked up by explainId arrives as a
 * plain String.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.VideoPickUp;
import com.alsano.club.module.club.bean.VideoPickUpExplain;

import io.reactivex.Observable;

import java.util.List;

public interface VideoPickUpModel extends IModel {

    Observable<BaseHttpResult<List<VideoPickUp>>> getPickUpList();

    Observable<String> getPickUpExplain(String explainId);

    Observable<BaseHttpResult<List<VideoPickUpExplain>>> getPickUpExplainList();
}
