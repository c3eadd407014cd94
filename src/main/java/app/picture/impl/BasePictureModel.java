/*
 * Shared model logic for picture lists held in a BaseNewAdapter. loadTemporary turns the adapter's
 * items into a Temporary with one DetailDataBean and one fragment class per picture bean.
 * findPosition locates an item by id. Subclasses supply isHidden, which empties the snapshot, and
 * getFileType, which is copied into every entry. Both operations do their work only when the
 * returned Observable is subscribed, and each emits one value and then completes.
 */
package app.picture.impl;

import android.text.TextUtils;
import android.view.View;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PictureBaseBean;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CopyUtils;
import com.module.frame.base.view.BaseViewMode;
import com.alsano.club.module.club.detail.DetailDataBean;
import com.alsano.club.module.club.detail.Temporary;
import com.alsano.club.module.club.detail.fragment.ClubPicturePhotoFragment;
import com.alsano.club.module.club.detail.fragment.ClubPictureVideoFragment;

import app.picture.contract.PictureModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePictureModel<B extends PictureBaseBean> extends BaseViewMode implements PictureModel<B> {

    @Override
    public Observable<Temporary> loadTemporary(final BaseNewAdapter mAdapter, final String temporaryDecodeId) {
        return Observable.create(new ObservableOnSubscribe<Temporary>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Temporary> temporaryObservableEmitter) throws Exception {
                Temporary temporary = new Temporary();
                List<DetailDataBean> listData = new ArrayList<>();
                List listClass = new ArrayList();
                List<View> listView = new ArrayList<>();
                int temporaryTemp = 0;
                List mData = new ArrayList<>();
                // When hidden, mData stays an empty list, so the snapshot has no entries and
                // position keeps its initial value.
                if (!isHidden()) {
                    List<Object> datas = mAdapter.getData();
                    // The loop works on the result of CopyUtils.deepcopy rather than on the
                    // adapter list itself; markTemporaryDecode later sets flags on these items.
                    mData = CopyUtils.deepcopy(datas);
                }
                // This cached id decides which bean gets marked. It is separate from the
                // temporaryDecodeId argument, which only sets the position.
                String tempId = CacheTemporarySDK.getTemporary("IClub_Temptemporary_decode_id", String.class);
                for (int index = 0; index < mData.size(); index++) {
                    Object o = mData.get(index);
                    if (o instanceof PictureBaseBean) {
                        if (temporaryDecodeId != null && temporaryDecodeId.equals(((PictureBaseBean) o).getId())) {
                            // temporaryTemp counts picture beans only, so the position indexes
                            // listData, not the adapter. For example, items [header, A, B] with
                            // the id of B give position 1, not 2.
                            temporary.position = temporaryTemp;
                        }
                        DetailDataBean detailDataBean = new DetailDataBean();
                        detailDataBean.data = markTemporaryDecode((PictureBaseBean) o, tempId);
                        detailDataBean.fileType = getFileType();
                        listData.add(detailDataBean);
                        // Videos get the video fragment and everything else gets the photo
                        // fragment, so fragmentClassList stays index-aligned with listData.
                        if (((PictureBaseBean) o).isVideo()) {
                            listClass.add(ClubPictureVideoFragment.class);
                        } else {
                            listClass.add(ClubPicturePhotoFragment.class);
                        }
                        temporaryTemp++;
                    }
                }
                temporary.listData = listData;
                temporary.fragmentClassList = listClass;
                temporary.listView = null;
                temporaryObservableEmitter.onNext(temporary);
                temporaryObservableEmitter.onComplete();
            }
        });
    }

    /**
     * Sets the bean's temporary-decode flag when its id equals the given id, then returns the same
     * bean. A null or empty id marks nothing, and a flag that is already set is never cleared.
     */
    public final PictureBaseBean markTemporaryDecode(PictureBaseBean pictureBean, String temporaryDecodeId) {
        if (!TextUtils.isEmpty(temporaryDecodeId) && temporaryDecodeId.equals(pictureBean.getId())) {
            pictureBean.setTemporaryDeCode(true);
        }
        return pictureBean;
    }

    @Override
    public Observable<Integer> findPosition(final BaseNewAdapter mAdapter, final String selectedId) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> integerObservableEmitter) throws Exception {
                // Stays -1 when selectedId is null or no picture bean matches. Unlike
                // loadTemporary, this index counts every adapter item, so [header, A, B] with the
                // id of B gives 2.
                int selectPosition = -1;
                List data = mAdapter.getData();
                // Reads the adapter's live list and ignores isHidden. The first match wins, so
                // duplicate ids resolve to the earliest item.
                for (int i = 0; i < data.size(); i++) {
                    Object o = data.get(i);
                    if (o instanceof PictureBaseBean && selectedId != null && selectedId.equals(((PictureBaseBean) o).getId())) {
                        selectPosition = i;
                        break;
                    }
                }
                integerObservableEmitter.onNext(selectPosition);
                integerObservableEmitter.onComplete();
            }
        });
    }
}
