/*
 * Hosts a two-tab message screen in which a strip of clipped text titles drives a ViewPager2 of
 * two child fragments. The constructor fills the parallel fragments and titles lists, so index i
 * pairs titles.get(i) with fragments.get(i). initView pads the header below the status bar and
 * then calls initTabs, which needs the bound viewPager and magicIndicator to be set already.
 * setStatusBar chooses dark or light status-bar mode from the active skin.
 */
package com.alsano.club.module.msg.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.base.base.BaseFragment;
import com.base.base.loadsir.LoadSirReloadListener;
import com.base.utils.DisplayUtils;
import com.base.utils.StatusMyBarUtil;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.jaeger.library.StatusBarUtil;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.base.mvp.IView;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.R2;
import com.alsano.club.module.msg.presenter.MsgPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import skin.support.content.res.SkinCompatResources;

public class MsgFragment extends BaseFragment<MsgPresenter> implements IView, LoadSirReloadListener {

    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.layout_head)
    public View layout_head;
    /**
     * Page selected once the tabs are built; left at 0, the screen opens on the first tab.
     */
    public int currentPosition;
    public CommonNavigator navigator;     //指示器
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    /**
     * Both lists must keep the same length and order, because the navigator counts fragments but
     * reads titles at the same position, so a shorter titles list would throw while a title is
     * built.
     */
    public MsgFragment() {
        fragments.add(new HotMsgFragment());
        fragments.add(new MyMsgFragment());
        titles.add("公告");
        titles.add("我的意见");
    }

    @Override
    public MsgPresenter initPresenter() {
        return new MsgPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_frag_msg;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        StatusMyBarUtil.setPaddingSmart(getContext(), layout_head);
        initTabs();
    }

    public final void initTabs() {
        ///设置适配器
        viewPager.setAdapter(new MyFragmentAdapter(getActivity(), fragments));
        // With two pages the limit is 2, so neither child fragment is torn down while the other
        // one is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        navigator = new CommonNavigator(getContext());
        //自动缩放
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return getFragments() == null ? 0 : getFragments().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(getContext());
                simplePagerTitleView.setText(getTitles().get(position));
                // The size is 20 dp converted to pixels by DisplayUtils, and both colours are read
                // through SkinCompatResources so they follow the active skin.
                simplePagerTitleView.setTextSize(DisplayUtils.dip2px(20));
                simplePagerTitleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.bg_tab_top_content)); // 未被选择的颜色
                simplePagerTitleView.setClipColor(SkinCompatResources.getColor(getContext(), R.color.bg_tab_top_content2)); //// 选中的颜色
                // Tapping a title moves the pager to that position, and the indicator then follows
                // through the binding set up below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 取消指示器
                return null;
            }


        });
        magicIndicator.setNavigator(navigator);
        // Links pager swipes and selection back to the indicator, so the clip colour tracks swipes
        // and not only taps.
        ViewPager2Helper.bind(magicIndicator, viewPager);
        // viewPager 当前item
        viewPager.setCurrentItem(currentPosition, false);
    }

    private List<Fragment> getFragments() {
        return fragments;
    }

    private List<String> getTitles() {
        return titles;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // When the "skin_night" skin is in use the status bar gets dark mode, otherwise light
        // mode, and the base call runs first so this choice is applied after it.
        if(SkinUtils.isUse("skin_night")){
            StatusBarUtil.setDarkMode(getActivity());
        }else{
            StatusBarUtil.setLightMode(getActivity());
        }
    }
}
