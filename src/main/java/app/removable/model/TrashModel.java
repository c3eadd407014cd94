/*
 * Pages and counts the entries of the removable trash stored in RInAppDatabase. loadPage returns
 * an empty page while the privacy test holds. Otherwise it reads one page, deletes the rows whose
 * file no longer exists, and returns the rest with code 0.
 */
package app.removable.model;

import com.base.utils.password.PretendPasswordUtils;
import com.google.common.collect.Lists;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.removable.dao.RInAppDatabase;

import app.club.model.TrashRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Removable 回收站模型。
 */
public class TrashModel extends TrashRepository {

    /**
     * Same login and isHide(9) test as the other removable models; loadPage reads it when called,
     * not on subscription.
     */
    @Override
    public boolean isPrivacyModeOn() {
        return PretendPasswordUtils.isIsLogin()
                && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<BaseHttpResult<List<TrashPictureBean>>> loadPage(final int page, final int limit) {
        if (isPrivacyModeOn()) {
            BaseHttpResult<List<TrashPictureBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(new ArrayList<TrashPictureBean>());
            return Observable.just(result);
        }
        return Observable.create(new ObservableOnSubscribe<List<TrashPictureBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrashPictureBean>> e) throws Exception {
                List<TrashPictureBean> trashPictureBeans = RInAppDatabase.getInstance().getTrashPictureDao()
                        .queryPage(page, limit);
                if (trashPictureBeans == null) {
                    trashPictureBeans = Lists.newArrayList();
                }
                e.onNext(trashPictureBeans);
                e.onComplete();
            }
        }).map(new Function<List<TrashPictureBean>, BaseHttpResult<List<TrashPictureBean>>>() {
            @Override
            public BaseHttpResult<List<TrashPictureBean>> apply(@NonNull final List<TrashPictureBean> trashPictureBeans) throws Exception {
                // 删除无效的图片
                for (int i = trashPictureBeans.size() - 1; i >= 0; i--) {
                    TrashPictureBean trashPictureBean = trashPictureBeans.get(i);
                    if (!new File(trashPictureBean.getUrl()).exists()) {
                        // The row is deleted from the database by its url before the entry leaves
                        // the list, so a later load does not return it again.
                        RInAppDatabase.getInstance().getTrashPictureDao().delete(trashPictureBean.getUrl());
                        trashPictureBeans.remove(i);
                    }
                }
                BaseHttpResult<List<TrashPictureBean>> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(trashPictureBeans);
                return result;
            }
        });
    }

    /**
     * Emits the DAO's count with no privacy test and no file check, so the count can include rows
     * whose file is gone until loadPage removes them.
     */
    @Override
    public Observable<Integer> count() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(RInAppDatabase.getInstance().getTrashPictureDao().count());
                e.onComplete();
            }
        });
    }
}
