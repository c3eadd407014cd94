/*
 * Loads, counts and renames the pictures of one removable album. The album is held in the folder
 * field, set by bindFolder or removeFolder. countItems and loadItems read that field when
 * subscribed, so a folder must be bound before they run. Queries go to RAppDatabase's picture DAO
 * with both the folder's stored path and its real path, and results pass through map steps before
 * they are emitted. moveItems ends, like the folder operations, in
 * RemovableDbRestorer.restoreDatabase.
 */
package app.removable.model;

import com.base.listener.OnSuccessListener;
import com.base.utils.ForUtils;
import com.base.utils.documents.DocumentsUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.contract.GenericFolderModel;
import app.cloud.event.LabelState;
import app.club.picture.util.FileNameCodec;
import app.data.dao.PictureDao;
import app.data.dao.PictureFolderDao;
import app.media.scan.RemovableDbRestorer;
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
 * Removable 相册内图片的 Model。
 */
public class FolderPictureModel extends BaseModel
        implements GenericFolderModel<RPictureFolderBean, RPictureBean> {

    /**
     * The album that every query works on; bindFolder replaces it wholesale, with no copying or
     * locking.
     */
    private RPictureFolderBean folder;

    /**
     * Counts the album's pictures by both path forms, then reconciles the stored count. If the
     * folder says 5 and the database finds 7, setCount writes 7 and a LabelState event goes out on
     * RxBus; when the values are equal, nothing is written or posted.
     */
    @Override
    public Observable<Integer> countItems() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                PictureDao pictureDao = RAppDatabase.getInstance().getPictureDao();
                int childCount = pictureDao.countByFolder(folder.getPath(), folder.getRealPath());
                e.onNext(childCount);
                e.onComplete();
            }
        }).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer count) throws Exception {
                if (count != null && folder != null && count != folder.getCount()) {
                    PictureFolderDao folderDao = RAppDatabase.getInstance().getPictureFolderDao();
                    folderDao.setCount(folder.getPath(), count);
                    RxBus.getDefault().post(new LabelState());
                }
                return count;
            }
        });
    }

    /**
     * Renames the single picture passed in, within its own directory, and updates its row.
     * fromArray with one list argument emits that list once, so the map body runs once per
     * subscription.
     */
    @Override
    public Observable<String> moveItems(List<MultiItemEntity> pictures, RPictureBean picture, String newName) {
        return Observable.fromArray(pictures).map(new Function<List<MultiItemEntity>, String>() {
            @Override
            public String apply(@NonNull List<MultiItemEntity> entities) throws Exception {

                RemovableManager.checkWritable();

                // The row's name becomes the plain newName, while the file and the url take the
                // FileNameCodec timestamped form, so the row keeps the readable name and the url
                // points at the encoded file.
                String enName = FileNameCodec.encodeTimestamped(newName);
                File oldFile = new File(picture.getRealPath());
                File newFile = new File(oldFile.getParent() + File.separator + enName);
                // A name clash throws before any rename, leaving both the file and the row
                // unchanged.
                if (DocumentsUtils.exists(newFile)) {
                    throw new IllegalArgumentException("存在重名，请重新更改名字");
                }
                boolean success = DocumentsUtils.renameTo(oldFile, newFile);
                if (!success) {
                    throw new IllegalArgumentException("重命名失败");
                }
                String newPath = newFile.getAbsolutePath();
                picture.setName(newName);
                picture.setUrl(newFile.getAbsolutePath());
                RAppDatabase.getInstance().getPictureDao().update(picture);

                return newPath;
            }
        }).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                return RemovableDbRestorer.restoreDatabase(s);
            }
        });
    }

    /**
     * Deletes nothing. It binds the given folder as the current album, writes the bean to its row,
     * and then emits true.
     */
    @Override
    public Observable<Boolean> removeFolder(RPictureFolderBean folderBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                bindFolder(folderBean);
                PictureFolderDao pictureFolderDao = RAppDatabase.getInstance().getPictureFolderDao();
                // The DAO is null-checked, and true is emitted even when it is null, so in that
                // case only the binding takes effect.
                if (pictureFolderDao != null) {
                    pictureFolderDao.update(folderBean);
                }
                e.onNext(true);
                e.onComplete();
            }
        });
    }

    @Override
    public void bindFolder(RPictureFolderBean folder) {
        this.folder = folder;
    }

    /**
     * Same login and isHide(9) test as the other removable models; when it is true, loadItems
     * returns an empty list.
     */
    @Override
    public boolean isFolderLoading() {
        return PretendPasswordUtils.isIsLogin()
                && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<List<RPictureBean>> loadItems(int page, int size) {
        // Decided when loadItems is called, returning an empty list without touching the database.
        if (isFolderLoading()) {
            return Observable.just(new ArrayList<RPictureBean>());
        }
        return Observable.create(new ObservableOnSubscribe<List<RPictureBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RPictureBean>> e) throws Exception {

                String relativePath = folder.getPath();
                String absolutePath = folder.getRealPath();
                // The ordering comes from the bound folder's own sortType, so each album keeps its
                // own sort.
                int sortType = folder != null ? folder.getSortType() : 0;
                List<RPictureBean> pictureByFoldList = null;
                PictureDao pictureDao = RAppDatabase.getInstance().getPictureDao();

                // Values -1 to 4 pick the order: -1 manual sort, 0 time, 1 name, 2 manual sort, 3
                // size, 4 shot time. Any other value leaves the list null, and it becomes empty
                // below.
                switch (sortType) {
                    case -1:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderBySort(relativePath, absolutePath, page, size);
                        break;
                    case 0:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByTime(relativePath, absolutePath, page, size);
                        break;
                    case 1:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByName(relativePath, absolutePath, page, size);
                        break;
                    case 2:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderBySort(relativePath, absolutePath, page, size);
                        break;
                    case 3:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderBySize(relativePath, absolutePath, page, size);
                        break;
                    case 4:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByShotTime(relativePath, absolutePath, page, size);
                        break;
                }
                // Lists.newArrayList supplies a fresh mutable list, so the emission is never null.
                if (pictureByFoldList == null) {
                    pictureByFoldList = Lists.newArrayList();
                }
                e.onNext(pictureByFoldList);
                e.onComplete();
            }
        }).map(new Function<List<RPictureBean>, List<RPictureBean>>() {
            @Override
            public List<RPictureBean> apply(@NonNull final List<RPictureBean> rPictureBeans) throws Exception {
                return rPictureBeans;
            }
        }).map(new Function<List<RPictureBean>, List<RPictureBean>>() {
            @Override
            public List<RPictureBean> apply(final List<RPictureBean> rPictureBeans) throws Exception {
                // getRealUrl is called on each picture through ForUtils.forPool only for what the
                // call itself does; the return value is dropped and the same list is emitted.
                ForUtils.forPool(rPictureBeans, new OnSuccessListener<RPictureBean>() {
                    @Override
                    public void onSuccess(RPictureBean pictureBean) {
                        pictureBean.getRealUrl();
                    }
                });
                return rPictureBeans;
            }
        });
    }
}
