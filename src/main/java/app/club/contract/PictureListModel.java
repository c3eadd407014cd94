/*
 * Generic model contract over a PictureBaseBean subtype B: loadPage takes a page number and an int
 * isAsc argument and returns B items in a BaseHttpResult, and count emits an Integer.
 */
package app.club.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 图片数据加载
 */
public interface PictureListModel<B extends PictureBaseBean> extends IModel {
    Observable<BaseHttpResult<List<B>>> loadPage(int page, int isAsc);

    Observable<Integer> count();

}
