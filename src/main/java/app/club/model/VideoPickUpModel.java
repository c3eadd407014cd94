/*
 * Supplies the video pick-up screens with three things. Two are lists read from the remote store
 * through MyLCUtils and written to CacheSDK: the pick-up entries and their explanations. The third
 * is a one-off parse of a link the user supplies. That parse uses the shared ParseWebUrlHelper
 * instance, which is set up and started before the returned Observable is subscribed. Its listener
 * then relays a single result or an error.
 */
package app.club.model;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import cn.leancloud.LCQuery;

import com.base.cache.CacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.VideoPickUp;
import com.alsano.club.module.club.bean.VideoPickUpExplain;
import com.alsano.club.module.club.utils.ParseWebUrlHelper;
import com.alsano.club.third.MyLCUtils;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoPickUpModel extends BaseModel implements app.club.contract.VideoPickUpModel {

    /**
     *
     *  获取视频采集列表
     */
    @Override
    public Observable<BaseHttpResult<List<VideoPickUp>>> getPickUpList() {
        LCQuery lcQuery = new LCQuery(VideoPickUp.class.getSimpleName());
        // Sorted ascending by the sort field, so entries arrive in their configured order.
        lcQuery.addAscendingOrder("sort");
        return MyLCUtils.findObjects(lcQuery, VideoPickUp.class)
                .map(new Function<BaseHttpResult<List<VideoPickUp>>, BaseHttpResult<List<VideoPickUp>>>() {
                    @Override
                    public BaseHttpResult<List<VideoPickUp>> apply(@NonNull BaseHttpResult<List<VideoPickUp>> result) throws Exception {
                        // The cache is written before filtering, so it also holds hidden entries.
                        // An empty or null list leaves the previous cache in place.
                        if (result != null && !CollectionUtil.isEmptyOrNull(result.getData())) {
                            CacheSDK.put("IClubvideo_pick_up", result.getData());
                        }
                        return result;
                    }
                })
                .map(new Function<BaseHttpResult<List<VideoPickUp>>, BaseHttpResult<List<VideoPickUp>>>() {
                    @Override
                    public BaseHttpResult<List<VideoPickUp>> apply(@NonNull BaseHttpResult<List<VideoPickUp>> result) throws Exception {
                        // 如果屏蔽 则不显示
                        List<VideoPickUp> paramsList = new ArrayList<>();
                        // Keeps only entries whose isHide is false. A null or empty list becomes
                        // an empty list instead of null, so callers can iterate without checking.
                        if (result != null &&  !CollectionUtil.isEmptyOrNull(result.getData())) {
                            for (VideoPickUp bean : result.getData()) {
                                if (!bean.isHide()) {
                                    paramsList.add(bean);
                                }
                            }
                        }
                        result.setData(paramsList);
                        return result;
                    }
                });
    }

    /**
     * 获取链接解析的内容
     */
    @Override
    public Observable<String> getPickUpExplain(String url) {
        // Both an empty link and a failed check come back as onError with an
        // IllegalStateException, not as an exception thrown from this method.
        if (TextUtils.isEmpty(url)) {
            return Observable.error(new IllegalStateException("链接不能为空"));
        }
        String revertedUrl = CommonUtils.pickUpUrl(url);
        // The string returned by CommonUtils.pickUpUrl must pass both URLUtil.isValidUrl and the
        // Patterns.WEB_URL matcher before parsing starts.
        boolean isCheckUrl = URLUtil.isValidUrl(revertedUrl) && Patterns.WEB_URL.matcher(revertedUrl).matches();
        if (!isCheckUrl) {
            return Observable.error(new IllegalStateException("请输正确的链接"));
        }
        final ParseWebUrlHelper helper = ParseWebUrlHelper.getInstance();
        // Parsing is bound to the current foreground activity and started here, when the method is
        // called, not when the Observable is subscribed.
        helper.init(AppManager.getInstance().currentActivity(), revertedUrl);
        helper.startParse();
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                List<String> result = new ArrayList<>();
                // The listener is attached on subscription. Success emits the parsed string once
                // and completes; an error message is wrapped in an IllegalStateException.
                helper.setOnParseListener(new ParseWebUrlHelper.OnParseListener() {
                    @Override
                    public void onSuccess(String string) {
                        emitter.onNext(string);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String error) {
                        emitter.onError(new IllegalStateException(error));
                    }
                });
            }
        });
    }

    /**
     * 获取 采集说明
     */
    @Override
    public Observable<BaseHttpResult<List<VideoPickUpExplain>>> getPickUpExplainList() {
        LCQuery lcQuery = new LCQuery(VideoPickUpExplain.class.getSimpleName());
        return MyLCUtils.findObjects(lcQuery, VideoPickUpExplain.class)
                .map(new Function<BaseHttpResult<List<VideoPickUpExplain>>, BaseHttpResult<List<VideoPickUpExplain>>>() {
                    @Override
                    public BaseHttpResult<List<VideoPickUpExplain>> apply(@NonNull BaseHttpResult<List<VideoPickUpExplain>> result) throws Exception {
                        // Unlike getPickUpList, this writes the cache whenever a result arrives,
                        // even when its list is empty or null, and filters nothing.
                        if (result != null) {
                            CacheSDK.put("IClubvideo_pick_up_explain", result.getData());
                        }
                        return result;
                    }
                });
    }
}
