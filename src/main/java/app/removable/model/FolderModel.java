/*
 * Backs the removable album list by creating, renaming, saving and deleting album folders on the
 * removable picture root, keeping RAppDatabase in step, and loading albums and tags for display.
 * Each operation is a lazily built Observable, so disk and database work runs only on
 * subscription, on the caller's scheduler. An exception thrown inside any step reaches the
 * subscriber as onError and skips the remaining steps. The write operations call
 * RemovableManager.checkWritable first, then touch the file system, then the database, and end
 * with a flatMap into RemovableDbRestorer.restoreDatabase, whose observable supplies the final
 * emission.
 */
package app.removable.model;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ForUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.picture.util.FilePathUtils;
import app.melvebex.contract.PictureFolderModel;
import app.data.dao.PictureDao;
import app.data.dao.PictureFolderDao;
import app.data.dao.TagFolderDao;
import app.media.scan.PictureFolderScanner;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableFileOps;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own; all state it reads or writes lives in RAppDatabase, RemovableManager
 * and the removable storage.
 */
public class FolderModel extends BaseModel implements PictureFolderModel {

    /**
     * Writes the caller's bean over its database row and wraps it in a result with code 0. Nothing
     * on disk changes, so the row is stored exactly as the bean holds it.
     */
    @Override
    public Observable<BaseHttpResult<RPictureFolderBean>> saveFolder(RPictureFolderBean folder) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<RPictureFolderBean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<RPictureFolderBean>> e) throws Exception {

                // Runs before the update, so if it throws, the error reaches the subscriber and
                // the row stays as it was.
                RemovableManager.checkWritable();

                RAppDatabase.getInstance().getPictureFolderDao().update(folder);

                BaseHttpResult<RPictureFolderBean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(folder);
                e.onNext(result);
                e.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<RPictureFolderBean>, ObservableSource<BaseHttpResult<RPictureFolderBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<RPictureFolderBean>> apply(BaseHttpResult<RPictureFolderBean> folder) throws Exception {
                // The restorer's observable replaces this result, so subscribers receive whatever
                // restoreDatabase emits for it rather than the result built above.
                return RemovableDbRestorer.restoreDatabase(folder);
            }
        });
    }

    /**
     * Parent directory for the albums that createFolder makes; it is read from RemovableManager at
     * each call rather than cached.
     */
    public String getRootDir() {
        return RemovableManager.getPicturePath();
    }

    /**
     * Removes an album in order, disk first: the real directory, then the removable copy keyed by
     * the encoded name, then the database row keyed by getPath. A failed disk delete throws, so
     * the later maps never run and the row survives for another attempt.
     */
    @Override
    public Observable<Boolean> deleteFolder(RPictureFolderBean folder) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {

                RemovableManager.checkWritable();

                boolean deleted = DocumentsUtils.delete(folder.getRealPath());
                if (!deleted) {
                    throw new IllegalStateException("移除失败");
                }
                e.onNext(true);
                e.onComplete();

            }
        })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean aBoolean) throws Exception {
                        // 同步删除外置媒体库密文文件
                        RemovableFileOps.deleteRemovableFile(folder.getEncodeName());
                        return aBoolean;
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        // 同步删除数据库相关数据
                        RAppDatabase.getInstance().getPictureFolderDao().delete(folder.getPath());
                        return aBoolean;
                    }
                }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean folder) throws Exception {
                        return RemovableDbRestorer.restoreDatabase(folder);
                    }
                });
    }

    /**
     * True only when PretendPasswordUtils reports a login and isHide(9) also holds; getData then
     * shows no albums.
     */
    @Override
    public boolean isPictureLocked() {
        if (PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9)) {
            return true;
        }
        return false;
    }

    /**
     * 按缓存的排序方式从数据库加载相册列表，tagId 为空时加载全部
     */
    @Override
    public Observable<BaseHttpResult<List<RPictureFolderBean>>> getData(final String tagId) {
        // The lock is tested when getData is called, not on subscription, so an Observable built
        // while unlocked still queries the database if the lock is set before it is subscribed.
        if (isPictureLocked()) {
            BaseHttpResult<List<RPictureFolderBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(new ArrayList<RPictureFolderBean>());
            return Observable.just(result);
        }
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<RPictureFolderBean>>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<List<RPictureFolderBean>>> observableEmitter) throws Exception {
                BaseHttpResult<List<RPictureFolderBean>> result = new BaseHttpResult<>();
                result.code = 0;
                // The sort mode is cached as a boxed Integer; nothing cached yet reads as 0.
                Integer sort = CacheSDK.get("IRemovable_picture_folder_sort_", Integer.class);
                PictureFolderDao folderDao = RAppDatabase.getInstance().getPictureFolderDao();
                List<RPictureFolderBean> byTagId;
                // Three orderings are possible. -1 selects the stored manual order, 2 the
                // name-based queries, and every other value, 0 and 1 included, the plain getAll or
                // getByTagId. Only a null tagId chooses the unfiltered query; for example, sort 2
                // with tagId "t" calls getByTagIdOrderByInitials("t").
                if (sort == -1) {
                    if (tagId == null) {
                        byTagId = folderDao.getAllOrderBySort();
                    } else {
                        byTagId = folderDao.getByTagIdOrderByTagSort(tagId);
                    }
                } else if (sort == 2) {
                    if (tagId == null) {
                        byTagId = folderDao.getNameList();
                    } else {
                        byTagId = folderDao.getByTagIdOrderByInitials(tagId);
                    }
                } else {
                    if (tagId == null) {
                        byTagId = folderDao.getAll();
                    } else {
                        byTagId = folderDao.getByTagId(tagId);
                    }
                }
                result.setData(byTagId);
                observableEmitter.onNext(result);
                observableEmitter.onComplete();
            }
        })
                .map(new Function<BaseHttpResult<List<RPictureFolderBean>>, BaseHttpResult<List<RPictureFolderBean>>>() {

                    @Override
                    public BaseHttpResult<List<RPictureFolderBean>> apply(@NonNull BaseHttpResult<List<RPictureFolderBean>> result) throws Exception {
                        // Hands each loaded folder to ForUtils.forPool with a callback that calls
                        // loadRealUrl, so the beans are prepared inside the same chain that
                        // returns them.
                        ForUtils.forPool(result.getData(), new OnSuccessListener<RPictureFolderBean>() {
                            @Override
                            public void onSuccess(RPictureFolderBean folder) {
                                folder.loadRealUrl();
                            }
                        });
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getTag() {
        // Returns every tag row, unfiltered and without the lock check that getData applies,
        // wrapped with code 0.
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                TagFolderDao tagFolderDao = RAppDatabase.getInstance().getTagFolderDao();

                BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(tagFolderDao.getAll());
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    /**
     * Creates the directory under getRootDir using the encoded name. It then inserts a row built
     * from that directory with the given tagId and emits the bean, which the restorer step
     * follows.
     */
    @Override
    public Observable<RPictureFolderBean> createFolder(String name, String tagId) {
        return Observable.create(new ObservableOnSubscribe<RPictureFolderBean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<RPictureFolderBean> observableEmitter) throws Exception {

                RemovableManager.checkWritable();

                // $ 将明文文件夹名称转为密文名称
                String enFolderName = EncodeNameUtils.encode(name);
                String rootDir = getRootDir();

                final File folder = new File(rootDir, enFolderName);
                // An existing directory is refused before mkdirs, so the same folder is not
                // inserted twice; the exception arrives as onError.
                if (DocumentsUtils.exists(folder)) {
                    throw new IllegalArgumentException("相册已存在");
                }
                DocumentsUtils.mkdirs(folder);
                RPictureFolderBean folderBean = PictureFolderScanner.buildPictureFolderBean(folder, 3);
                // The tag is set after the bean is built and before the insert, so the stored row
                // carries it.
                folderBean.setTagId(tagId);
                RAppDatabase.getInstance().getPictureFolderDao().insert(folderBean);
                observableEmitter.onNext(folderBean);
                observableEmitter.onComplete();

            }
        }).flatMap(new Function<RPictureFolderBean, ObservableSource<RPictureFolderBean>>() {
            @Override
            public ObservableSource<RPictureFolderBean> apply(RPictureFolderBean folder) throws Exception {
                return RemovableDbRestorer.restoreDatabase(folder);
            }
        });
    }

    @Override
    public Observable<String> renameFolder(final RPictureFolderBean folder, final String newFolderName) {
        // Captured when renameFolder is called, not on subscription. The later steps need it to
        // find the removable copy and the pictures by their pre-rename location, after the row
        // already holds the new path.
        final String oldPath = folder.getRealPath();
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> observableEmitter) throws Exception {

                RemovableManager.checkWritable();

                // $ 将明文文件夹名称转为密文名称
                String enFolderName = EncodeNameUtils.encode(newFolderName);
                File oldFile = new File(oldPath);
                // The renamed directory stays in the same parent; only the last path segment
                // changes to the encoded name.
                File newFile = new File(oldFile.getParent() + File.separator + enFolderName);
                if (DocumentsUtils.exists(newFile)) {
                    throw new IllegalArgumentException("相册已存在,请重新命名");
                }
                boolean success = DocumentsUtils.renameTo(oldFile, newFile);
                if (!success) {
                    throw new IllegalArgumentException("重命名失败");
                }
                //更新文件夹名称到数据库
                PictureFolderDao pictureFolderDao = RAppDatabase.getInstance().getPictureFolderDao();
                // Reloads the row by the bean's stored path instead of writing the caller's bean,
                // then sets the encoded name and the new absolute path on it.
                RPictureFolderBean oldFolder = pictureFolderDao.getFolderByPath(folder.getPath());
                oldFolder.setName(enFolderName);
                oldFolder.setPath(newFile.getAbsolutePath());
                pictureFolderDao.update(oldFolder);
                observableEmitter.onNext(newFile.getAbsolutePath());
                observableEmitter.onComplete();

            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String newPath) throws Exception {

                // |----同步文件到外挂存储----|
                String existingRemovableFile = RemovableFileOps.getExistingRemovableFile(new File(oldPath).getName());
                if (existingRemovableFile != null) {
                    // 拷贝新文件到外部存储
                    RemovableFileOps.copyIntoRemovable(new File(newPath).getName(), existingRemovableFile);
                }
                // 删除外部存储旧文件
                if (!TextUtils.isEmpty(oldPath)) {
                    RemovableFileOps.deleteRemovableFile(new File(oldPath).getName());
                }

                // Refreshes the caller's bean only after the removable copy has been moved.
                folder.loadRealUrl();
                return newPath;
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(String folderPath) throws Exception {
                // 更新相关图片路径到数据库
                PictureDao pictureDao = RAppDatabase.getInstance().getPictureDao();
                // Pictures are matched by the old folder's absolute path and by its FilePathUtils
                // relative form, so rows saved under either form are found.
                List<RPictureBean> pictureBeanList = pictureDao.getAllByFolder(oldPath, FilePathUtils.toRelativePath(oldPath));
                if (!CollectionUtil.isEmptyOrNull(pictureBeanList)) {
                    for (RPictureBean pictureBean : pictureBeanList) {
                        // Each picture keeps its file name but moves under the new folder: a
                        // picture at oldPath/abc gets folderId newPath and url newPath/abc.
                        pictureBean.setFolderId(folderPath);
                        File file = new File(pictureBean.getRealPath());
                        pictureBean.setUrl(folderPath + File.separator + file.getName());
                    }
                }
                // All changed pictures are written in a single update call, using an array sized
                // to the list.
                RPictureBean[] newArray = new RPictureBean[pictureBeanList.size()];
                pictureBeanList.toArray(newArray);
                RAppDatabase.getInstance().getPictureDao().update(newArray);
                return folderPath;
            }
        }).flatMap(new Function<String, ObservableSource<String>>() {

            @Override
            public ObservableSource<String> apply(String rPictureFolderBean) throws Exception {
                return RemovableDbRestorer.restoreDatabase(rPictureFolderBean);
            }
        });
    }
}
