/*
 * Manages local album folders, keeping directories under the picture path, their cover files and
 * their AppDatabase rows in step. Each operation returns a cold Observable whose disk and database
 * work runs only when subscribed, on whatever scheduler the caller applies. An exception thrown
 * inside create or map reaches the subscriber as onError and skips the remaining steps. getData
 * and getTag read lists, queryFolder creates a folder, renameFolder and deleteFolder change one,
 * and saveFolder writes a folder row back. When isReady holds, getData returns an empty list
 * without touching the database.
 */
package app.club.model;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.FolderModel;
import app.club.dao.PictureDao;
import app.club.dao.PictureFolderDao;
import app.club.dao.TagFolderDao;
import app.club.picture.util.CoverFileUtils;
import app.club.picture.util.FilePathUtils;
import app.club.picture.util.PictureFolderUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册
 */
public class PictureFolderModel2 extends BaseModel implements FolderModel {
    /**
     * Writes the given bean over its stored row and echoes the same instance back in a result with
     * code 0.
     */
    @Override
    public Observable<BaseHttpResult<PictureFolderBean>> saveFolder(PictureFolderBean folder) {
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<PictureFolderBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<PictureFolderBean>> emitter) throws Exception {
                        PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                        pictureFolderDao.update(folder);
                        BaseHttpResult<PictureFolderBean> result = new BaseHttpResult<>();
                        result.code = 0;
                        result.setData(folder);
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Exposes the FileUtils picture root; queryFolder creates new album directories directly
     * beneath it.
     */
    public String getPicturePath() {
        return FileUtils.getPicturePath();
    }

    @Override
    public boolean isReady() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }

    @Override
    public Observable<BaseHttpResult<List<PictureFolderBean>>> getData(final String tagId) {
        // Short-circuits when the login and hide checks both pass: the caller gets a successful
        // empty list and no query runs.
        if (isReady()) {
            BaseHttpResult<List<PictureFolderBean>> dataResult = new BaseHttpResult<>();
            dataResult.code = 0;
            dataResult.setData(new ArrayList<PictureFolderBean>());
            return Observable.just(dataResult);
        }
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<List<PictureFolderBean>>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<List<PictureFolderBean>>> emitter) throws Exception {
                        BaseHttpResult<List<PictureFolderBean>> dataResult = new BaseHttpResult<>();
                        dataResult.code = 0;

                        // Sort mode: 2 sorts by initials, and -1 or anything else uses the stored
                        // sort field (under a tag, the tag's sort). A null tagId means all
                        // folders; otherwise the list is filtered by that tag.
                        int sort_type_last = CacheSDK.get("IClubpicture_folder_sort_", Integer.class);
                        PictureFolderDao folderDao = AppDatabase.getInstance().getPictureFolderDao();
                        List<PictureFolderBean> localFolder;
                        // Cases -1 and default issue the same queries, so any stored value other
                        // than 2 falls back to sort-field order. For example, a cached 5 lists all
                        // folders with getAllSortedBySort.
                        switch (sort_type_last) {
                            case 2:
                                localFolder = tagId == null ? folderDao.getNameList() : folderDao.getByTagSortedByInitials(tagId);
                                break;
                            case -1:
                                localFolder = tagId == null ? folderDao.getAllSortedBySort() : folderDao.getByTagSortedByTagSort(tagId);
                                break;
                            default:
                                localFolder = tagId == null ? folderDao.getAllSortedBySort() : folderDao.getByTagSortedByTagSort(tagId);
                                break;
                        }
                        dataResult.setData(localFolder);
                        emitter.onNext(dataResult);
                        emitter.onComplete();
                    }
                })
                .map(new Function<BaseHttpResult<List<PictureFolderBean>>, BaseHttpResult<List<PictureFolderBean>>>() {
                    @Override
                    public BaseHttpResult<List<PictureFolderBean>> apply(BaseHttpResult<List<PictureFolderBean>> result) throws Exception {
                        //一次性将缓存的排序方式写入数据库
                        if (result != null && !CollectionUtil.isEmptyOrNull(result.getData()) && tagId == null) {
                            PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                            for (int i = 0; i < result.getData().size(); i++) {
                                PictureFolderBean folderBean = result.getData().get(i);
                                int sort_type_i = CacheSDK.get("IClubpicture_sort_" + folderBean.getPath(), Integer.class);
                                // A cached value other than -9999 is copied into the bean and its
                                // row, and the entry is then overwritten with -9999 so later loads
                                // skip it. For example, a cached 1 becomes the folder's stored
                                // sort type exactly once.
                                if (sort_type_i != -9999) {
                                    folderBean.setSortType(sort_type_i);
                                    pictureFolderDao.update(folderBean);
                                    result.getData().set(i, folderBean);
                                    CacheSDK.put("IClubpicture_sort_" + folderBean.getPath(), -9999);
                                }
                            }
                        }
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getTag() {
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> emitter) throws Exception {
                        // Returns every tag folder in sort-field order, with no login check and no
                        // filtering.
                        TagFolderDao tagDao = AppDatabase.getInstance().getTagFolderDao();
                        BaseHttpResult<List<TagFolderBean>> result = new BaseHttpResult<>();
                        result.code = 0;
                        result.setData(tagDao.getAllSortedBySort());
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<PictureFolderBean> queryFolder(String folderName, String tagId) {
        return Observable
                .create(new ObservableOnSubscribe<PictureFolderBean>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<PictureFolderBean> emitter) throws Exception {
                        // The name is encoded before it becomes the directory name, so the
                        // existence check and the new directory both use the encoded form, not the
                        // text passed in.
                        String encodeName = EncodeNameUtils.encode(folderName);
                        String pictureFolderPath = getPicturePath();
                        File createFolder = new File(pictureFolderPath, encodeName);
                        //判断目录是否存在
                        if (createFolder.exists()) {
                            throw new IllegalArgumentException("相册已存在");
                        }
                        //创建文件夹
                        createFolder.mkdir();
                        // The bean is built from the directory just created, given the caller's
                        // tag id and inserted into the database before it is emitted.
                        PictureFolderBean folderBean = PictureFolderUtils.buildFolderBean(createFolder, 3);
                        folderBean.setTagId(tagId);
                        AppDatabase.getInstance().getPictureFolderDao().insert(folderBean);

                        emitter.onNext(folderBean);
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteFolder(PictureFolderBean folder) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        // Deletion runs in the order disk, cover, row. If the directory can't be
                        // removed, the exception stops the chain and the cover file and database
                        // row stay in place.
                        boolean delete = FileCommonUtils.deleteFolder(folder.getRealPath());
                        if (!delete) {
                            throw new IllegalStateException("移除失败");
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull Boolean success) throws Exception {
                        //删除封面
                        CoverFileUtils.deleteCover(folder.getEncodeName());
                        return success;
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean success) throws Exception {
                        //移除数据
                        AppDatabase.getInstance().getPictureFolderDao().delete(folder.getPath());
                        return success;
                    }
                });
    }

    @Override
    public Observable<String> renameFolder(final PictureFolderBean folder, final String newName) {
        // Captured when renameFolder is called rather than at subscription, so every step below
        // refers to the directory as it was before the rename.
        final String oldsPath = folder.getRealPath();
        return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        String newEncodeName = EncodeNameUtils.encode(newName);
                        //文件夹改名
                        File oldDir = new File(oldsPath);
                        // The renamed directory stays in the same parent and takes the encoded new
                        // name. An existing target or a failed renameTo aborts before the
                        // database, covers or picture rows change.
                        File newDir = new File(oldDir.getParent() + File.separator + newEncodeName);
                        if (newDir.exists()) {
                            throw new IllegalArgumentException("相册已存在,请重新命名");
                        }
                        boolean b = oldDir.renameTo(newDir);
                        if (!b) {
                            throw new IllegalArgumentException("重命名失败");
                        }
                        PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                        // The row is fetched by the old path and updated with the encoded name and
                        // the new absolute path, so later lookups by path must use the new path.
                        PictureFolderBean byPath = pictureFolderDao.getByPath(folder.getPath());
                        byPath.setName(newEncodeName);
                        byPath.setPath(newDir.getAbsolutePath());
                        pictureFolderDao.update(byPath);
                        emitter.onNext(newDir.getAbsolutePath());
                        emitter.onComplete();
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull String newAbsolutePath) throws Exception {
                        //重命名封面
                        String oldCoverName = CoverFileUtils.getExistingCover(new File(oldsPath).getName());
                        CoverFileUtils.replaceCover(new File(newAbsolutePath).getName(), oldCoverName);
                        if (!TextUtils.isEmpty(oldsPath)) {
                            CoverFileUtils.deleteCover(new File(oldsPath).getName());
                        }
                        return newAbsolutePath;
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String newAbsolutePath) throws Exception {
                        //重命名文件记录
                        PictureDao pictureDao = AppDatabase.getInstance().getPictureDao();
                        // Picture rows are matched by the old folder in both absolute and relative
                        // form. Each row gets the new folder as its folder id and a url rebuilt
                        // from the new folder plus its own file name. For example, /root/A/p.jpg
                        // becomes /root/B/p.jpg.
                        List<PictureBean> fileList = pictureDao.getByFolders(oldsPath,FilePathUtils.toRelativePath(oldsPath));
                        if (!CollectionUtil.isEmptyOrNull(fileList)) {
                            for (PictureBean fileBean : fileList) {
                                fileBean.setFolderId(newAbsolutePath);
                                File url = new File(fileBean.getRealPath());
                                String file__path = newAbsolutePath + File.separator + url.getName();
                                fileBean.setUrl(file__path);
                            }
                        }
                        PictureBean[] records = new PictureBean[fileList.size()];
                        fileList.toArray(records);
                        // All changed rows are written in one update call using the array built
                        // above.
                        AppDatabase.getInstance().getPictureDao().update(records);
                        return newAbsolutePath;
                    }
                });
    }
}
