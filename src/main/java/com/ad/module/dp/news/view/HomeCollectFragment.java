/*
 * Shows the favorited news list in a base list fragment whose data comes from
 * HomeCollectPresenter; onListLoadPage asks it for data, and onResume calls refresh2 each time.
 * Tapping a row opens the SDK detail page for that item. Like and favor callbacks from that page
 * push the item's current flags into NewsCache and redraw the list. The empty-state view is filled
 * by DpNewsEmptyCallback.setCollectEmpty.
 */
package com.ad.module.dp.news.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.ad.module.resources.R;
import com.ad.module.dp.douyin.utils.DPHolder;
import com.ad.module.dp.news.adapter.NewsAdapter;
import com.ad.module.dp.news.contract.IHomeCollectContract;
import com.ad.module.dp.news.loadservice.DpNewsEmptyCallback;
import com.ad.module.dp.news.presenter.HomeCollectPresenter;
import com.ad.module.dp.news.utils.NewsCache;
import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MultiItemBean;
import com.base.callback.EmptyCallback;
import com.base.callback.LoadingCallback;
import com.base.utils.RecycleViewUtil;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.kingja.loadsir.core.Transport;

import java.util.Map;

/**
 * 看看收藏列表，完全自定义实现。
 */
public class HomeCollectFragment extends BaseListFragment<IHomeCollectContract.Presenter, NewsAdapter> implements IHomeCollectContract.View {
    public final static String TAG = HomeCollectFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.dp_fragment_news_collect;
    }

    @Override
    public NewsAdapter createAdapter() {
        return new NewsAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        // Switches the load service to its success state right away, so the list area is visible
        // before any data arrives.
        showSuccess();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Through the Transport hook, the shared empty-state view is filled with the
        // collect-specific content each time that state is applied.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                DpNewsEmptyCallback.setCollectEmpty(context, view);
            }
        });
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<BaseNewViewHolder, MultiItemBean<IDPNativeData>>() {
            @Override
            public void onItemClick(BaseNewViewHolder holder, MultiItemBean<IDPNativeData> news) {
                // Rows with no wrapper or no payload are ignored rather than opening an empty
                // detail page.
                if (news == null || news.getData() == null) {
                    return;
                }
                //进入详情页
                enterDetailPage(news.getData());
            }
        });
    }

    /**
     * 进入自定义的 "互动流" 详情页
     *
     * @param data 文章详情数据
     */
    private void enterDetailPage(IDPNativeData data) {
        if (data == null) {
            return;
        }
        // The detail page is opened by group id and the item's extra data. The listener passed
        // with them is how this list learns of likes and favors made there.
        DPHolder.getInstance().enterNewsDetail(DPWidgetNewsParams.obtain().listener(new IDPNewsListener() {
            // Favor and like both route to updateCache, which reads both flags, so either callback
            // re-syncs the item in both cached maps.
            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                log("onDPNewsFavor map = " + map);
                if (nativeData == null) {
                    return;
                }
                updateCache(nativeData);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                log("onDPNewsLike map = " + map);
                if (nativeData == null) {
                    return;
                }
                updateCache(nativeData);
            }

            // This and the remaining detail and video callbacks only write to the debug log.
            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
            }

        }), data.getGroupId(), data.getDataExtra());
    }

    /**
     * String.valueOf turns a null message into the text "null", so Log.d always gets a string.
     */
    private static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Each flag picks save or remove in NewsCache, and each of those calls writes both maps to
     * storage, so one update writes twice. For example, unfavoriting a liked item re-puts it in
     * the like map and removes it from the favor map. The adapter is then redrawn from the items
     * it already holds, because NewsCache is not read here.
     */
    private void updateCache(IDPNativeData nativeData) {
        if (nativeData.isLike()) {
            NewsCache.getInstance().saveLikeNews(nativeData);
        } else {
            NewsCache.getInstance().removeLikeNews(nativeData);
        }
        if (nativeData.isFavor()) {
            NewsCache.getInstance().saveFavorNews(nativeData);
        } else {
            NewsCache.getInstance().removeFavorNews(nativeData);
        }
        // 刷新页面
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.dp_collect);
        recyclerview.addItemDecoration(RecycleViewUtil.driver(getContext()));
        btn_left_1.setVisibility(View.GONE);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        layout_title.setBackgroundResource(R.color.color_news);
    }

    /**
     * Page, size and the refresh flags are ignored; the presenter's getData is asked for the whole
     * list each time.
     */
    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int page, int pageSize) {
        getPresenter().getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded through refresh2 on every resume, whatever the current load state
        // is.
        if (loadService.getCurrentCallback() == LoadingCallback.class) {
            refresh2();
        } else {
            refresh2();
        }
    }

    /**
     * Left empty, since loading is driven from onResume.
     */
    @Override
    public void onLazyLoad() {
    }

    @Override
    public IHomeCollectContract.Presenter initPresenter() {
        return new HomeCollectPresenter();
    }


}
