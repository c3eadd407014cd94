/*
 * Media model extended with a bulk picture import, which emits a wrapped RPictureBean list, and a
 * call that shows a message.
 */
package app.melvebex.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.club.contract.MediaModel;

import io.reactivex.Observable;

import java.util.List;

public interface PictureView extends MediaModel {
    /**
     * 导入多张图片
     *
     * @param list 图片列表
     */
    Observable<BaseHttpResult<List<RPictureBean>>> importPictures(List<PictureBaseBean> list);

    void showMessage(String content);
}
