/*
 * Hosts the encrypted-album screen: a ViewPager2 of folder fragments under a MagicIndicator tab
 * strip, in either folder-picking or editing mode. The static start and launch methods open it,
 * and the mode travels in the "SELECT" extra that getIntent reads back. reload hands that mode to
 * the presenter's setOn, and the presenter's results come back through setTabs or showServerError.
 * setTabs swaps the fragment and title lists and rebuilds the pager. RxBus events from
 * initListener reload the data or change the tab strip's visibility. Both paths read the shared
 * fragments and titles lists, so those lists must stay index-aligned.
 */
package com.alsano.club.module.club.view;

import android.content.Context;
import android.content.DialogInterface;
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

import com.base.base.BaseActivity;
import com.base.bean.LocalConfigBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.presenter.PictureFolderPresenter;

import app.cloud.event.SentinelHolder;
import app.club.contract.SwitchPresenter;
import app.club.contract.FragmentTabView;
import app.club.picture.util.FilePasswordManager;
import app.club.picture.util.TagFolderCache;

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
 * 主相册列表
 */
public class PictureFolderActivity extends BaseActivity<SwitchPresenter> implements FragmentTabView {


    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    /**
     * tab标签
     */
    public CommonNavigator navigator;

    public MyFragmentAdapter pagerAdapter;
    /**
     * 指定显示页面index
     */
    public int currentPage;

    /**
     * 是否是选择
     */
    public boolean select;

    /**
     * viewPager页面
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * viewPager标签
     */
    public List<String> titles = new ArrayList<>();

    /**
     * 刷新页面
     */
    private void onReloadEvent(SentinelHolder event) throws Exception {
        if (event == null) {
            return;
        }
        // Reruns the presenter's setOn with the current select flag, so another screen can force a
        // data refresh by posting this event.
        reload();
    }

    /**
     * 登录状态发生变化
     */
    private void onPasswordLoginEvent(PretendPasswordLoginBus event) throws Exception {
        if (event == null) {
            return;
        }
        // While the presenter reports isOn, the tab strip is hidden whatever the cache flag says;
        // otherwise the normal rules in updateIndicatorVisibility decide.
        if (getPresenter().isOn()) {
            //伪装密码模式下不显示
            magicIndicator.setVisibility(View.GONE);
        } else {
            updateIndicatorVisibility();
        }
    }


    /**
     * @param context context
     * @param select  true 选择 false 编辑
     */
    public static void launch(Context context, boolean select) {
        Intent intent = new Intent(context, PictureFolderActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in getIntent(Intent); true opens the picker, false opens
        // the editor.
        bundle.putBoolean("SELECT", select);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 入口
     */
    public static void start(Context context) {
        // With the picture lock on, launch runs only from the verifyPassword success callback, so
        // the screen opens only after a correct password.
        if (LocalConfigBean.getInstance().isLockPicture()) {
            //加密模式
            FilePasswordManager.verifyPassword(context, 0, new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    launch(context, false);
                }
            });
        } else {
            //未加密模式
            launch(context, false);
        }
    }

    @Override
    public void showServerError(ServerException e) {
        showSuccess();
        showError(e);
        // Hides the tab strip so stale tabs are not left above the error view, which
        // getErrorViewRes places over the pager.
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void setTabs(int currentPage, List<Fragment> fragments, List<String> titles) {
        showSuccess();
        this.currentPage = currentPage;
        // The lists are replaced before initViewPage because the navigator adapter reads them
        // through getFragments and getTitles when it redraws. updateIndicatorVisibility runs last
        // so it sees the new titles.
        this.fragments = fragments;
        this.titles = titles;
        initViewPage();
        updateIndicatorVisibility();
    }

    @Override
    public SwitchPresenter initPresenter() {
        return new PictureFolderPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the tag-folder cache once the screen closes, so cached folders do not outlive it.
        TagFolderCache.clearTagFolders();
    }


    @Override
    public int getErrorViewRes() {
        return R.id.viewPager;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        // This requires extras on the intent, as launch supplies; an intent with no extras would
        // fail here.
        select = intent.getExtras().getBoolean("SELECT");
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture_folder;
    }

    @Override
    public void initData() {
        super.initData();
        // Data loads first, whatever the permission state. The dialog appears only for users who
        // already hold the storage group but not MANAGE_EXTERNAL_STORAGE. It is not cancelable,
        // and its dismissal starts the new permission request.
        reload();
        //需要更新权限
        if (XXPermissions.isGranted(getContext(), Permission.Group.STORAGE)
                && !XXPermissions.isGranted(getContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            new CommonPop.Builder(getContext())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setContent("由于应用市场要求，需要更换权限申请，各位老用户们需要再重新申请权限，才可以操作加密相册等相关功能；给你带来不便，敬请谅解；感谢您的支持!!")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //需要更新权限
                            XXPermissions.with(getContext())
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Reloads only when every requested permission was
                                            // granted, so a partial grant leaves the current data
                                            // as it is.
                                            if (all) {
                                                reload();
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Events are observed on the main thread because both handlers touch views. The
        // subscriptions are kept in disposables with the rest of the activity's streams.
        disposables.add(RxBus.getDefault()
                .toObservable(SentinelHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onReloadEvent(event)));
        disposables.add(RxBus.getDefault()
                .toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onPasswordLoginEvent(event)));
    }

    @Override
    public void initView() {
        super.initView();
        if (select) {
            setMyTitle("请选择目录");
        } else {
            setMyTitle("加密相册");
        }
        setRightText(R.string.club_folder_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑文件夹（密码相册）
                FolderSetActivity.start(getContext());
            }
        });
    }

    /**
     * 更新ViewPage
     */
    public final void initViewPage() {
        // The first call builds the adapter and the navigator. Later calls, for example a second
        // setTabs after a reload, reuse both and only swap the data and redraw.
        if (pagerAdapter != null && navigator != null) {
            //更新Fragment数据源
            pagerAdapter.update(fragments);
            //更新pager
            pagerAdapter.notifyDataSetChanged();
            //更新tab
            navigator.notifyDataSetChanged();
        } else {
            //初始化
            pagerAdapter = new MyFragmentAdapter(this, fragments);
            viewPager.setAdapter(pagerAdapter);
            //预加载全部页面
            viewPager.setOffscreenPageLimit(fragments.size());
            navigator = new CommonNavigator(getContext());
            // Tabs are sized by their text rather than stretched to share the strip's width.
            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    //标签总数
                    return getFragments() == null ? 0 : getFragments().size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    //标签指示器
                    WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                    indicator.setFillColor(SkinCompatResources.getColor(getContext(), R.color.bg_default));
                    indicator.setHorizontalPadding(DisplayUtils.dip2px(10));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    //顶部标签内容
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    // Titles are indexed by the fragment position, so titles needs an entry for
                    // every fragment.
                    clipPagerTitleView.setText(getTitles().get(index));
                    //普通标签颜色
                    clipPagerTitleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_text));
                    //选中标签颜色
                    clipPagerTitleView.setClipColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_clip_text));
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击切换到对应的标签
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return clipPagerTitleView;
                }
            });

            magicIndicator.setNavigator(navigator);
            ViewPager2Helper.bind(magicIndicator, viewPager);

            // The initial page is applied only on the first build, without animation. Later
            // setTabs calls update currentPage but do not move the pager.
            viewPager.setCurrentItem(currentPage, false);
        }
        LinearLayout titleContainer = navigator.getTitleContainer(); // must after setNavigator
        // This runs on both paths. It puts a 15dp gap between titles: a ColorDrawable with no
        // color set draws nothing, so only its intrinsic width matters.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dip2px(15);
            }
        });
    }


    private List<Fragment> getFragments() {
        return fragments;
    }

    private List<String> getTitles() {
        return titles;
    }

    public final void updateIndicatorVisibility() {
        // Hides the strip when the cached flag is off, when there are no titles, or when there is
        // a single blank title (for example [""]), and then writes false back. Nothing here sets
        // the flag to true, so once hidden it stays hidden on later calls.
        if (!CacheSDK.get("IClubpicture_folder_tag", Boolean.class)
                || CollectionUtil.isEmptyOrNull(getTitles())
                || (CollectionUtil.getSize(titles) == 1 && TextUtils.isEmpty(getTitles().get(0)))) {
            magicIndicator.setVisibility(View.GONE);
            CacheSDK.put("IClubpicture_folder_tag", false);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result only to the fragment on the visible page. This relies on the current
        // item being a valid index into fragments.
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void reload() {
        // Resends the mode after the base reload, so the presenter rebuilds with the right select
        // or edit state.
        super.reload();
        //发生数据重置
        getPresenter().setOn(select);
    }

}
