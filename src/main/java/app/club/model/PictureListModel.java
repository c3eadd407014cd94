/*
 * Serves one bound album: it counts and pages its pictures, renames a picture and writes folder
 * changes back. The folder field is shared state set by bindFolder and by removeFolder. countItems
 * and loadItems read it when subscribed, so a folder must be bound before either one is
 * subscribed. loadItems also deletes database rows whose files are gone from disk, and countItems
 * keeps the stored folder count in line with the live one.
 */
package app.club.model;

import com.base.utils.LogUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.GenericFolderModel;
import app.club.dao.PictureFolderDao;
import app.cloud.event.LabelState;
import app.club.picture.util.FileNameCodec;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册列表
 */
public class PictureListModel extends BaseModel implements GenericFolderModel<PictureFolderBean, PictureBean> {
    /**
     * Read at subscription time, not at call time, so rebinding before a pending Observable is
     * subscribed changes which folder it queries.
     */
    private PictureFolderBean folder;
    @Override
    public void bindFolder(PictureFolderBean folder) {
        this.folder = folder;
    }

    @Override
    public Observable<Integer> countItems() {
        return Observable
                .create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // Counts pictures that match the folder by either its path or its real
                        // path, the same pair of keys that loadItems pages with.
                        emitter.onNext(AppDatabase.getInstance().getPictureDao()
                                .countByFolders(folder.getPath(),folder.getRealPath()));
                        emitter.onComplete();
                    }
                })
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer count) throws Exception {
                        // When the live count differs from the bean's count, the row's count is
                        // updated and a LabelState event is posted on RxBus. For example, 12 found
                        // against a stored 10 writes 12 and posts the event. Equal counts cause no
                        // write and no event.
                        if (count != null && folder!=null
                                && count != folder.getCount()) {
                            AppDatabase.getInstance().getPictureFolderDao().setCount(folder.getPath(), count);
                            RxBus.getDefault().post(new LabelState());
                        }
                        return count;
                    }
                });
    }

    @Override
    public Observable<Boolean> removeFolder(final PictureFolderBean folder) {
        return Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Rebinds this model to the given folder, then writes the bean back with
                        // update. A null DAO skips the write, but true is still emitted.
                        bindFolder(folder);
                        PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                        if (pictureFolderDao != null) {
                            pictureFolderDao.update(folder);
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<String> moveItems(List<MultiItemEntity> fileItems, final PictureBean fileItem, final String fileName) {
        // fromArray receives the whole list as one element, so the map body runs once per
        // subscription and renames only fileItem.
        return Observable.fromArray(fileItems)
                .map(new Function<List<MultiItemEntity>, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull List<MultiItemEntity> picBeans) throws Exception {
                        // The file on disk takes the timestamped encoded name in its current
                        // directory. The database row keeps the plain fileName as its name and the
                        // new absolute path as its url.
                        String encodeName = FileNameCodec.encodeTimestamped(fileName);

                        File oldFile = new File(fileItem.getRealPath());
                        File newFile = new File(oldFile.getParent() + File.separator + encodeName);
                        // A name clash or a failed renameTo throws before the row is updated, so
                        // the row is left unchanged.
                        if (newFile.exists()) {
                            throw new IllegalArgumentException("存在重名，请重新更改名字");
                        }
                        boolean rename = oldFile.renameTo(newFile);
                        if (!rename) {
                            throw new IllegalArgumentException("重命名失败");
                        }
                        String newAbsolutePath = newFile.getAbsolutePath();

                        fileItem.setName(fileName);
                        fileItem.setUrl(newAbsolutePath);
                        AppDatabase.getInstance().getPictureDao().update(fileItem);
                        return newAbsolutePath;
                    }
                });
    }

    @Override
    public boolean isFolderLoading() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }

    @Override
    public Observable<List<PictureBean>> loadItems(final int pageIndex, final int pageSize) {
        // Skips the query entirely when the login and hide checks both pass, returning an empty
        // page.
        if(isFolderLoading()){
            return Observable.just(new ArrayList<PictureBean>());
        }
        return Observable
                .create(new ObservableOnSubscribe<List<PictureBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PictureBean>> emitter) throws Exception {
                        // pageIndex and pageSize pass through unchanged to every paging query
                        // below.
                        String s = folder.getPath();
                        String realPath = folder.getRealPath();

                        int sort = folder != null ? folder.getSortType() : 0;
                        List<PictureBean> fileBeans;
                        // Sort types: 0 and -1 sort field, 1 shot time, 2 initials, 3 folder
                        // order, 4 size. An unknown sort type yields an empty page.
                        switch (sort) {
                            case 0:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageSortedBySort(s,realPath, pageIndex, pageSize);
                                break;
                            case 1:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageSortedByShotTime(s,realPath, pageIndex, pageSize);
                                break;
                            case 3:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageOfFolders(s,realPath, pageIndex, pageSize);
                                break;
                            case 4:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageSortedBySize(s,realPath, pageIndex, pageSize);
                                break;
                            case 2:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageSortedByInitials(s,realPath, pageIndex, pageSize);
                                break;
                            case -1:
                                fileBeans = AppDatabase.getInstance().getPictureDao().getPageSortedBySort(s,realPath, pageIndex, pageSize);
                                break;
                            default:
                                fileBeans = null;
                                break;
                        }
                        // An unmatched sort type or a null DAO result becomes an empty list, so
                        // the pruning step below always has a list to iterate.
                        if (fileBeans == null) {
                            fileBeans = Lists.newArrayList();
                        }
                        emitter.onNext(fileBeans);
                        emitter.onComplete();
                    }
                })
                .map(new Function<List<PictureBean>, List<PictureBean>>() {
                    @Override
                    public List<PictureBean> apply(@io.reactivex.annotations.NonNull List<PictureBean> fileBeans) throws Exception {
                        // Walks backwards so remove(i) only shifts entries already checked. For
                        // example, in a page [a, b, c] where b is missing on disk, b's row is
                        // deleted by url and the emitted page is [a, c], shorter than pageSize.
                        for (int i = fileBeans.size() - 1; i >= 0; i--) {
                            PictureBean fileBean = fileBeans.get(i);
                            //删除数据库中数据
                            LogUtils.e("查找数据："+fileBean.getRealPath());
                            File file = new File(fileBean.getRealPath());
                            if (!file.exists()) {
                                AppDatabase.getInstance().getPictureDao().delete(fileBean.getUrl());
                                fileBeans.remove(i);
                            }
                        }

                        return fileBeans;
                    }
                });
    }
}
