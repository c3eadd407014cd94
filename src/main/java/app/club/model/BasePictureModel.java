/*
 * Turns a raw list of feed items into display-ready picture beans when subscribed. fetchItems
 * picks the list to process, and prepareItems drops every element that is not a PictureBaseBean.
 * It then stamps each remaining bean with an item type and a temporary-decode flag. The beans are
 * gathered into one list, emitted once, and followed by completion. Subclasses supply isFetching,
 * which switches the output to an empty list.
 */
package app.club.model;

import android.text.TextUtils;

import com.base.bean.PictureBaseBean;
import com.base.cache.CacheTemporarySDK;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CopyUtils;
import com.module.frame.base.mvp.BaseModel;

import app.club.contract.ItemFetchModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePictureModel extends BaseModel implements ItemFetchModel {
    /**
     * Reads the cached decode id once per call, so every bean in this pass is compared with the
     * same value. A bean is flagged only when that id is non-empty and equal to its own id.
     */
    private Observable<Object> prepareItems(List items) {
        String temporary_decode_id = CacheTemporarySDK.getTemporary("IClub_Temptemporary_decode_id", String.class);//暂时保存的图片解密id
        return Observable.fromIterable(items)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull Object item) throws Exception {
                        return item instanceof PictureBaseBean;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(@io.reactivex.annotations.NonNull Object item) throws Exception {
                        PictureBaseBean bean = (PictureBaseBean) item;
                        // Videos get item type 3 and everything else gets type 1. For example,
                        // [video, "text", photo] comes out as two beans typed 3 and 1, and the
                        // filter above drops the string.
                        if (bean.isVideo()) {
                            bean.setItemType(3);
                        } else {
                            bean.setItemType(1);
                        }

                        //暂时保存的图片解密id
                        if (!TextUtils.isEmpty(temporary_decode_id) && temporary_decode_id.equals(bean.getId())) {
                            bean.setTemporaryDeCode(true);
                        }
                        return bean;
                    }
                });
    }

    @Override
    public Observable<List> fetchItems(List items) {
        return Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List> emitter) throws Exception {
                List result = new ArrayList();
                // When isFetching is true, an empty list is processed, so the subscriber receives
                // an empty result instead of the items.
                List list = isFetching() ? new ArrayList() : CopyUtils.deepcopy(items);
                prepareItems(list).subscribe(new MyObserver<Object>(null) {
                    @Override
                    public void onFailure(String errorMsg) {
                    }

                    @Override
                    public void onSuccess(Object item) {
                        result.add(item);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
