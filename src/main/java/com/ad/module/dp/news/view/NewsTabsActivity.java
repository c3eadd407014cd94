/*
 * Shows three tab pages (news, collected, praised) in a ViewPager2 under a MagicIndicator tab
 * strip whose tabs each show a text title and an icon. initView builds a list of string resource
 * ids and then one fragment per id in the same order, so a title and its page share an index. A
 * navigator adapter turns each id into a tab view that swaps its colour and icon when it is
 * selected or deselected, and ViewPager2Helper ties tab selection to page changes. Swiping is
 * turned off, so pages change only through tab clicks, and leaving the screen clears the NewsCache
 * singleton.
 */
package com.ad.module.dp.news.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.ad.module.resources.R;
import com.ad.module.resources.R2;
import com.ad.module.dp.news.utils.NewsCache;
import com.base.base.BaseActivity;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.base.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewsTabsActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewsTabsActivity.class));
    }

    /**
     * Both views are assigned by NewsTabsActivity_ViewBinding, which looks up the matching ids in
     * the window's decor view.
     */
    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Filled in the same order as titles, so fragmentList.get(i) is the page for titles.get(i).
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds string resource ids rather than text; the ids also choose each tab's fragment and
     * icons.
     */
    private List<Integer> titles = new ArrayList<>();
    /**
     * Index 0 is the news page, the first id added in initViewPage.
     */
    private int defaultPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dp_activity_news_tabs;
    }

    @Override
    public void initView() {
        super.initView();

        // initViewPage reads viewPager and magicIndicator, so it runs after the superclass setup.
        initViewPage();
    }

    private void initViewPage() {
        titles.add(R.string.dp_news);
        titles.add(R.string.dp_collect);
        titles.add(R.string.dp_praise);

        // An id that matches no branch adds no fragment, which would shift later pages against
        // their titles.
        for (Integer i : titles) {
            if (i == R.string.dp_news) {
                fragmentList.add(new HomeNewsFragment());
            } else if (i == R.string.dp_collect) {
                fragmentList.add(new HomeCollectFragment());
            } else if (i == R.string.dp_praise) {
                fragmentList.add(new HomePraiseFragment());
            }
        }

        MyFragmentAdapter myAdapter = new MyFragmentAdapter(NewsTabsActivity.this, fragmentList);

        viewPager.setAdapter(myAdapter);
        // A limit equal to the page count (3 here) keeps every page created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.dp_news_pager_title_layout);
                TextView pagerTitle = commonPagerTitleView.findViewById(R.id.tv_text);
                // titles holds resource ids, so the int overload of setText resolves the localized
                // string.
                pagerTitle.setText(titles.get(index));

                ImageView tvImg = commonPagerTitleView.findViewById(R.id.tv_img);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Highlights the chosen tab and picks its icon by title id; for example
                        // index 1 holds dp_collect and gets dp_icon_collect_select.
                        pagerTitle.setTextColor(getResources().getColor(R.color.color_news));

                        // The Integer from the list is unboxed before ==, so ids are compared by
                        // value.
                        if (titles.get(index) == R.string.dp_news) {
                            tvImg.setImageResource(R.drawable.dp_icon_news_select);
                        } else if (titles.get(index) == R.string.dp_collect) {
                            tvImg.setImageResource(R.drawable.dp_icon_collect_select);
                        } else if (titles.get(index) == R.string.dp_praise) {
                            tvImg.setImageResource(R.drawable.dp_icon_praise_select);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Reverses onSelected: grey text and the plain icon for the same title id.
                        pagerTitle.setTextColor(getResources().getColor(R.color.bg_gray));

                        if (titles.get(index) == R.string.dp_news) {
                            tvImg.setImageResource(R.drawable.dp_icon_news);
                        } else if (titles.get(index) == R.string.dp_collect) {
                            tvImg.setImageResource(R.drawable.dp_icon_collect);
                        } else if (titles.get(index) == R.string.dp_praise) {
                            tvImg.setImageResource(R.drawable.dp_icon_praise);
                        }
                    }

                    // No partial-scroll effect, so the colour and icon switch only on full
                    // selection.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps straight to the page without a scroll animation.
                        viewPager.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an underline indicator.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // After binding, page changes drive onSelected and onDeselected on the tab views.
        ViewPager2Helper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(defaultPosition);
        // Swiping is off, so the tab clicks above are the only way to change pages.
        viewPager.setUserInputEnabled(false);
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared NewsCache when this screen is destroyed.
        NewsCache.getInstance().destroy();
    }
}
