/*
 * Model contract for picture folders, exposing RxJava observables to load folders under a tag,
 * load tags, and create, rename, delete and save a folder; only isPictureLocked answers
 * synchronously.
 */
package app.melvebex.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import io.reactivex.Observable;

import java.util.List;

public interface PictureFolderModel extends IModel {
    Observable<BaseHttpResult<List<RPictureFolderBean>>> getData(String tagId);

    /**
     * Takes a source path and a target folder path, and emits the created folder bean.
     */
    Observable<RPictureFolderBean> createFolder(final String sourcePath, final String folderPath);

    Observable<String> renameFolder(RPictureFolderBean folder, final String folderPath);

    Observable<Boolean> deleteFolder(RPictureFolderBean folder);

    Observable<BaseHttpResult<List<TagFolderBean>>> getTag();

    Observable<BaseHttpResult<RPictureFolderBean>> saveFolder(RPictureFolderBean folder);

    boolean isPictureLocked();
}
