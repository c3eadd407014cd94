/*
 * Hosts the "my apps" screen: a ViewPager2 with two pages, MyAppFragment then AddAppFragment, and
 * a MagicIndicator tab strip bound to the pager whose titles come from a parallel list. A
 * CountHolder arriving on RxBus switches the page, which is how the empty view of MyAppFragment,
 * posting 1, opens the add page. initView pads the header for the status bar, builds the pager and
 * then shows a guide pointing at the help icon. Tapping that icon, directly or through the guide,
 * calls the presenter's loadMaterial, and showMessage opens a given URL as a picture preview.
 */
package com.alsano.club.module.club.view.app;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.base.base.BaseActivity;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.utils.DisplayUtils;
import com.base.utils.StatusMyBarUtil;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.presenter.MyAppHomePresenter;

import app.cloud.event.CountHolder;
import app.club.contract.MessageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import skin.support.content.res.SkinCompatResources;

/**
 * 我的应用
 */
public class MyAppActivity  extends BaseActivity<MyAppHomePresenter> implements MessageView  {

    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;

    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;

    @BindView(R2.id.layout_head)
    public RelativeLayout layout_head;

    @BindView(R2.id.iv_doubt)
    public View iv_doubt;

    /**
     * fragments and titles are parallel lists: entry i of titles names page i, so both must change
     * together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public CommonNavigator commonNavigator;

    /**
     * Page selected without animation once the pager is built; 0 is MyAppFragment.
     */
    public int initialPage = 0;

    public Controller guideController;


    /**
     * Needs no extras, since the set of pages is fixed in the constructor.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, MyAppActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pages are created with the activity object, before any view exists; their order fixes the
     * page indices used by CountHolder events, where 1 means AddAppFragment.
     */
    public MyAppActivity() {
        fragments.add(new MyAppFragment());
        fragments.add(new AddAppFragment());
        titles.add("我的应用");
        titles.add("添加应用");
    }

    @Override
    public MyAppHomePresenter initPresenter() {
        return new MyAppHomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_my_app;
    }

    public final void showGuide(){
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        // Both animations are 300 ms fades; setFillAfter(true) keeps the final alpha once each one
        // ends.
        enterAnimation.setDuration(300);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(300);
        exitAnimation.setFillAfter(true);
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the highlighted icon does what a direct tap does, then closes
                        // the guide; guideController stays null until show has returned.
                        onClickDoubt();

                        if (guideController != null){
                            guideController.remove();
                        }
                    }
                })
                .setRelativeGuide(new RelativeGuide(R.layout.club_guide_my_app_doubt, Gravity.LEFT))
                .build();
        // 构建引导页
        GuidePage guidePage = GuidePage.newInstance()
                .addHighLightWithOptions(iv_doubt, HighLight.Shape.CIRCLE, DisplayUtils.dip2px(10),DisplayUtils.dip2px(5),options)
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation)
                .setEverywhereCancelable(true);

        // With alwaysShow(false), NewbieGuide records the label once shown, so this guide appears
        // only the first time for "hide_app_tips".
        guideController = NewbieGuide.with(this)
                .setLabel("hide_app_tips")
                .alwaysShow(false)
                .addGuidePage(guidePage)
                .show();
    }

    @Override
    public void initListener() {
        super.initListener();

        disposables.add(RxBus.getDefault().toObservable(CountHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountHolder>() {
                    @Override
                    public void accept(CountHolder holder) throws Exception {
                        if (holder == null) return;

                        // The event's count is used directly as the page index.
                        viewPager.setCurrentItem(holder.getCount());
                    }
                }));
    }

    @Override
    public void initView() {
        super.initView();

        StatusMyBarUtil.setPaddingSmart(getContext(),layout_head);

        initViewPage();

        // Runs last in initView; the guide highlights iv_doubt, which the generated binding has
        // set by then.
        showGuide();
    }

    public final void initViewPage(){
        MyFragmentAdapter adapter = new MyFragmentAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so with two pages both are built and kept around, not
        // created when first shown.
        viewPager.setOffscreenPageLimit(fragments.size());

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Follows the fragments list so each page gets one tab.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(getContext());
                clipPagerTitleView.setText(titles.get(position));
                // dip2px gives a pixel value, which this title view takes as its text size.
                clipPagerTitleView.setTextSize(DisplayUtils.dip2px(20));
                // Colors come through SkinCompatResources so they follow the active skin; the clip
                // color paints the part of the title covered as its page becomes selected.
                clipPagerTitleView.setTextColor(SkinCompatResources.getColor(getContext(),R.color.bg_tab_top_content));
                clipPagerTitleView.setClipColor(SkinCompatResources.getColor(getContext(),R.color.bg_tab_top_content2));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each tab jumps to its own page.
                        viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator bar is drawn; the selected tab shows only through its clip color.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the tab strip.
        ViewPager2Helper.bind(magicIndicator, viewPager);

        viewPager.setCurrentItem(initialPage, false);
    }

    @OnClick(R2.id.iv_doubt)
    public void onClickDoubt(){
        // Shared by a direct tap on iv_doubt and a tap through the guide.
        getPresenter().loadMaterial();
    }

    @Override
    public void showMessage(String url) {
        // MessageView callback: opens the given url in a picture preview titled as a hide-app
        // tutorial.
        PicturePreview item = new PicturePreview(url, "隐藏应用教程", true);
        PicturePreviewView.show(item, null);
    }
}
