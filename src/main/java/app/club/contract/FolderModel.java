/*
 * Model contract for picture folders grouped by tag: tags, folder lists and saved folders come
 * wrapped in BaseHttpResult, while queryFolder, renameFolder and deleteFolder emit a bare folder,
 * String or Boolean.
 */
package app.club.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureFolderBean;

import io.reactivex.Observable;

import java.util.List;

public interface FolderModel extends IModel {

    /**
     * 查询文件夹
     */
    Observable<PictureFolderBean> queryFolder(String tag, String key);

    /**
     * 获取标签数据
     */
    Observable<BaseHttpResult<List<TagFolderBean>>> getTag();

    /**
     * 获取文件夹数据
     */
    Observable<BaseHttpResult<List<PictureFolderBean>>> getData(String tag);

    /**
     * 保存文件夹
     */
    Observable<BaseHttpResult<PictureFolderBean>> saveFolder(PictureFolderBean folder);

    /**
     * isReady is the only synchronous member here; every other method returns an Observable.
     */
    boolean isReady();

    /**
     * 重命名文件夹
     */
    Observable<String> renameFolder(PictureFolderBean folder, String name);

    Observable<Boolean> deleteFolder(PictureFolderBean folder);
}
