/*
 * Generic model contract over a folder type F and an item type B; bindFolder takes a folder
 * synchronously, while counting, paging items, moving items and removing a folder all return
 * Observables.
 */
package app.club.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.module.frame.base.mvp.IModel;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主要是文件夹相关
 *
 * @param <F> 文件夹类型
 * @param <B> 文件类型
 */
public interface GenericFolderModel<F extends PictureFolderBean, B extends PictureBean> extends IModel {

    void bindFolder(F bean);

    Observable<Integer> countItems();

    Observable<Boolean> removeFolder(F folder);

    /**
     * The folder parameter of moveItems is typed B, the item type, not F.
     */
    Observable<String> moveItems(List<MultiItemEntity> list, B folder, String key);

    boolean isFolderLoading();

    Observable<List<B>> loadItems(int page, int isAsc);
}
