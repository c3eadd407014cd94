/*
 * Reads and updates picture rows in the app database and returns RxJava observables. queryPage
 * maps a numeric type to one paged DAO query and wraps the rows in a BaseHttpResult with code 0.
 * uploadPictures rewrites each picture's sort value from its position in the list and saves it.
 * Both defer their database work until subscription, so the caller's scheduler decides which
 * thread touches the database.
 */
package app.club.model;

import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.base.utils.password.PretendPasswordUtils;
import com.google.common.collect.Lists;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.PictureUploadModel;
import app.club.picture.util.FilePathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 图片模型
 */
public class PictureRepository extends BasePictureTitleModel implements PictureUploadModel {

    @Override
    public Observable<BaseHttpResult<List>> queryPage(String parent,int type,int page, int pageSize) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List>>() {
            @Override
            public void subscribe( ObservableEmitter<BaseHttpResult<List>> emitter) throws Exception {
                // Each query receives parent as given and also its toAbsolutePath form. Absolute,
                // removable and trash paths come through unchanged; other paths gain the storage
                // prefix.
                String relaPath = FilePathUtils.toAbsolutePath(parent);
                List<PictureBean> result = null;
                // Types -1 to 4 each pick one DAO query; any other value leaves result null.
                switch (type){
                    case -1:
                        result = AppDatabase.getInstance().getPictureDao().getPageByFolders(parent, relaPath, page, pageSize);
                        break;
                    case 0:
                        result = AppDatabase.getInstance().getPictureDao().getPageSortedBySort(parent, relaPath, page, pageSize);
                        break;
                    case 1:
                        result = AppDatabase.getInstance().getPictureDao().getPageSortedByShotTime(parent, relaPath, page, pageSize);
                        break;
                    case 2:
                        result = AppDatabase.getInstance().getPictureDao().getPageSortedByInitials(parent, relaPath, page, pageSize);
                        break;
                    case 3:
                        result = AppDatabase.getInstance().getPictureDao().getPageOfFolders(parent, relaPath, page, pageSize);
                        break;
                    case 4:
                        result = AppDatabase.getInstance().getPictureDao().getPageSortedBySize(parent, relaPath, page, pageSize);
                        break;
                }
                // A null page or an unmatched type becomes an empty list, so subscribers never get
                // null data.
                if (result == null) {
                    result = Lists.newArrayList();
                }
                BaseHttpResult<List> postResult = new BaseHttpResult<>();
                postResult.setData(result);
                // Code 0 is set on every emitted result; an exception from the DAO reaches the
                // subscriber through onError instead.
                postResult.code = 0;
                emitter.onNext(postResult);
                emitter.onComplete();
            }
        });
    }

    /**
     * 是否隐私模式开启
     */
    @Override
    public boolean isMediaLoaded() {
        // True only when the user is logged in and isHide(2) also holds; no media state is read.
        boolean isPrivacyMode = PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
        return isPrivacyMode;
    }

    @Override
    public void deleteMedia(String id) {

    }

    /**
     * 按列表顺序更新图片的排序并保存
     */
    @Override
    public Observable<BaseHttpResult<List<PictureBean>>> uploadPictures(List<PictureBaseBean> paths) {
        return Observable.just(paths)
                .map(new Function<List<PictureBaseBean>, List<PictureBean>>() {
                    @Override
                    public List<PictureBean> apply(@NonNull List<PictureBaseBean> imagePaths) throws Exception {
                        List<PictureBean> result = Lists.newArrayList();
                        if (!CollectionUtil.isEmptyOrNull(imagePaths)) {
                            for (int i = 0; i < imagePaths.size(); i++) {
                                PictureBaseBean toBean = imagePaths.get(i);
                                // Entries that are not PictureBean are skipped but still use up an
                                // index, which leaves a gap in the sort values.
                                if (toBean instanceof PictureBean) {
                                    PictureBean pictureBean = (PictureBean) toBean;
                                    // Sort counts down from Integer.MAX_VALUE by position: index 0
                                    // gets 2147483647 and index 2 gets 2147483645, so a larger
                                    // value means earlier in the given list.
                                    pictureBean.setSort(Integer.MAX_VALUE - i);
                                    // Each row is updated on its own; a failure ends the stream
                                    // through onError, with earlier updates already saved.
                                    AppDatabase.getInstance().getPictureDao().update(pictureBean);
                                    result.add(pictureBean);
                                }
                            }
                        }
                        return result;
                    }
                }).map(new Function<List<PictureBean>, BaseHttpResult<List<PictureBean>>>() {
                    @Override
                    public BaseHttpResult<List<PictureBean>> apply(@NonNull List<PictureBean> videoList) throws Exception {
                        BaseHttpResult<List<PictureBean>> result = new BaseHttpResult<>();
                        result.code = 0;
                        result.setData(videoList);
                        return result;
                    }
                });
    }
}
