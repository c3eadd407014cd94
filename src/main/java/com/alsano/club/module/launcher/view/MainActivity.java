/*
 * Hosts a three-tab home screen: a ViewPager2 with swiping turned off holds the club, message and
 * my fragments, and a MagicIndicator bar built from the same titles list switches pages when a tab
 * is tapped. The titles list of string resource ids drives fragment creation, tab count, tab text
 * and each tab's selected or unselected icon, so titles and fragments stay index-aligned. The
 * injected login and my services, each checked for null before use, handle login, logout and VIP
 * queries. RxBus events start or stop the push heartbeat and can force a relogin popup, while
 * showUpdate and showMessage show an update dialog and a delayed message popup. The tab to open
 * comes from the "position" extra, read at creation and again in onNewIntent.
 */
package com.alsano.club.module.launcher.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.ILoginService;
import com.base.arouter.service.IMyService;
import com.base.arouter.service.ITestService;
import com.base.base.BaseActivity;
import com.base.bean.ConfigBean;
import com.base.bus.LoginStatusBus;
import com.base.bus.LoginTopBus;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.EvaluateUtils;
import com.base.utils.ScreenStatusUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UpdateUtils;
import com.base.utils.UserUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.pager.MyFragmentAdapter;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.R2;
import com.alsano.club.module.launcher.presenter.MainPresenter;
import com.alsano.club.module.launcher.test.GlideActivity;
import com.alsano.club.module.launcher.test.HttpActivity;
import com.alsano.club.module.launcher.view.fragment.HomeClubFragment;
import com.alsano.club.module.launcher.view.fragment.HomeMessageFragment;
import com.alsano.club.module.launcher.view.fragment.HomeMyFragment;

import app.launcher.config.AgreeView;
import app.push.PushHeartbeat;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainActivity extends BaseActivity<MainPresenter> implements AgreeView {

    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;

    /**
     * Filled in matching order by initViewPage, so fragments.get(i) is the page for titles.get(i);
     * initViewPage only appends, so it relies on running once per instance.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<Integer> titles = new ArrayList<>();

    @Autowired
    public ILoginService loginService;
    @Autowired
    public ITestService testService;
    @Autowired
    public IMyService myService;

    public CommonNavigator commonNavigator;

    /**
     * Tab index to show, taken from the "position" extra with 0, the club tab, as default.
     */
    public int position;

    public UpdateDialog updateDialog;

    /**
     * Time in milliseconds of the last back press that only showed the exit toast; it starts at 0,
     * so the first press never exits.
     */
    public long lastBackPressTime;

    /**
     * Puts the tab index under the "position" key that getIntent and onNewIntent both read, so
     * passing 2 opens the my tab.
     */
    public static void startWithPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * No extra is set here, so position falls back to 0 and the club tab opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        position = intent.getIntExtra("position", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.launcher_activity_mian;
    }

    public void goGlide(View view) {
        startActivity(new Intent(this, GlideActivity.class));
    }

    public void goHttp(View view) {
        startActivity(new Intent(this, HttpActivity.class));
    }

    /**
     * Does nothing when no login service was injected.
     */
    public void goLogin(View view) {
        if (null != loginService) {
            loginService.startLogin(this);
        }
    }

    /**
     * ScreenStatusUtils is registered here and unregistered in onDestroy, which also destroys
     * EvaluateUtils, so these calls are paired across the activity's life.
     */
    @Override
    public void initData() {
        super.initData();
        getPresenter().checkUpdateAndNotice();
        EvaluateUtils.onGuideEvaluate(false);
        ScreenStatusUtils.register();
        if (null != myService) {
            myService.queryActVip(getContext());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Login status events are delayed 3 seconds before handleLoginStatus runs; both
        // subscriptions are added to the disposables container the base class provides.
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(3L, TimeUnit.SECONDS)
                .subscribe(this::handleLoginStatus));
        disposables.add(RxBus.getDefault().toObservable(LoginTopBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoginTopDialog));
    }

    /**
     * A login event starts the push heartbeat and queries VIP status again, a logout event stops
     * the heartbeat, and a null event is ignored.
     */
    private void handleLoginStatus(LoginStatusBus bus) throws Exception {
        if (null == bus) {
            return;
        }
        if (bus.isLogin) {
            PushHeartbeat.getInstance().start();
            if (null != myService) {
                myService.queryActVip(getContext());
            }
        } else {
            PushHeartbeat.getInstance().stop();
        }
    }

    /**
     * The popup only shows while a user is still logged in, and it is placed on the activity
     * AppManager reports as current, falling back to this one.
     */
    private void showLoginTopDialog(LoginTopBus bus) throws Exception {
        if (null == bus) {
            return;
        }
        if (UserUtils.isLogin()) {
            Context context = AppManager.getInstance().currentActivity() != null ?
                    AppManager.getInstance().currentActivity() : getContext();
            // Touch-outside and back cancelling are both off, and the dismiss listener always logs
            // out and opens login, so closing the popup always ends in a fresh login.
            new CommonPop.Builder(context)
                    .setContent(R.string.launcher_login_top_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            logoutAndRelogin(true);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void initView() {
        super.initView();
        initViewPage();
    }

    /**
     * Builds the tab list first, then one fragment per known title; an id with no matching branch
     * would get no fragment and break the index alignment with titles.
     */
    public final void initViewPage() {
        titles.add(R.string.launcher_club);
        titles.add(R.string.launcher_message);
        titles.add(R.string.launcher_my);
        for (Integer title : titles) {
            if (title == R.string.launcher_club) {
                fragments.add(new HomeClubFragment());
            } else if (title == R.string.launcher_message) {
                fragments.add(new HomeMessageFragment());
            } else if (title == R.string.launcher_my) {
                fragments.add(new HomeMyFragment());
            }
        }
        MyFragmentAdapter adapter = new MyFragmentAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count, 3 here, keeps every page built instead of recreating
        // pages when they scroll out of range.
        viewPager.setOffscreenPageLimit(fragments.size());
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list, 3 here, so adding a title adds a tab.
                return null == getTitles(MainActivity.this) ? 0 : getTitles(MainActivity.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MainActivity.this);
                commonPagerTitleView.setContentView(R.layout.launcher_main_pager_title_layout);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_text);
                // The title at the index is a string resource id, so index 1 shows the message
                // text.
                titleText.setText((Integer) getTitles(MainActivity.this).get(index));
                ImageView titleImage = commonPagerTitleView.findViewById(R.id.tv_img);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        TextViewCompat.setTextAppearance(titleText, R.style.TextTabBottom);
                        // Unboxing the Integer makes == compare values against the int constants,
                        // so each tab picks its own selected icon.
                        if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_club) {
                            titleImage.setImageResource(R.drawable.launcher_icon_lock_select);
                        } else if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_message) {
                            titleImage.setImageResource(R.drawable.launcher_icon_activity_select);
                        } else if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_my) {
                            titleImage.setImageResource(R.drawable.launcher_icon_my_select);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // The deselected branch mirrors onSelected with the plain style and plain
                        // icons, so every tab always shows one of its two looks.
                        TextViewCompat.setTextAppearance(titleText, R.style.TextTabBottom2);
                        if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_club) {
                            titleImage.setImageResource(R.drawable.launcher_icon_lock);
                        } else if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_message) {
                            titleImage.setImageResource(R.drawable.launcher_icon_activity);
                        } else if ((Integer) getTitles(MainActivity.this).get(index) == R.string.launcher_my) {
                            titleImage.setImageResource(R.drawable.launcher_icon_my);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps to the page without the smooth scroll animation.
                        viewPager.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn, so the selected tab shows only
                // through its text style and icon.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards page changes to the indicator, which is what makes onSelected and
        // onDeselected fire.
        ViewPager2Helper.bind(magicIndicator, viewPager);
        // Applied after the adapter is set, so a position of 2 from the extra lands on the my tab.
        viewPager.setCurrentItem(position);
        // With swiping off, pages change only through tab taps, onNewIntent or this setCurrentItem
        // call.
        viewPager.setUserInputEnabled(false);
    }

    /**
     * Logs out first and then starts login only when relogin is true; with no injected login
     * service, nothing happens.
     */
    public void logoutAndRelogin(boolean relogin) {
        if (null != loginService) {
            loginService.logout();
            if (relogin) {
                loginService.startLogin(getContext());
            }
        }
    }

    @Override
    public void showUpdate() {
        // update_code holds the version code last offered: if it is 12 and the config reports 12
        // the dialog is skipped, but if it is 11 and the config reports 12 the dialog shows.
        int latestVersionCode = CacheSDK.get("update_code", Integer.class);
        if (latestVersionCode == ConfigBean.getInstance().getAppVersionCode()) {
            return;
        }
        // Auto-dismiss is off, so tapping confirm starts UpdateUtils.update and leaves the dialog
        // open, while only the cancel button dismisses it here.
        updateDialog = new UpdateDialog.Builder(getContext())
                .setContentGravity(Gravity.LEFT)
                .setTitle(R.string.update_title)
                .setContent(ConfigBean.getInstance().getAppVersionContent())
                .setAutoDismiss(false)
                .setCancelButton(R.string.update_cancel)
                .setConfirmButton(R.string.right_off_update)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateUtils.update(getContext(), ConfigBean.getInstance().getDownloadApk(),
                                ConfigBean.getInstance().getAppVersionName());
                    }
                })
                .create();
        // Every dismissal stores the current version code, so each version is offered only once.
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 记住已提示过的版本号,同一版本不再弹出
                CacheSDK.put("update_code", ConfigBean.getInstance().getAppVersionCode());
            }
        });
        updateDialog.show();
    }

    @Override
    public void showMessage(final String message) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 弹窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The popup is posted 3000 ms later, so the activity is checked again at run time
                // in case it closed or began finishing in the meantime.
                if (null == getActivity() || getActivity().isFinishing()) {
                    return;
                }
                // 弹窗
                new CommonPop.Builder(getContext())
                        .setContent(message)
                        .show();
            }
        }, 3000);
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without the extra resets position to 0, the first tab; the null check
        // covers a call before the views are bound.
        position = intent.getIntExtra("position", 0);
        if (null != viewPager) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all fragments whatever the request code, so each fragment must
        // ignore codes it did not start.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Exits only on a second press within 2000 ms: a press at 10000 is stored, one at 11500
        // exits because 12000 > 11500, and one at 12500 shows the toast again and becomes the new
        // reference.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastUtils.showShort("再点一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The night skin is bound before super.onCreate, so it is in place before anything the
        // base class does during creation.
        AutoSkinNightUtils.bindActivity(this.getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EvaluateUtils.destroy();
        ScreenStatusUtils.unregister();
    }

    /**
     * Returns the raw titles list, so callers cast each element back to Integer.
     */
    public static List getTitles(MainActivity mainActivity) {
        return mainActivity.titles;
    }
}
