/*
 * Adds a login-and-hide check that blanks the list from the base picture fetch, plus a description
 * update written to the local database.
 */
package app.club.model;

import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.ItemFetchModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PictureDescModel extends BasePictureModel implements ItemFetchModel {
    @Override
    public boolean isFetching() {
        // When both checks hold, fetchItems in BasePictureModel processes an empty list.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }

    public Observable<BaseHttpResult<PictureBean>> updateDesc(PictureBean picture, String desc) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<PictureBean>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<BaseHttpResult<PictureBean>> emitter) throws Exception {
                // The description is set on the caller's bean at subscription time, not when
                // updateDesc is called. The same bean is returned in a result with code 0.
                picture.setDesc(desc);
                AppDatabase.getInstance().getPictureDao().update(picture);
                BaseHttpResult<PictureBean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(picture);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }
}
