/*
 * Shows picture folders as swipeable tabs, using a ViewPager2 for the pages and a MagicIndicator
 * strip for the titles. initData calls reload, which passes selectMode to the presenter's
 * setLocked; results come back through showTabs, which stores the fragments and titles and then
 * builds or updates the pager. On failure, showServerError shows the error and hides the strip.
 * Two RxBus subscriptions keep the screen current after it opens: a SentinelHolder event reloads
 * it, and a PretendPasswordLoginBus event rechecks whether the tab strip may show. finish clears
 * TagFolderCache, so folder tags cached for this screen do not outlive it.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bus.PretendPasswordLoginBus;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.R2;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.presenter.RPictureFolderPresenter;

import app.cloud.event.SentinelHolder;
import app.club.picture.util.FilePasswordManager;
import app.media.scan.PictureTransferLauncher;
import app.media.scan.TagFolderCache;
import app.melvebex.contract.FragmentListView;
import app.melvebex.contract.TagFolderPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import skin.support.content.res.SkinCompatResources;

/**
 * Implements FragmentListView so the presenter can hand back either a tab set or a server error,
 * and the UI state is derived from whichever arrives.
 */
public class RPictureFolderActivity extends BaseActivity<TagFolderPresenter> implements FragmentListView {

    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.layout_tips)
    public View layout_tips;

    /**
     * Replaced as a whole by showTabs; the navigator adapter reads this field each time it is
     * asked, so it always sees the latest list rather than the one present when the adapter was
     * created.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed in parallel with fragments: the title at index i labels the page at index i.
     */
    public List<String> titles = new ArrayList<>();

    //选择模式,精简标题
    public boolean selectMode;

    /**
     * pagerAdapter and navigator are created together on the first initViewPage call; after that,
     * a call only pushes new data into them.
     */
    public MyFragmentAdapter pagerAdapter;
    public CommonNavigator navigator;
    /**
     * Only honoured when the pager is first built; when tabs are refreshed later, the pager keeps
     * whatever page it is on.
     */
    public int currentIndex;

    /**
     * Makes the picture transfer in showTabs start once per activity instance, even though tabs
     * can be delivered many times by reloads.
     */
    public boolean initialized;

    /**
     * Any refresh event reruns the same load that initData performs.
     */
    private void onRefreshEvent(SentinelHolder picturebus) throws Exception {
        if (picturebus == null) {
            return;
        }
        reload();
    }

    /**
     * A locked presenter hides the strip outright, whatever the cached flag holds; otherwise the
     * usual rule in updateIndicatorVisibility applies.
     */
    private void onPasswordLoginEvent(PretendPasswordLoginBus picturebus) throws Exception {
        if (picturebus == null) {
            return;
        }
        if(getPresenter().isLocked()) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            updateIndicatorVisibility();
        }
    }

    /**
     * The "SELECT" flag stored here is the one getIntent reads back into selectMode.
     */
    public static void launch(Context context, boolean select) {
        Intent intent = new Intent(context, RPictureFolderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT", select);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Always opens in browse mode, never in select mode. When the picture lock is enabled, the
     * screen opens only from the success callback, so a failed or cancelled verification leaves
     * the user where they were.
     */
    public static void start(Context context) {
        if (RLocalConfigBean.getInstance().isLockPicture()) {
            FilePasswordManager.verifyPassword(context, 2, new OnSuccessListener() {
                @Override
                public void onSuccess(Object data) {
                    launch(context, false);
                }
            });
        } else {
            launch(context, false);
        }
    }

    /**
     * Hiding the strip here keeps tab titles from sitting above an error view that has replaced
     * the pages.
     */
    @Override
    public void showServerError(ServerException exception) {
        showSuccess();
        showError(exception);
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showTabs(int currentIndex, List<Fragment> fragments, List<String> titles) {
        showSuccess();
        this.currentIndex = currentIndex;
        this.fragments = fragments;
        this.titles = titles;
        initViewPage();
        updateIndicatorVisibility();
        if (!initialized) {
            // Runs only on the first tab delivery; later reloads skip it because initialized is
            // already true.
            PictureTransferLauncher.startPictureTransfer(false, true, false);
            initialized = true;
        }
    }

    @Override
    public TagFolderPresenter initPresenter() {
        return new RPictureFolderPresenter();
    }

    /**
     * The cache is cleared after the superclass finish, so every path that closes this screen
     * drops the cached tag folders.
     */
    @Override
    public void finish() {
        super.finish();
        TagFolderCache.clearTagFolders();
    }

    /**
     * The error view takes the place of the pager's id, so errors cover the pages but leave the
     * title bar usable.
     */
    @Override
    public int getErrorViewRes() {
        return R.id.viewPager;
    }

    /**
     * Expects the extras bundle that launch always attaches; a missing "SELECT" entry reads as
     * false.
     */
    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        selectMode = intent.getExtras().getBoolean("SELECT");
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture_folder;
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    /**
     * Both streams are added to disposables so they can be disposed together. They are observed on
     * the main thread because their handlers touch views.
     */
    @Override
    public void initListener() {
        super.initListener();
        disposables.add(
                RxBus.getDefault().toObservable(SentinelHolder.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> onRefreshEvent(r))
        );
        disposables.add(
                RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> onPasswordLoginEvent(r))
        );
    }

    /**
     * Select mode gets a shorter prompt title. The tip banner is shown only while the picture lock
     * is off, and tapping it leads to the folder settings screen.
     */
    @Override
    public void initView() {
        super.initView();
        if (selectMode) {
            setMyTitle("请选择目录");
        } else {
            setMyTitle("扩展相册");
        }
        setRightText(R.string.club_folder_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RFolderSetActivity.start(getContext());
            }
        });

        if (!RLocalConfigBean.getInstance().isLockPicture()) {
            layout_tips.setVisibility(View.VISIBLE);
        }
    }

    //更新ViewPage
    public final void initViewPage() {
        // Reuse path: only the data is refreshed, so the current page and the indicator binding
        // set up on first build stay in place.
        if (pagerAdapter != null && navigator != null) {
            pagerAdapter.update(fragments);
            pagerAdapter.notifyDataSetChanged();
            navigator.notifyDataSetChanged();
        } else {
            pagerAdapter = new MyFragmentAdapter(this, fragments);
            viewPager.setAdapter(pagerAdapter);
            // With the limit equal to the page count, every tab's fragment stays alive, e.g. five
            // folders keep all five fragments created. The limit is set only here, when the pager
            // is first built.
            viewPager.setOffscreenPageLimit(fragments.size());
            navigator = new CommonNavigator(getContext());
            // With adjust mode off, titles keep their natural width and the strip scrolls, instead
            // of sharing the screen width equally.
            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    // Guards against a null list so the navigator shows zero tabs instead of
                    // failing.
                    return fragments == null ? 0 : fragments.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                    indicator.setFillColor(SkinCompatResources.getColor(getContext(), R.color.bg_default));
                    indicator.setHorizontalPadding(DisplayUtils.dip2px(10));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                    titleView.setText(titles.get(index));
                    titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_text));
                    titleView.setClipColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_clip_text));
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title jumps straight to its page; swipes are reflected in
                            // the strip through the binding made below.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            });
            magicIndicator.setNavigator(navigator);
            ViewPager2Helper.bind(magicIndicator, viewPager);
            // Without animation, the strip and the pager open on the presenter's chosen tab rather
            // than scrolling there from the first tab.
            viewPager.setCurrentItem(currentIndex, false);
        }
        // Runs on both paths, so each call installs a fresh divider drawable on the title
        // container.
        LinearLayout indicatorContainer = navigator.getTitleContainer();
        indicatorContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        final float padding = 15f;
        // A no-argument ColorDrawable is transparent, so it acts as an invisible spacer. Its
        // intrinsic width of 15dp sets the gap that SHOW_DIVIDER_MIDDLE places between adjacent
        // titles.
        ColorDrawable drawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dip2px(padding);
            }
        };
        indicatorContainer.setDividerDrawable(drawable);
    }

    //指示器显示或隐藏
    public final void updateIndicatorVisibility() {
        //如果缓存中指示器显示状态为显示，且titles有值，则显示，否则隐藏
        if (CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class)
                && !CollectionUtil.isEmptyOrNull(titles) && (CollectionUtil.getSize(titles) != 1
                || !TextUtils.isEmpty(titles.get(0)))) {
            // A single blank title counts as no tabs: [""] hides the strip, while ["A"] or ["",
            // "B"] show it, provided the cached flag is true.
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            // Writing false back means that after any failed check, later calls keep the strip
            // hidden, even once real titles arrive, until the key is set to true again.
            magicIndicator.setVisibility(View.GONE);
            //默认不显示
            CacheSDK.put("IRemovable_picture_folder_tag", false);
        }
    }

    //Fragment执行onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to the fragment on the page currently showing, so fragments
        // must already hold an entry at that index.
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens folder settings and also dismisses the tip, so it does not reappear on return.
     */
    @OnClick(R2.id.layout_tips)
    public void onClickGotoPassword() {
        RFolderSetActivity.start(getContext());
        onClickTipsDel();
    }

    @OnClick(R2.id.iv_tips_del)
    public void onClickTipsDel() {
        layout_tips.setVisibility(View.GONE);
    }

    /**
     * The lock state sent to the presenter is simply selectMode, so select mode always loads as
     * locked and browse mode as unlocked.
     */
    @Override
    public void reload() {
        super.reload();
        getPresenter().setLocked(selectMode);
    }
}
