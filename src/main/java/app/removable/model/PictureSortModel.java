/*
 * Pages the pictures of a folder for the sort screen and saves a new manual order. queryPage picks
 * a DAO query by type, fills each bean's real url, and wraps the page in a BaseHttpResult with
 * code 0. importPictures stamps descending sort values on the pictures in list order, writes each
 * one, and ends in RemovableDbRestorer.restoreDatabase. isMediaLoaded uses the same login and
 * isHide(9) test as the other removable models.
 */
package app.removable.model;

import com.base.bean.PictureBaseBean;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.ForUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.google.common.collect.Lists;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.model.BasePictureTitleModel;
import app.melvebex.contract.PictureView;
import app.data.dao.PictureDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;
import app.media.scan.RemovablePathResolver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 排序相关的Model类
 */
public class PictureSortModel extends BasePictureTitleModel implements PictureView {


    /**
     * Unlike FolderPictureModel.loadItems, type -1 here uses getPicturesByFolderPage rather than
     * the sort-ordered query, while 2 uses getPicturesByFolderOrderBySort. Values outside -1 to 4
     * give an empty list.
     */
    @Override
    public Observable<BaseHttpResult<List>> queryPage(final String folderPath, final int type, final int currentIndex, final int pageCount) {
        return Observable.create(new ObservableOnSubscribe<List<RPictureBean>>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<RPictureBean>> e) throws Exception {

                String absolutePath = ((RemovablePathResolver) null).toAbsolutePath(folderPath);
                List<RPictureBean> pictureByFoldList = null;
                PictureDao pictureDao = RAppDatabase.getInstance().getPictureDao();
                switch (type) {
                    case -1:
                        pictureByFoldList = pictureDao.getPicturesByFolderPage(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                    case 0:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByTime(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                    case 1:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByName(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                    case 2:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderBySort(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                    case 3:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderBySize(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                    case 4:
                        pictureByFoldList = pictureDao.getPicturesByFolderOrderByShotTime(folderPath, absolutePath, currentIndex, pageCount);
                        break;
                }
                if (pictureByFoldList == null) {
                    pictureByFoldList = Lists.newArrayList();
                }
                e.onNext(pictureByFoldList);
                e.onComplete();
            }
        }).map(new Function<List<RPictureBean>, BaseHttpResult<List>>() {
            @Override
            public BaseHttpResult<List> apply(List<RPictureBean> pictureBeans) throws Exception {
                // 加载全路径
                ForUtils.forPool(pictureBeans, new OnSuccessListener<RPictureBean>() {
                    @Override
                    public void onSuccess(RPictureBean pictureBean) {
                        pictureBean.getRealUrl();
                    }
                });
                // The result's data is a raw List, so callers receive the page without the
                // RPictureBean element type.
                BaseHttpResult<List> result = new BaseHttpResult<>();
                result.setData(pictureBeans);
                result.code = 0;
                return result;
            }
        });
    }

    /**
     * True when both the login flag and isHide(9) hold; the test is evaluated at each call, with
     * nothing cached.
     */
    @Override
    public boolean isMediaLoaded() {
        if (PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9)) {
            return true;
        }
        return false;
    }

    /**
     * 按列表顺序更新图片的排序值
     */
    @Override
    public Observable<BaseHttpResult<List<RPictureBean>>> importPictures(final List<PictureBaseBean> files) {
        return Observable.just(files).map(new Function<List<PictureBaseBean>, List<RPictureBean>>() {

            @Override
            public List<RPictureBean> apply(@NonNull List<PictureBaseBean> beans) throws Exception {
                // Checked inside the map, so a failure here ends the chain before any sort value
                // is written.
                RemovableManager.checkWritable();
                List<RPictureBean> list = Lists.newArrayList();
                if (!CollectionUtil.isEmptyOrNull(beans)) {
                    for (int i = 0; i < beans.size(); i++) {
                        PictureBaseBean item = beans.get(i);
                        if (item instanceof RPictureBean) {
                            RPictureBean newPicture = (RPictureBean) item;
                            // Sort values count down from Integer.MAX_VALUE by list index: three
                            // pictures get MAX_VALUE, MAX_VALUE-1 and MAX_VALUE-2. An entry that
                            // is not an RPictureBean still uses up its index, leaving a gap. Each
                            // update is a separate DAO call, so an error partway through leaves
                            // the earlier pictures already written.
                            newPicture.setSort(Integer.MAX_VALUE - i);
                            RAppDatabase.getInstance().getPictureDao().update(newPicture);
                            list.add(newPicture);
                        }
                    }
                }
                return list;
            }
        }).map(new Function<List<RPictureBean>, BaseHttpResult<List<RPictureBean>>>() {
            @Override
            public BaseHttpResult<List<RPictureBean>> apply(@NonNull List<RPictureBean> list) throws Exception {
                BaseHttpResult<List<RPictureBean>> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(list);
                return result;
            }
        }).flatMap(new Function<BaseHttpResult<List<RPictureBean>>, ObservableSource<BaseHttpResult<List<RPictureBean>>>>() {

            @Override
            public ObservableSource<BaseHttpResult<List<RPictureBean>>> apply(BaseHttpResult<List<RPictureBean>> folderBaseHttpResult) throws Exception {
                return RemovableDbRestorer.restoreDatabase(folderBaseHttpResult);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

}
