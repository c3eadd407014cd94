/*
 * Supplies the favourites list by reading NewsCache's favour news whenever the returned Observable
 * is subscribed. It emits that list once and then completes. A null result from the cache becomes
 * an empty list, so a subscriber sees an empty list rather than null.
 */
package com.ad.module.dp.news.model;

import com.ad.module.dp.news.contract.IHomeCollectContract;
import com.ad.module.dp.news.utils.NewsCache;
import com.bytedance.sdk.dp.IDPNativeData;
import com.module.frame.base.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeCollectModel extends BaseModel implements IHomeCollectContract.Model {


    @Override
    public Observable<List<IDPNativeData>> getData() {
        return Observable.create(new ObservableOnSubscribe<List<IDPNativeData>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<IDPNativeData>> emitter) throws Exception {
                // The cache is read inside subscribe. Nothing is read until subscription, and each
                // new subscription reads it again.
                List<IDPNativeData> data = NewsCache.getInstance().getFavorNews();
                if (data == null) {
                    data = new ArrayList<>();
                }
                emitter.onNext(data);
                emitter.onComplete();
            }
        });

    }
}
