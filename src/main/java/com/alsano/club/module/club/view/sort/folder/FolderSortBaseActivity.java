/*
 * Shared base for the folder sort screen. It shows a ViewPager2 of fragments with a MagicIndicator
 * tab strip, a dismissible tips banner, and a save button. initData calls reload, which asks the
 * presenter for data. The presenter answers through showTabs or showException. showTabs stores the
 * fragment and title lists, builds or refreshes the pager, and then decides whether the tab strip
 * is visible. Subclasses supply the presenter, the tag switch and the per-page save action. The
 * save button applies a VIP gate before that per-page save runs.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseActivity;
import com.base.bus.PretendPasswordLoginBus;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.UserUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import app.club.contract.FolderListPresenter;
import app.club.contract.TabView;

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

public abstract class FolderSortBaseActivity<T extends FolderListPresenter> extends BaseActivity<T> implements TabView {
    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.layout_tips)
    public View layout_tips;

    /**
     * Index-aligned with titles: page i is titled titles.get(i). showTabs replaces both lists
     * together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyFragmentAdapter fragmentAdapter;
    public List<String> titles = new ArrayList<>();
    public CommonNavigator navigator;
    /**
     * Start page, applied only when the pager is first built, and without animation.
     */
    public int currentIndex;

    /**
     * Ends the loading state before showing the error. The tab strip is hidden because there are
     * no usable tabs to switch between.
     */
    @Override
    public void showException(ServerException e) {
        showSuccess();
        showError(e);
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_folder_sort;
    }

    /**
     * Order matters here. The lists must be stored before initViewPage reads them, and
     * updateIndicatorVisibility reads the new titles.
     */
    @Override
    public void showTabs(List<Fragment> fragments, List<String> titles) {
        showSuccess();
        this.fragments = fragments;
        this.titles = titles;
        initViewPage();
        updateIndicatorVisibility();
    }

    // Whether the tag tabs may be shown
    public abstract boolean isFolderTagEnabled();

    // Saves the sort order of the given page
    public abstract void saveFragmentSort(Fragment fragment);

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Non-VIP users only get a buy-VIP prompt. VIP users save the current page. When the tab
        // strip is visible, a confirm dialog comes first, because only the page under the current
        // tab is saved.
        setRightText(com.alsano.club.module.club.R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isVip()) {
                    new CommonPop.Builder(getContext())
                            .setContent(R.string.vip_content)
                            .setCancelButton(R.string.cancel)
                            .setConfirmButton(R.string.buy_vip)
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IMyService myService = ArouterUtils.getMyService();
                                    if (myService != null)
                                        myService.startVipActivity(getContext());
                                }
                            }).show();
                } else {
                    if (magicIndicator.getVisibility() == View.VISIBLE) {
                        new CommonPop.Builder(getContext())
                                .setContent("保存只会保存当前标签下的排序，其他标签排序不会做任何操作")
                                .setConfirmButton(com.alsano.club.module.club.R.string.save)
                                .setCancelButton(com.alsano.club.module.club.R.string.cancel)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Guards against the pager index pointing past the list.
                                        // For example, with no fragments, 0 > 0 is false and
                                        // nothing is saved.
                                        if (CollectionUtil.getSize(fragments) > viewPager.getCurrentItem()) {
                                            saveFragmentSort(fragments.get(viewPager.getCurrentItem()));
                                        }
                                    }
                                }).show();
                    } else {
                        if (CollectionUtil.getSize(fragments) > viewPager.getCurrentItem()) {
                            saveFragmentSort(fragments.get(viewPager.getCurrentItem()));
                        }
                    }
                }
            }
        });

        // Password-login events can arrive off the main thread, so they are observed on the main
        // thread before the indicator is touched. The subscription is added to disposables.
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePasswordLoginEvent));
    }

    /**
     * While the presenter is still loading, the tab strip stays hidden. Otherwise the normal
     * visibility rule is applied again.
     */
    private void handlePasswordLoginEvent(PretendPasswordLoginBus event) throws Exception {
        if (event == null) return;

        if (getPresenter().isLoading()) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            updateIndicatorVisibility();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(com.alsano.club.module.club.R.string.club_picture_sort_title);
        tv_right.setTextColor(getResources().getColor(com.module.base.R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);
        // The tips banner shows until the user closes it; the close flag is persisted in
        // onClickTipsDel.
        if (!CacheSDK.get("IClubpicture_folder_sort_tips_close", Boolean.class)) {
            layout_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first call creates the adapter and navigator. Later calls reuse them: the adapter gets
     * the new list and both are notified. The offscreen limit is set only on the first build, to
     * the page count at that time. The divider setup after the if/else runs on every call.
     */
    public final void initViewPage() {
        if (fragmentAdapter != null && navigator != null) {
            fragmentAdapter.update(fragments);
            fragmentAdapter.notifyDataSetChanged();
            navigator.notifyDataSetChanged();
        } else {
            MyFragmentAdapter adapter = new MyFragmentAdapter(this, fragments);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(fragments.size());
            //MagicIndicator与ViewPager交互
            navigator = new CommonNavigator(getContext());
            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Tab count follows fragments, so titles must be at least as long, or
                    // titles.get(index) fails.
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
                    ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_text));
                    simplePagerTitleView.setClipColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_clip_text));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a tab moves the pager. ViewPager2Helper.bind links pager
                            // scrolling back to the indicator.
                            viewPager.setCurrentItem(index);
                        }
                    });

                    return simplePagerTitleView;
                }
            });
            magicIndicator.setNavigator(navigator);

            ViewPager2Helper.bind(magicIndicator, viewPager);
            viewPager.setCurrentItem(currentIndex, false);
        }

        LinearLayout titleContainer = navigator.getTitleContainer(); // must after setNavigator, 需要在 setNavigator 方法后执行
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A no-arg ColorDrawable is transparent, so this acts as a 15dp gap between tab titles,
        // through its intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dip2px(15);
            }
        });
    }

    public final void updateIndicatorVisibility() {
        // The tab strip shows only when tags are enabled and there is at least one title,
        // excluding a single empty title. For example, [""] hides it, while ["A"] or ["", "A"]
        // shows it.
        if (isFolderTagEnabled() && !CollectionUtil.isEmptyOrNull(titles) && (CollectionUtil.getSize(titles) != 1 || !TextUtils.isEmpty(titles.get(0)))) {
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the banner and stores the close flag that initView checks, so the banner stays hidden
     * on later visits.
     */
    @OnClick(R2.id.iv_tips_del)
    public void onClickTipsDel() {
        layout_tips.setVisibility(View.GONE);
        CacheSDK.put("IClubpicture_folder_sort_tips_close", true);
    }

    @Override
    public void reload() {
        super.reload();
        getPresenter().getData();
    }
}
