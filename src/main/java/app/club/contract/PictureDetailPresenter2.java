/*
 * Presenter contract that shows pictures of a given type in a RecyclerView and reports emptiness.
 * Loaded results arrive either as a raw List at once or as single PictureBaseBean items.
 */
package app.club.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.base.bean.PictureBaseBean;
import com.module.frame.base.mvp.IPresenter;

import java.util.List;

public interface PictureDetailPresenter2 extends IPresenter {

    void showPictures(RecyclerView recyclerView, String type);

    boolean isEmpty();

    void onDataLoaded(List beanList);

    void onPictureLoaded(PictureBaseBean bean);
}
