/*
 * Enforces a per-feature daily free-use quota for the video tools and grants extra uses through a
 * rewarded ad. Counts and last-use timestamps are kept in CacheSDK under keys built from the
 * feature id, and every read goes through getRemainingUses, which first resets the count to 3 when
 * the last use falls on a different day. Callers check checkLimitAndPrompt before starting a tool
 * and call consumeUsage once a result is saved. When the quota is spent, the prompt offers either
 * showRewardAd, which sets the count back to 1 after the ad, or the VIP screen.
 */
package app.video.edit;

import android.os.Handler;
import android.view.View;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.app.AppManager;
import com.alsano.club.module.club.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ToolUsageLimiter {

    /**
     * Shared handler used only to schedule and cancel the three-second auto-dismiss of the ad hint
     * popup.
     */
    public static Handler uiHandler = new Handler();
    /**
     * Holds the most recent ad hint popup so the delayed dismiss runnable can reach it; each new
     * ad load replaces it.
     */
    public static CommonPop activePop;

    //功能ID
    public static final int FEATURE_VIDEO_EXTRACT = 0;
    public static final int FEATURE_VIDEO_2GIF = 1;
    public static final int FEATURE_VIDEO_CROP = 2;

    public static void showRewardAdForFeature(int featureId) {
        showRewardAd(featureId);
    }

    public static CommonPop getActivePop() {
        return activePop;
    }

    public static CommonPop setActivePop(CommonPop pop) {
        activePop = pop;
        return activePop;
    }

    public static Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Reads through getRemainingUses, so a first use on a new day resets to 3 and then writes 2.
     * Writing the current time keeps later same-day reads from resetting again. Example: three
     * uses today go 3→2, 2→1, 1→0, and the next check then blocks.
     */
    public static void consumeUsage(int featureId) {
        int current = getRemainingUses(featureId);
        CacheSDK.put("IClubtools_use_count_" + featureId, current - 1);
        CacheSDK.put("IClubtools_time_" + featureId, System.currentTimeMillis());
    }

    public static long getLastUseTime(int featureId) {
        return CacheSDK.get("IClubtools_time_" + featureId, Long.class);
    }

    /**
     * The day comparison must run before the count is read, because a stale count from an earlier
     * day would otherwise still be returned.
     */
    public static int getRemainingUses(int featureId) {
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), getLastUseTime(featureId))) {
            resetUses(featureId);
        }
        return CacheSDK.get("IClubtools_use_count_" + featureId, Integer.class);
    }

    /**
     * 功能限制，每天3次免费，如果没有次数，提示广告
     *
     * @param featureId
     * @param showAd
     * @return true 不能，false 可以使用
     */
    public static boolean checkLimitAndPrompt(int featureId, boolean showAd) {
        // VIP users skip both the count check and the popup and are never blocked. Returning true
        // means the caller must stop.
        if (UserUtils.isVip()) {
            return false;
        }
        if (getRemainingUses(featureId) <= 0) {
            if (showAd) {
                //提示观看广告或升级vip
                String featureName;
                // Feature ids 3 and 4 have no constant in this class but still get a display name.
                // Any other unknown id leaves the name empty, so the message starts directly with
                // the quota text.
                switch (featureId) {
                    case 4:
                        featureName = "视频倒放功能";
                        break;
                    case 3:
                        featureName = "视频剪切功能";
                        break;
                    case FEATURE_VIDEO_CROP:
                        featureName = "区域裁剪功能";
                        break;
                    case FEATURE_VIDEO_2GIF:
                        featureName = "视频转GIF功能";
                        break;
                    case FEATURE_VIDEO_EXTRACT:
                        featureName = "视频提取功能";
                        break;
                    default:
                        featureName = "";
                        break;
                }
                new CommonPop.Builder(AppManager.getInstance().currentActivity())
                        .setContent(featureName + "一天免费3次已经用完了，\n请明天再来，观看视频或者前往升级vip,即可使用。")
                        .setCancelButton("观看广告")
                        .setConfirmButton(R.string.go_to)
                        .setOnCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showRewardAdForFeature(featureId);
                            }
                        })
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //进入vip页面
                                IMyService myService = ArouterUtils.getMyService();
                                // If the service cannot be obtained, the confirm tap does nothing
                                // beyond closing the popup.
                                if (null == myService) {
                                    return;
                                }
                                myService.startVipActivity(AppManager.getInstance().currentActivity());
                            }
                        })
                        .show();
            }
            // The feature is reported as blocked even when showAd is false. The flag only controls
            // whether the prompt appears.
            return true;
        }
        return false;
    }

    /**
     * The daily allowance of 3 is fixed here; the timestamp is left untouched.
     */
    public static void resetUses(int featureId) {
        CacheSDK.put("IClubtools_use_count_" + featureId, 3);
    }

    /**
     * Overwrites the count without touching the timestamp, so a count set today still holds on
     * today's later reads, while one set after an earlier-day use is replaced by the reset on the
     * next read.
     */
    public static void setUses(int featureId, int count) {
        CacheSDK.put("IClubtools_use_count_" + featureId, count);
    }

    /**
     * 加载广告，和奖励通知
     *
     * @param featureId
     */
    public static void showRewardAd(int featureId) {
        ToastUtils.showShort("正在加载广告，请稍后...");
        ArouterUtils.getADService().loadReward(
                AppManager.getInstance().currentActivity(),
                UserUtils.getUserId(),
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // First callback passed to loadReward: shows the hint popup and stores it
                        // in activePop so the delayed runnable can dismiss it after 3000 ms if it
                        // is still set.
                        setActivePop(new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                .setContent("看完广告即可获得奖励")
                                .create());
                        getActivePop().show();
                        getUiHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivePop() != null) {
                                    getActivePop().dismiss();
                                }
                            }
                        }, 3000L);
                        return null;
                    }
                },
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        // Second callback. It ignores its Boolean argument. Clearing all pending
                        // handler messages cancels the hint popup's scheduled dismiss before the
                        // completion popup is shown, and the count is then set to exactly 1
                        // whatever its previous value was.
                        getUiHandler().removeCallbacksAndMessages(null);
                        new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                .setContent("观看完成")
                                .show();
                        //广告奖励：恢复一次使用次数
                        setUses(featureId, 1);
                        return null;
                    }
                });
    }

}
