/*
 * Sets up the app process: it creates each module start-up class named in MODULESLIST, then
 * registers one listener for foreground and background changes. Going to the foreground resets
 * per-session state. Going to the background runs a chain of checks: it may exit the app, show an
 * interstitial ad, or show the lock popup, in that order of priority. After an ad,
 * checkClipBoardUrl may offer a dialog that opens a copied link in the video pick-up screen. The
 * ad time kept in CacheTemporarySDK throttles ads to one per 60 seconds, and the isCloseLock flag
 * lets callers skip the next lock.
 */
package com.base.base;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.arouter.service.ILauncherService;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.lock.LockUtils;
import com.base.pop.CommonPop;
import com.base.utils.AppUtils;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.CommonUtils;
import com.base.utils.ForegroundCallbacks;
import com.base.utils.LocalConfigUtils;
import com.base.utils.NetTimeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.module.base.R;
import com.module.frame.app.AppManager;

public class BaseApplication extends com.module.frame.base.BaseApplication {

    /**
     * Assigned in onCreate, so the static getContext and getInstance return the running
     * application object.
     */
    private static volatile BaseApplication instance = null;

    //需要在 Application中初始化的Module
    public static final String[] MODULESLIST = {
            "com.alsano.club.module.test.TestApplication",
            "com.alsano.club.module.login.LoginApplication",
    };

    /**
     * The dialog is kept so that a newer link copied while it is still showing only replaces its
     * text, instead of opening a second dialog.
     */
    private CommonPop videoPickUpDialog;

    /**
     * The confirm listener reads this field when it is clicked, so it uses the latest clipboard
     * text even after setContent has refreshed a dialog that is already showing.
     */
    private String videoPickUpContent;

    private boolean isCloseLock;

    /**
     * Offers the pick-up dialog only when the value returned by pickUpUrl passes both
     * URLUtil.isValidUrl and the Patterns.WEB_URL match. For example, clipboard text that holds no
     * link fails the check, and nothing is shown.
     */
    private void checkClipBoardUrl() {
        final String clipboardContent = CommonUtils.getClipboardContent(getContext());
        if (TextUtils.isEmpty(clipboardContent)) {
            return;
        }
        String pickUpUrl = CommonUtils.pickUpUrl(clipboardContent);
        boolean isUrl;
        isUrl = URLUtil.isValidUrl(pickUpUrl) && Patterns.WEB_URL.matcher(pickUpUrl).matches();
        if (isUrl) {
            IClubService clubService = ArouterUtils.getClubService();
            // No dialog is shown while the club service reports isWebActivity() as true.
            if (clubService != null && clubService.isWebActivity()) {
                return;
            }
            // The whole clipboard text is stored and passed on, not just the extracted URL.
            videoPickUpContent = clipboardContent;
            if (videoPickUpDialog != null && videoPickUpDialog.isShow()) {
                videoPickUpDialog.setContent(clipboardContent);
            } else {
                videoPickUpDialog = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                        .setTitle(R.string.dialog_is_pick_up_link)
                        .setContent(clipboardContent)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.confirm)
                        .setOnCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel overwrites the clipboard with an empty string, which the
                                // isEmpty check at the top then returns early on.
                                CommonUtils.copyToClipBoard(getContext(), "");
                            }
                        })
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The club service is looked up again through its ARouter path
                                // when the button is clicked. If the lookup returns null,
                                // confirming does nothing.
                                IClubService iClubService = (IClubService) ARouter.getInstance().build("/Club_Module/S_ClubService").navigation();
                                if (iClubService != null) {
                                    iClubService.startVideoPickUpActivity(AppManager.getInstance().currentActivity(), videoPickUpContent);
                                }
                            }
                        })
                        .create();
                videoPickUpDialog.show();
            }
        }
    }

    /**
     * Goes through getInstance, so it gives the application context only once onCreate has stored
     * instance.
     */
    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    public static BaseApplication getInstance() {
        if (instance == null) {
            synchronized (BaseApplication.class) {
                if (instance == null) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    /**
     * Loads each class in MODULESLIST by name and calls its no-argument constructor. Only objects
     * that extend IModuleApplication get init(). An exception for one name is printed and the loop
     * moves on to the next name.
     */
    private void modulesApplicationInit() {
        for (String str : MODULESLIST) {
            try {
                Class<?> clazz = Class.forName(str);
                Object obj = clazz.newInstance();
                if (obj instanceof IModuleApplication) {
                    ((IModuleApplication) obj).init();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public boolean isCloseLock() {
        return isCloseLock;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored straight after super.onCreate, so that getContext works for every step below.
        instance = this;
        if (Build.VERSION.SDK_INT >= 23) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        }

        // Module init runs before the lifecycle listener is registered, so modules are ready
        // before the first background transition.
        modulesApplicationInit();

        AppUtils.syncIsDebug(getApplicationContext());

        // Created in onCreate, so it is bound to the main looper. Both transitions clear its
        // queue.
        final Handler handler = new Handler();
        ForegroundCallbacks.get(this).addListener(new ForegroundCallbacks.Listener() {

            @Override
            public void onBecameForeground() {
                // Coming back drops anything still queued, corrects the network time and
                // re-applies the night skin to follow the system setting.
                handler.removeCallbacksAndMessages(null);
                NetTimeUtils.onNetRectify();
                AutoSkinNightUtils.followSystem();
                // A close-lock request lasts for one background period only.
                setCloseLock(false);
            }

            @Override
            public void onBecameBackground() {
                // A missing cache entry reads as false.
                Boolean value = CacheSDK.get("IBase_Temporary_FLAG_ACTIVITY_BROUGHT_TO_FRONT", Boolean.class);
                // When the flag is set, the app exits at once, with no ad and no lock.
                if (value) {
                    //直接退出程序
                    AppManager.getInstance().AppExit();
                    return;
                }
                final FragmentActivity activity = AppManager.getInstance().currentActivity();
                boolean isPermission = LocalConfigUtils.isPermission();
                // When isPermission() returns false, only the interstitial is requested. There is
                // no lock and no clipboard check, and the activity may be null here.
                if (!isPermission) {
                    ArouterUtils.getADService().loadInterstitial(activity, null);
                    return;
                }
                // Stops when there is no live activity, when the lock is already showing, or after
                // setCloseLock(true).
                if (activity == null || activity.isFinishing() || LockUtils.isShow() || isCloseLock()) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                ILauncherService launcherService = (ILauncherService) ARouter.getInstance().build("/Launcher_Module/S_LauncherService").navigation();
                // No lock and no ad are shown while the launcher service reports its welcome
                // screen.
                if (launcherService != null && launcherService.isWelcomeActivity()) {
                    return;
                }
                // A missing ad time reads as 0.
                final long adTime = CacheTemporarySDK.get("IBase_Temporary_ad_time", Long.class);
                // The limit is 60 * 1000 = 60000 ms. If the password is closed but the last ad was
                // 30000 ms ago, this check fails and control falls through to LockUtils.show
                // below.
                if (LockUtils.isClosePassword() && System.currentTimeMillis() - adTime > 60 * 1000) {
                    ArouterUtils.getADService().loadInterstitial(activity, null);
                    CacheTemporarySDK.put("IBase_Temporary_ad_time", System.currentTimeMillis());
                    checkClipBoardUrl();
                    return;
                }
                // The ad and the clipboard check wait until the lock popup is dismissed.
                LockUtils.show(activity, false, true, new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // adTime was read when the app went to the background, not when the popup
                        // is dismissed. So a long time spent on the lock screen does not count
                        // toward the 60 seconds.
                        if (System.currentTimeMillis() - adTime > 60 * 1000) {
                            ArouterUtils.getADService().loadInterstitial(activity, null);
                            CacheTemporarySDK.put("IBase_Temporary_ad_time", System.currentTimeMillis());
                            checkClipBoardUrl();
                        }
                    }
                });
            }
        });
    }

    /**
     * Setting true skips the lock on the next background transition; onBecameForeground sets it
     * back to false.
     */
    public void setCloseLock(boolean closeLock) {
        isCloseLock = closeLock;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Tears down the foreground tracker that onCreate registered with.
        ForegroundCallbacks.destroyed();
    }
}
