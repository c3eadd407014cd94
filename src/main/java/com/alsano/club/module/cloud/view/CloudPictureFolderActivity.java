/*
 * Tabbed screen of cloud picture folder tags. reload asks the presenter to load, passing
 * selectMode, and the presenter answers through showTabs, which stores the fragments and titles,
 * builds or refreshes the ViewPager2 and its MagicIndicator tab strip, and then decides whether
 * the strip is visible. Two RxBus listeners react to events: SentinelHolder triggers a reload, and
 * PretendPasswordLoginBus re-checks the tab strip. Entry through start passes through password
 * verification when picture locking is on. Finishing clears TagFolderCache, and activity results
 * are forwarded to the current page's fragment.
 */
package com.alsano.club.module.cloud.view;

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

import com.base.base.BaseActivity;
import com.base.bus.PretendPasswordLoginBus;
import com.base.cache.CacheSDK;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.UserUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.presenter.CloudPictureFolderPresenter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import app.cloud.contract.CloudFolderTagPresenter;
import app.cloud.contract.CloudUploadFailView;
import app.upload.convert.TagFolderCache;
import app.cloud.event.SentinelHolder;
import app.club.picture.util.FilePasswordManager;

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

public class CloudPictureFolderActivity extends BaseActivity<CloudFolderTagPresenter> implements CloudUploadFailView {

    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;

    /**
     * Navigator and adapter are created together on the first initViewPage. Once both exist, later
     * calls update them instead of rebuilding.
     */
    public CommonNavigator navigator;
    public MyFragmentAdapter fragmentAdapter;
    /**
     * Both lists are replaced by the presenter's lists in showTabs, and the tab adapter reads
     * these fields on every call, so it sees the replacements. folderTitles needs an entry for
     * each fragment index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> folderTitles = new ArrayList<>();

    /**
     * Applied to the pager only when it is first built.
     */
    public int selectedPosition;
    public boolean selectMode;

    @Override
    public void showServerError(ServerException e) {
        // Loading state is cleared before the error is shown, and the tab strip is hidden because
        // there are no tabs to show.
        showSuccess();
        showError(e);
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showTabs(int selectedPosition, List<Fragment> fragments, List<String> folderTitles) {
        showSuccess();
        this.selectedPosition = selectedPosition;
        this.fragments = fragments;
        this.folderTitles = folderTitles;
        // The pager is set up before updateFolderTag decides whether its tab strip is visible.
        initViewPage();
        updateFolderTag();
    }

    @Override
    public CloudFolderTagPresenter initPresenter() {
        return new CloudPictureFolderPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // The cached tag folders are cleared after the activity finishes, so the next opening
        // starts from an empty cache.
        TagFolderCache.clearTagFolders();
    }

    @Override
    public int getErrorViewRes() {
        return R.id.viewPager;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        // Expects an extras bundle, which startFolderActivity always supplies.
        selectMode = intent.getExtras().getBoolean("SELECT");
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture_folder;
    }

    @Override
    public void initData() {
        super.initData();
        // Opening the screen triggers the first presenter load through reload.
        reload();
    }

    private void onRefreshEvent(SentinelHolder holder) throws Exception {
        if (holder == null) {
            return;
        }
        reload();
    }

    private void onPasswordLoginEvent(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // While tags are still loading the strip stays hidden, and otherwise the usual visibility
        // rules in updateFolderTag apply.
        if (getPresenter().isLoadingTag()) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            updateFolderTag();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Events are observed on the main thread because both handlers touch views or the
        // presenter's UI flow.
        disposables.add(RxBus.getDefault().toObservable(SentinelHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> onRefreshEvent(holder)));
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLoginEvent(bus)));
    }

    @Override
    public void initView() {
        super.initView();
        if (selectMode) {
            setMyTitle("请选择目录");
        } else {
            setMyTitle("云相册");
        }
        // The right-hand title text opens the folder settings screen.
        setRightText(R.string.club_folder_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloudFolderSetActivity.start(getContext());
            }
        });

    }

    public final void initViewPage() {
        // On a repeat call the existing adapter receives the new fragment list, and both the pager
        // and the tab navigator are notified.
        if (fragmentAdapter != null && navigator != null) {
            fragmentAdapter.update(fragments);
            fragmentAdapter.notifyDataSetChanged();
            navigator.notifyDataSetChanged();
        } else {
            fragmentAdapter = new MyFragmentAdapter(this, fragments);
            viewPager.setAdapter(fragmentAdapter);
            // Keeps as many offscreen pages as there are fragments, so every page stays alive.
            viewPager.setOffscreenPageLimit(fragments.size());

            navigator = new CommonNavigator(getContext());
            // Adjust mode off lets tabs keep their natural widths and scroll, instead of being
            // stretched to fill the width.
            navigator.setAdjustMode(false);

            CommonNavigatorAdapter tabAdapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Returns 0 for a null list, so the tab strip is empty rather than failing.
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
                    titleView.setText(folderTitles.get(index));
                    titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_text));
                    titleView.setClipColor(SkinCompatResources.getColor(getContext(), R.color.bg_tag_clip_text));
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title switches the pager to that tab's index.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            };

            navigator.setAdapter(tabAdapter);
            magicIndicator.setNavigator(navigator);

            // Links the indicator to the pager so that swipes and tab highlights stay in step.
            ViewPager2Helper.bind(magicIndicator, viewPager);
            // false jumps directly to the initial tab without a scroll animation.
            viewPager.setCurrentItem(selectedPosition, false);
        }

        // Runs on every call, so the divider is reapplied after updates. The default ColorDrawable
        // has no color, so it acts as a 15 dp transparent gap between titles.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dip2px(15);
            }
        });
    }

    public final void updateFolderTag() {
        // The strip is hidden when the cached flag is false, when there are no titles, or when the
        // only title is empty. For example, titles [""] hide it and store false, and the stored
        // false keeps later calls hidden until something else writes true.
        if (!CacheSDK.get("ICloud_picture_folder_tag", Boolean.class) ||
                CollectionUtil.isEmptyOrNull(folderTitles) ||
                (CollectionUtil.getSize(folderTitles) == 1 &&
                        TextUtils.isEmpty(folderTitles.get(0)))) {
            magicIndicator.setVisibility(View.GONE);
            CacheSDK.put("ICloud_picture_folder_tag", false);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment of the page currently shown, in addition to the base
        // handling.
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打开图片文件夹
     */
    public static void start(Context context) {

        // With picture locking on, the screen opens only after FilePasswordManager reports
        // success. Both paths open it outside select mode.
        if (UserUtils.isLockPicture()) {
            FilePasswordManager.verifyPassword(context, 1, new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    startFolderActivity(context, false);
                }
            });
        } else {
            startFolderActivity(context, false);
        }
    }

    /**
     * The select flag travels in the "SELECT" extra, which getIntent reads into selectMode.
     */
    public static void startFolderActivity(Context context, boolean select) {
        Intent intent = new Intent(context, CloudPictureFolderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT", select);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void reload() {
        super.reload();
        // Passes selectMode so that the presenter loads the folders for the current mode.
        getPresenter().setLoading(selectMode);
    }
}
