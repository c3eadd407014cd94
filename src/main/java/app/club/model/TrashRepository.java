/*
 * Loads paged trash-picture records from the in-app database and counts them, returning RxJava
 * observables. loadPage returns an empty result at once in privacy mode. Otherwise it queries one
 * page, drops and deletes any record whose file is gone from disk, and wraps the remaining records
 * in a BaseHttpResult with code 0.
 */
package app.club.model;

import com.base.utils.password.PretendPasswordUtils;
import com.google.common.collect.Lists;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.InAppDatabase;

import app.club.contract.PictureSelectView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrashRepository extends PictureRepositoryBase implements PictureSelectView {

    /**
     * 是否隐私模式开启
     */
    public boolean isPrivacyModeOn(){
        // True only when the user is logged in and isHide(2) holds, the same test
        // PictureRepository uses.
        boolean isPrivacyMode = PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
        return isPrivacyMode;
    }

    @Override
    public Observable<BaseHttpResult<List<TrashPictureBean>>> loadPage(int page, int pageSize) {
        //正在隐私模式下
        if(isPrivacyModeOn()){
            BaseHttpResult<List<TrashPictureBean>> baseHttpResult = new BaseHttpResult<>();
            baseHttpResult.code = 0;
            baseHttpResult.setData(new ArrayList<>());
            return Observable.just(baseHttpResult);
        }

        return Observable.create(new ObservableOnSubscribe<List<TrashPictureBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TrashPictureBean>> emitter) throws Exception {
                        // Runs on subscription; a null page becomes an empty list so the map step
                        // always has a list to walk.
                        List<TrashPictureBean> result = InAppDatabase.getInstance().getTrashPictureDao().queryPage(page, pageSize);
                        if (result == null) {
                            result = Lists.newArrayList();
                        }
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                })
                .map(new Function<List<TrashPictureBean>, BaseHttpResult<List<TrashPictureBean>>>() {
                    @Override
                    public BaseHttpResult<List<TrashPictureBean>> apply(@NonNull List<TrashPictureBean> videoBeans) throws Exception {
                        // Walking backwards means remove(i) shifts only entries already visited. A
                        // page of 20 with 3 missing files returns 17 items, so a page can be
                        // shorter than pageSize.
                        for (int i = videoBeans.size() - 1; i >= 0; i--) {
                            TrashPictureBean bean = videoBeans.get(i);
                            File file = new File(bean.getRealPath());
                            if (!file.exists()) {
                                // Stale rows are deleted by url as a side effect of reading, so
                                // later pages and count() no longer see them.
                                InAppDatabase.getInstance().getTrashPictureDao().delete(bean.getUrl());
                                videoBeans.remove(i);
                            }
                        }
                        BaseHttpResult<List<TrashPictureBean>> result = new BaseHttpResult<>();
                        result.code = 0;
                        result.setData(videoBeans);
                        return result;
                    }
                });
    }

    @Override
    public Observable<Integer> count() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Emits the raw row count, without the privacy-mode check or the missing-file
                // pruning that loadPage applies.
                emitter.onNext(InAppDatabase.getInstance().getTrashPictureDao().count());
                emitter.onComplete();
            }
        });
    }
}
