/*
 * Model contract for picture lists. It builds a Temporary snapshot and finds an item's position
 * from an adapter, and it stores a new size. It also reports hidden state and file type, and the
 * work-doing methods return Observables.
 */
package app.picture.contract;

import com.base.base.adapter.BaseNewAdapter;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.detail.Temporary;

import io.reactivex.Observable;

public interface PictureModel<T> extends IModel {

    Observable<Temporary> loadTemporary(BaseNewAdapter adapter, String temporaryDecodeId);

    Observable<BaseHttpResult<T>> updateSize(T t, int width, int height);

    boolean isHidden();

    int getFileType();

    Observable<Integer> findPosition(BaseNewAdapter adapter, String selectedId);
}
