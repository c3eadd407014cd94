/*
 * Hosts the SDK's tabbed news widget inside the news_frame container and logs the events it
 * reports. The widget is built in initView, its fragment is placed there as a child fragment, and
 * the widget is released in onDestroy. The like and favor callbacks are the only ones with an
 * effect: each adds the item to NewsCache or drops it, according to the item's flag. Every ad
 * callback only logs.
 */
package com.ad.module.dp.news.view;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.ad.module.resources.R;
import com.ad.module.dp.douyin.utils.DPHolder;
import com.ad.module.dp.news.utils.NewsCache;
import com.base.base.BaseFragment;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.module.frame.base.mvp.IPresenter;

import java.util.List;
import java.util.Map;

/**
 * 看看新闻列表。
 */
public class HomeNewsFragment extends BaseFragment {
    public final static String TAG = HomeNewsFragment.class.getSimpleName();
    /**
     * Built in initView and destroyed in onDestroy; it stays null until initView runs.
     */
    private IDPWidget mIDPWidget;

    @Override
    public int getLayoutId() {
        return R.layout.dp_activity_news_full_screen_style;
    }

    /**
     * Nothing to load lazily on this screen.
     */
    @Override
    public void onLazyLoad() {

    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.dp_news);
        // Hides the left title button and recolors the title text and bar for the news screens.
        btn_left_1.setVisibility(View.GONE);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        layout_title.setBackgroundResource(R.color.color_news);

        // Must run before the transaction on the next line, which reads mIDPWidget's fragment; in
        // the other order the widget would still be null.
        initNewsWidget();
        // commitAllowingStateLoss lets the commit go through even after the fragment state has
        // been saved, at the cost of the transaction being lost if that state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.news_frame, mIDPWidget.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that arrives before initView has built the widget.
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initNewsWidget() {
        // The widget comes from DPHolder with a single parameter object that carries both the news
        // listener and, chained after it, the ad listener.
        mIDPWidget = DPHolder.getInstance().buildNewsTabsWidget(DPWidgetNewsParams.obtain().listener(new IDPNewsListener() {
            // Page-state, refresh, request, detail and video events below only write to the debug
            // log and change no state.
            @Override
            public void onDPPageStateChanged(DPPageState pageState) {
                log("onDPPageStateChanged pageState = " + pageState.toString());
            }

            @Override
            public void onDPRefreshStart() {
                /*
                  刷新开始时回调
                 */
                log("onDPRefreshStart");
            }

            @Override
            public void onDPRefreshFinish() {
                /*
                  刷新结束时回调
                 */
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                // The request map may be null, so an empty string is logged in its place.
                log("onDPRequestStart map = " + (map == null ? "" : map.toString()));
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> datas) {
                // A null result list is skipped. Otherwise each item map is logged with its index,
                // for example i = 0 for the first.
                if (datas == null) {
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    Map<String, Object> map = datas.get(i);
                    log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> map) {
                // Without a map, only the code and message are logged; with one, its contents are
                // appended.
                if (map == null) {
                    log("onDPRequestFail code = " + errorCode + ", msg = " + message);
                } else {
                    log("onDPRequestFail " + " code = " + errorCode + ", msg = " + message + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailLoad() {
                /*
                  详情页数据加载完成时回调
                 */
                log("onDPNewsDetailLoad");
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                // Logs both arguments null-safely. The cache then follows the item's isLike flag:
                // true stores the item by group id, and false removes that id. Either call
                // rewrites storage.
                log("onDPNewsLike data = " + nativeData + ", map = " + (map == null ? "" : map.toString()));
                if (nativeData == null) {
                    return;
                }
                if (nativeData.isLike()) {
                    // 缓存点赞内容
                    NewsCache.getInstance().saveLikeNews(nativeData);
                } else {
                    NewsCache.getInstance().removeLikeNews(nativeData);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                // Same pattern as the like callback, driven by isFavor and the favor map.
                log("onDPNewsFavor data = " + nativeData + ", map = " + (map == null ? "" : map.toString()));
                if (nativeData == null) {
                    return;
                }
                if (nativeData.isFavor()) {
                    // 缓存收藏内容
                    NewsCache.getInstance().saveFavorNews(nativeData);
                } else {
                    NewsCache.getInstance().removeFavorNews(nativeData);
                }
            }

            // The orientation, related-item and other detail callbacks also only log.
            @Override
            public void onDPNewsVideoDetailOrientation(Map<String, Object> map) {
                /*
                  横竖屏切换回调
                 */
                log("onDPNewsVideoDetailOrientation map = " + map.toString());
            }

            @Override
            public void onDPRelatedNewsClick(Map<String, Object> map) {
                /*
                  点击详情页推荐列表 item 时回调
                 */
                log("onDPRelatedNewsClick map = " + map.toString());
            }

            @Override
            public void onDPNewsOtherD(Map<String, Object> map) {
                log("onDPNewsOtherD map = " + map.toString());
            }

            @Override
            public List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
                return null;
            }

            @Override
            public View onDPOtherView(DPSecondaryPageType type, Map<String, Object> map) {
                return null;
            }

            // Report results are ignored.
            @Override
            public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
            }
        }).adListener(new IDPAdListener() {
            // Every ad callback only logs its map, and none of them changes the widget or the
            // cache.
            @Override
            public void onDPAdRequest(Map<String, Object> map) {
                log("onDPAdRequest map =  " + map.toString());
            }

            @Override
            public void onDPAdRequestSuccess(Map<String, Object> map) {
                log("onDPAdRequestSuccess map = " + map.toString());
            }

            @Override
            public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
                // The failure log includes the message but not the numeric code.
                log("onDPAdRequestFail map = " + map.toString() + " ," + "msg = " + msg);
            }

            @Override
            public void onDPAdShow(Map<String, Object> map) {
                log("onDPAdShow map = " + map.toString());
            }

            @Override
            public void onDPAdClicked(Map<String, Object> map) {
                log("onDPAdClicked map = " + map.toString());
            }

            @Override
            public void onDPAdPlayStart(Map<String, Object> map) {
                log("onDPAdPlayStart map = " + map.toString());
            }

            @Override
            public void onDPAdPlayPause(Map<String, Object> map) {
                log("onDPAdPlayPause map = " + map.toString());
            }

            @Override
            public void onDPAdPlayContinue(Map<String, Object> map) {
                log("onDPAdPlayContinue map = " + map.toString());
            }

            @Override
            public void onDPAdPlayComplete(Map<String, Object> map) {
                log("onDPAdPlayComplete map = " + map.toString());
            }

            @Override
            public void onDPAdFillFail(Map<String, Object> map) {
                log("onDPAdFillFail map = " + map.toString());
            }
        }));
    }

    /**
     * String.valueOf turns a null message into the text "null", so Log.d always gets a string.
     */
    private static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
