/*
 * Switches between the night skin and the normal skin according to a cached mode. Mode 0 forces
 * day, 1 follows the system night flag, and 2 runs a 10-second timer that compares the time of day
 * with a stored start/end window kept as milliseconds since midnight. setType saves the mode and
 * starts the matching path. The static disposable holds the timer, which bindActivity stops while
 * the app is in the background. getSkinName returns "no" when the wanted skin is already applied,
 * so callers skip reapplying it.
 */
package com.base.utils;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.base.BaseApplication;
import com.base.bean.IType;
import com.base.bean.SkinBean;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.app.AppManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AutoSkinNightUtils {

    public static final String skin_night = "skin_night";
    /**
     * Last computed night state, written by setSkin and, in mode 2, by the timer's map step on an
     * io thread.
     */
    private static boolean isNight;
    public static Disposable disposable;

    /**
     * Returns 0 (TYPE_NO) if nothing has been stored.
     */
    public static int getType() {
        return CacheSDK.get("auto_skin_night", Integer.class);
    }

    public static void setType(@IType.IAutoNight int type) {
        CacheSDK.put("auto_skin_night", type);
        dispose();
        // The timer is disposed first so that leaving mode 2 stops it; modes 1 and 0 then apply
        // their skin once.
        switch (type) {
            case 1:
                followSystem();
                break;
            case 2:
                countdown();
                break;
            case 0:
                setSkin(false);
                break;
        }
        // Mode 2 calls countdown a second time. countdown disposes the current subscription before
        // subscribing, so still only one timer runs; the other modes dispose again.
        if (type == 2) {
            countdown();
        } else {
            dispose();
        }
    }

    /**
     * Start and end are saved before setType so that a countdown it starts reads the new window.
     */
    public static void setType(@IType.IAutoNight int type, long start, long end) {
        CacheSDK.put("auto_skin_night_start", start);
        CacheSDK.put("auto_skin_night_end", end);
        setType(type);
    }

    public static long getStartTime() {
        return CacheSDK.get("auto_skin_night_start", Long.class);
    }

    public static long getEndTime() {
        return CacheSDK.get("auto_skin_night_end", Long.class);
    }

    public static boolean isNight() {
        return isNight;
    }

    /**
     * 设置昼夜自动切换时间
     *
     * @return true设置成功
     */
    public static boolean setStartTime(long hour, long min) {
        // Milliseconds since midnight: 22:30 gives 22*3,600,000 + 30*60,000 = 81,000,000. A start
        // equal to the stored end is refused with a toast. On success the timer restarts, which
        // only has an effect in mode 2.
        long time = hour * 1000 * 60 * 60 + min * 1000 * 60;
        if (time == getEndTime()) {
            ToastUtils.showShort("开始时间跟结束时间不能一样");
            return false;
        }
        CacheSDK.put("auto_skin_night_start", time);
        countdown();
        return true;
    }

    /**
     * 设置昼夜自动切换时间
     *
     * @return true设置成功
     */
    public static boolean setEndTime(long hour, long min) {
        // Same encoding and checks as setStartTime, compared here against the stored start.
        long time = hour * 1000 * 60 * 60 + min * 1000 * 60;
        if (time == getStartTime()) {
            ToastUtils.showShort("开始时间跟结束时间不能一样");
            return false;
        }
        CacheSDK.put("auto_skin_night_end", time);
        countdown();
        return true;
    }

    public static void setSkin(boolean onOff) {
        String skinName = getSkinName(onOff);
        // getSkinName never returns null, so this only skips the "no" case, where the wanted skin
        // is already in use; isNight is updated either way.
        if (skinName == null || !skinName.equals("no")) {
            SkinUtils.setSDSkin(skinName);
        }
        isNight = onOff;
    }

    private static String getSkinName(boolean onOff) {
        String skinName = null;
        if (onOff) {
            //开启夜间模式
            if (SkinUtils.isUse(AutoSkinNightUtils.skin_night)) {
                skinName = "no";
            } else {
                skinName = AutoSkinNightUtils.skin_night;
            }
        } else {
            //关闭夜间模式
            SkinBean curSkinBean = MySkinUtils.getCurSkinBean();
            // For day, the skin saved in MySkinUtils is restored, or the empty name if none is
            // saved, again answering "no" when that skin is already in use.
            if (curSkinBean == null) {
                if (SkinUtils.isUse("")) {
                    skinName = "no";
                } else {
                    skinName = "";
                }
            } else {
                if (SkinUtils.isUse(curSkinBean.getSkinName())) {
                    skinName = "no";
                } else {
                    skinName = curSkinBean.getSkinName();
                }
            }
        }
        return skinName == null ? "" : skinName;
    }

    public static void followSystem() {
        if (getType() != 1) {
            return;
        }
        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES turns night on; NO and
        // UNDEFINED both keep day.
        int nightMode = BaseApplication.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean onOff = false;
        if (nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
        } else if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
        } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            onOff = true;
        }
        setSkin(onOff);
    }

    public static void countdown() {
        // Only mode 2 runs the timer; callers in other modes, such as setStartTime, return here
        // without touching the skin.
        if (getType() != 2) {
            return;
        }

        if (disposable != null) {
            disposable.dispose();
        }

        // Emits at once and then every 10 seconds, so a new window or clock change takes effect
        // within about 10 seconds. Errors are only logged, and under RxJava rules an error ends
        // the subscription, so the timer stays stopped until countdown is called again.
        disposable = Flowable.interval(0, 10, TimeUnit.SECONDS)
                .map(aLong -> {
                    Long start = getStartTime();
                    Long end = getEndTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Current time of day at minute precision, in the same
                    // milliseconds-since-midnight unit as the window; seconds are dropped.
                    long current = calendar.get(Calendar.HOUR_OF_DAY) * 1000L * 60 * 60 + calendar.get(Calendar.MINUTE) * 1000L * 60;

                    boolean onOff = false;
                    // A 22:00-06:00 window (start 79,200,000, end 21,600,000) wraps past midnight:
                    // 23:00 (82,800,000) and 05:00 (18,000,000) are night, and 12:00 is day. The
                    // plain case counts both ends as night; the wrapping case counts neither.
                    if (end > start) {
                        if (current >= start && current <= end) {
                            onOff = true;
                        }
                    } else {
                        //结束时间不大于开始时间，夜间区间跨天
                        if (current < end || current > start) {
                            onOff = true;
                        }
                    }
                    isNight = onOff;
                    return onOff;
                })
                .map(new Function<Boolean, String>() {
                    @Override
                    public String apply(@NonNull Boolean onOff) throws Exception {
                        return getSkinName(onOff);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String onOff) throws Exception {
                        LogUtils.e("设置皮肤：" + onOff);
                        // The time math and skin lookup above run on the io scheduler, and this
                        // step runs on the main thread. "no" means the wanted skin is already
                        // showing, so nothing is applied and no dialog appears; the dialog shows
                        // only when the skin really switches.
                        if (onOff != null && onOff.equals("no")) {
                            //界面未发生变化
                            return;
                        }
                        SkinUtils.setSDSkin(onOff);
                        // The message gives the window as HH:mm by formatting getToday() plus each
                        // stored offset, and says whether night mode was turned on or off.
                        if (onOff != null && onOff.equals(skin_night)) {
                            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                    .setContent(String.format("您设置的 %s~%s 自动开启夜间模式，现在时间在区域中，自动为您打开夜间模式",
                                            TimeUtils.getDate(TimeUtils.getToday() + getStartTime(), "HH:mm"),
                                            TimeUtils.getDate(TimeUtils.getToday() + getEndTime(), "HH:mm")))
                                    .show();
                        } else {
                            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                    .setContent(String.format("您设置的 %s~%s 自动开启夜间模式，现在时间不在区域中，自动为您关闭夜间模式",
                                            TimeUtils.getDate(TimeUtils.getToday() + getStartTime(), "HH:mm"),
                                            TimeUtils.getDate(TimeUtils.getToday() + getEndTime(), "HH:mm")))
                                    .show();
                        }
                    }
                }).subscribe(s -> {
                }, throwable -> LogUtils.e("设置皮肤：" + throwable));
    }


    /**
     * Starts the timer and ties it to the app's foreground state: the listener restarts the timer
     * when the app returns to the foreground and disposes it when the app goes to the background.
     * An observer added after ON_CREATE still receives that event, so the listener is registered
     * either way. On ON_DESTROY it is removed after a final dispose.
     */
    public static void bindActivity(FragmentActivity activity) {
        countdown();
        ForegroundCallbacks.Listener listener = new ForegroundCallbacks.Listener() {

            /** 返回前台 */
            @Override
            public void onBecameForeground() {
                countdown();
            }

            /** 返回后台 */
            @Override
            public void onBecameBackground() {
                dispose();
            }
        };
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                ForegroundCallbacks.get(activity).addListener(listener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                dispose();
                ForegroundCallbacks.get(activity).removeListener(listener);
            }
        });
    }

    public static void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static void destroy() {
        dispose();
    }
}
